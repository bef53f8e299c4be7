/*
 * Backs a country or nationality picker. It loads countries, filters them by a case-insensitive
 * query and tracks the selected set. Depending on the mode, a tap either toggles a selection or
 * saves one country and closes the screen. Every filter pass dispatches SearchAction, whose
 * handler rebuilds the selection and the list items; until countries are first known, that rebuild
 * also merges in the initially selected names. State is read from store.state and written through
 * mutableState.update, so each step reads the value left by the previous update. Countries are
 * loaded again whenever the list is still empty.
 */
package com.pelmemex.feature.nationality.impl.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ChartTypeItem
import unnamed.Country
import unnamed.DepositNavigator
import unnamed.ExitAction
import unnamed.NationalityAction
import unnamed.NationalityEvent
import unnamed.NationalityMode
import unnamed.NationalityModelFactory
import unnamed.NationalityRepository
import unnamed.NationalityStateFactory
import unnamed.NationalityViewState
import unnamed.QueryChanged
import unnamed.RemoveSelection
import unnamed.SaveAction
import unnamed.SaveNationalitySelectionUseCase
import unnamed.SaveSelectionRequest
import unnamed.SearchAction
import unnamed.SelectNationalityRequest
import unnamed.ShowMessage
import com.pelmemex.direct.ui.main.wallet.deposit.ShowMessageEvent
import unnamed.StringResolver
import unnamed.ToggleCountry
import unnamed.valueOrNull

class NationalityViewModel(
    mode: NationalityMode,
    countries: List<Country>,
    val repository: NationalityRepository,
    messageHandler: StringResolver,
    val screenRouter: DepositNavigator,
    val saveUseCase: SaveNationalitySelectionUseCase,
) : SingleComponent<
    NationalityEvent,
    NationalityViewState,
    NationalityAction,
    >(
    NationalityModelFactory(),
    NationalityStateFactory(mode, messageHandler, countries),
) {

    /**
     * Stays false until a SearchAction runs with a non-empty country list; after that, the initial
     * names are no longer merged into the selection.
     */
    private var initialSelectionApplied = false

    init {
        // The list and query are read before the coroutine starts, so the branch taken and the
        // query used come from the state as it was at construction.
        val current = store.state.value.countries
        val query = store.state.value.query
        // Loads the countries when none are known yet and applies the current query.
        viewModelScope.launch {
            if (current.isEmpty()) {
                loadCountries()
            }
            filterCountries(query)
        }
    }

    /**
     * Filters the full list by substring, ignoring case; for example, the query "an" keeps France
     * and Germany out of France, Spain and Germany, while an empty query keeps every country. The
     * result replaces both the items and filteredCountries, and SearchAction then recomputes the
     * selection.
     */
    fun filterCountries(query: String) {
        val stateFlow = store.state
        var countries = stateFlow.value.countries
        val selected = stateFlow.value.selected
        if (query.isNotEmpty()) {
            countries = countries.filter { it.name.contains(query, ignoreCase = true) }
        }
        mutableState.update {
            it.copy(
                items = buildCountryItems(countries, selected),
                filteredCountries = countries,
            )
        }
        dispatch(SearchAction)
    }

    suspend fun loadCountries() {
        // A failed result leaves the list empty, so a later query change will try to load again.
        val countries: List<Country> = repository.source.getCountries().valueOrNull() ?: emptyList()
        mutableState.update { it.copy(countries = countries) }
    }

    suspend fun saveAndClose() {
        // Only the ids of the selected countries are passed to the save use case, and the screen
        // exits after it returns.
        val selectedCountryIds = store.state.value.selected.map { it.id }
        saveUseCase(SaveSelectionRequest(selectedCountryIds))
        screenRouter.router.exit()
    }

    suspend fun toggleCountry(nationality: Country) {
        val stateFlow = store.state
        // In the two multiple modes a tap adds or removes the country; in any other mode the tap
        // saves that one country and closes the screen.
        if (stateFlow.value.mode in arrayOf(NationalityMode.MULTIPLE_COUNTRIES, NationalityMode.MULTIPLE_NATIONALITIES)) {
            val selected = if (stateFlow.value.selected.contains(nationality)) {
                stateFlow.value.selected - nationality
            } else {
                stateFlow.value.selected + nationality
            }
            // Items are rebuilt from the filtered list, so the visible rows keep the current
            // filter while their marks follow the new selection.
            mutableState.update {
                it.copy(
                    items = buildCountryItems(stateFlow.value.filteredCountries, selected),
                    selected = selected,
                )
            }
        } else {
            saveUseCase(SelectNationalityRequest(nationality.id))
            screenRouter.router.exit()
        }
    }

    override suspend fun handleAction(action: NationalityAction, event: NationalityEvent, state: NationalityViewState) {
        val stateFlow = store.state
        when (action) {
            SearchAction -> {
                val countries = stateFlow.value.countries
                val filteredCountries = stateFlow.value.filteredCountries
                val selectedNames = stateFlow.value.selected.map { it.name }
                // Restores the selection from the current selection. The initially selected names
                // are added only the first time countries are known.
                val names = if (initialSelectionApplied) selectedNames else stateFlow.value.initialSelectedNames + selectedNames
                if (countries.isNotEmpty()) {
                    initialSelectionApplied = true
                }
                // Each country whose name equals one of the names is added once, because the set
                // drops duplicates; names with no matching country are ignored.
                val selectedCountries = buildSet {
                    for (country in countries) {
                        for (name in names) {
                            if (country.name == name) {
                                add(country)
                            }
                        }
                    }
                }
                mutableState.update {
                    it.copy(
                        countries = countries,
                        items = buildCountryItems(filteredCountries, selectedCountries),
                        filteredCountries = filteredCountries,
                        selected = selectedCountries,
                    )
                }
            }

            is ToggleCountry -> toggleCountry(action.country)
            is RemoveSelection -> {
                val code = action.code
                // Only the first selected country whose name equals the code is removed; with no
                // match, the selection stays as it is.
                val removed = stateFlow.value.selected.firstOrNull { it.name == code }
                val selected = if (removed != null) stateFlow.value.selected - removed else stateFlow.value.selected
                mutableState.update {
                    it.copy(
                        items = buildCountryItems(stateFlow.value.filteredCountries, selected),
                        selected = selected,
                    )
                }
            }

            ExitAction -> screenRouter.router.exit()
            is ShowMessage -> sendEvent(ShowMessageEvent(action.resourceId))
            SaveAction -> saveAndClose()
            is QueryChanged -> {
                // The query is written first so that the read below sees the new value.
                mutableState.update { it.copy(query = action.query) }
                val countries = stateFlow.value.countries
                val query = stateFlow.value.query
                viewModelScope.launch {
                    if (countries.isEmpty()) {
                        loadCountries()
                    }
                    filterCountries(query)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun buildCountryItems(countries: List<Country>, selected: Set<Country>): ArrayList<ChartTypeItem> {
            // Builds one item per country in the given order, each marked by whether the selected
            // set contains that country.
            return countries.mapTo(ArrayList(countries.size)) { country ->
                ChartTypeItem(country, selected.contains(country))
            }
        }
    }
}

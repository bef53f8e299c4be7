/*
 * Backs a country picker that starts with the selection passed in the constructor and loads the
 * country list through countryProvider while isLoading is set. reduce filters that list by the
 * current query without case sensitivity, so the stored list stays complete while the shown one
 * narrows. Picking a country sends it through countriesLoader as a BalanceLoadState and exits the
 * router, and Back exits without sending anything.
 */
package com.pelmemex.feature.auth.register.impl.presentation.countries

import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.BalanceLoadState
import unnamed.BalanceSource
import unnamed.CountriesAction
import unnamed.CountriesInternalState
import unnamed.CountriesState
import unnamed.Country
import unnamed.NationalityRepository
import unnamed.ScreenNavigation
import app.viewmodel2.ViewModelScope

class CountriesViewModel(
    initialArg: String,
    val countryProvider: NationalityRepository,
    val countriesLoader: BalanceSource,
    val navigator: ScreenNavigation,
    scope: ViewModelScope
) : FxViewModel<CountriesState, CountriesInternalState, CountriesAction>(
    initialScope = scope,
    initialState = { CountriesInternalState(selected = initialArg) }
) {

    init {
        // isLoading is set before the launch, so the first reduced state shows loading until the
        // list arrives.
        stateFlow.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // Each loaded item is wrapped in a Country through its constructor.
            val countries = countryProvider.load(Unit).map(::Country)
            stateFlow.update {
                it.copy(
                    countries = countries,
                    isLoading = false
                )
            }
        }
    }

    override fun reduce(state: CountriesInternalState): CountriesState {
        // An empty query shows every country; a query of "an" keeps names containing "an", "AN" or
        // "An".
        val countries = if (state.query.isEmpty()) {
            state.countries
        } else {
            state.countries.filter {
                it.name.contains(state.query, ignoreCase = true)
            }
        }
        return CountriesState(
            query = state.query,
            selected = state.selected,
            countries = countries,
            isLoading = state.isLoading
        )
    }

    override suspend fun handleEvent(action: CountriesAction) {
        when (action) {
            is CountriesAction.QueryChanged -> {
                stateFlow.update { it.copy(query = action.query) }
            }

            is CountriesAction.Selected -> {
                // The chosen country goes to countriesLoader before leaving, and the local
                // selected field is not updated.
                countriesLoader.send(BalanceLoadState(action.country))
                navigator.router.exit()
            }

            CountriesAction.Back -> {
                navigator.router.exit()
            }
        }
    }
}

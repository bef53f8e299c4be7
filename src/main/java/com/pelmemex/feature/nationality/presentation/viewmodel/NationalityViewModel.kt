/*
 * ViewModel that runs the selection loop for a country or nationality picker over
 * CountrySelectorState. Creating it launches LoadCountries right away, using the assisted initial
 * state, and effectHandler handles every Effect. reduce turns each Msg into a new state plus
 * effects. Back, apply, error and single-select clicks go out as events and leave the state as it
 * is. The selection lives in selectedCountries and is copied into filteredCountriesSelectable
 * through markSelected, so any change to one of them must rebuild the other in the same copy.
 */
package com.pelmemex.feature.nationality.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelmemex.core.tea.EffectLaunch
import com.pelmemex.core.tea.ScopedTeaFeatureHolder
import com.pelmemex.feature.country.domain.model.Country
import app.country.selection.CountrySelectorState
import app.country.selection.SelectionKind
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.selection.toSelectableList

class NationalityViewModel @AssistedInject constructor(
    @Assisted initialState: CountrySelectorState,
    effectHandler: NationalityFeatureHolder,

    ) : ScopedTeaFeatureHolder<NationalityTea.Msg, CountrySelectorState, NationalityTea.Effect, NationalityTea.Event>(
    initState = initialState,
    savedStateHandle = null,
    initEffects = {
        EffectLaunch.ListEffects(
            listOf(NationalityTea.Effect.LoadCountries(initialState.countries, initialState.filterText))
        )
    },
    handlers = arrayOf(NationalityTea.Effect::class to effectHandler)
) {

    // Every branch returns empty effects except OnFilterChanged, which asks for LoadCountries
    // again.
    override suspend fun reduce(
        msg: NationalityTea.Msg,
        state: CountrySelectorState
    ): Pair<CountrySelectorState, EffectLaunch<NationalityTea.Effect>> = when (msg) {

        is NationalityTea.Msg.BackClicked -> {
            // Navigation is reported only through the event, so the state returns unchanged.
            event { NationalityTea.Event.OnBackClick }
            state to emptyEffects()
        }

        is NationalityTea.Msg.OnApplySelectionClicked -> {
            event { NationalityTea.Event.OnMultiSelectionApply }
            state to emptyEffects()
        }

        is NationalityTea.Msg.OnCountryRemoved -> onCountryRemoved(state, msg)

        is NationalityTea.Msg.LoadError -> {
            // The message can be null and is passed on unchanged.
            event { NationalityTea.Event.OnShowErrorMessage(msg.message) }
            state to emptyEffects()
        }

        is NationalityTea.Msg.OnFilterChanged -> {
            // Only filterText changes here. The filtered lists and their flags keep their old
            // values until a later OnCountriesLoaded replaces them.
            val updatedState = state.copy(filterText = msg.value)
            updatedState to EffectLaunch.ListEffects(
                listOf(NationalityTea.Effect.LoadCountries(updatedState.countries, updatedState.filterText))
            )
        }

        is NationalityTea.Msg.OnCountriesLoaded -> onCountriesLoaded(state, msg)
        is NationalityTea.Msg.OnCountrySelected -> onCountrySelected(state, msg)
    }

    // The predicate uses Country equality, not the name, so a country flags as selected only when
    // an equal instance is in selected.
    private fun markSelected(selected: Set<Country>, all: List<Country>) =
        all.toSelectableList { it in selected }

    // Re-selects the loaded countries whose names were already selected or initially preselected.
    private fun onCountriesLoaded(
        state: CountrySelectorState,
        msg: NationalityTea.Msg.OnCountriesLoaded
    ): Pair<CountrySelectorState, EffectLaunch<NationalityTea.Effect>> {
        val loadedCountries = msg.countries

        // Matching is done by name, so the selection carries over to the new Country instances
        // that a reload returns.
        val initialSelectedCountries = state.selectedCountries
            .map { it.name }

        // initiallySelected names are merged in only while no countries are known yet, so a
        // later reload keeps the user's changes. Selected names missing from the loaded list are
        // dropped.
        val names = if (state.countries.isEmpty()) initialSelectedCountries + state.initiallySelected
        else initialSelectedCountries
        // Example: on the first load the selected names are [A], initiallySelected is [B] and the
        // loaded list is [A, B, C], so preselected is {A, B}. A selected name D that is not in the
        // load is dropped.
        val preselected = loadedCountries
            .filter { names.contains(it.name) }
            .toSet()

        // names was computed before countries is overwritten here, so the isEmpty check above sees
        // the list from before this load. Flags are built only for the filtered list.
        val newState = state.copy(
            selectedCountries = preselected,
            countries = msg.countries,
            filteredCountries = msg.filteredCountries,
            filteredCountriesSelectable = markSelected(preselected, msg.filteredCountries)
        )
        return newState to emptyEffects()
    }

    private fun onCountryRemoved(
        state: CountrySelectorState,
        msg: NationalityTea.Msg.OnCountryRemoved
    ): Pair<CountrySelectorState, EffectLaunch<NationalityTea.Effect>> {
        // The lookup is by name. If no selected country has that name, the selection stays the
        // same, but the flags are still rebuilt.
        val countryToRemove = state.selectedCountries.find { it.name == msg.name }
        val updated = countryToRemove?.let { state.selectedCountries - it }
            ?: state.selectedCountries

        return state.copy(
            selectedCountries = updated,
            filteredCountriesSelectable = markSelected(updated, state.filteredCountries)
        ) to emptyEffects()
    }

    // Multi-select kinds toggle membership using Country equality. Any other kind leaves the state
    // as it is and sends the country's key as OnSingleItemClicked.
    private fun onCountrySelected(
        state: CountrySelectorState,
        msg: NationalityTea.Msg.OnCountrySelected
    ): Pair<CountrySelectorState, EffectLaunch<NationalityTea.Effect>> =
        when (state.selectorType) {
            in arrayOf(SelectionKind.MULTIPLE_COUNTRIES, SelectionKind.MULTIPLE_NATIONALITIES) -> {
                // Example: with {A} selected, clicking A gives {} and clicking B gives {A, B}.
                val newSelected = if (state.selectedCountries.contains(msg.country))
                    state.selectedCountries - msg.country
                else
                    state.selectedCountries + msg.country

                state.copy(
                    selectedCountries = newSelected,
                    filteredCountriesSelectable = markSelected(newSelected, state.filteredCountries)
                ) to emptyEffects()
            }

            else -> {
                event { NationalityTea.Event.OnSingleItemClicked(msg.country.key) }
                state to emptyEffects()
            }
        }


    companion object {
        /**
         * The create override ignores modelClass and casts without a check, so the requested class
         * must be NationalityViewModel or one of its supertypes.
         */
        fun providesFactory(
            factory: Factory,
            initialState: CountrySelectorState
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return factory.create(initialState) as T
            }
        }
    }


    // Dagger supplies effectHandler through injection, and callers pass only initialState at
    // runtime.
    @AssistedFactory
    interface Factory {
        fun create(initialState: CountrySelectorState): NationalityViewModel
    }
}

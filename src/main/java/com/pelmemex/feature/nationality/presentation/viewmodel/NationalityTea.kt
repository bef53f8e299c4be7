/*
 * Message, event and effect types for the nationality selector loop that NationalityViewModel
 * runs. Msg values go into reduce. Event values are one-off outputs sent through event and do not
 * change state. The only Effect, LoadCountries, is sent once at start and again on every filter
 * change. It carries the unfiltered country list and the filter text, and OnCountriesLoaded brings
 * back both a full list and a filtered list.
 */
package com.pelmemex.feature.nationality.presentation.viewmodel

import com.pelmemex.core.tea.Tea
import com.pelmemex.feature.country.domain.model.Country

interface NationalityTea {
    sealed interface Msg : Tea.Msg {
        data object BackClicked : Msg
        data object OnApplySelectionClicked : Msg
        data class OnCountryRemoved(val name: String) : Msg
        data class OnCountrySelected(val country: Country) : Msg
        data class OnCountriesLoaded(
            val countries: List<Country>,
            val filteredCountries: List<Country>
        ) : Msg

        data class OnFilterChanged(val value: String) : Msg
        data class LoadError(val message: String?) : Msg
    }

    sealed interface Event : Tea.Event {
        data object OnBackClick : Event
        data class OnSingleItemClicked(val countryName: String) : Event
        data object OnMultiSelectionApply : Event
        data class OnShowErrorMessage(val message: String?) : Event
    }

    sealed interface Effect : Tea.Effect {
        /**
         * initialCountries is always the state's unfiltered countries list and never the filtered
         * one.
         */
        data class LoadCountries(val initialCountries: List<Country>, val filterText: String) :
            Effect
    }
}

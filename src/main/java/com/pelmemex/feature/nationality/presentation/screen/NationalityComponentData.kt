/*
 * Nationality picker messages split into Component.Action and Component.Event subtypes; being
 * sealed, a `when` over them can be exhaustive, so adding a case makes non-exhaustive handlers
 * fail to compile.
 */
package com.pelmemex.feature.nationality.presentation.screen

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.country.domain.model.Country

sealed interface NationalityComponentData {
    sealed interface Action : Component.Action {
        data class OnFilterChanged(
            val value: String,
        ) : Action

        data class OnCountryRemoved(
            val name: String,
        ) : Action

        data object OnApplySelectionClicked : Action

        data object OnNavigateBackClicked : Action

        data object OnCountriesLoaded : Action

        data class LoadError(
            val message: String,
        ) : Action

        data class OnCountrySelected(
            val country: Country,
        ) : Action
    }

    sealed interface Event : Component.Event {
        /**
         * Carries only a String key, not the Country that OnCountrySelected carries.
         */
        data class OnSingleCountrySelect(
            val key: String,
        ) : Event

        data object OnMultiSelectionApply : Event

        data object BackClick : Event

        /**
         * message is private, so outside code cannot read it; only the generated equals, hashCode
         * and toString use it.
         */
        data class LoadError(
            private val message: String,
        ) : Event
    }
}

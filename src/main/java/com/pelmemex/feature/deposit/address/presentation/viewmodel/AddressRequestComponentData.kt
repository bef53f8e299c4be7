/*
 * Messages for AddressRequestComponent: Actions come in from the screen to reduce, and Events go
 * out for one-off reactions.
 */
package com.pelmemex.feature.deposit.address.presentation.viewmodel

import androidx.annotation.StringRes
import com.pelmemex.core.presentation.component.Component

interface AddressRequestComponentData {

    sealed interface Event : Component.Event {
        data object OnExitClicked : Event
        data object AddressChanged : Event
    }

    sealed interface Action : Component.Action {
        data object Init : Action
        data object OnExitClicked : Action
        /**
         * The label is a string resource id matched against STREET, CITY or POSTAL_CODE. Any other
         * id leaves the form unchanged.
         */
        data class OnFieldChanged(@StringRes val label: Int, val value: String) : Action
        data object OnSubmitDataClicked : Action
    }
}

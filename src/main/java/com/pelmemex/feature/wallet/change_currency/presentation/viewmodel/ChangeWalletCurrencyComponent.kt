/*
 * Defines the messages of the currency-change screen. Actions come in as inputs, such as loading
 * the info, picking a currency from the dropdown and saving. The single Event goes out to request
 * navigation to the home screen.
 */
package com.pelmemex.feature.wallet.change_currency.presentation.viewmodel

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.uikit.textfield.model.SelectableDropdownItem

interface ChangeWalletCurrencyComponent {
    sealed interface Action: Component.Action {

        data object LoadChangeWalletCurrencyInfoAction : Action
        data object OnSaveClickAction : Action
        data class OnCurrencySelectedAction(val currency: SelectableDropdownItem) : Action

        /**
         * Pairs with Event.NavigateToHomeScreenEvent.
         */
        data object NavigateToHomeScreenAction : Action
    }

    sealed interface Event : Component.Event {
        data object NavigateToHomeScreenEvent : Event
    }
}

package com.pelmemex.feature.wallet.change_currency.presentation.viewmodel

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.uikit.textfield.model.SelectableDropdownItem

interface ChangeWalletCurrencyComponent {
    sealed interface Action: Component.Action {

        data object LoadChangeWalletCurrencyInfo : Action
        data object OnSaveClick : Action
        /**
         * Carries the whole dropdown item, not just a currency string.
         */
        data class OnCurrencySelected(val currency: SelectableDropdownItem) : Action

        /**
         * Same name as Event.NavigateToHomeScreen, so qualify it with Action or Event.
         */
        data object NavigateToHomeScreen : Action
    }

    sealed interface Event : Component.Event {
        data object NavigateToHomeScreen : Event
    }
}

/*
 * Declares the contract of PlatformAccountComponent: the actions the UI sends to its reduce, and
 * the one-off events it emits, here only the navigation to fund a real account.
 */
package com.pelmemex.feature.trading.platform.account.presentation.viewmodel

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.trading.platform.account.presentation.viewmodel.model.PlatformAccountGroup
import com.pelmemex.feature.trading.platform.account.presentation.viewmodel.model.PlatformAccountPortfolio

interface PlatformAccountComponentData {

    /**
     * User actions to trigger state updates
     */
    sealed interface Action : Component.Action {

        /**
         * selectedIndex is passed straight to copyWithSelected.
         */
        data class ChangeAccountTypeSegment(val selectedIndex: Int) : Action

        /**
         * isDemo picks the route: false emits NavigateToFund, and true routes to demo funding with
         * the login.
         */
        data class OnDepositClicked(
            val isDemo: Boolean,
            val accountLogin: Long,
        ) : Action

        data class OnSwitchAccount(val account: PlatformAccountPortfolio) : Action

        data class OnCreateAccount(val segment: PlatformAccountGroup) : Action

        data class ChangeStateOfTopSheet(val isTopSheetExpanded: Boolean) : Action
    }

    /**
     * One-off events, not a part of a state
     */
    sealed interface Event : Component.Event {

        /**
         * Navigation to fund screen for real account
         */
        data object NavigateToFund : Event
    }
}

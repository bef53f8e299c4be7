/*
 * Defines the contract of the trading-account creation flow: the actions the UI can send, the
 * event reported back, and the state it renders. Actions move between the selector, settings and
 * configuration screens, pick a platform and a partnership, and ask for an account to be created.
 * The success event carries the new account's uuid. ModelState starts on the Selector screen with
 * nothing selected.
 */
package com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.internal.StabilityInferred

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.TradingAccount
import com.pelmemex.feature.accounts.trading.shared.domain.model.IsRealAccount

sealed interface TradingAccountFabricate {

    sealed interface Action: Component.Action {
        @StabilityInferred(parameters = 1)
        data class CreateAccount(
            val executionMethod: TradingAccount.AccountType.Remarkable.ExecutionMethod?,
            val currency: String,
            val leverage: String?,
            val demoDepositAmount: String?,
        ): Action

        @StabilityInferred(parameters = 1)
        data class ChangeSelectedPlatform(val platformKey: String): Action

        @StabilityInferred(parameters = 1)
        data class ChangeSelectedPartnership(val partnershipNumber: String?): Action

        @StabilityInferred(parameters = 0)
        data class ChangeScreenToSettings(
            val selectedAccountType: TradingAccount.AccountType,
        ): Action

        @StabilityInferred(parameters = 1)
        data object ChangeScreenToConfiguration: Action

        @StabilityInferred(parameters = 1)
        data object ChangeScreenToSelector: Action
    }

    sealed interface Event: Component.Event {
        @StabilityInferred(parameters = 1)
        data class OnAccountCreationSuccess(val uuid: String): Event
    }

    @Immutable
    data class ModelState(
        val isRealAccount: IsRealAccount,
        val tradingAccountPartnershipList: List<TradingAccount.Partnership> = listOf(),
        val selectedPartnership: TradingAccount.Partnership? = null,
        val selectedPlatform: TradingAccount.Platform? = null,
        val selectedAccountType: TradingAccount.AccountType? = null,
        val currentScreen: AccountFabricateScreen = AccountFabricateScreen.Selector,
    ): Component.ModelState

}

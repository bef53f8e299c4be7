/*
 * Defines the contract of the trading account list component as two sealed hierarchies: Event
 * types extend Component.Event and Action types extend Component.Action. Because both are sealed,
 * a `when` over them must cover every case, so adding a subtype forces every exhaustive handler to
 * be updated. Nested sealed groups such as ButtonClickAction, BottomSheet and
 * TradingAccountListAction let a handler match a whole group in one branch before matching its
 * members.
 */
package com.pelmemex.feature.accounts.trading.list.presentation.viewmodel.list

import account.AccountLogin
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.accounts.trading.list.presentation.screen.list.TradingAccountItemUi
import com.pelmemex.feature.profile.domain.models.Permissions
import java.math.BigDecimal

interface TradingAccountList {
    sealed interface Event : Component.Event {
        data class StartTradingAccountFabricateActivity(val isRealAccount: Boolean) : Event
        data object TradingAccountListFinishedRefreshing : Event
        /**
         * BigDecimal keeps the total as an exact decimal, with none of the rounding a floating
         * point type would add.
         */
        data class AllTradingAccountListBalance(val balance: BigDecimal) : Event

        /**
         * Action to navigate to a Trade screen.
         *
         * @property accountLogin The login of the trading account.
         */
        data class OnTradeClick(val accountLogin: AccountLogin) : Event

        /**
         * Action to add funds of the trading account.
         */
        data object OnAddFundsClick : Event

        /**
         * Indicates that the trading account has been created.
         */
        data class OnAccountCreated(val email: String?) : Event
        data object ShowErrorMessage : Event
    }

    sealed interface Action : Component.Action {
        /**
         * The index is a plain Int with no range check here, so its receiver must validate it.
         */
        data class SegmentChange(val index: Int) : Action
        data class SetPermissions(val permissions: Permissions) : Action

        data object UpdateTradingAccountList : Action
        data object OnTradingAccountCreated : Action

        sealed interface ButtonClickAction : Action {
            data object Reload : ButtonClickAction
            data object NavigateToSupport : ButtonClickAction
            data object NavigateToCreateAccount : ButtonClickAction
        }

        sealed interface BottomSheet : Action {
            data object NavigateToTrade : BottomSheet
            data object NavigateToAddFunds : BottomSheet
            data object NavigateToTradingAccountConfiguration : BottomSheet
            data object CTraderDownload : BottomSheet
            data object Dismiss : BottomSheet
            data object NavigateToContactSupport : BottomSheet
        }

        sealed interface TradingAccountListAction : Action {
            data object OnToggleDisabledAccount : TradingAccountListAction
            data class TradingAccountClick(val tradingAccountItemUi: TradingAccountItemUi) : TradingAccountListAction
            /**
             * The uuid ties each visibility change to one item, so repeated changes for different
             * items stay separate.
             */
            data class WarningVisibilityChange(val visibility: Boolean, val uuid: String) : TradingAccountListAction
        }

        data object OnEducationLinkClick : Action
    }
}

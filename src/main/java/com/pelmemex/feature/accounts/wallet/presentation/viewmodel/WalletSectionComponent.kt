/*
 * Declares the wallet section's contract as sealed message types: actions go into the component
 * and events come out of it. Every level is sealed, so a `when` over Action or Event must cover
 * each case, and adding a case forces every exhaustive handler to change.
 */
package com.pelmemex.feature.accounts.wallet.presentation.viewmodel

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.profile.domain.models.Permissions
import java.math.BigDecimal

interface WalletSectionComponent {
    sealed interface Action : Component.Action {
        /**
         * The four button clicks share this parent so a handler can match them in one branch.
         */
        sealed interface ButtonClickAction : Action {
            data object OnFundClick : ButtonClickAction
            data object OnWithdrawClick : ButtonClickAction
            data object OnTransferClick : ButtonClickAction
            data object OnViewHistoryClick : ButtonClickAction
        }
        data object TooltipShown : Action
        data object Init : Action

        sealed interface OuterInner : Action {
            // Declared here but implements Action directly, not OuterInner
            data class TradingAccountListBalanceUpdated(val balance: BigDecimal) : Action
            data object UpdateProfileWallet : OuterInner
            data class SetPermissions(val permissions: Permissions) : OuterInner

        }
    }

    sealed interface Event : Component.Event {
        data object OnFundClick : Event
        data object ProfileWalletFinishedRefreshing : Event

    }
}

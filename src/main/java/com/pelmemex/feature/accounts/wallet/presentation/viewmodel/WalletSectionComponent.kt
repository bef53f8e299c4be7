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
            data object FundClickAction : ButtonClickAction
            data object WithdrawClickAction : ButtonClickAction
            data object TransferClickAction : ButtonClickAction
            data object ViewHistoryClickAction : ButtonClickAction
        }
        data object TooltipShownAction : Action
        data object InitAction : Action

        sealed interface OuterInner : Action {
            // Declared here but implements Action directly, not OuterInner
            data class TradingAccountListBalanceUpdatedAction(val balance: BigDecimal) : Action
            data object UpdateProfileWalletAction : OuterInner
            data class SetPermissionsAction(val permissions: Permissions) : OuterInner

        }
    }

    sealed interface Event : Component.Event {
        data object OnFundClick : Event
        data object ProfileWalletFinishedRefreshing : Event

    }
}

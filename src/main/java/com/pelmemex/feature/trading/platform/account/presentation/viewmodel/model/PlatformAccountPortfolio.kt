/*
 * UI state for one trading account in a portfolio list: whether it is selected, its account
 * details and balance, profit-and-loss text with a visibility flag, and optional trading
 * statistics that stay null unless supplied.
 */
package com.pelmemex.feature.trading.platform.account.presentation.viewmodel.model

import androidx.compose.runtime.Immutable
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import app.util3.ONE
import app.components.PriceTextUi

@Immutable
data class PlatformAccountPortfolio(
    val isSelectedAccount: Boolean,
    val accountInfo: AccountInfo,
    val pnl: PriceTextUi,
    val isPnlShown: Boolean,
    val tradingStats: TradingStats? = null,
) {
    @Immutable
    data class AccountInfo(
        val login: Long,
        val accountType: String,
        val platform: String,
        val currency: String,
        val isDemo: Boolean,
        val balance: PriceTextUi,
    ) {
        companion object{
            /**
             * Because this extension lives in the companion, callers must bring it into scope, for
             * example by importing AccountInfo.Companion.toEdgeAccId.
             */
            fun AccountInfo.toEdgeAccId(): AccountId {
                return AccountId(login)
            }
        }
    }

    /**
     * Only equity, margins and margin level are required; credit defaults to null and leverage to
     * String.ONE.
     */
    @Immutable
    data class TradingStats(
        val equity: PriceTextUi,
        val usedMargin: PriceTextUi,
        val freeMargin: PriceTextUi,
        val marginLevel: String,
        val isMarginLevelBelowThreshold: Boolean = false,
        val credit: PriceTextUi? = null,
        val leverage: String = String.ONE,
    )
}

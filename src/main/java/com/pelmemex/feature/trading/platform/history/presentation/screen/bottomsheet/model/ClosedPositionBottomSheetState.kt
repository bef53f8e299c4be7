/*
 * Holds the state of a bottom sheet for a closed position: it is either Hidden or one of three
 * Visible variants that share the position fields declared on Visible. The variants differ only in
 * which side of the trade they carry. OpeningIn has just the open date, ClosingOut has close-side
 * data but no open date, and Common has both.
 */
package com.pelmemex.feature.trading.platform.history.presentation.screen.bottomsheet.model

import app.components.PriceTextUi

import com.pelmemex.feature.trading.core.presentation.ui.TradingIconState
import com.pelmemex.feature.trading.platform.history.presentation.models.HistoryItemUi
import com.pelmemex.feature.trading.platform.history.presentation.models.TPnSLUi

import trading.ui.OrderUi

sealed interface ClosedPositionBottomSheetState {
    /**
     * As a data object, Hidden is a single instance, so equality checks by identity and its
     * toString prints its name.
     */
    data object Hidden : ClosedPositionBottomSheetState

    /**
     * Because Visible is sealed, a when over its three variants needs no else branch.
     */
    sealed interface Visible : ClosedPositionBottomSheetState {
        val positionId: String
        val instrumentName: String
        val tradingIconState: TradingIconState
        val openPrice: String
        val order: OrderUi
        val commission: String

        /**
         * Has no close price, close date, PnL or swap fields.
         */
        data class OpeningIn(
            override val positionId: String,
            override val instrumentName: String,
            override val tradingIconState: TradingIconState,
            override val openPrice: String,
            override val order: OrderUi,
            override val commission: String,
            val openDate: String,
        ) : Visible {
            companion object
        }

        /**
         * The only variant carrying both openDate and the close-side fields.
         */
        data class Common(
            override val positionId: String,
            override val instrumentName: String,
            override val tradingIconState: TradingIconState,
            override val openPrice: String,
            override val order: OrderUi,
            override val commission: String,
            val openDate: String,
            val closePrice: String,
            val closeDate: String,
            val closedBy: HistoryItemUi.ClosedPositionUi.ClosedBy?,
            val priceChange: PriceTextUi,
            val tPnSL: TPnSLUi,
            val pnl: PriceTextUi,
            val swap: String,
        ) : Visible {
            companion object
        }

        /**
         * Same close-side fields as Common, without openDate.
         */
        data class ClosingOut(
            override val positionId: String,
            override val instrumentName: String,
            override val tradingIconState: TradingIconState,
            override val openPrice: String,
            override val order: OrderUi,
            override val commission: String,
            val closePrice: String,
            val closeDate: String,
            val closedBy: HistoryItemUi.ClosedPositionUi.ClosedBy?,
            val priceChange: PriceTextUi,
            val tPnSL: TPnSLUi,
            val pnl: PriceTextUi,
            val swap: String,
        ) : Visible {
            /**
             * Empty companion objects give these classes a receiver for companion extension
             * functions.
             */
            companion object
        }
    }
}

/*
 * Represents the position-details screen as either hidden or visible. The visible state carries
 * preformatted strings and TradeDetail values covering each shown field, along with the raw
 * position id.
 */
package com.pelmemex.shared.trading.presentation.ui

import androidx.compose.runtime.Immutable
import trading.ui.OrderUi
import pricing.PositionPrices

@Immutable
sealed interface PositionDetailsState {

    /**
     * positionId is the numeric id, while positionIdText is its separate display string.
     * hasTakeProfit and hasStopLoss are held apart from the takeProfit and stopLoss details, so
     * each one has to be kept consistent with its detail by whoever builds this state.
     */
    data class VisiblePositionDetailsState(
        val positionId: Long,
        val instrumentName: String,
        val order: OrderUi,
        val hasTakeProfit: Boolean,
        val hasStopLoss: Boolean,
        val positionIdText: String,
        val prices: PositionPrices,
        val dateTime: String,
        val stopLoss: TradeDetail,
        val swap: TradeDetail,
        val takeProfit: TradeDetail,
        val commission: TradeDetail,
        val priceChange: TradeDetail,
        val pnl: TradeDetail,
    ) : PositionDetailsState {
        /**
         * The output starts with "Visible" and lists every field in declaration order.
         */
        override fun toString(): String {
            return "Visible(positionId=$positionId, instrumentName=$instrumentName, order=$order, " +
                    "hasTakeProfit=$hasTakeProfit, hasStopLoss=$hasStopLoss, positionIdText=$positionIdText, " +
                    "prices=$prices, dateTime=$dateTime, stopLoss=$stopLoss, swap=$swap, takeProfit=$takeProfit, " +
                    "commission=$commission, priceChange=$priceChange, pnl=$pnl)"
        }
    }

    data object HiddenPositionDetailsState : PositionDetailsState {
        override fun toString(): String {
            return "Hidden"
        }
    }

}

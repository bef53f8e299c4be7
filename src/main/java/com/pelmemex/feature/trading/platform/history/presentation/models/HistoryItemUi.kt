/*
 * Models the rows of a trading history list as a sealed hierarchy with two kinds of row: day
 * summaries and closed positions. Each row passes a key string up to the base class. ClosedBy
 * records why a position ended, and each of its variants supplies a string resource id for its
 * title.
 */
package com.pelmemex.feature.trading.platform.history.presentation.models

import androidx.compose.runtime.Immutable
import app.components.PriceTextUi
import app.resources2.ResourceIds
import com.pelmemex.feature.trading.core.presentation.ui.TradingIconUi
import trading.ui.OrderUi

@Immutable
sealed class HistoryItemUi(val key: String) {

    /**
     * The key joins day and year with no separator, so a day "X" in year "Y" gives "XY".
     */
    @Immutable
    data class DaySummaryUi(
        val year: String,
        val day: String,
        val pnl: PriceTextUi?,
    ) : HistoryItemUi(key = "${day}${year}")

    @Immutable
    data class ClosedPositionUi(
        val positionId: String,
        val instrumentName: String,
        val openPrice: String,
        val closePrice: String,
        val priceChange: PriceTextUi,
        val order: OrderUi,
        val tPnSL: TPnSLUi,
        val pnl: PriceTextUi,
        val openDate: String,
        val closeDate: String,
        val closedBy: ClosedBy?,
        val commission: String,
        val swap: String,
        val tradingIcon: TradingIconUi,
    ) : HistoryItemUi(key = positionId) {

        /**
         * This companion has no members; it exists so that extension properties such as mock can
         * be attached to ClosedPositionUi.
         */
        companion object {}

        sealed class ClosedBy(val titleRes: Int) {
            data object TakeProfit : ClosedBy(ResourceIds.closedByTakeProfit)
            data object StopLoss : ClosedBy(ResourceIds.closedByStopLoss)
            data object User : ClosedBy(ResourceIds.closedByUser)
            /**
             * This is the only variant that carries data, and its margin level text may be null.
             */
            data class StopOut(val marginLevel: String?) : ClosedBy(ResourceIds.closedByStopOut)
        }
    }
}

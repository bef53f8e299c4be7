package pendingorder

import com.pelmemex.feature.trading.core.presentation.ui.TradingIconUi
import pricing.PositionPrices
import trading.ui.OrderUi

/**
 * One pending order row of the Trades list; key is unique among the list's rows.
 */
data class PendingOrderItemModel(
    val orderId: Long,
    val key: String,
    val icon: TradingIconUi,
    val symbolName: String,
    val hasTakeProfit: Boolean,
    val hasStopLoss: Boolean,
    val order: OrderUi,
    val prices: PositionPrices?,
    val isSwiped: Boolean = false,
) {
    val title = symbolName
}

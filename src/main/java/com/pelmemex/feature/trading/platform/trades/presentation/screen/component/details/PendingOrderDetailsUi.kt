/*
 * Holds whether a pending order's details panel is shown and, when it is, the values it displays:
 * raw ids and order, ready-formatted text, and TradeDetail entries for the price, expiry, stop
 * loss and take profit.
 */
package com.pelmemex.feature.trading.platform.trades.presentation.screen.component.details

import androidx.compose.runtime.Immutable
import com.pelmemex.shared.trading.presentation.ui.TradeDetail
import trading.ui.OrderUi

/**
 * Tells Compose that instances do not change, so it can skip redrawing when an equal value
 * arrives.
 */
@Immutable
sealed interface PendingOrderDetailsUi {
    /**
     * Only expirationUntil may be null; stopLoss and takeProfit always hold a value next to their
     * has-flags.
     */
    data class Shown(
        val orderId: Long,
        val symbolName: String,
        val order: OrderUi,
        val hasTakeProfit: Boolean,
        val hasStopLoss: Boolean,
        val orderIdText: String,
        val executeAtPrice: TradeDetail,
        val dateTime: String,
        val expirationUntil: TradeDetail?,
        val stopLoss: TradeDetail,
        val takeProfit: TradeDetail
    ) : PendingOrderDetailsUi

    /**
     * Single shared instance for when no details are shown.
     */
    data object Hidden : PendingOrderDetailsUi
}

/*
 * Describes a pending order's details panel as either hidden or shown; the shown form carries the
 * order id, a header, the formatted execution price and the order's trade details, with created
 * and expiration times optional.
 */
package com.pelmemex.shared.trading.presentation.ui

import Hh.TradeHeader

import androidx.compose.runtime.Immutable

@Immutable
sealed interface PendingOrderDetailsUi {
    data object Hidden : PendingOrderDetailsUi

    data class Shown(
        val orderId: Long,
        val header: TradeHeader,
        val executeAtPrice: String,
        val currentPrice: TradeDetail,
        val createdDateTime: TradeDetail?,
        val expirationDateTime: TradeDetail?,
        val stopLoss: TradeDetail,
        val takeProfit: TradeDetail,
    ) : PendingOrderDetailsUi
}

/*
 * Holds one trade's fields; only the close time is required, while the creation time, trader id
 * and comment may be null.
 */
package com.pelmemex.feature.trading.core.domain.model.trades_list

import app.uikit.button.OrderSide

data class TradeData(
    val symbolName: String,
    val stake: Long,
    val orderSide: OrderSide,
    val traderId: Long?,
    val createTimeInSeconds: Int?,
    val closeTimeInSeconds: Int,
    val comment: String?,
)

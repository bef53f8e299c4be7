/*
 * Reports an order error as an ErrorCode with an optional order id, trader id and description.
 */
package com.pelmemex.feature.trading.core.domain.model.error

data class OrderErrorEvent(
    val errorCode: ErrorCode,
    val orderId: Long?,
    val traderId: Long?,
    val description: String?,
)

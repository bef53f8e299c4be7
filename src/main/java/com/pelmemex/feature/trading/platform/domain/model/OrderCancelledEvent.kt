/*
 * Carries only the id of an order that was cancelled.
 */
package com.pelmemex.feature.trading.platform.domain.model

data class OrderCancelledEvent(
    val orderId: Long
)

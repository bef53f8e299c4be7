package com.pelmemex.feature.trading.core.domain.model.execution

/**
 * All three fields are optional; null means the value is absent.
 */
data class SubscriptionDetails(
    /**
     * Price stream name
     */
    val priceStreamName: String?,
    /**
     * Subscription fee in cents, if any
     */
    val feeCents: Long?,
    /**
     * Subscription fee currency, if any
     */
    val feeCurrency: String?
)

/*
 * Serializable trading account settings for a country; every value is a string, and all but
 * country may be null.
 */
package com.pelmemex.feature.accounts.fabricate.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TradingAccountConfig(
    val country: String,
    val spreadMinFx: String?,
    val commission: String?,
    val rebates: String?,
    val minTradeSize: String?,
    val stopOut: String?,
    val tradeStepSize: String?
)

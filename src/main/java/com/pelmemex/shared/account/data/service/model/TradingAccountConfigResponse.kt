/*
 * Serializable trading account configuration with a required country and nullable, string-typed
 * trading terms.
 */
package com.pelmemex.shared.account.data.service.model

import kotlinx.serialization.Serializable

@Serializable
internal data class TradingAccountConfigResponse(
    val country: String,
    val spreadMinFx: String?,
    val commission: String?,
    val rebates: String?,
    val minTradeSize: String?,
    val stopOut: String?,
    val tradeStepSize: String?
)

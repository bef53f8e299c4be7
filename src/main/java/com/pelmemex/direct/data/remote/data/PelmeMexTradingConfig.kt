/*
 * Holds one record of trading terms that kotlinx.serialization can encode and decode.
 */
package com.pelmemex.direct.data.remote.data

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless every key is present; the spreads and the
 * trade size are Doubles and the rest are strings.
 */
@Serializable
data class PelmeMexTradingConfig(
    val country: String,
    val minDeposit: String,
    val maxLeverage: String,
    val spreadTypeFx: String,
    val spreadMinFx: Double,
    val spreadAvgFx: Double,
    val spreadTypeGold: String,
    val spreadMinGold: Double,
    val spreadAvgGold: Double,
    val spreadTypeBtc: String,
    val spreadMinBtc: Double,
    val spreadAvgBtc: Double,
    val rebates: String,
    val minTradeSize: Double,
    val stopOut: String,
    val depositPeriod: String,
    val swapFree: String
)

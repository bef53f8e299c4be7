/*
 * Carries a price quote decoded from protobuf with kotlinx.serialization.
 */
package com.pelmemex.feature.trading.core.data.model.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Fields default to 0.0, so any missing from the message decode as zero.
 */
@Serializable
data class PriceResponse(
    @ProtoNumber(1) val bid: Double = 0.0,
    @ProtoNumber(2) val ask: Double = 0.0,
    @ProtoNumber(3) val dayOpen: Double = 0.0,
    @ProtoNumber(4) val changePercentage: Double = 0.0,
)

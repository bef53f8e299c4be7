/*
 * Protobuf-serializable price quote with bid and ask as BigDecimal.
 */
package com.pelmemex.shared.trading.data.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class InstrumentPriceResponse(
    @ProtoNumber(1) val instrumentName: String,
    @ProtoNumber(2) val bid: @Contextual BigDecimal,
    @ProtoNumber(3) val ask: @Contextual BigDecimal,
    @ProtoNumber(4) val timestamp: Int,
)

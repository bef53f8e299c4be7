/*
 * Holds one symbol's bid/ask quote plus optional day statistics, decoded with kotlinx protobuf;
 * its BigDecimal fields are contextual, so the decoder's serializers module must supply a
 * BigDecimal serializer.
 */
package com.pelmemex.feature.trading.price_updates.data.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * The ProtoNumber tags are the wire contract, so renumbering them breaks decoding of existing
 * messages.
 */
@Serializable
data class SymbolPriceResponse(
    @ProtoNumber(1) val symbol: String,
    @ProtoNumber(2) @Contextual val bid: BigDecimal,
    @ProtoNumber(3) @Contextual val ask: BigDecimal,
    @ProtoNumber(4) val timestamp: Int,
    @ProtoNumber(5) @Contextual val dayOpen: BigDecimal?,
    @ProtoNumber(6) @Contextual val dayLow: BigDecimal?,
    @ProtoNumber(7) @Contextual val dayHigh: BigDecimal?,
    @ProtoNumber(8) @Contextual val change: BigDecimal?,
    @ProtoNumber(9) @Contextual val changePercentage: BigDecimal?
)

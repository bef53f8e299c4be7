/*
 * Carries one symbol's price quote (bid, ask, timestamp, day open/low/high and change figures) as
 * a Protocol Buffers message for kotlinx.serialization.
 */
package com.pelmemex.core.solace.common.protobuf

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class SymbolPriceProtobuf(
    @ProtoNumber(1) val symbol: String,
    @ProtoNumber(2) @Contextual val bid: BigDecimal?,
    @ProtoNumber(3) @Contextual val ask: BigDecimal?,
    @ProtoNumber(4) val timestamp: Long,
    @ProtoNumber(5) @Contextual val dayOpen: BigDecimal?,
    @ProtoNumber(6) @Contextual val dayLow: BigDecimal?,
    @ProtoNumber(7) @Contextual val dayHigh: BigDecimal?,
    @ProtoNumber(8) @Contextual val change: BigDecimal?,
    @ProtoNumber(9) @Contextual val changePercentage: BigDecimal?,
) {
    /**
     * The empty companion lets extension functions be declared on SymbolPriceProtobuf.Companion.
     */
    companion object
}

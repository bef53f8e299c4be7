/*
 * Carries one position's trade data, prices and money figures as a kotlinx protobuf message. The
 * BigDecimal fields are @Contextual, so encoding or decoding needs a BigDecimal serializer in the
 * serializers module.
 */
package com.pelmemex.core.solace.common.protobuf

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Each ProtoNumber is the wire tag, so renumbering a field breaks compatibility with already
 * encoded messages. Tags 3 and 7 to 9 are unused.
 */
@Serializable
data class PositionResponse(
    @ProtoNumber(1) val id: Long?,
    @ProtoNumber(2) val tradeData: TradeDataProtobuf,
    @ProtoNumber(4) @Contextual val price: BigDecimal?,
    @ProtoNumber(5) @Contextual val stopLoss: BigDecimal?,
    @ProtoNumber(6) @Contextual val takeProfit: BigDecimal?,
    @ProtoNumber(10) val margin: Long?,
    @ProtoNumber(11) val swap: Long?,
    @ProtoNumber(12) val commission: Long?,
    @ProtoNumber(13) @Contextual val closePrice: BigDecimal?,
    @ProtoNumber(14) val profit: Long?,
    @ProtoNumber(15) val balance: Long?,
)

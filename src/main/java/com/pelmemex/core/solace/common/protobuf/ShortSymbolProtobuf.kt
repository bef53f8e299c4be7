/*
 * Describes a trading symbol as a kotlinx protobuf message; each property's wire tag is fixed by
 * its ProtoNumber, so renaming or reordering properties keeps the encoding unchanged.
 */
package com.pelmemex.core.solace.common.protobuf

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * The Contextual stepVolume needs a BigDecimal serializer registered in the ProtoBuf instance's
 * serializers module, or serializing this class fails.
 */
@Serializable
public data class ShortSymbolProtobuf(
    @ProtoNumber(1) public val name: String,
    @ProtoNumber(2) public val description: String?,
    @ProtoNumber(3) public val digits: Int?,
    @ProtoNumber(4) public val exchange: String?,
    @ProtoNumber(5) public val quoteAsset: String?,
    @ProtoNumber(6) public val path: List<String>,
    @ProtoNumber(7) public val marketSchedule: List<TradingScheduleProtobuf>,
    @ProtoNumber(21) public val isEnabled: Boolean?,
    @ProtoNumber(29) public val closeOnly: Boolean?,
    @ProtoNumber(33) public val baseScheduleDate: Long?,
    @ProtoNumber(34) @Contextual public val stepVolume: BigDecimal?,
    @ProtoNumber(35) public val marketScheduleIntervals: List<TradingScheduleIntervalProtobuf>
)

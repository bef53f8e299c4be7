/*
 * Encodes a trading interval for kotlinx protobuf: non-null open and close Long timestamps plus a
 * mutable list of holiday strings.
 */
package com.pelmemex.core.solace.common.protobuf

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class TradingScheduleIntervalProtobuf(
    @ProtoNumber(1) val openTimestamp: Long,
    @ProtoNumber(2) val closeTimestamp: Long,
    @ProtoNumber(3) val holidays: MutableList<String>,
)

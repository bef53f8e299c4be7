/*
 * Encodes one trading window as a kotlinx protobuf message: start and end minutes, an optional
 * holiday label that is left off the wire when null, and a weekday.
 */
package com.pelmemex.core.solace.common.protobuf

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class TradingScheduleProtobuf(
    @ProtoNumber(1) val startMinute: Int,
    @ProtoNumber(2) val endMinute: Int,
    @ProtoNumber(3) val holiday: String?,
    @ProtoNumber(4) val dayOfWeek: DayOfWeekProtobuf
)

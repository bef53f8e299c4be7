/*
 * Encodes the days of the week as a protobuf enum, numbered from Sunday at 0 through Saturday at
 * 6.
 */
package com.pelmemex.core.solace.common.protobuf

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
enum class DayOfWeekProtobuf {
    @ProtoNumber(0)
    SUNDAY,

    @ProtoNumber(1)
    MONDAY,

    @ProtoNumber(2)
    TUESDAY,

    @ProtoNumber(3)
    WEDNESDAY,

    @ProtoNumber(4)
    THURSDAY,

    @ProtoNumber(5)
    FRIDAY,

    @ProtoNumber(6)
    SATURDAY
}

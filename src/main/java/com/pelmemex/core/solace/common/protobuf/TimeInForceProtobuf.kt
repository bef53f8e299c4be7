/*
 * Maps three order time-in-force choices to protobuf enum numbers 1 to 3, which are the values
 * written on the wire.
 */
package com.pelmemex.core.solace.common.protobuf

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
enum class TimeInForceProtobuf {
    @ProtoNumber(1)
    GoodTillDate,

    @ProtoNumber(2)
    GoodTillCancel,

    @ProtoNumber(3)
    ImmediateOrCancel,
}

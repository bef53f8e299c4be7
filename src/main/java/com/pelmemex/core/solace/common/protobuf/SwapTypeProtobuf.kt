/*
 * Protobuf enum of swap calculation modes, each with a fixed wire number from 0 to 6; DISABLED
 * takes 0, the protobuf default.
 */
package com.pelmemex.core.solace.common.protobuf

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
public enum class SwapTypeProtobuf {
    @ProtoNumber(0)
    DISABLED,
    @ProtoNumber(1)
    POINTS,
    @ProtoNumber(2)
    CURRENCY,
    @ProtoNumber(3)
    INTEREST,
    @ProtoNumber(4)
    MARGIN_CURRENCY,
    @ProtoNumber(5)
    REOPEN_BY_CLOSE_PRICE,
    @ProtoNumber(6)
    REOPEN_BY_BID,
}

/*
 * Protobuf request for a page of closed positions, with a time window in seconds and limit and
 * skip counts.
 */
package com.pelmemex.feature.trading.platform.history.data.model.request

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * The ProtoNumber tags fix the wire format, so the receiving side must use the same tags.
 */
@Serializable
internal data class ClosedPositionsRequest(
    @ProtoNumber(2) val fromTimestampInSeconds: Long,
    @ProtoNumber(3) val toTimestampInSeconds: Long,
    @ProtoNumber(4) val limitCount: Int,
    @ProtoNumber(5) val skipCount: Int
)

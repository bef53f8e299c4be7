/*
 * Holds a seconds-based time range plus limit and skip counts for a paged, protobuf-encoded
 * deal-history request.
 */
package com.pelmemex.feature.trading.platform.history.data.model.request

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Protobuf field numbers start at 2, so no field here uses number 1.
 */
@Serializable
data class DealHistoryRequest(
    @ProtoNumber(2) val fromTimestampInSeconds: Long,
    @ProtoNumber(3) val toTimestampInSeconds: Long,
    @ProtoNumber(4) val limitCount: Int,
    @ProtoNumber(5) val skipCount: Int
)

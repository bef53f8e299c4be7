/*
 * Serializes a single Long timestamp as a protobuf message under field number 2.
 */
package com.pelmemex.feature.trading.core.data.model.request

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
internal data class PingRequest(
    @ProtoNumber(2) val timestamp: Long,
)

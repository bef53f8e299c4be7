/*
 * Protobuf reply to a ping, carrying one Long timestamp at field number 2.
 */
package com.pelmemex.feature.trading.core.data.model.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
class PingResponse(
    @ProtoNumber(2) val timestamp: Long
)

/*
 * Protobuf-serializable message that fixes wire tags 1, 4 and 6 for its payload type, symbol names
 * and rolling-schedule flag.
 */
package com.pelmemex.shared.trading.data.model

import com.pelmemex.core.solace.client.model.PayloadTypeRequest

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class UnsubscribeSpotQuotesRequest(
    @ProtoNumber(1) val payloadTypeRequest: PayloadTypeRequest,
    @ProtoNumber(4) val symbolNames: List<String>,
    @ProtoNumber(6) val rollingSchedule: Boolean,
)

/*
 * Describes a spot quote subscription request encoded with kotlinx protobuf serialization.
 */
package com.pelmemex.feature.trading.price_updates.data.model

import com.pelmemex.core.solace.client.model.PayloadTypeRequest
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * ProtoNumber values 1, 4 and 6 fix the wire tags, so renaming properties keeps the encoding.
 */
@Serializable
internal data class SubscribeSpotQuotesRequest(
    @ProtoNumber(1) val payloadTypeRequest: PayloadTypeRequest,
    @ProtoNumber(4) val symbolNames: List<String>,
    @ProtoNumber(6) val rollingSchedule: Boolean,
)

/*
 * Holds a protobuf-serializable message carrying a payload type, a list of instrument names and a
 * flag, encoded under field numbers 1, 4 and 6.
 */
package com.pelmemex.feature.trading.price_updates.data.model

import com.pelmemex.core.solace.client.model.PayloadTypeRequest
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * The ProtoNumber values, not the property order, set each field's wire tag, so renumbering one
 * breaks decoding by the other side.
 */
@Serializable
data class UnsubscribeSpotQuotesRequest(
    @ProtoNumber(1) val payloadTypeRequest: PayloadTypeRequest,

    /**
     * Список имен инструментов.
     */
    @ProtoNumber(4) val symbolNames: List<String>,

    @ProtoNumber(6) val rollingSchedule: Boolean
)

/*
 * Request model carrying a single payload type, serialized with kotlinx protobuf under field
 * number 1.
 */
package com.pelmemex.feature.trading.core.data.model.request

import com.pelmemex.core.solace.client.model.PayloadTypeRequest
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class StartScreenSymbolsRequest(
    @ProtoNumber(1) val payloadTypeProtobuf: PayloadTypeRequest
)

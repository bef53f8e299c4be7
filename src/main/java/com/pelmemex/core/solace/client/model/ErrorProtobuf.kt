/*
 * Models a protobuf error reply whose fields all have defaults, so absent fields decode as Error,
 * Unknown or null.
 */
package com.pelmemex.core.solace.client.model

import com.pelmemex.core.solace.common.protobuf.ErrorCodeProtobuf
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * The ProtoNumber values set the wire tags; changing them breaks decoding of existing messages.
 */
@Serializable
data class ErrorProtobuf(
    @ProtoNumber(1) val payloadType: PayloadTypeResponse = PayloadTypeResponse.Error,
    @ProtoNumber(2) val errorCode: ErrorCodeProtobuf = ErrorCodeProtobuf.Unknown,
    @ProtoNumber(3) val description: String? = null,
    @ProtoNumber(4) val reqPayloadType: Int? = null,
)

/*
 * Holds one request for Protobuf encoding: a request type, the payload as raw bytes, a client
 * message id and a session token, tagged as fields 1, 2, 3 and 5. Equality and hashing read the
 * payload by its contents, since a ByteArray's own equals compares only references.
 */
package com.pelmemex.core.solace.client.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * RequestProtobuf - обёртка для сериализации запроса в Protobuf
 *
 * Поля:
 * - 1: payloadTypeRequest
 * - 2: payload
 * - 3: clientMsgId
 * - 5: sessionToken
 */
@Serializable
data class RequestProtobuf(
    @ProtoNumber(1) val payloadTypeRequest: PayloadTypeRequest,
    @ProtoNumber(2) val payload: ByteArray,
    @ProtoNumber(3) val clientMsgId: String,
    @ProtoNumber(5) val sessionToken: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestProtobuf) return false

        // contentEquals makes two requests whose payloads hold the same bytes in separate arrays
        // equal.
        return payloadTypeRequest == other.payloadTypeRequest &&
                payload.contentEquals(other.payload) &&
                clientMsgId == other.clientMsgId &&
                sessionToken == other.sessionToken
    }

    override fun hashCode(): Int {
        // contentHashCode keeps the hash consistent with equals, so equal requests hash alike.
        var result = payloadTypeRequest.hashCode()
        result = 31 * result + payload.contentHashCode()
        result = 31 * result + clientMsgId.hashCode()
        result = 31 * result + sessionToken.hashCode()
        return result
    }
}

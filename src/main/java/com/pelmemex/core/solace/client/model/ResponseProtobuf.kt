/*
 * Protobuf-serializable response envelope that pairs a response type tag (field 1) with optional
 * raw payload bytes (field 2).
 */
package com.pelmemex.core.solace.client.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class ResponseProtobuf @OptIn(ExperimentalSerializationApi::class) constructor(
    @ProtoNumber(1) val payloadTypeResponse: PayloadTypeResponse,
    @ProtoNumber(2) val payload: ByteArray? = null
){
    /**
     * Payload is compared by content, not reference: ByteArray equality is identity-based, so the
     * generated data-class equals would treat two decodes of the same bytes as different. Two null
     * payloads count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ResponseProtobuf

        if (payloadTypeResponse != other.payloadTypeResponse) return false
        if (!payload.contentEquals(other.payload)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = payloadTypeResponse.hashCode()
        // A null payload contributes 0, which matches the null-equals-null rule in equals.
        result = 31 * result + payload.contentHashCode()
        return result
    }
}

/*
 * Writes protobuf messages and their parsed payloads to the debug log via Timber, and parses error
 * responses into ProtoErrorRes, passing each one through the same logging call.
 */
package app.logging

import app.protocol.proto.ProtoMessageLite
import com.google.protobuf.InvalidProtocolBufferException
import timber.log.Timber
import protocol.response.ProtoErrorRes

/**
 * Логирование запросов и ответов
 */
object RequestLogger {
    @JvmStatic
    fun requestLog(message: ProtoMessageLite, payload: Any?, tag: String = "Solace request", enabled: Boolean = false) {
        // Nothing is written unless the caller passes enabled = true, so with the default false
        // the call does nothing.
        if (enabled) {
            Timber.tag(tag).d(buildLogMessage(message, payload))
        }
    }

    @JvmStatic
    @Throws(InvalidProtocolBufferException::class)
    fun parseProtoErrorRes(message: ProtoMessageLite): ProtoErrorRes {
        // parseFrom throws InvalidProtocolBufferException when the payload bytes do not form a
        // ProtoErrorRes.
        val payload = ProtoErrorRes.parseFrom(message.payload)
        requestLog(message, payload)
        return payload
    }

    /**
     * Only the first three characters of each token are kept, so a token of three or fewer
     * characters is shown whole; a null payload prints as "null" for both the class name and the
     * value.
     */
    private fun buildLogMessage(message: ProtoMessageLite, payload: Any?): String {
        return """
            ${payload?.javaClass?.simpleName} 
            payload = $payload;
            clientMsgId = ${message.clientMsgId}; 
            sessionToken = ${message.sessionToken.take(3)}; 
            clientSessionToken = ${message.clientSessionToken.take(3)}
        """.trimIndent()
    }
}

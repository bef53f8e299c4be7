/*
 * Declares a client that opens a session from connection parameters, exposes its connection state
 * as a StateFlow and incoming MQTT 5 publish messages as a SharedFlow, and sends protobuf requests
 * to a named topic.
 */
package com.pelmemex.core.solace.client

import com.pelmemex.core.solace.client.model.RequestProtobuf
import com.google.protobuf.ByteString
import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5Publish
import app.timer.ConnectionParams
import app.timer.ConnectionState
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import app.protocol.proto.ProtoMessageLite

interface TradingClient {

    val isLoggingEnabled: Boolean

    val connectionState: StateFlow<ConnectionState>

    val messages: SharedFlow<Mqtt5Publish>

    suspend fun createSession(credentials: ConnectionParams)

    fun disconnectSession()

    suspend fun createRequest(requestProtobuf: RequestProtobuf, topicName: String): ByteArray

    @Deprecated("Use extension TradingClient.createRequest()")
    suspend fun createRequest(message: ProtoMessageLite, topicName: String): ProtoMessageLite

    /**
     * Builds a message from a numeric payload type, payload bytes and a session token; it is
     * deprecated, like the older createRequest.
     */
    @Deprecated("Use extension TradingClient.createRequest()")
    fun createProtoMessageWithAccountSessionToken(
        payloadType: Int,
        payload: ByteString,
        token: String
    ): ProtoMessageLite
}

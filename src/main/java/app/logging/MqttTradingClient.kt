/*
 * Runs a request/response exchange with an MQTT 5 broker through the HiveMQ async client.
 * createSession splits the host into host and port, builds the client and connects with username
 * and password; the broker's response information becomes the topic that is subscribed to. Each
 * request is published with that topic as its response topic and its client message id as
 * correlation data, and the caller then waits on a StateFlow map until onPublish stores a reply
 * under that id. Publishes that the subscription callback does not take are passed on through
 * messages. createSession must finish successfully before any request, because both the client and
 * the subscription topic are set up there.
 */
package app.logging

import app.network.error.ConnectFailedException
import app.network.error.RequestTimeoutException
import app.protocol.proto.ProtoMessageLite
import app.solace.trace.SolaceConnectionTracer
import app.timer.ConnectionParams
import app.timer.ConnectionState
import app.util3.EMPTY
import com.pelmemex.core.common.di.qualifiers.DispatcherIO
import com.pelmemex.core.common.provider.BuildTypeProvider
import com.pelmemex.core.solace.client.TradingClient
import com.pelmemex.core.solace.client.model.RequestProtobuf
import com.pelmemex.direct.core.performance.PerformanceTraceProvider
import com.google.protobuf.ByteString
import com.hivemq.client.mqtt.MqttGlobalPublishFilter
import com.hivemq.client.mqtt.datatypes.MqttQos
import com.hivemq.client.mqtt.lifecycle.MqttClientDisconnectedContext
import com.hivemq.client.mqtt.lifecycle.MqttDisconnectSource
import com.hivemq.client.mqtt.mqtt5.Mqtt5AsyncClient
import com.hivemq.client.mqtt.mqtt5.Mqtt5Client
import com.hivemq.client.mqtt.mqtt5.message.connect.connack.Mqtt5ConnAck
import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5Publish
import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5PublishResult
import com.hivemq.client.mqtt.mqtt5.message.subscribe.suback.Mqtt5SubAck
import javax.inject.Inject
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.UUID
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.future.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.flow.update

class MqttTradingClient @Inject constructor(
    private val performanceTraceProvider: PerformanceTraceProvider,
    private val serializers: kotlinx.serialization.protobuf.ProtoBuf,
    private val sessionState: SolaceConnectionTracer,
    @DispatcherIO
    private val ioDispatcher: CoroutineDispatcher,
    buildTypeProvider: BuildTypeProvider,
) : TradingClient {

    override val isLoggingEnabled: Boolean = buildTypeProvider.isFlavorEnvironmentDevelopment

    /**
     * Assigned only in createClient, so a request or disconnect before createSession throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var client: Mqtt5AsyncClient

    /**
     * Becomes ConnectedSuccessfully only as the last step of connect, after the subscription is in
     * place.
     */
    private val mutableConnectionState = MutableStateFlow<ConnectionState>(
        ConnectionState.Disconnected
    )

    override val connectionState = mutableConnectionState.asStateFlow()

    /**
     * Used for both requests and the subscription: with at-most-once delivery a lost reply is not
     * resent, and the waiting request ends only by timeout.
     */
    private val qos = MqttQos.AT_MOST_ONCE

    private val charset = Charset.forName("UTF-8")

    /**
     * Blank until connect reads it from the CONNACK; it serves as the subscribe filter and as the
     * response topic of every request.
     */
    private var subscriptionTopic: String = String.EMPTY

    /**
     * Kept apart from responses; handleResponse puts a reply here when its correlation id contains
     * "deprecated".
     */
    private val deprecatedResponses = MutableStateFlow<Map<String, ProtoMessageLite>>(emptyMap())

    /**
     * Keyed by correlation string and held in a StateFlow, so each update wakes every waiting
     * request to check for its own key; the waiting request removes its own entry, and connect
     * clears the whole map.
     */
    private val responses = MutableStateFlow<Map<String, ByteArray>>(emptyMap())

    /**
     * With no collectors, tryEmit drops the message; with collectors, it discards the message once
     * 64 are buffered.
     */
    private val mutableMessages = MutableSharedFlow<Mqtt5Publish>(extraBufferCapacity = 64)

    override val messages = mutableMessages.asSharedFlow()

    /**
     * When it expires, Flow.timeout throws TimeoutCancellationException out of the waiting
     * request.
     */
    private val responseTimeout = 60.toDuration(DurationUnit.SECONDS)

    override suspend fun createRequest(
        request: RequestProtobuf,
        publishTopicName: String,
    ): ByteArray = withContext(ioDispatcher) {
        // Sent as correlation data and used as the map key, so it must be unique among requests in
        // flight and must not contain "deprecated", or the reply lands in the other map.
        val clientMsgId = request.clientMsgId

        val trace = createTrace(request.payloadTypeRequest.number)

        trace.start()

        // The publish future is awaited, so a failed publish surfaces its own error before the
        // response wait below.
        client
            .publishWith()
            .topic(publishTopicName)
            .payload(serializers.encodeToByteArray(RequestProtobuf.serializer(), request))
            .qos(qos)
            .responseTopic(subscriptionTopic)
            .correlationData(clientMsgId.toByteArray())
            .send()
            .whenComplete { result, exception -> checkPublishResult(result, exception) }
            .await()

        // StateFlow gives the current map first and then each update; for id "b" with map {"a"},
        // this waits until handleResponse adds "b".
        val response = responses
            .filter { it.containsKey(clientMsgId) }
            .timeout(responseTimeout)
            .first()
            .getValue(clientMsgId)

        trace.stop()
        // Removes the entry once read, so the map holds only replies that no request has taken
        // yet.
        responses.update { it.minus(clientMsgId) }
        return@withContext response
    }

    @Deprecated("Use extension TradingClient.createRequest()")
    override suspend fun createRequest(
        message: ProtoMessageLite,
        publishTopicName: String,
    ): ProtoMessageLite {
        // Any failure, including the response timeout, is logged with the request details and then
        // rethrown unchanged.
        try {
            logDebug { requestMessage(message, publishTopicName) }

            val trace = createTrace(message.payloadType)

            trace.start()

            client
                .publishWith()
                .topic(publishTopicName)
                .payload(message.toByteArray())
                .qos(qos)
                .responseTopic(subscriptionTopic)
                .correlationData(message.clientMsgId.toByteArray())
                .send()
                .whenComplete { result, exception -> checkPublishResult(result, exception) }
                .await()


            val response = deprecatedResponses
                .filter { responses -> responses.containsKey(message.clientMsgId) }
                .timeout(responseTimeout)
                .first()

            trace.stop()

            // Reads the reply and removes its entry in one step.
            return response
                .getValue(message.clientMsgId)
                .also { deprecatedResponses.update { it.minus(message.clientMsgId) } }

        } catch (exception: Throwable) {

            logError { requestFailedMessage(message, publishTopicName, exception) }

            throw exception
        }
    }

    private fun connectingMessage() = "connecting to server"

    /**
     * Called from whenComplete on the connect future; on failure the tracer is reset before the
     * error reaches connect's await.
     */
    private fun onLoginResult(
        login: String,
        connAck: Mqtt5ConnAck?,
        exception: Throwable?,
    ) {
        if (exception != null) {
            sessionState.reset()
            logError { connectionFailedMessage(exception) }
            throw ConnectFailedException(exception.message.orEmpty())
        }
        sessionState.setConnected()
        logDebug { connectionSuccessMessage(login) }
    }

    private fun connectionSuccessMessage(
        login: String,
    ) = "connection success: login = $login"

    private fun connectionFailedMessage(exception: Throwable) = "connection failed: $exception"

    private fun createClient(host: String, port: Int) {
        logDebug { createClientMessage(host, port) }

        // A fresh random identifier and TLS with the default config are used for each built
        // client.
        client = Mqtt5Client.builder()
            .identifier(generateId())
            .serverHost(host)
            .serverPort(port)
            .sslWithDefaultConfig()
            .addDisconnectedListener { disconnectContext -> onDisconnected(disconnectContext) }
            .buildAsync()
    }

    private fun createClientMessage(host: String, port: Int) = "createClient: host = $host, port = $port"

    /**
     * Only a disconnect not started by the user, while the state still says connected, calls
     * disconnectSession so that the state drops to Disconnected; every disconnect is logged.
     */
    private fun onDisconnected(disconnectContext: MqttClientDisconnectedContext) {
        if (disconnectContext.source != MqttDisconnectSource.USER && isConnected()) {
            disconnectSession()
        }
        logError { disconnectedMessage(disconnectContext) }
    }

    private fun disconnectedMessage(disconnectContext: MqttClientDisconnectedContext) = "disconnected: ${disconnectContext.cause}"

    private fun requestMessage(
        message: ProtoMessageLite,
        publishTopicName: String,
    ) = "REQUEST:\n" +
        "clientMsgId = ${message.clientMsgId}\n" +
        "payloadType = ${message.payloadType}\n" +
        "topicName = $publishTopicName\n" +
        "sessionToken = ${message.sessionToken}\n"

    private fun checkPublishResult(result: Mqtt5PublishResult?, exception: Throwable?) {
        if (exception != null) throw exception
    }

    private fun requestFailedMessage(
        message: ProtoMessageLite,
        publishTopicName: String,
        exception: Throwable,
    ) = "request failed:\n" +
        "clientMsgId = ${message.clientMsgId}\n" +
        "payloadType = ${message.payloadType}\n" +
        "topicName = $publishTopicName\n" +
        "sessionToken = ${message.sessionToken}\n" +
        "exception = $exception\n"

    private fun createSessionFailedMessage(e: Exception) = "createSession failed $e"

    private fun closeSessionMessage() = "session.closeSession()"

    private fun disconnectFailedMessage(e: Exception) = "disconnectSession failed: $e"

    private fun generateId() = UUID.randomUUID().toString()

    internal fun createTrace(messageType: Int) = performanceTraceProvider.newTrace("MQTT_request_$messageType")

    private fun isConnected() = mutableConnectionState.value == ConnectionState.ConnectedSuccessfully

    /**
     * REMAINING passes on only publishes that no subscription callback consumed, so replies
     * handled by onPublish do not appear in messages.
     */
    private fun listenForMessages() = client.publishes(MqttGlobalPublishFilter.REMAINING, ::emitMessage)

    private fun emitMessage(response: Mqtt5Publish) {
        mutableMessages.tryEmit(response)
    }

    private suspend fun subscribe() {
        client
            .subscribeWith()
            .topicFilter(subscriptionTopic)
            .qos(qos)
            .callback(::onPublish)
            .send()
            .whenComplete { subAck, exception -> onSubscribeResult(subAck, exception) }.await()
    }

    /**
     * Publishes without correlation data are ignored; a parse failure is logged and swallowed, so
     * the matching request waits until its timeout.
     */
    private fun onPublish(response: Mqtt5Publish) {
        try {
            response.correlationData.ifPresent { handleResponse(response, it) }
        } catch (e: Exception) {
            logError { responseParseErrorMessage(e) }
        }
    }

    // Responses to deprecated requests carry a "deprecated" correlation id and a proto payload
    private fun handleResponse(response: Mqtt5Publish, correlationData: ByteBuffer) {
        // Decodes as UTF-8 to get the key that createRequest waits on.
        val correlationDataString = charset.decode(correlationData).toString()
        // A substring match, so ids built by createProtoMessageWithAccountSessionToken, such as
        // "deprecated_<uuid>", go to the proto map.
        if (correlationDataString.contains("deprecated")) {
            val protoMessage = ProtoMessageLite.parseFrom(response.payloadAsBytes)
            logDebug { responseMessage(protoMessage) }
            deprecatedResponses.update { it.plus(correlationDataString to protoMessage) }
        } else {
            responses.update { it.plus(correlationDataString to response.payloadAsBytes) }
        }
    }

    private fun responseMessage(protoMessage: ProtoMessageLite) = "RESPONSE:\n" +
        "clientMsgId = ${protoMessage.clientMsgId}\n" +
        "payloadType = ${protoMessage.payloadType}\n" +
        "sessionToken = ${protoMessage.sessionToken}\n"

    private fun responseParseErrorMessage(e: Exception) = "Response parse error: $e"

    private fun onSubscribeResult(subAck: Mqtt5SubAck?, exception: Throwable?) {
        if (exception != null) {
            logError { subscribeFailedMessage(exception) }
            throw exception
        }
        logDebug { subscribeSuccessMessage() }
    }

    private fun subscribeFailedMessage(exception: Throwable) = "subscribe to topic - $subscriptionTopic is failed: $exception"

    private fun subscribeSuccessMessage() = "subscribe to topic - $subscriptionTopic is success"

    private fun setConnectionState(connectionState: ConnectionState) {
        mutableConnectionState.update { connectionState }
    }

    /**
     * Replies left from an earlier session are cleared first so they cannot satisfy new waits; the
     * tracer is restarted before the connect attempt.
     */
    private suspend fun connect(login: String, password: ByteArray) {
        logDebug { connectingMessage() }

        responses.value = emptyMap()
        deprecatedResponses.value = emptyMap()

        sessionState.reset()
        sessionState.start()

        // cleanStart drops any earlier session state, 65535 is the largest keep-alive MQTT allows,
        // and requestResponseInformation asks the broker for the response topic read below.
        val connAck = client
            .connectWith()
            .simpleAuth()
            .username(login)
            .password(password)
            .applySimpleAuth()
            .restrictions()
            .requestResponseInformation(true)
            .applyRestrictions()
            .keepAlive(65535)
            .cleanStart(true)
            .send()
            .whenComplete { connAck, exception -> onLoginResult(login, connAck, exception) }
            .await()

        // The broker returns the response topic to subscribe to in the response information
        subscriptionTopic = connAck.responseInformation.orElse(null)?.toString() ?: ""
        // A missing topic aborts connect; createSession catches this and sets ConnectionFailed.
        if (subscriptionTopic.isBlank()) {
            throw RequestTimeoutException("Subscription topic is null or blank")
        }

        // Subscribing comes before the state change, so isConnected turns true only once replies
        // can be received.
        subscribe()
        listenForMessages()
        setConnectionState(ConnectionState.ConnectedSuccessfully)
    }

    @Deprecated("Use extension TradingClient.createRequest()")
    override fun createProtoMessageWithAccountSessionToken(
        payloadType: Int,
        message: ByteString,
        accountSessionToken: String,
    ): ProtoMessageLite {
        val protoMessage = ProtoMessageLite.newBuilder()
        // The prefix is what handleResponse looks for to route the reply to deprecatedResponses.
        protoMessage.clientMsgId = "deprecated_${generateId()}"
        protoMessage.payloadType = payloadType
        protoMessage.payload = message
        protoMessage.sessionToken = accountSessionToken
        return protoMessage.build()
    }

    /**
     * Does nothing while already connected; any Exception, including a failed connect, is logged
     * and turns the state into ConnectionFailed instead of reaching the caller.
     */
    override suspend fun createSession(connectionParams: ConnectionParams) {
        try {
            if (!isConnected()) {
                // An earlier client that is still connected is disconnected before it is replaced;
                // the returned future is not awaited.
                if (::client.isInitialized && client.state.isConnected) client.disconnect()
                // Expects "host:port": "h:8883" gives host "h" and port 8883; a host with no colon
                // throws IndexOutOfBoundsException, and a non-numeric port throws
                // NumberFormatException, and both end in ConnectionFailed.
                createClient(connectionParams.host.split(":")[0], connectionParams.host.split(":")[1].toInt())
                connect(connectionParams.login, connectionParams.password.toByteArray())
            }
        } catch (e: Exception) {
            logError { createSessionFailedMessage(e) }
            setConnectionState(ConnectionState.ConnectionFailed)
        }
    }

    /**
     * Acts only while connected; both the normal path and the error path leave the state
     * Disconnected.
     */
    override fun disconnectSession() {
        try {
            if (isConnected()) {
                logDebug { closeSessionMessage() }
                client.disconnect()
                setConnectionState(ConnectionState.Disconnected)
            }
        } catch (e: Exception) {
            logError { disconnectFailedMessage(e) }
            setConnectionState(ConnectionState.Disconnected)
        }
    }
}

/*
 * Sends ping requests to a trading server over a client session and exposes that client's
 * connection state. Connecting and disconnecting are passed straight to the injected
 * TradingClient, which presumably needs a session from connectSolace before ping can get an
 * answer. A ping encodes a timestamped request into a protobuf envelope carrying a fresh message
 * id and the session token, then sends it to the topic named by the credentials' plugin. The reply
 * envelope's payload type decides how its payload is decoded. Every step is logged with the token
 * masked, and the resulting Outcome is only reported to Timber when it is an error.
 */
package trading.session

import timber.log.Timber
import app.logging.logDebug
import app.logging.logError
import app.network.ConnectionException
import app.timer.ConnectionParams
import app.timer.ConnectionState
import app.trading3.TradingCredentials
import app.util.defaultJson
import app.util.defaultProtoBuf
import app.util3.orEmpty
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ConnectionError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.core.solace.client.TradingClient
import com.pelmemex.core.solace.client.model.ErrorProtobuf
import com.pelmemex.core.solace.client.model.PayloadTypeRequest
import com.pelmemex.core.solace.client.model.PayloadTypeResponse
import com.pelmemex.core.solace.client.model.RequestProtobuf
import com.pelmemex.core.solace.client.model.ResponseProtobuf
import com.pelmemex.core.solace.common.protobuf.OrderErrorProtobuf
import com.pelmemex.feature.trading.core.data.datasource.session.SessionDataSource
import com.pelmemex.feature.trading.core.data.model.request.PingRequest
import com.pelmemex.feature.trading.core.data.model.response.PingResponse
import com.pelmemex.feature.trading.core.domain.model.SolaceExecutionError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class SolaceSessionDataSource @Inject constructor(
    private val client: TradingClient,
) : SessionDataSource {

    /**
     * The client's own StateFlow is shared, so every collector sees the same state the client
     * publishes.
     */
    override val connectionState: StateFlow<ConnectionState> = client.connectionState

    /**
     * A getter is used instead of an initializer because executionErrors is declared further down;
     * a backing-field initializer here would run first, in textual order, and read null.
     */
    override val executionError: Flow<SolaceExecutionError>
        get() = executionErrors

    override suspend fun connectSolace(parameters: ConnectionParams) {
        client.createSession(parameters)
    }

    override suspend fun disconnectSolace() {
        client.disconnectSession()
    }

    /**
     * Returns nothing to the caller; success or failure is reflected only in the logs.
     */
    override suspend fun ping(
        tradingCredentials: TradingCredentials,
    ) {
        val payloadType = PayloadTypeRequest.Ping
        // A random id per call lets the request log line be matched with its response or failure
        // lines.
        val clientMessageId = UUID.randomUUID().toString()
        val pingRequest = PingRequest(
            timestamp = System.currentTimeMillis() / 1000,
        )
        val requestPayload = RequestProtobuf(
            payloadTypeRequest = payloadType,
            payload = defaultProtoBuf.encodeToByteArray(
                serializer = PingRequest.serializer(),
                value = pingRequest,
            ),
            clientMsgId = clientMessageId,
            sessionToken = tradingCredentials.credentials,
        )

        // runCatching traps every Throwable thrown by the send, decode and logging steps,
        // including coroutine cancellation, so getOrElse below has to sort out which ones to
        // rethrow.
        runCatching {
            client.logDebug {
                "=".repeat(50) +
                "\nMQTT request:\n" +
                "payloadType = $payloadType - ${payloadType.number}\n" +
                "clientMsgId = $clientMessageId\n" +
                "topicName = ${tradingCredentials.plugin}\n" +
                "sessionToken = ***\n" +
                "data = ${defaultJson.encodeToString(
                    serializer = PingRequest.serializer(),
                    value = pingRequest,
                )}\n" +
                "=".repeat(50) +
                "\n"
            }

            val bytesResponse = client.createRequest(
                requestProtobuf = requestPayload,
                topicName = tradingCredentials.plugin,
            )

            val rawResponse = defaultProtoBuf.decodeFromByteArray(
                deserializer = ResponseProtobuf.serializer(),
                bytes = bytesResponse,
            )
            val payloadTypeResponse = rawResponse.payloadTypeResponse

            // The response type, not the payload contents, decides which serializer decodes the
            // payload.
            when (payloadTypeResponse) {
                PayloadTypeResponse.Error -> {
                    // orEmpty means a null payload is decoded from an empty array rather than
                    // rejected here.
                    val error = defaultProtoBuf.decodeFromByteArray(
                        deserializer = ErrorProtobuf.serializer(),
                        bytes = rawResponse.payload.orEmpty(),
                    )

                    client.logError {
                        "MQTT response:\n" +
                        "payloadType = ${rawResponse.payloadTypeResponse} - ${rawResponse.payloadTypeResponse.number}\n" +
                        "clientMsgId = $clientMessageId\n" +
                        "topicName = ${tradingCredentials.plugin}\n" +
                        "sessionToken = ***\n" +
                        "data = ${defaultJson.encodeToString(
                            serializer = ErrorProtobuf.serializer(),
                            value = error,
                        )}\n"
                    }

                    // The server's error message is flattened to its string form inside an
                    // UnfamiliarError.
                    Outcome.Error(UnfamiliarError(message = error.toString()))
                }
                PayloadTypeResponse.OrderError -> {
                    // Decodes the payload field, as the Error branch above does.
                    val orderError = defaultProtoBuf.decodeFromByteArray(
                        deserializer = OrderErrorProtobuf.serializer(),
                        bytes = rawResponse.payload.orEmpty(),
                    )

                    client.logError {
                        "MQTT response:\n" +
                        "payloadType = ${rawResponse.payloadTypeResponse} - ${rawResponse.payloadTypeResponse.number}\n" +
                        "clientMsgId = $clientMessageId\n" +
                        "topicName = ${tradingCredentials.plugin}\n" +
                        "sessionToken = ***\n" +
                        "data = ${defaultJson.encodeToString(
                            serializer = OrderErrorProtobuf.serializer(),
                            value = orderError,
                        )}\n"
                    }

                    Outcome.Error(UnfamiliarError(message = orderError.toString()))
                }
                else -> {
                    // Unlike the two error branches, a successful reply without a payload is
                    // reported as an error instead of being decoded from empty bytes.
                    if (rawResponse.payload == null) {
                        return@runCatching Outcome.Error(
                            UnfamiliarError(message = "Payload is null")
                        )
                    }

                    // The null check just above is what keeps the non-null assertion from
                    // throwing.
                    val response = defaultProtoBuf.decodeFromByteArray(
                        deserializer = PingResponse.serializer(),
                        bytes = rawResponse.payload!!,
                    )
                    client.logDebug {
                        "=".repeat(50) +
                        "\nMQTT response:\n" +
                        "payloadType = ${rawResponse.payloadTypeResponse} - ${rawResponse.payloadTypeResponse.number}\n" +
                        "clientMsgId = $clientMessageId\n" +
                        "topicName = ${tradingCredentials.plugin}\n" +
                        "sessionToken = ***\n" +
                        "data = ${defaultJson.encodeToString(
                            serializer = PingResponse.serializer(),
                            value = response,
                        )}\n" +
                        "=".repeat(50) +
                        "\n"
                    }
                    Outcome.Success(response)
                }
            }
        }.getOrElse { exception ->
            // Only exceptions are handled here; errors and cancellation propagate
            if (exception !is Exception || exception is CancellationException) throw exception

            client.logError {
                "=".repeat(50) +
                "\nMQTT request failed:\n" +
                "payloadType = ${PayloadTypeRequest.Ping} - ${payloadType.number}\n" +
                "clientMsgId = $clientMessageId\n" +
                "topicName = ${tradingCredentials.plugin}\n" +
                "sessionToken = ***\n" +
                "exception = $exception\n" +
                "=".repeat(50) +
                "\n"
            }

            // Only ConnectionException is told apart; any other exception, such as a decoding
            // failure, is wrapped unchanged in UnfamiliarError.
            val error = when (exception) {
                is ConnectionException -> {
                    // The original connection exception is not kept; only the UNSPECIFIED type
                    // survives.
                    ConnectionError(ConnectionError.Type.UNSPECIFIED)
                }
                else -> {
                    UnfamiliarError(exception)
                }
            }
            Outcome.Error(error)
        }.also { outcome ->
            if (outcome is Outcome.Error) {
                // Runs for server error replies, a missing payload and caught exceptions alike.
                Timber.e(outcome.cause.toString())
            }
        }
    }

    /**
     * A MutableSharedFlow with default settings has no replay, so a collector only receives errors
     * emitted after it subscribes, and an emit with no subscribers is dropped.
     */
    private val executionErrors = MutableSharedFlow<SolaceExecutionError>()
}

/*
 * Turns spot-quote subscribe and unsubscribe calls into protobuf requests sent over a
 * TradingClient topic, and turns the replies into Outcome values. Each public method builds its
 * typed request. One of two private helpers then wraps it in a RequestProtobuf with a fresh client
 * message id and the session token, sends it, decodes the ResponseProtobuf envelope and branches
 * on its response type. Error and OrderError replies, caught exceptions and a missing success
 * payload all become Outcome.Error, while cancellation is rethrown. The three log builders share
 * one layout and never print the session token itself.
 */
package app.solace.mapping

import app.network.ConnectionException
import app.logging.logDebug
import app.logging.logError
import app.util.defaultJson
import app.util.defaultProtoBuf
import app.util3.orEmpty
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ConnectionError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.core.solace.client.TradingClient
import com.pelmemex.core.solace.client.model.ErrorProtobuf
import com.pelmemex.core.solace.client.model.PayloadTypeRequest
import com.pelmemex.core.solace.client.model.PayloadTypeResponse
import com.pelmemex.core.solace.client.model.RequestProtobuf
import com.pelmemex.core.solace.client.model.ResponseProtobuf
import com.pelmemex.core.solace.common.protobuf.OrderErrorProtobuf
import com.pelmemex.feature.trading.price_updates.data.datasource.PriceUpdatesDataSource
import com.pelmemex.feature.trading.price_updates.data.model.SubscribeSpotQuotesRequest
import com.pelmemex.feature.trading.price_updates.data.model.SubscribeSpotQuotesResponse
import com.pelmemex.feature.trading.price_updates.data.model.SymbolPriceResponse
import com.pelmemex.feature.trading.price_updates.data.model.UnsubscribeSpotQuotesRequest
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.serializer

/**
 * Holds no state besides the client, so calls only share the TradingClient, and each request gets
 * its own message id.
 */
class PriceUpdatesDataSourceImpl @Inject constructor(
    private val client: TradingClient,
) : PriceUpdatesDataSource {

    /**
     * Returns only the prices list from the subscribe reply, and passes an error outcome from the
     * helper through unchanged. The Set drops duplicate symbols before they become a list, and the
     * list follows the set's iteration order.
     */
    override suspend fun subscribeSymbols(
        topicName: String,
        sessionToken: String,
        symbols: Set<String>,
    ): Outcome<List<SymbolPriceResponse>, RemoteError<*>> {
        val payloadType = PayloadTypeRequest.SubscribeSpotQuotes
        val request = SubscribeSpotQuotesRequest(
            payloadType,
            symbols.toList(),
            true,
        )
        // The response type is given explicitly because the helper is reified on it and uses
        // serializer<SubscribeSpotQuotesResponse>() to decode the reply payload.
        val outcome = executeSubscribeServerRequest<SubscribeSpotQuotesRequest, SubscribeSpotQuotesResponse>(
            payloadType = payloadType,
            requestData = request,
            serializer = SubscribeSpotQuotesRequest.serializer(),
            topicName = topicName,
            sessionToken = sessionToken,
        )
        return when (outcome) {
            is Outcome.Success -> Outcome.Success(outcome.data.prices)
            is Outcome.Error -> outcome
        }
    }

    /**
     * Uses the helper that ignores the reply payload, so any non-error reply yields Success(Unit)
     * whatever it carries.
     */
    override suspend fun unsubscribeSymbols(
        topicName: String,
        sessionToken: String,
        symbols: Set<String>,
    ): Outcome<Unit, RemoteError<*>> {
        val payloadType = PayloadTypeRequest.UnsubscribeSpotQuotes
        val request = UnsubscribeSpotQuotesRequest(
            payloadType,
            symbols.toList(),
            true,
        )
        return executeServerRequest(
            payloadType = payloadType,
            requestData = request,
            serializer = UnsubscribeSpotQuotesRequest.serializer(),
            topicName = topicName,
            sessionToken = sessionToken,
        )
    }


    /**
     * Inline with a reified TResponse so that serializer<TResponse>() can be resolved at each call
     * site. The request payload is encoded before the try block, so a failure there propagates to
     * the caller as an exception instead of becoming Outcome.Error.
     */
    private suspend inline fun <TRequest, reified TResponse> executeSubscribeServerRequest(
        payloadType: PayloadTypeRequest,
        requestData: TRequest,
        serializer: SerializationStrategy<TRequest>,
        topicName: String,
        sessionToken: String,
    ): Outcome<TResponse, RemoteError<*>> {
        // A fresh random id per call ties together the request, response and failure log entries
        // of one exchange.
        val clientMsgId = UUID.randomUUID().toString()
        val requestProtobuf = RequestProtobuf(
            payloadTypeRequest = payloadType,
            payload = defaultProtoBuf.encodeToByteArray(serializer, requestData),
            clientMsgId = clientMsgId,
            sessionToken = sessionToken,
        )
        return try {
            client.logDebug {
                buildRequestLog(payloadType, clientMsgId, topicName, sessionToken, requestData, serializer)
            }
            // Any exception from sending, or from decoding the envelope on the next line, is
            // caught below and mapped by its type.
            val result = client.createRequest(requestProtobuf, topicName)
            val responseProtobuf = defaultProtoBuf.decodeFromByteArray(ResponseProtobuf.serializer(), result)
            // Only Error and OrderError count as failures. Every other response type goes to the
            // success branch, including one that does not match the request that was sent.
            when (responseProtobuf.payloadTypeResponse) {
                PayloadTypeResponse.Error -> {
                    // A null payload is replaced by an empty byte array, so the decode still runs
                    // when the server sent no body.
                    val errorProtobuf = defaultProtoBuf.decodeFromByteArray(
                        ErrorProtobuf.serializer(),
                        responseProtobuf.payload.orEmpty(),
                    )
                    client.logError {
                        buildResponseLog(
                            responseProtobuf.payloadTypeResponse,
                            clientMsgId,
                            topicName,
                            sessionToken,
                            errorProtobuf,
                            ErrorProtobuf.serializer(),
                            framed = false,
                        )
                    }
                    // The message is the decoded error object's toString(), so callers receive no
                    // structured error code.
                    Outcome.Error(
                        cause = UnfamiliarError(
                            message = errorProtobuf.toString(),
                        )
                    )
                }
                // Handled like Error, except that the payload is decoded with OrderErrorProtobuf's
                // serializer.
                PayloadTypeResponse.OrderError -> {
                    val orderErrorProtobuf = defaultProtoBuf.decodeFromByteArray(
                        OrderErrorProtobuf.serializer(),
                        responseProtobuf.payload.orEmpty(),
                    )
                    client.logError {
                        buildResponseLog(
                            responseProtobuf.payloadTypeResponse,
                            clientMsgId,
                            topicName,
                            sessionToken,
                            orderErrorProtobuf,
                            OrderErrorProtobuf.serializer(),
                            framed = false,
                        )
                    }
                    Outcome.Error(
                        cause = UnfamiliarError(
                            message = orderErrorProtobuf.toString(),
                        )
                    )
                }
                else -> {
                    // The payload is decoded as TResponse only when it is present. A success-type
                    // reply with a null payload becomes an UnfamiliarError with a fixed message.
                    responseProtobuf.payload?.let {
                        val responseData = defaultProtoBuf.decodeFromByteArray(
                            serializer<TResponse>(),
                            it,
                        )
                        client.logDebug {
                            buildResponseLog(
                                responseProtobuf.payloadTypeResponse,
                                clientMsgId,
                                topicName,
                                sessionToken,
                                responseData,
                                serializer<TResponse>(),
                                framed = true,
                            )
                        }
                        Outcome.Success(responseData)
                    } ?: run {
                        Outcome.Error(
                            cause = UnfamiliarError(
                                message = "Payload is null",
                            )
                        )
                    }
                }
            }
        } catch (ex: CancellationException) {
            // Cancellation is rethrown so that the coroutine actually stops. This catch must stay
            // above the Exception catch, because CancellationException is itself an Exception and
            // would otherwise be turned into an error outcome.
            throw ex
        } catch (ex: Exception) {
            client.logError {
                buildRequestFailedLog(
                    payloadType,
                    clientMsgId,
                    topicName,
                    sessionToken,
                    ex,
                )
            }
            // Only ConnectionException maps to a connection error, always with type UNSPECIFIED.
            // Anything else, including a failure to decode the reply, is kept inside an
            // UnfamiliarError.
            val error = when (ex) {
                is ConnectionException -> ConnectionError(ConnectionError.Type.UNSPECIFIED)
                else -> UnfamiliarError(throwable = ex)
            }
            Outcome.Error(cause = error)
        }
    }

    /**
     * Follows the same flow as executeSubscribeServerRequest, but is neither inline nor reified
     * because the reply payload is never decoded. It only tells error replies apart from all
     * others.
     */
    private suspend fun <TRequest> executeServerRequest(
        payloadType: PayloadTypeRequest,
        requestData: TRequest,
        serializer: SerializationStrategy<TRequest>,
        topicName: String,
        sessionToken: String,
    ): Outcome<Unit, RemoteError<*>> {
        val clientMsgId = UUID.randomUUID().toString()
        val requestProtobuf = RequestProtobuf(
            payloadTypeRequest = payloadType,
            payload = defaultProtoBuf.encodeToByteArray(serializer, requestData),
            clientMsgId = clientMsgId,
            sessionToken = sessionToken,
        )
        return try {
            client.logDebug {
                buildRequestLog(payloadType, clientMsgId, topicName, sessionToken, requestData, serializer)
            }
            val result = client.createRequest(requestProtobuf, topicName)
            val responseProtobuf = defaultProtoBuf.decodeFromByteArray(ResponseProtobuf.serializer(), result)
            when (responseProtobuf.payloadTypeResponse) {
                PayloadTypeResponse.Error -> {
                    val errorProtobuf = defaultProtoBuf.decodeFromByteArray(
                        ErrorProtobuf.serializer(),
                        responseProtobuf.payload.orEmpty(),
                    )
                    client.logError {
                        buildResponseLog(
                            responseProtobuf.payloadTypeResponse,
                            clientMsgId,
                            topicName,
                            sessionToken,
                            errorProtobuf,
                            ErrorProtobuf.serializer(),
                            framed = false,
                        )
                    }
                    Outcome.Error(
                        cause = UnfamiliarError(
                            message = errorProtobuf.toString(),
                        )
                    )
                }
                PayloadTypeResponse.OrderError -> {
                    val orderErrorProtobuf = defaultProtoBuf.decodeFromByteArray(
                        OrderErrorProtobuf.serializer(),
                        responseProtobuf.payload.orEmpty(),
                    )
                    client.logError {
                        buildResponseLog(
                            responseProtobuf.payloadTypeResponse,
                            clientMsgId,
                            topicName,
                            sessionToken,
                            orderErrorProtobuf,
                            OrderErrorProtobuf.serializer(),
                            framed = false,
                        )
                    }
                    Outcome.Error(
                        cause = UnfamiliarError(
                            message = orderErrorProtobuf.toString(),
                        )
                    )
                }
                else -> {
                    // The success log writes Unit through its serializer instead of the received
                    // payload, so its data line shows no server content.
                    client.logDebug {
                        buildResponseLog(
                            responseProtobuf.payloadTypeResponse,
                            clientMsgId,
                            topicName,
                            sessionToken,
                            Unit,
                            serializer<Unit>(),
                            framed = true,
                        )
                    }
                    Outcome.Success(Unit)
                }
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            client.logError {
                buildRequestFailedLog(
                    payloadType,
                    clientMsgId,
                    topicName,
                    sessionToken,
                    ex,
                )
            }
            // Mapped exactly as in the subscribe helper, so both paths report the same error types
            // to callers.
            val error = when (ex) {
                is ConnectionException -> ConnectionError(ConnectionError.Type.UNSPECIFIED)
                else -> UnfamiliarError(throwable = ex)
            }
            Outcome.Error(cause = error)
        }
    }

    /**
     * Builds a multi-line request log between two 50-character separator lines. The data is
     * rendered as JSON with the same serializer that produced the protobuf payload, so the logged
     * fields match what was encoded.
     */
    private fun <T> buildRequestLog(
        payloadType: PayloadTypeRequest,
        clientMsgId: String?,
        topicName: String,
        sessionToken: String,
        data: T,
        serializer: SerializationStrategy<T>,
    ): String = buildString {
        append("=".repeat(50)).appendLine()
        append("MQTT request:").appendLine()
        append("payloadType = $payloadType - ${payloadType.number}").appendLine()
        append("clientMsgId = $clientMsgId").appendLine()
        append("topicName = $topicName").appendLine()
        // The token value is never written, only whether it is empty.
        append("sessionToken = ${if (sessionToken.isEmpty()) "<empty>" else "<hidden>"}").appendLine()
        append("data = ${defaultJson.encodeToString(serializer, data)}").appendLine()
        append("=".repeat(50)).appendLine()
    }

    // Successful responses are framed with separator lines, error responses are not.
    private fun <T> buildResponseLog(
        payloadType: PayloadTypeResponse,
        clientMsgId: String?,
        topicName: String,
        sessionToken: String,
        data: T,
        serializer: SerializationStrategy<T>,
        framed: Boolean,
    ): String = buildString {
        if (framed) {
            append("=".repeat(50)).appendLine()
        }
        append("MQTT response:").appendLine()
        append("payloadType = $payloadType - ${payloadType.number}").appendLine()
        append("clientMsgId = $clientMsgId").appendLine()
        append("topicName = $topicName").appendLine()
        append("sessionToken = ${if (sessionToken.isEmpty()) "<empty>" else "<hidden>"}").appendLine()
        // Error objects are rendered as JSON through the serializer passed in, which is the same
        // one used to decode them.
        append("data = ${defaultJson.encodeToString(serializer, data)}").appendLine()
        if (framed) {
            append("=".repeat(50)).appendLine()
        }
    }

    /**
     * Writes the exception through its toString(), which gives its class and message but no stack
     * trace.
     */
    private fun buildRequestFailedLog(
        payloadType: PayloadTypeRequest,
        clientMsgId: String?,
        topicName: String,
        sessionToken: String,
        exception: Exception,
    ): String = buildString {
        append("=".repeat(50)).appendLine()
        append("MQTT request failed:").appendLine()
        append("payloadType = $payloadType - ${payloadType.number}").appendLine()
        append("clientMsgId = $clientMsgId").appendLine()
        append("topicName = $topicName").appendLine()
        append("sessionToken = ${if (sessionToken.isEmpty()) "<empty>" else "<hidden>"}").appendLine()
        // The payload type and message id are logged here as well, so a failed exchange can be
        // matched to its earlier request entry by clientMsgId.
        append("exception = $exception").appendLine()
        append("=".repeat(50)).appendLine()
    }

}

/*
 * Sends one request for a filtered symbol list over the trading client and turns the reply into an
 * Outcome. The method builds a protobuf request envelope from the symbol names and credentials and
 * logs it. It sends the envelope to the topic taken from the credentials, then decodes the reply
 * envelope and branches on its payload type. Error replies, a missing payload and thrown
 * exceptions all become Outcome.Error values, except coroutine cancellation, which is rethrown.
 */
package app.solace.symbols

import app.network.ConnectionException
import app.logging.TradingLogger
import app.trading3.TradingCredentials
import app.util.JsonSupport
import app.util.ProtoBufSupport
import app.util3.orEmpty
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ConnectionError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.core.solace.client.TradingClient
import com.pelmemex.core.solace.client.model.PayloadTypeRequest
import com.pelmemex.core.solace.client.model.PayloadTypeResponse
import com.pelmemex.core.solace.client.model.RequestProtobuf
import com.pelmemex.core.solace.client.model.ResponseProtobuf
import com.pelmemex.core.solace.client.model.ErrorProtobuf
import com.pelmemex.core.solace.common.protobuf.OrderErrorProtobuf
import com.pelmemex.core.solace.common.protobuf.request.FilteredSymbolsRequest
import com.pelmemex.core.solace.common.protobuf.response.FilteredSymbolsResponse
import kotlinx.serialization.encodeToString
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Holds no state beyond the injected client, so one instance can serve any number of calls, each
 * with its own message id.
 */
class FilteredSymbolsClient @Inject constructor(
    private val client: TradingClient,
) {

    /**
     * Returns Success only when the reply type is neither Error nor OrderError and its payload
     * decodes as FilteredSymbolsResponse; every other path, including exceptions from sending or
     * decoding, yields Error.
     */
    suspend fun loadFilteredSymbols(
        symbolNames: List<String>,
        credentials: TradingCredentials,
    ): Outcome<FilteredSymbolsResponse, RemoteError<*>> {

        val payloadType = PayloadTypeRequest.FilteredSymbolList
        val data = FilteredSymbolsRequest(symbolNames = symbolNames)
        // The credentials' service value serves as the topic the request is sent to, and their
        // credentials value is the session token placed in the envelope.
        val topicName = credentials.service
        val sessionToken = credentials.credentials
        // A fresh random id for each call; the same id goes into the envelope and into every log
        // entry of this call, so request and response logs can be matched.
        val clientMsgId = UUID.randomUUID().toString()

        val protoBuf = ProtoBufSupport.defaultProtoBuf
        // The symbol names are protobuf-encoded into bytes and carried as the envelope's payload,
        // alongside the payload type that tells the receiver how to read them.
        val protobuf = RequestProtobuf(
            payloadTypeRequest = payloadType,
            sessionToken = sessionToken,
            clientMsgId = clientMsgId,
            payload = protoBuf.encodeToByteArray(FilteredSymbolsRequest.serializer(), data)
        )

        return try {
            // The message is built inside a lambda handed to the logger, and the session token is
            // always written as *** so it never reaches the log.
            TradingLogger.logDebug(client) {
                buildString {
                    appendLine("=".repeat(50))
                    appendLine("MQTT request:")
                    appendLine("payloadType = $payloadType - ${payloadType.number}")
                    appendLine("clientMsgId = $clientMsgId")
                    appendLine("topicName = $topicName")
                    appendLine("sessionToken = ***")
                    appendLine("data = ${JsonSupport.defaultJson.encodeToString(value = data)}")
                    appendLine("=".repeat(50))
                }
            }
            // Suspends until the reply arrives and returns its raw bytes, which are decoded as the
            // generic response envelope before the payload type is inspected.
            val responseBinary = client.createRequest(protobuf, topicName)
            val response = protoBuf.decodeFromByteArray(ResponseProtobuf.serializer(), responseBinary)
            // Both error branches return early; any other response type falls through to decoding
            // the expected success payload.
            when (val responseType = response.payloadTypeResponse) {
                PayloadTypeResponse.Error -> {
                    val error = protoBuf.decodeFromByteArray(
                        deserializer = ErrorProtobuf.serializer(),
                        bytes = response.payload.orEmpty()
                    )
                    TradingLogger.logError(client) {
                        buildString {
                            appendLine("MQTT response:")
                            appendLine("payloadType = $responseType - ${responseType.number}")
                            appendLine("clientMsgId = $clientMsgId")
                            appendLine("topicName = $topicName")
                            appendLine("sessionToken = ***")
                            appendLine("data = ${JsonSupport.defaultJson.encodeToString(value = error)}")
                        }
                    }
                    // The decoded error object's string form becomes the error message, so the
                    // caller gets no structured error fields.
                    return Outcome.Error(
                        UnfamiliarError(error.toString())
                    )
                }

                PayloadTypeResponse.OrderError -> {
                    // Order errors are decoded from the response payload
                    val error = protoBuf.decodeFromByteArray(
                        deserializer = OrderErrorProtobuf.serializer(),
                        bytes = response.payload.orEmpty()
                    )
                    TradingLogger.logError(client) {
                        buildString {
                            appendLine("MQTT response:")
                            appendLine("payloadType = $responseType - ${responseType.number}")
                            appendLine("clientMsgId = $clientMsgId")
                            appendLine("topicName = $topicName")
                            appendLine("sessionToken = ***")
                            appendLine("data = ${JsonSupport.defaultJson.encodeToString(value = error)}")
                        }
                    }
                    return Outcome.Error(
                        UnfamiliarError(error.toString())
                    )
                }

                else -> Unit
            }
            // Checked after the error branches, so a success-typed reply with no payload becomes
            // an "Payload is null" error instead of a decode attempt.
            if (response.payload == null) {
                return Outcome.Error(UnfamiliarError("Payload is null"))
            }
            val result = protoBuf.decodeFromByteArray(
                deserializer = FilteredSymbolsResponse.serializer(),
                bytes = response.payload!!
            )
            TradingLogger.logDebug(client) {
                buildString {
                    appendLine("=".repeat(50))
                    appendLine("MQTT response:")
                    appendLine("payloadType = ${response.payloadTypeResponse} - ${response.payloadTypeResponse.number}")
                    appendLine("clientMsgId = $clientMsgId")
                    appendLine("topicName = $topicName")
                    appendLine("sessionToken = ***")
                    appendLine("data = ${JsonSupport.defaultJson.encodeToString(value = result)}")
                    appendLine("=".repeat(50))
                }
            }
            Outcome.Success(data = result)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            TradingLogger.logError(client) {
                buildString {
                    appendLine("=".repeat(50))
                    appendLine("MQTT request failed:")
                    appendLine("payloadType = $payloadType - ${payloadType.number}")
                    appendLine("clientMsgId = $clientMsgId")
                    appendLine("topicName = $topicName")
                    appendLine("sessionToken = ***")
                    appendLine("exception = $exception")
                    appendLine("=".repeat(50))
                }
            }
            // Only ConnectionException maps to a connection error; every other failure, such as a
            // protobuf decoding failure, is wrapped whole in UnfamiliarError.
            Outcome.Error(
                when (exception) {
                    is ConnectionException -> ConnectionError(type = ConnectionError.Type.UNSPECIFIED)
                    else -> UnfamiliarError(exception)
                }
            )
        }
    }
}

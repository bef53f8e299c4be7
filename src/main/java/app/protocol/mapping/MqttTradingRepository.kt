/*
 * Wraps three trading calls (favourites, margin for an order, and the instrument list) in a shared
 * protobuf request/reply envelope, and hands every result to the caller as an Outcome. Each call
 * builds its typed request, encodes it into the envelope's payload bytes, and sends it on a topic
 * taken from TradingCredentials. The reply's type field picks the path: an error body, or a typed
 * body decoded from the payload. No state is shared between calls apart from the injected client
 * and Json. Calls do not depend on each other and can be made in any order.
 */
package app.protocol.mapping

import app.logging.TradingLogger
import app.trading3.TradingCredentials
import app.uikit.button.OrderSide
import app.util.JsonSupport
import app.util.ProtoBufSupport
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
import com.pelmemex.core.solace.common.protobuf.OrderSideProtobuf
import com.pelmemex.core.solace.common.protobuf.OrderTypeProtobuf
import com.pelmemex.feature.trading.core.data.model.request.GetSettingsRequest
import com.pelmemex.feature.trading.core.data.model.request.MarginForOrderRequest
import com.pelmemex.feature.trading.core.data.model.request.StartScreenSymbolsRequest
import com.pelmemex.feature.trading.core.data.model.response.FavoriteListResponse
import com.pelmemex.feature.trading.core.data.model.response.GetSettingsResponse
import com.pelmemex.feature.trading.core.data.model.response.MarginForOrderResponse
import com.pelmemex.feature.trading.core.data.model.response.StartScreenSymbolsResponse
import timber.log.Timber
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import app.network.ConnectionException

/**
 * Sends trading requests as protobuf over the injected TradingClient and turns every reply into an
 * Outcome. Each method follows the same steps: encode the request, log it, send it, decode the
 * reply envelope, branch on the reply type, then decode the typed body. Any other exception along
 * the way, a reply timeout included, becomes an Outcome.Error; coroutine cancellation is rethrown.
 */
class MqttTradingRepository @Inject constructor(
    private val client: TradingClient,
    private val json: Json,
) {

    /**
     * Reads the settings entry named "UserFavorites" and returns its symbols as a list. If the
     * reply succeeds but its settings text is blank or not valid JSON, the result is still Success
     * with an empty list. Only transport failures and server error replies become Outcome.Error.
     */
    suspend fun getFavorites(
        tradingCredentials: TradingCredentials,
    ): Outcome<List<String>, RemoteError<*>> {

        val payloadType: PayloadTypeRequest = PayloadTypeRequest.GetSettings
        // The request names one settings key. The reply carries that setting as a JSON string in
        // settings, which the final let block parses with the injected Json.
        val payload = GetSettingsRequest("UserFavorites")
        // Settings and instrument requests go to the service topic, while getMarginForOrder sends
        // to the plugin topic instead.
        val service = tradingCredentials.service
        val credentials = tradingCredentials.credentials
        // A fresh random id is made for each call and written into the request, reply and failure
        // logs, so log lines from one exchange can be matched up.
        val clientMsgId = java.util.UUID.randomUUID().toString()
        // The typed request is encoded to protobuf bytes first and then placed inside the
        // envelope. The receiver reads payloadTypeRequest to know how to decode those bytes.
        val request = RequestProtobuf(
            payloadTypeRequest = payloadType,
            payload = ProtoBufSupport.defaultProtoBuf.encodeToByteArray(
                GetSettingsRequest.serializer(),
                payload
            ),
            clientMsgId = clientMsgId,
            sessionToken = credentials
        )
        // The try expression's value is the decoded body. Every error path leaves through an
        // explicit return, so the trailing let only ever sees a successful reply.
        return try {
            TradingLogger.logDebug(client) {
                buildString {
                    appendLine("=".repeat(50))
                    appendLine("MQTT request:")
                    appendLine("payloadType = $payloadType - ${payloadType.number}")
                    appendLine("clientMsgId = $clientMsgId")
                    appendLine("topicName = $service")
                    // The real credentials string is never put into the log text; a fixed mask is
                    // written instead.
                    appendLine("sessionToken = ***")
                    appendLine("data = ${JsonSupport.defaultJson.encodeToString(GetSettingsRequest.serializer(), payload)}")
                    appendLine("=".repeat(50))
                }
            }
            // Any exception thrown by the send, including a connection failure, is handled by the
            // catch below. Decoding errors from the next line are handled there too.
            val responseByteArray = client.createRequest(request, service)
            val response = ProtoBufSupport.defaultProtoBuf.decodeFromByteArray(ResponseProtobuf.serializer(), responseByteArray)
            // Only Error and OrderError are treated as failures. Every other reply type falls
            // through and is decoded as GetSettingsResponse, whatever type the server named.
            when (response.payloadTypeResponse) {
                PayloadTypeResponse.Error -> {
                    // The error payload is decoded with ErrorProtobuf. Its toString becomes the
                    // UnfamiliarError message, so the caller sees the decoded fields as text and
                    // gets no typed error.
                    val errorBody = ProtoBufSupport.defaultProtoBuf.decodeFromByteArray(ErrorProtobuf.serializer(), response.payload.orEmpty())
                    val type = response.payloadTypeResponse
                    TradingLogger.logError(client) {
                        buildString {
                            appendLine("MQTT response:")
                            appendLine("payloadType = $type - ${type.number}")
                            appendLine("clientMsgId = $clientMsgId")
                            appendLine("topicName = $service")
                            appendLine("sessionToken = ***")
                            appendLine("data = ${JsonSupport.defaultJson.encodeToString(ErrorProtobuf.serializer(), errorBody)}")
                        }
                    }
                    return Outcome.Error(UnfamiliarError(message = errorBody.toString()))
                }
                // OrderError is checked here even though this is not an order request. An
                // OrderErrorProtobuf body ends up as an UnfamiliarError, just as Error does.
                PayloadTypeResponse.OrderError -> {
                    val errorBody = ProtoBufSupport.defaultProtoBuf.decodeFromByteArray(OrderErrorProtobuf.serializer(), response.payload.orEmpty())
                    val type = response.payloadTypeResponse
                    TradingLogger.logError(client) {
                        buildString {
                            appendLine("MQTT response:")
                            appendLine("payloadType = $type - ${type.number}")
                            appendLine("clientMsgId = $clientMsgId")
                            appendLine("topicName = $service")
                            appendLine("sessionToken = ***")
                            appendLine("data = ${JsonSupport.defaultJson.encodeToString(OrderErrorProtobuf.serializer(), errorBody)}")
                        }
                    }
                    return Outcome.Error(UnfamiliarError(message = errorBody.toString()))
                }
                else -> {

                }
            }
            // A null payload on a non-error reply makes the method return an Error with the
            // message "Payload is null". That early return happens inside the try but is not an
            // exception, so the catch does not log it.
            val responseBody = ProtoBufSupport.defaultProtoBuf.decodeFromByteArray(GetSettingsResponse.serializer(), response.payload ?: return Outcome.Error(UnfamiliarError(message = "Payload is null")))
            TradingLogger.logDebug(client) {
                buildString {
                    appendLine("=".repeat(50))
                    appendLine("MQTT response:")
                    appendLine("payloadType = ${response.payloadTypeResponse} - ${response.payloadTypeResponse.number}")
                    appendLine("clientMsgId = $clientMsgId")
                    appendLine("topicName = $service")
                    appendLine("sessionToken = ***")
                    appendLine("data = ${JsonSupport.defaultJson.encodeToString(GetSettingsResponse.serializer(), responseBody)}")
                    appendLine("=".repeat(50))
                }
            }
            // This value is what the trailing let receives as response.
            responseBody
        } catch (e: Exception) {
            // TimeoutCancellationException is a subclass of CancellationException, so the test
            // keeps timeouts as ordinary failures. Any other cancellation is rethrown so that the
            // calling coroutine still gets cancelled.
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            TradingLogger.logError(client) {
                buildString {
                    appendLine("=".repeat(50))
                    appendLine("MQTT request failed:")
                    appendLine("payloadType = $payloadType - ${payloadType.number}")
                    appendLine("clientMsgId = $clientMsgId")
                    appendLine("topicName = $service")
                    appendLine("sessionToken = ***")
                    appendLine("exception = $e")
                    appendLine("=".repeat(50))
                }
            }
            // Only ConnectionException becomes a ConnectionError, and always with
            // Type.UNSPECIFIED. Any other exception is wrapped whole in UnfamiliarError.
            val remoteError = if (e is ConnectionException) {
                ConnectionError(ConnectionError.Type.UNSPECIFIED)
            } else {
                UnfamiliarError(e)
            }
            return Outcome.Error(remoteError)
        }.let { response ->
            if (response.settings.isEmpty()) {
                emptyList()
            } else {
                // Parsing is done inside runCatching. Malformed JSON is therefore logged through
                // Timber and turned into an empty list instead of an Error. distinct keeps the
                // first of each repeated symbol in its original order: favorites
                // ["EURUSD","GBPUSD","EURUSD"] gives ["EURUSD","GBPUSD"].
                runCatching { response.settings }
                    .mapCatching { json.decodeFromString<FavoriteListResponse>(it) }
                    .map { it.favorites.distinct() }
                    .onFailure { Timber.e(it) }
                    .getOrDefault(emptyList())
            }.let { Outcome.Success(it) }
        }
    }

    /**
     * Asks for the margin a market order of the given side and volume would need, and returns the
     * decoded MarginForOrderResponse. The same error reply types and exception mapping apply as in
     * getFavorites.
     */
    suspend fun getMarginForOrder(
        tradingCredentials: TradingCredentials,
        symbol: String,
        side: OrderSide,
        volume: Long,
    ): Outcome<MarginForOrderResponse, RemoteError<*>> {
        val payloadType: PayloadTypeRequest = PayloadTypeRequest.MarginForOrder
        // The order type is always Market, so the margin is worked out as for a market order;
        // volume is sent unchanged as stake.
        val payload = MarginForOrderRequest(
            instrumentName = symbol,
            orderType = OrderTypeProtobuf.Market,
            tradeSide = when (side) {
                // Close is no side that a margin request can carry.
                OrderSide.Buy -> OrderSideProtobuf.Buy
                OrderSide.Sell -> OrderSideProtobuf.Sell
                // This throw happens while building the payload, before the try. Passing
                // OrderSide.Close therefore makes the call throw NoWhenBranchMatchedException
                // instead of returning an Outcome.Error.
                OrderSide.Close -> throw NoWhenBranchMatchedException()
            },
            stake = volume
        )
        // The topic here comes from plugin, not service.
        val service = tradingCredentials.plugin
        val credentials = tradingCredentials.credentials
        val clientMsgId = java.util.UUID.randomUUID().toString()
        val request = RequestProtobuf(
            payloadTypeRequest = payloadType,
            payload = ProtoBufSupport.defaultProtoBuf.encodeToByteArray(
                MarginForOrderRequest.serializer(),
                payload
            ),
            clientMsgId = clientMsgId,
            sessionToken = credentials
        )
        return try {
            TradingLogger.logDebug(client) {
                buildString {
                    appendLine("=".repeat(50))
                    appendLine("MQTT request:")
                    appendLine("payloadType = $payloadType - ${payloadType.number}")
                    appendLine("clientMsgId = $clientMsgId")
                    appendLine("topicName = $service")
                    appendLine("sessionToken = ***")
                    appendLine("data = ${JsonSupport.defaultJson.encodeToString(MarginForOrderRequest.serializer(), payload)}")
                    appendLine("=".repeat(50))
                }
            }
            // The envelope goes to the plugin topic; the returned bytes are the reply envelope,
            // decoded on the next line.
            val responseByteArray = client.createRequest(request, service)
            val response = ProtoBufSupport.defaultProtoBuf.decodeFromByteArray(ResponseProtobuf.serializer(), responseByteArray)
            when (response.payloadTypeResponse) {
                PayloadTypeResponse.Error -> {
                    val errorBody = ProtoBufSupport.defaultProtoBuf.decodeFromByteArray(ErrorProtobuf.serializer(), response.payload.orEmpty())
                    val type = response.payloadTypeResponse
                    TradingLogger.logError(client) {
                        buildString {
                            appendLine("MQTT response:")
                            appendLine("payloadType = $type - ${type.number}")
                            appendLine("clientMsgId = $clientMsgId")
                            appendLine("topicName = $service")
                            appendLine("sessionToken = ***")
                            appendLine("data = ${JsonSupport.defaultJson.encodeToString(ErrorProtobuf.serializer(), errorBody)}")
                        }
                    }
                    return Outcome.Error(UnfamiliarError(message = errorBody.toString()))
                }
                PayloadTypeResponse.OrderError -> {
                    val errorBody = ProtoBufSupport.defaultProtoBuf.decodeFromByteArray(OrderErrorProtobuf.serializer(), response.payload.orEmpty())
                    val type = response.payloadTypeResponse
                    TradingLogger.logError(client) {
                        buildString {
                            appendLine("MQTT response:")
                            appendLine("payloadType = $type - ${type.number}")
                            appendLine("clientMsgId = $clientMsgId")
                            appendLine("topicName = $service")
                            appendLine("sessionToken = ***")
                            appendLine("data = ${JsonSupport.defaultJson.encodeToString(OrderErrorProtobuf.serializer(), errorBody)}")
                        }
                    }
                    return Outcome.Error(UnfamiliarError(message = errorBody.toString()))
                }
                else -> {

                }
            }
            // Any reply type other than Error or OrderError reaches this point and is decoded as
            // MarginForOrderResponse. A null payload returns the "Payload is null" error.
            val responseBody = ProtoBufSupport.defaultProtoBuf.decodeFromByteArray(MarginForOrderResponse.serializer(), response.payload ?: return Outcome.Error(UnfamiliarError(message = "Payload is null")))
            TradingLogger.logDebug(client) {
                buildString {
                    appendLine("=".repeat(50))
                    appendLine("MQTT response:")
                    appendLine("payloadType = ${response.payloadTypeResponse} - ${response.payloadTypeResponse.number}")
                    appendLine("clientMsgId = $clientMsgId")
                    appendLine("topicName = $service")
                    appendLine("sessionToken = ***")
                    appendLine("data = ${JsonSupport.defaultJson.encodeToString(MarginForOrderResponse.serializer(), responseBody)}")
                    appendLine("=".repeat(50))
                }
            }
            responseBody
        } catch (e: Exception) {
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            TradingLogger.logError(client) {
                buildString {
                    appendLine("=".repeat(50))
                    appendLine("MQTT request failed:")
                    appendLine("payloadType = $payloadType - ${payloadType.number}")
                    appendLine("clientMsgId = $clientMsgId")
                    appendLine("topicName = $service")
                    appendLine("sessionToken = ***")
                    appendLine("exception = $e")
                    appendLine("=".repeat(50))
                }
            }
            val remoteError = if (e is ConnectionException) {
                ConnectionError(ConnectionError.Type.UNSPECIFIED)
            } else {
                UnfamiliarError(e)
            }
            // Failures from sending or decoding, and timeouts, are returned here after being
            // logged with the exception text. The let that follows wraps only the successful body.
            return Outcome.Error(remoteError)
        }.let { Outcome.Success(it) }
    }

    /**
     * Fetches the start-screen instrument list. The decoded StartScreenSymbolsResponse is returned
     * unchanged inside Success, with no post-processing like the favourites parsing.
     */
    suspend fun loadAllInstruments(
        tradingCredentials: TradingCredentials,
    ): Outcome<StartScreenSymbolsResponse, RemoteError<*>> {
        val payloadType: PayloadTypeRequest = PayloadTypeRequest.StartScreenSymbols
        // The request body itself carries the payload type as its only argument, besides the same
        // value in the envelope's payloadTypeRequest.
        val payload = StartScreenSymbolsRequest(payloadType)
        // Sent on the service topic, the same topic getFavorites uses.
        val service = tradingCredentials.service
        val credentials = tradingCredentials.credentials
        val clientMsgId = java.util.UUID.randomUUID().toString()
        val request = RequestProtobuf(
            payloadTypeRequest = payloadType,
            payload = ProtoBufSupport.defaultProtoBuf.encodeToByteArray(
                StartScreenSymbolsRequest.serializer(),
                payload
            ),
            clientMsgId = clientMsgId,
            sessionToken = credentials
        )
        return try {
            TradingLogger.logDebug(client) {
                buildString {
                    appendLine("=".repeat(50))
                    appendLine("MQTT request:")
                    appendLine("payloadType = $payloadType - ${payloadType.number}")
                    appendLine("clientMsgId = $clientMsgId")
                    appendLine("topicName = $service")
                    appendLine("sessionToken = ***")
                    appendLine("data = ${JsonSupport.defaultJson.encodeToString(StartScreenSymbolsRequest.serializer(), payload)}")
                    appendLine("=".repeat(50))
                }
            }
            // The same send and decode steps as the other two methods. An exception here is
            // logged, then mapped to ConnectionError or UnfamiliarError.
            val responseByteArray = client.createRequest(request, service)
            val response = ProtoBufSupport.defaultProtoBuf.decodeFromByteArray(ResponseProtobuf.serializer(), responseByteArray)
            when (response.payloadTypeResponse) {
                PayloadTypeResponse.Error -> {
                    val errorBody = ProtoBufSupport.defaultProtoBuf.decodeFromByteArray(ErrorProtobuf.serializer(), response.payload.orEmpty())
                    val type = response.payloadTypeResponse
                    TradingLogger.logError(client) {
                        buildString {
                            appendLine("MQTT response:")
                            appendLine("payloadType = $type - ${type.number}")
                            appendLine("clientMsgId = $clientMsgId")
                            appendLine("topicName = $service")
                            appendLine("sessionToken = ***")
                            appendLine("data = ${JsonSupport.defaultJson.encodeToString(ErrorProtobuf.serializer(), errorBody)}")
                        }
                    }
                    return Outcome.Error(UnfamiliarError(message = errorBody.toString()))
                }
                PayloadTypeResponse.OrderError -> {
                    val errorBody = ProtoBufSupport.defaultProtoBuf.decodeFromByteArray(OrderErrorProtobuf.serializer(), response.payload.orEmpty())
                    val type = response.payloadTypeResponse
                    TradingLogger.logError(client) {
                        buildString {
                            appendLine("MQTT response:")
                            appendLine("payloadType = $type - ${type.number}")
                            appendLine("clientMsgId = $clientMsgId")
                            appendLine("topicName = $service")
                            appendLine("sessionToken = ***")
                            appendLine("data = ${JsonSupport.defaultJson.encodeToString(OrderErrorProtobuf.serializer(), errorBody)}")
                        }
                    }
                    return Outcome.Error(UnfamiliarError(message = errorBody.toString()))
                }
                else -> {

                }
            }
            // A non-null payload with any reply type other than the two error types is decoded as
            // StartScreenSymbolsResponse.
            val responseBody = ProtoBufSupport.defaultProtoBuf.decodeFromByteArray(StartScreenSymbolsResponse.serializer(), response.payload ?: return Outcome.Error(UnfamiliarError(message = "Payload is null")))
            TradingLogger.logDebug(client) {
                buildString {
                    appendLine("=".repeat(50))
                    appendLine("MQTT response:")
                    appendLine("payloadType = ${response.payloadTypeResponse} - ${response.payloadTypeResponse.number}")
                    appendLine("clientMsgId = $clientMsgId")
                    appendLine("topicName = $service")
                    appendLine("sessionToken = ***")
                    appendLine("data = ${JsonSupport.defaultJson.encodeToString(StartScreenSymbolsResponse.serializer(), responseBody)}")
                    appendLine("=".repeat(50))
                }
            }
            responseBody
        } catch (e: Exception) {
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            TradingLogger.logError(client) {
                buildString {
                    appendLine("=".repeat(50))
                    appendLine("MQTT request failed:")
                    appendLine("payloadType = $payloadType - ${payloadType.number}")
                    appendLine("clientMsgId = $clientMsgId")
                    appendLine("topicName = $service")
                    appendLine("sessionToken = ***")
                    appendLine("exception = $e")
                    appendLine("=".repeat(50))
                }
            }
            // ConnectionException still becomes ConnectionError with an unspecified type, and
            // everything else becomes UnfamiliarError carrying the exception.
            val remoteError = if (e is ConnectionException) {
                ConnectionError(ConnectionError.Type.UNSPECIFIED)
            } else {
                UnfamiliarError(e)
            }
            return Outcome.Error(remoteError)
        }.let { Outcome.Success(it) }
    }
}

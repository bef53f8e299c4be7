/*
 * Sends three kinds of trading requests through the injected TradingClient and turns each reply
 * into an Outcome: cancel an order, trade into an existing position, and fetch the trades list.
 * Every method follows the same path. It builds a typed request body, protobuf-encodes it into a
 * RequestProtobuf envelope with a fresh random client message id and the session token, logs it,
 * awaits the raw reply bytes, decodes the ResponseProtobuf envelope and branches on its response
 * type. Error and OrderError replies become Outcome.Error wrapping an UnfamiliarError, and any
 * other reply type counts as success. Exceptions other than cancellation are logged and mapped to
 * ConnectionError or UnfamiliarError.
 */
package app.trading.mqtt

import app.uikit.button.OrderSide
import app.logging.TradingLogger
import app.trading3.Account
import app.trading3.TradingCredentials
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
import com.pelmemex.core.solace.common.protobuf.request.CancelOrderRequest
import com.pelmemex.core.solace.common.protobuf.request.TradeIntoPositionRequest
import com.pelmemex.core.solace.common.protobuf.response.TradesListResponse
import app.network.ConnectionException
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.decodeFromByteArray
import kotlinx.serialization.encodeToString
import tradeslist.TradesListRequestSerializer

/**
 * Holds no mutable state of its own besides the client reference, which is also passed to every
 * TradingLogger call; nothing is cached between requests.
 */
class TradingGateway @Inject constructor(
    private val client: TradingClient,
) {
    /**
     * Asks the server to cancel the order with the given id. Resolves to Outcome.Success(Unit) for
     * any reply that is neither Error nor OrderError; the reply payload is not read on success, so
     * no confirmation details reach the caller.
     */
    suspend fun createRequestProtoCancelOrder(account: Account, orderId: Long): Outcome<Unit, RemoteError<*>> {
        // Kept in a local so the request envelope, the request log and the failure log all report
        // the same type and its numeric code.
        val payloadType = PayloadTypeRequest.CancelOrder
        val data = CancelOrderRequest(
            orderId = orderId
        )

        // The plugin value of the credentials serves as the topic the request is sent to, and the
        // credentials value travels inside the envelope as the session token; neither is checked
        // for blank here.
        val topicName = account.tradingCredentials.plugin
        val sessionToken = account.tradingCredentials.credentials
        // Encoding happens before the try block, so a serialization failure here propagates to the
        // caller as an exception instead of becoming Outcome.Error. A new random UUID is made per
        // call, so one clientMsgId ties together the request, response and failure log entries of
        // a single call.
        val requestProto = RequestProtobuf(
            payloadTypeRequest = payloadType,
            payload = ProtoBufSupport.defaultProtoBuf.encodeToByteArray(
                serializer = CancelOrderRequest.serializer(),
                value = data
            ),
            clientMsgId = UUID.randomUUID().toString(),
            sessionToken = sessionToken,
        )

        // The try covers logging, the client call and all reply decoding, so a malformed reply is
        // reported the same way as a transport failure.
        return try {
            // The session token is printed as *** in every log entry, and the request body is
            // rendered as JSON rather than raw protobuf bytes.
            TradingLogger.logDebug(client) {
                "=".repeat(50) + "\n" +
                        "MQTT request:\n" +
                        "payloadType = $payloadType - ${payloadType.number}\n" +
                        "clientMsgId = ${requestProto.clientMsgId}\n" +
                        "topicName = $topicName\n" +
                        "sessionToken = ***\n" +
                        "data = ${
                            JsonSupport.defaultJson.encodeToString(
                                serializer = CancelOrderRequest.serializer(),
                                value = data
                            )
                        }\n" +
                        "=".repeat(50) +
                        "\n"
            }

            // The argument named requestProtobuf receives the outgoing request. The call suspends
            // until the client returns the raw reply bytes.
            val response = client.createRequest(
                requestProtobuf = requestProto,
                topicName = topicName
            )

            // The reply is an envelope: payloadTypeResponse says how to interpret the nested
            // payload bytes, which each branch decodes in a second step.
            val responseProtoBuf = ProtoBufSupport.defaultProtoBuf.decodeFromByteArray<ResponseProtobuf>(response)
            when (responseProtoBuf.payloadTypeResponse) {
                PayloadTypeResponse.Error -> {
                    // A null payload is passed on as an empty byte array instead of being
                    // rejected, so how it decodes depends on ErrorProtobuf's field defaults.
                    val errorProtobuf = ProtoBufSupport.defaultProtoBuf.decodeFromByteArray<ErrorProtobuf>(responseProtoBuf.payload.orEmpty())
                    TradingLogger.logError(client) {
                        "MQTT response:\n" +
                                "payloadType = ${responseProtoBuf.payloadTypeResponse} - ${responseProtoBuf.payloadTypeResponse.number}\n" +
                                "clientMsgId = ${requestProto.clientMsgId}\n" +
                                "topicName = $topicName\n" +
                                "sessionToken = ***\n" +
                                "data = ${
                                    JsonSupport.defaultJson.encodeToString(
                                        serializer = ErrorProtobuf.serializer(),
                                        value = errorProtobuf
                                    )
                                }\n"
                    }
                    // The error object's toString() becomes the message, so callers get the
                    // decoded fields as text rather than as a typed error.
                    Outcome.Error(
                        UnfamiliarError(
                            errorProtobuf.toString()
                        )
                    )
                }

                PayloadTypeResponse.OrderError -> {
                    // This branch decodes from responseProtoBuf.payload, as the
                    // Error branch does.
                    val orderErrorProtobuf = ProtoBufSupport.defaultProtoBuf.decodeFromByteArray<OrderErrorProtobuf>(responseProtoBuf.payload.orEmpty())
                    TradingLogger.logError(client) {
                        "MQTT response:\n" +
                                "payloadType = ${responseProtoBuf.payloadTypeResponse} - ${responseProtoBuf.payloadTypeResponse.number}\n" +
                                "clientMsgId = ${requestProto.clientMsgId}\n" +
                                "topicName = $topicName\n" +
                                "sessionToken = ***\n" +
                                "data = ${
                                    JsonSupport.defaultJson.encodeToString(
                                        serializer = OrderErrorProtobuf.serializer(),
                                        value = orderErrorProtobuf
                                    )
                                }\n"
                    }
                    // Same mapping as the Error branch: OrderError gets no distinct RemoteError
                    // type, so callers cannot tell the two apart by type.
                    Outcome.Error(
                        UnfamiliarError(
                            orderErrorProtobuf.toString()
                        )
                    )
                }

                else -> {
                    // Any reply type other than Error and OrderError lands here, including types
                    // that do not match the request; the log shows Unit's JSON form because no
                    // payload is decoded.
                    TradingLogger.logDebug(client) {
                        "=".repeat(50) + "\n" +
                                "MQTT response:\n" +
                                "payloadType = ${responseProtoBuf.payloadTypeResponse} - ${responseProtoBuf.payloadTypeResponse.number}\n" +
                                "clientMsgId = ${requestProto.clientMsgId}\n" +
                                "topicName = $topicName\n" +
                                "sessionToken = ***\n" +
                                "data = ${JsonSupport.defaultJson.encodeToString(value = Unit)}\n" +
                                "=".repeat(50) +
                                "\n"
                    }
                    Outcome.Success(Unit)
                }
            }
        } catch (e: CancellationException) {
            // Rethrown before the general Exception clause so coroutine cancellation keeps
            // propagating; catching it as Exception would turn a cancelled call into an
            // Outcome.Error.
            throw e
        } catch (e: Exception) {
            TradingLogger.logError(client) {
                "=".repeat(50) + "\n" +
                        "MQTT request failed:\n" +
                        "payloadType = $payloadType - ${payloadType.number}\n" +
                        "clientMsgId = ${requestProto.clientMsgId}\n" +
                        "topicName = $topicName\n" +
                        "sessionToken = ***\n" +
                        "exception = $e\n" +
                        "=".repeat(50) +
                        "\n"
            }
            // Only ConnectionException is classified as a connection problem, always with type
            // UNSPECIFIED. Every other exception, including a reply that fails to decode, is
            // wrapped as an UnfamiliarError carrying the exception itself.
            Outcome.Error(
                when (e) {
                    is ConnectionException -> ConnectionError(ConnectionError.Type.UNSPECIFIED)
                    else -> UnfamiliarError(e)
                }
            )
        }
    }

    /**
     * Sends a trade against the position identified by positionId, in the direction opposite to
     * side. A null volume is passed through unchanged as the stake. Reply and exception handling
     * match the cancel request.
     */
    suspend fun createRequestProtoTradeIntoPosition(
        account: Account,
        positionId: Long,
        side: OrderSide?,
        volume: Long?
    ): Outcome<Unit, RemoteError<*>> {
        val payloadType = PayloadTypeRequest.TradeIntoPosition
        val data = TradeIntoPositionRequest(
            positionId = positionId,
            // The trade goes in the opposite direction of the given side
            tradeSide = when (side) {
                // Worked cases: Buy gives Sell, Sell gives Buy, and a null side also falls into
                // else and gives Buy.
                OrderSide.Buy -> TradeIntoPositionRequest.ProtoTradeProtobuf.Sell
                else -> TradeIntoPositionRequest.ProtoTradeProtobuf.Buy
            },
            stake = volume
        )

        // Same credential mapping as the cancel request: plugin is the topic and credentials is
        // the session token.
        val topicName = account.tradingCredentials.plugin
        val sessionToken = account.tradingCredentials.credentials
        // Encoded outside the try, so an exception while building the payload is thrown to the
        // caller rather than returned as an Outcome.
        val requestProto = RequestProtobuf(
            payloadTypeRequest = payloadType,
            payload = ProtoBufSupport.defaultProtoBuf.encodeToByteArray(
                serializer = TradeIntoPositionRequest.serializer(),
                value = data
            ),
            clientMsgId = UUID.randomUUID().toString(),
            sessionToken = sessionToken,
        )

        return try {
            TradingLogger.logDebug(client) {
                "=".repeat(50) + "\n" +
                        "MQTT request:\n" +
                        "payloadType = $payloadType - ${payloadType.number}\n" +
                        "clientMsgId = ${requestProto.clientMsgId}\n" +
                        "topicName = $topicName\n" +
                        "sessionToken = ***\n" +
                        "data = ${
                            JsonSupport.defaultJson.encodeToString(
                                serializer = TradeIntoPositionRequest.serializer(),
                                value = data
                            )
                        }\n" +
                        "=".repeat(50) +
                        "\n"
            }
            // Suspends until the raw reply arrives; any exception it throws, except cancellation,
            // is handled by the catch clauses below.
            val response = client.createRequest(
                requestProtobuf = requestProto,
                topicName = topicName
            )

            // A byte array that is not a valid ResponseProtobuf throws here and is reported as
            // UnfamiliarError.
            val responseProtoBuf = ProtoBufSupport.defaultProtoBuf.decodeFromByteArray<ResponseProtobuf>(response)
            when (responseProtoBuf.payloadTypeResponse) {
                PayloadTypeResponse.Error -> {
                    // A missing payload is treated as empty bytes here as well.
                    val errorProtobuf = ProtoBufSupport.defaultProtoBuf.decodeFromByteArray<ErrorProtobuf>(responseProtoBuf.payload.orEmpty())
                    TradingLogger.logError(client) {
                        "MQTT response:\n" +
                                "payloadType = ${responseProtoBuf.payloadTypeResponse} - ${responseProtoBuf.payloadTypeResponse.number}\n" +
                                "clientMsgId = ${requestProto.clientMsgId}\n" +
                                "topicName = $topicName\n" +
                                "sessionToken = ***\n" +
                                "data = ${
                                    JsonSupport.defaultJson.encodeToString(
                                        serializer = ErrorProtobuf.serializer(),
                                        value = errorProtobuf
                                    )
                                }\n"
                    }
                    // The decoded error details survive only as the text of toString().
                    Outcome.Error(
                        UnfamiliarError(
                            errorProtobuf.toString()
                        )
                    )
                }

                PayloadTypeResponse.OrderError -> {
                    // Decodes from the payload, as in the cancel request's OrderError branch.
                    val orderErrorProtobuf = ProtoBufSupport.defaultProtoBuf.decodeFromByteArray<OrderErrorProtobuf>(responseProtoBuf.payload.orEmpty())
                    TradingLogger.logError(client) {
                        "MQTT response:\n" +
                                "payloadType = ${responseProtoBuf.payloadTypeResponse} - ${responseProtoBuf.payloadTypeResponse.number}\n" +
                                "clientMsgId = ${requestProto.clientMsgId}\n" +
                                "topicName = $topicName\n" +
                                "sessionToken = ***\n" +
                                "data = ${
                                    JsonSupport.defaultJson.encodeToString(
                                        serializer = OrderErrorProtobuf.serializer(),
                                        value = orderErrorProtobuf
                                    )
                                }\n"
                    }
                    // OrderError yields the same UnfamiliarError shape as a generic Error.
                    Outcome.Error(
                        UnfamiliarError(
                            orderErrorProtobuf.toString()
                        )
                    )
                }

                else -> {
                    // Success covers every reply type not matched above; the payload is never
                    // read.
                    TradingLogger.logDebug(client) {
                        "=".repeat(50) + "\n" +
                                "MQTT response:\n" +
                                "payloadType = ${responseProtoBuf.payloadTypeResponse} - ${responseProtoBuf.payloadTypeResponse.number}\n" +
                                "clientMsgId = ${requestProto.clientMsgId}\n" +
                                "topicName = $topicName\n" +
                                "sessionToken = ***\n" +
                                "data = ${JsonSupport.defaultJson.encodeToString(value = Unit)}\n" +
                                "=".repeat(50) +
                                "\n"
                    }
                    Outcome.Success(Unit)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation must escape so the calling coroutine stops; only other exceptions are
            // converted into results.
            throw e
        } catch (e: Exception) {
            TradingLogger.logError(client) {
                "=".repeat(50) + "\n" +
                        "MQTT request failed:\n" +
                        "payloadType = $payloadType - ${payloadType.number}\n" +
                        "clientMsgId = ${requestProto.clientMsgId}\n" +
                        "topicName = $topicName\n" +
                        "sessionToken = ***\n" +
                        "exception = $e\n" +
                        "=".repeat(50) +
                        "\n"
            }
            // The mapping is identical to the cancel request: ConnectionException becomes
            // ConnectionError UNSPECIFIED, and everything else becomes UnfamiliarError.
            Outcome.Error(
                when (e) {
                    is ConnectionException -> ConnectionError(ConnectionError.Type.UNSPECIFIED)
                    else -> UnfamiliarError(e)
                }
            )
        }
    }

    /**
     * Fetches the trades list for the given credentials. Unlike the other two methods it takes the
     * credentials directly rather than an Account, and it decodes the success payload into a
     * TradesListResponse that is returned to the caller.
     */
    suspend fun createRequestTradesList(tradingCredentials: TradingCredentials): Outcome<TradesListResponse, RemoteError<*>> {
        val payloadType = PayloadTypeRequest.TradesList
        // The body is the TradesListRequestSerializer object value itself, so every call encodes
        // the same body and only the topic and session token differ between callers.
        val data = TradesListRequestSerializer

        // Topic and session token come from the credentials exactly as in the Account-based
        // methods.
        val topicName = tradingCredentials.plugin
        val sessionToken = tradingCredentials.credentials
        // Built before the try, so an encoding failure propagates to the caller.
        val requestProto = RequestProtobuf(
            payloadTypeRequest = payloadType,
            payload = ProtoBufSupport.defaultProtoBuf.encodeToByteArray(
                serializer = TradesListRequestSerializer.serializer(),
                value = data
            ),
            clientMsgId = UUID.randomUUID().toString(),
            sessionToken = sessionToken,
        )

        // As in the other methods, the try wraps logging, sending and decoding, so all of them
        // share one error mapping.
        return try {
            TradingLogger.logDebug(client) {
                "=".repeat(50) + "\n" +
                        "MQTT request:\n" +
                        "payloadType = $payloadType - ${payloadType.number}\n" +
                        "clientMsgId = ${requestProto.clientMsgId}\n" +
                        "topicName = $topicName\n" +
                        "sessionToken = ***\n" +
                        "data = ${
                            JsonSupport.defaultJson.encodeToString(
                                serializer = TradesListRequestSerializer.serializer(),
                                value = data
                            )
                        }\n" +
                        "=".repeat(50) +
                        "\n"
            }
            val response = client.createRequest(
                requestProtobuf = requestProto,
                topicName = topicName
            )

            // The envelope is decoded first, then the branch on its response type picks how to
            // read the nested payload.
            val responseProtoBuf = ProtoBufSupport.defaultProtoBuf.decodeFromByteArray<ResponseProtobuf>(response)
            when (responseProtoBuf.payloadTypeResponse) {
                PayloadTypeResponse.Error -> {
                    // Error replies decode a null payload as empty bytes, unlike the success
                    // branch below, which rejects a null payload.
                    val errorProtobuf = ProtoBufSupport.defaultProtoBuf.decodeFromByteArray<ErrorProtobuf>(responseProtoBuf.payload.orEmpty())
                    TradingLogger.logError(client) {
                        "MQTT response:\n" +
                                "payloadType = ${responseProtoBuf.payloadTypeResponse} - ${responseProtoBuf.payloadTypeResponse.number}\n" +
                                "clientMsgId = ${requestProto.clientMsgId}\n" +
                                "topicName = $topicName\n" +
                                "sessionToken = ***\n" +
                                "data = ${
                                    JsonSupport.defaultJson.encodeToString(
                                        serializer = ErrorProtobuf.serializer(),
                                        value = errorProtobuf
                                    )
                                }\n"
                    }
                    Outcome.Error(
                        UnfamiliarError(
                            errorProtobuf.toString()
                        )
                    )
                }

                PayloadTypeResponse.OrderError -> {
                    // Decodes from the payload, as in the other OrderError branches.
                    val orderErrorProtobuf = ProtoBufSupport.defaultProtoBuf.decodeFromByteArray<OrderErrorProtobuf>(responseProtoBuf.payload.orEmpty())
                    TradingLogger.logError(client) {
                        "MQTT response:\n" +
                                "payloadType = ${responseProtoBuf.payloadTypeResponse} - ${responseProtoBuf.payloadTypeResponse.number}\n" +
                                "clientMsgId = ${requestProto.clientMsgId}\n" +
                                "topicName = $topicName\n" +
                                "sessionToken = ***\n" +
                                "data = ${
                                    JsonSupport.defaultJson.encodeToString(
                                        serializer = OrderErrorProtobuf.serializer(),
                                        value = orderErrorProtobuf
                                    )
                                }\n"
                    }
                    // OrderError is reported the same way as a generic Error, with the details
                    // only as text.
                    Outcome.Error(
                        UnfamiliarError(
                            orderErrorProtobuf.toString()
                        )
                    )
                }

                else -> {
                    // A success reply must carry bytes to decode. The return exits the whole
                    // function with an error right away and skips the debug log; a null payload is
                    // not treated as an empty list.
                    val byteArray = responseProtoBuf.payload
                        ?: return Outcome.Error(
                            UnfamiliarError(
                                "Payload is null"
                            )
                        )

                    // Any reply type other than Error and OrderError is decoded as a
                    // TradesListResponse; bytes that do not fit throw and end up as
                    // UnfamiliarError through the catch below.
                    val tradesListResponse = ProtoBufSupport.defaultProtoBuf.decodeFromByteArray<TradesListResponse>(byteArray)
                    TradingLogger.logDebug(client) {
                        "=".repeat(50) + "\n" +
                                "MQTT response:\n" +
                                "payloadType = ${responseProtoBuf.payloadTypeResponse} - ${responseProtoBuf.payloadTypeResponse.number}\n" +
                                "clientMsgId = ${requestProto.clientMsgId}\n" +
                                "topicName = $topicName\n" +
                                "sessionToken = ***\n" +
                                "data = ${
                                    JsonSupport.defaultJson.encodeToString(
                                        serializer = TradesListResponse.serializer(),
                                        value = tradesListResponse
                                    )
                                }\n" +
                                "=".repeat(50) +
                                "\n"
                    }
                    // The decoded response is returned as is, with no filtering or sorting here.
                    Outcome.Success(tradesListResponse)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine is cancelled rather than handed
            // an error result.
            throw e
        } catch (e: Exception) {
            TradingLogger.logError(client) {
                "=".repeat(50) + "\n" +
                        "MQTT request failed:\n" +
                        "payloadType = $payloadType - ${payloadType.number}\n" +
                        "clientMsgId = ${requestProto.clientMsgId}\n" +
                        "topicName = $topicName\n" +
                        "sessionToken = ***\n" +
                        "exception = $e\n" +
                        "=".repeat(50) +
                        "\n"
            }
            // Connection failures become ConnectionError UNSPECIFIED; everything else, including a
            // TradesListResponse decode failure, becomes UnfamiliarError.
            Outcome.Error(
                when (e) {
                    is ConnectionException -> ConnectionError(ConnectionError.Type.UNSPECIFIED)
                    else -> UnfamiliarError(e)
                }
            )
        }
    }
}

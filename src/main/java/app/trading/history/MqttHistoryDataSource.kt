/*
 * Fetches two kinds of trading history, closed positions and deal history, by sending one
 * request-response message through the injected TradingClient to the topic named by the
 * credentials' service. Both methods follow the same path: build a typed request from the date
 * range and paging values, wrap its protobuf bytes in a RequestProtobuf envelope with a fresh
 * clientMsgId and the session token, send it, decode the ResponseProtobuf envelope, then branch on
 * its payload type to either decode the typed result or turn an error payload into an
 * Outcome.Error. Each step is logged through the client with the token masked, and any thrown
 * exception other than cancellation is mapped to a ConnectionError or an UnfamiliarError. The
 * class keeps no state besides the client, so calls are independent of each other.
 */
package app.trading.history

import app.logging.logDebug
import app.logging.logError
import app.network.ConnectionException
import app.trading3.TradingCredentials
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
import com.pelmemex.feature.trading.platform.history.data.datasource.HistoryDataSource
import com.pelmemex.feature.trading.platform.history.data.model.request.ClosedPositionsRequest
import com.pelmemex.feature.trading.platform.history.data.model.request.DealHistoryRequest
import com.pelmemex.feature.trading.platform.history.data.model.response.ClosedPositionsResponse
import com.pelmemex.feature.trading.platform.history.data.model.response.DealHistoryResponse
import com.pelmemex.feature.trading.platform.history.domain.model.DateRange
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.decodeFromByteArray
import kotlinx.serialization.encodeToByteArray
import kotlinx.serialization.encodeToString

/**
 * The two methods differ only in request class, PayloadTypeRequest value and response class, so a
 * change to envelope handling, logging or error mapping has to be made in both.
 */
class MqttHistoryDataSource @Inject constructor(private val client: TradingClient) : HistoryDataSource {

    /**
     * Returns one page of closed positions for the range as Outcome.Success, or Outcome.Error
     * carrying a RemoteError; the only exception it lets escape is CancellationException.
     */
    override suspend fun getClosedPositionList(
        tradingCredentials: TradingCredentials,
        pageIndex: Int,
        range: DateRange,
        pageSize: Int
    ): Outcome<ClosedPositionsResponse, RemoteError<*>> {
        // Kept in a local because it goes into the envelope and is also logged with its number, so
        // the log shows both the enum name and the wire value.
        val payloadType = PayloadTypeRequest.ClosedPositions

        // DateRange yields milliseconds while the request carries seconds; toSeconds truncates, so
        // a from value of 1_700_000_000_999 ms becomes 1_700_000_000 s. pageSize and pageIndex are
        // passed through unchanged as limitCount and skipCount.
        val request = ClosedPositionsRequest(
            fromTimestampInSeconds = TimeUnit.MILLISECONDS.toSeconds(range.from()),
            toTimestampInSeconds = TimeUnit.MILLISECONDS.toSeconds(range.to()),
            limitCount = pageSize,
            skipCount = pageIndex,
        )

        // The service value doubles as the topic the request is published to, and the credentials
        // value is the session token placed in the envelope.
        val topicName = tradingCredentials.service
        val sessionToken = tradingCredentials.credentials

        // A new random id per call ties together the request, response and failure log entries of
        // one exchange, and is also sent in the envelope.
        val clientMsgId = UUID.randomUUID().toString()
        // The typed request is encoded to protobuf bytes first and nested as the payload, so the
        // receiver reads the envelope and then the inner message selected by payloadTypeRequest.
        val payloadRequest = RequestProtobuf(
            payloadTypeRequest = payloadType,
            payload = defaultProtoBuf.encodeToByteArray<ClosedPositionsRequest>(request),
            clientMsgId = clientMsgId,
            sessionToken = sessionToken,
        )

        // Logging, sending and all decoding sit inside the try, so a decode failure in any branch,
        // including the error branches, ends up in the catch below.
        return try {
            // The text is built inside the lambda handed to logDebug; the token is printed as ***
            // instead of its value, and the request is re-encoded as JSON only to make the log
            // readable.
            client.logDebug {
                buildString {
                    appendLine("=".repeat(50))
                    appendLine("MQTT request:")
                    appendLine("payloadType = $payloadType - ${payloadType.number}")
                    appendLine("clientMsgId = $clientMsgId")
                    appendLine("topicName = $topicName")
                    appendLine("sessionToken = ***")
                    appendLine(
                        "data = ${
                            defaultJson.encodeToString<ClosedPositionsRequest>(
                                request
                            )
                        }"
                    )
                    append("=".repeat(50))
                    appendLine()
                }
            }

            // Suspends until the client returns the raw response bytes for this request; a
            // ConnectionException thrown here becomes a ConnectionError in the catch.
            val payloadResponse = client.createRequest(payloadRequest, topicName)
            // Only the envelope is decoded here. Its payloadTypeResponse decides how the payload
            // is read next.
            val response = defaultProtoBuf.decodeFromByteArray<ResponseProtobuf>(payloadResponse)

            // Error and OrderError return from the whole method with an Outcome.Error, so only the
            // remaining payload types reach the typed decode and produce responseData.
            val responseData = when (response.payloadTypeResponse) {
                PayloadTypeResponse.Error -> {
                    // The nullable payload goes through orEmpty before decoding; if those bytes
                    // are not a valid ErrorProtobuf, the exception is handled by the catch instead
                    // of this branch.
                    val error = defaultProtoBuf.decodeFromByteArray<ErrorProtobuf>(response.payload.orEmpty())
                    client.logError {
                        buildString {
                            appendLine("MQTT response:")
                            appendLine("payloadType = ${response.payloadTypeResponse} - ${response.payloadTypeResponse.number}")
                            appendLine("clientMsgId = $clientMsgId")
                            appendLine("topicName = $topicName")
                            appendLine("sessionToken = ***")
                            appendLine(
                                "data = ${
                                    defaultJson.encodeToString<ErrorProtobuf>(error)
                                }"
                            )
                        }
                    }
                    // Only the decoded error's toString text is kept, so callers get a generic
                    // UnfamiliarError rather than a dedicated error type.
                    return Outcome.Error(UnfamiliarError(message = error.toString()))
                }

                PayloadTypeResponse.OrderError -> {
                    // Order errors are decoded from the response payload
                    val error =
                        defaultProtoBuf.decodeFromByteArray<OrderErrorProtobuf>(response.payload.orEmpty())
                    client.logError {
                        buildString {
                            appendLine("MQTT response:")
                            appendLine("payloadType = ${response.payloadTypeResponse} - ${response.payloadTypeResponse.number}")
                            appendLine("clientMsgId = $clientMsgId")
                            appendLine("topicName = $topicName")
                            appendLine("sessionToken = ***")
                            appendLine(
                                "data = ${
                                    defaultJson.encodeToString<OrderErrorProtobuf>(
                                        error
                                    )
                                }"
                            )
                        }
                    }
                    // Order errors end as the same UnfamiliarError as general errors, so the
                    // result type alone does not tell a caller which of the two the server sent.
                    return Outcome.Error(UnfamiliarError(message = error.toString()))
                }

                else -> when (val payload = response.payload) {
                    // A non-error response without a payload is reported as a failure, not as an
                    // empty page; a non-null payload is decoded as ClosedPositionsResponse
                    // whatever non-error type number the envelope carries.
                    null -> return Outcome.Error(UnfamiliarError(message = "Payload is null"))
                    else ->
                        defaultProtoBuf.decodeFromByteArray<ClosedPositionsResponse>(
                            payload
                        )
                }
            }

            // Logged only after a successful decode, so when decoding throws this entry is skipped
            // and the failure entry from the catch appears instead.
            client.logDebug {
                buildString {
                    appendLine("=".repeat(50))
                    appendLine("MQTT response:")
                    appendLine("payloadType = ${response.payloadTypeResponse} - ${response.payloadTypeResponse.number}")
                    appendLine("clientMsgId = $clientMsgId")
                    appendLine("topicName = $topicName")
                    appendLine("sessionToken = ***")
                    appendLine(
                        "data = ${
                            defaultJson.encodeToString<ClosedPositionsResponse>(
                                responseData
                            )
                        }"
                    )
                    append("=".repeat(50))
                    appendLine()
                }
            }

            Outcome.Success(responseData)
        } catch (exception: CancellationException) {
            // Rethrown ahead of the Exception catch because CancellationException is itself an
            // Exception; without this, cancelling the calling coroutine would be swallowed and
            // returned as an Outcome.Error.
            throw exception
        } catch (exception: Exception) {
            // Uses the request's payload type, since a response may not exist when the failure
            // came from sending or from decoding the envelope.
            client.logError {
                buildString {
                    appendLine("=".repeat(50))
                    appendLine("MQTT request failed:")
                    appendLine("payloadType = $payloadType - ${payloadType.number}")
                    appendLine("clientMsgId = $clientMsgId")
                    appendLine("topicName = $topicName")
                    appendLine("sessionToken = ***")
                    appendLine("exception = $exception")
                    append("=".repeat(50))
                    appendLine()
                }
            }

            // Only ConnectionException maps to ConnectionError, with type UNSPECIFIED and without
            // the exception attached; any other exception, decode errors included, is wrapped
            // whole in UnfamiliarError.
            when (exception) {
                is ConnectionException -> Outcome.Error(
                    ConnectionError(
                        ConnectionError.Type.UNSPECIFIED,
                    ),
                )

                else -> Outcome.Error(UnfamiliarError(exception))
            }
        }
    }

    /**
     * Same flow as getClosedPositionList with deal history types: one page for the range as
     * Outcome.Success, an Outcome.Error otherwise, and only cancellation thrown.
     */
    override suspend fun getDealHistory(
        tradingCredentials: TradingCredentials,
        pageIndex: Int,
        range: DateRange,
        pageSize: Int
    ): Outcome<DealHistoryResponse, RemoteError<*>> {
        val payloadType = PayloadTypeRequest.DealHistory

        // Same millisecond-to-second truncation and pass-through of paging values as the closed
        // positions request.
        val request = DealHistoryRequest(
            fromTimestampInSeconds = TimeUnit.MILLISECONDS.toSeconds(range.from()),
            toTimestampInSeconds = TimeUnit.MILLISECONDS.toSeconds(range.to()),
            limitCount = pageSize,
            skipCount = pageIndex,
        )

        val topicName = tradingCredentials.service
        val sessionToken = tradingCredentials.credentials

        // Fresh per call, so a retried request gets a different id and its log entries stay
        // separate.
        val clientMsgId = UUID.randomUUID().toString()
        val payloadRequest = RequestProtobuf(
            payloadTypeRequest = payloadType,
            payload = defaultProtoBuf.encodeToByteArray<DealHistoryRequest>(request),
            clientMsgId = clientMsgId,
            sessionToken = sessionToken,
        )

        // As above, every step through decoding is inside the try so any thrown exception is
        // logged and mapped instead of escaping.
        return try {
            client.logDebug {
                buildString {
                    appendLine("=".repeat(50))
                    appendLine("MQTT request:")
                    appendLine("payloadType = $payloadType - ${payloadType.number}")
                    appendLine("clientMsgId = $clientMsgId")
                    appendLine("topicName = $topicName")
                    appendLine("sessionToken = ***")
                    appendLine(
                        "data = ${
                            defaultJson.encodeToString<DealHistoryRequest>(
                                request
                            )
                        }"
                    )
                    append("=".repeat(50))
                    appendLine()
                }
            }

            // The topic comes from the credentials' service, the same value used for closed
            // positions.
            val payloadResponse = client.createRequest(payloadRequest, topicName)
            // Malformed envelope bytes throw here before any payload type is known; the catch then
            // logs the request's payload type.
            val response = defaultProtoBuf.decodeFromByteArray<ResponseProtobuf>(payloadResponse)

            // Error types return early; only other payload types assign responseData.
            val responseData = when (response.payloadTypeResponse) {
                PayloadTypeResponse.Error -> {
                    val error = defaultProtoBuf.decodeFromByteArray<ErrorProtobuf>(response.payload.orEmpty())
                    client.logError {
                        buildString {
                            appendLine("MQTT response:")
                            appendLine("payloadType = ${response.payloadTypeResponse} - ${response.payloadTypeResponse.number}")
                            appendLine("clientMsgId = $clientMsgId")
                            appendLine("topicName = $topicName")
                            appendLine("sessionToken = ***")
                            appendLine(
                                "data = ${
                                    defaultJson.encodeToString<ErrorProtobuf>(error)
                                }"
                            )
                        }
                    }
                    // Ends the method with the error's toString as the message, matching the
                    // closed positions handling.
                    return Outcome.Error(UnfamiliarError(message = error.toString()))
                }

                PayloadTypeResponse.OrderError -> {
                    // Order errors are decoded from the response payload
                    val error =
                        defaultProtoBuf.decodeFromByteArray<OrderErrorProtobuf>(response.payload.orEmpty())
                    client.logError {
                        buildString {
                            appendLine("MQTT response:")
                            appendLine("payloadType = ${response.payloadTypeResponse} - ${response.payloadTypeResponse.number}")
                            appendLine("clientMsgId = $clientMsgId")
                            appendLine("topicName = $topicName")
                            appendLine("sessionToken = ***")
                            appendLine(
                                "data = ${
                                    defaultJson.encodeToString<OrderErrorProtobuf>(
                                        error
                                    )
                                }"
                            )
                        }
                    }
                    // Mapped to the same UnfamiliarError as a general error, so callers cannot
                    // distinguish the two from the result.
                    return Outcome.Error(UnfamiliarError(message = error.toString()))
                }

                else -> when (val payload = response.payload) {
                    // Missing payload on a non-error response is a failure; a non-null payload is
                    // decoded as DealHistoryResponse for any non-error type.
                    null -> return Outcome.Error(UnfamiliarError(message = "Payload is null"))
                    else ->
                        defaultProtoBuf.decodeFromByteArray<DealHistoryResponse>(
                            payload
                        )
                }
            }

            // Reached only after a successful decode, so it logs the decoded deals re-encoded as
            // JSON.
            client.logDebug {
                buildString {
                    appendLine("=".repeat(50))
                    appendLine("MQTT response:")
                    appendLine("payloadType = ${response.payloadTypeResponse} - ${response.payloadTypeResponse.number}")
                    appendLine("clientMsgId = $clientMsgId")
                    appendLine("topicName = $topicName")
                    appendLine("sessionToken = ***")
                    appendLine(
                        "data = ${
                            defaultJson.encodeToString<DealHistoryResponse>(
                                responseData
                            )
                        }"
                    )
                    append("=".repeat(50))
                    appendLine()
                }
            }

            Outcome.Success(responseData)
        } catch (exception: CancellationException) {
            // Keeps coroutine cancellation propagating to the caller instead of turning it into an
            // Outcome.Error.
            throw exception
        } catch (exception: Exception) {
            client.logError {
                buildString {
                    appendLine("=".repeat(50))
                    appendLine("MQTT request failed:")
                    appendLine("payloadType = $payloadType - ${payloadType.number}")
                    appendLine("clientMsgId = $clientMsgId")
                    appendLine("topicName = $topicName")
                    appendLine("sessionToken = ***")
                    appendLine("exception = $exception")
                    append("=".repeat(50))
                    appendLine()
                }
            }

            // ConnectionException becomes an UNSPECIFIED ConnectionError; every other exception is
            // wrapped in UnfamiliarError with the exception kept.
            when (exception) {
                is ConnectionException -> Outcome.Error(
                    ConnectionError(
                        ConnectionError.Type.UNSPECIFIED,
                    ),
                )

                else -> Outcome.Error(UnfamiliarError(exception))
            }
        }
    }
}

/*
 * Sends settings subscribe and unsubscribe requests through the injected trading client and turns
 * each reply into an Outcome. Both public methods delegate to one private helper. The helper wraps
 * a workspace list in a protobuf request, sends it on the topic named by the credentials, and
 * decodes the protobuf response. Error and order-error replies, transport failures and decoding
 * failures all become Outcome.Error, and any other reply type counts as success. Credentials are
 * passed in on each call, so the class holds no state beyond the client.
 */
package app.settings.mqtt

import app.network.ConnectionException
import app.logging.TradingLogger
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
import com.pelmemex.feature.trading.core.data.model.request.SettingsSubscriptionRequest
import com.pelmemex.feature.trading.core.domain.repository.WorkspaceSettingsRepository
import kotlinx.serialization.encodeToString
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Implements WorkspaceSettingsRepository on top of TradingClient request/response messaging, with
 * no caching or retry.
 */
class MqttSettingsRepository @Inject constructor(
    private val client: TradingClient
) : WorkspaceSettingsRepository {

    /**
     * Does one round trip and reports only whether it worked. The response payload of a successful
     * reply is never read, so the Success value is always Unit.
     */
    private suspend fun sendSettingsRequest(
        request: PayloadTypeRequest,
        credentials: TradingCredentials,
        topics: List<String>,
    ): Outcome<Unit, RemoteError<*>> {
        // The topic names become the workspaces field, which is then protobuf-encoded as the
        // request payload.
        val data = SettingsSubscriptionRequest(
            workspaces = topics
        )
        // The credentials' service doubles as the destination topic, and their credentials string
        // is sent as the session token.
        val topicName: String = credentials.service
        val sessionToken: String = credentials.credentials
        // A fresh random id is used for every call. It is the only value that links the request
        // log lines with the response or failure log lines for the same exchange.
        val clientMsgId: String = UUID.randomUUID().toString()
        val requestProtobuf = RequestProtobuf(
            payloadTypeRequest = request,
            clientMsgId = clientMsgId,
            sessionToken = sessionToken,
            payload = defaultProtoBuf.encodeToByteArray(
                SettingsSubscriptionRequest.serializer(),
                data
            )
        )


        // Everything from logging to decoding sits inside the try. A malformed response is
        // therefore caught below as UnfamiliarError instead of escaping to the caller.
        return try {
            TradingLogger.logDebug(client) {
                buildString {
                    appendLine("=".repeat(50))
                    appendLine("MQTT request:")
                    appendLine("payloadType = $request - ${request.number}")
                    appendLine("clientMsgId = $clientMsgId")
                    appendLine("topicName = $topicName")
                    // The session token is masked in every log block in this method, so the token
                    // never reaches the logs.
                    appendLine("sessionToken = ***")
                    appendLine("data = ${defaultJson.encodeToString(SettingsSubscriptionRequest.serializer(), data)}")
                    appendLine("=".repeat(50))
                }
            }
            // let and also are inline, so the return statements inside the when leave
            // sendSettingsRequest itself. They skip the Outcome.Success that follows.
            val response = client.createRequest(
                requestProtobuf = requestProtobuf,
                topicName = topicName,
            ).let { responseBytes ->
                defaultProtoBuf.decodeFromByteArray(
                    ResponseProtobuf.serializer(),
                    responseBytes
                ).also { response ->
                    when (response.payloadTypeResponse) {
                        // An Error reply carries an ErrorProtobuf in its payload. It is decoded
                        // once, then used both for the log and for the returned message.
                        PayloadTypeResponse.Error -> {
                            val result = defaultProtoBuf.decodeFromByteArray(
                                ErrorProtobuf.serializer(),
                                response.payload.orEmpty()
                            )
                            TradingLogger.logError(client) {
                                buildString {
                                    appendLine("MQTT response:")
                                    appendLine("payloadType = ${response.payloadTypeResponse} - ${response.payloadTypeResponse.number}")
                                    appendLine("clientMsgId = $clientMsgId")
                                    appendLine("topicName = $topicName")
                                    appendLine("sessionToken = ***")
                                    appendLine("data = ${defaultJson.encodeToString(ErrorProtobuf.serializer(), result)}")
                                }
                            }
                            // The decoded error is kept only as its toString text inside
                            // UnfamiliarError, so callers cannot tell error kinds apart by type.
                            return Outcome.Error(UnfamiliarError(message = result.toString()))
                        }

                        PayloadTypeResponse.OrderError -> {
                            // Order errors are decoded from the response payload
                            val result = defaultProtoBuf.decodeFromByteArray(
                                OrderErrorProtobuf.serializer(),
                                response.payload.orEmpty()
                            )
                            TradingLogger.logError(client) {
                                buildString {
                                    appendLine("MQTT response:")
                                    appendLine("payloadType = ${response.payloadTypeResponse} - ${response.payloadTypeResponse.number}")
                                    appendLine("clientMsgId = $clientMsgId")
                                    appendLine("topicName = $topicName")
                                    appendLine("sessionToken = ***")
                                    appendLine("data = ${defaultJson.encodeToString(OrderErrorProtobuf.serializer(), result)}")
                                }
                            }
                            // Order errors take the same path as generic errors and become
                            // UnfamiliarError.
                            return Outcome.Error(UnfamiliarError(message = result.toString()))
                        }

                        else -> {
                            // Every reply type other than Error and OrderError lands here and is
                            // treated as success without checking the payload.
                            TradingLogger.logDebug(client) {
                                buildString {
                                    appendLine("=".repeat(50))
                                    appendLine("MQTT response:")
                                    appendLine("payloadType = ${response.payloadTypeResponse} - ${response.payloadTypeResponse.number}")
                                    appendLine("clientMsgId = $clientMsgId")
                                    appendLine("topicName = $topicName")
                                    appendLine("sessionToken = ***")
                                    appendLine(
                                        "data = ${
                                            defaultJson.encodeToString(Unit)
                                        }"
                                    )
                                    appendLine("=".repeat(50))
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when the response decoded and its type was neither Error nor
            // OrderError.
            Outcome.Success(Unit)
        } catch (e: CancellationException) {
            // CancellationException extends Exception, so this catch must come first. Without it,
            // a cancelled coroutine would be logged and turned into an Outcome.Error instead of
            // ending.
            throw e
        } catch (e: Exception) {
            TradingLogger.logError(client) {
                buildString {
                    appendLine("=".repeat(50))
                    appendLine("MQTT request failed:")
                    appendLine("payloadType = $request - ${request.number}")
                    appendLine("clientMsgId = $clientMsgId")
                    appendLine("topicName = $topicName")
                    appendLine("sessionToken = ***")
                    appendLine("exception = $e")
                    appendLine("=".repeat(50))
                }
            }
            // Only ConnectionException is mapped to a connection error, and always with type
            // UNSPECIFIED. Any other exception, including decoding errors, is wrapped with its
            // throwable kept.
            val error = when (e) {
                is ConnectionException -> ConnectionError(
                    type = ConnectionError.Type.UNSPECIFIED
                )
                else -> UnfamiliarError(throwable = e)
            }
            Outcome.Error(error)
        }
    }

    /**
     * Subscribes to the single workspace "UserFavorites" using the given credentials.
     */
    override suspend fun subscribeSettingsUpdates(
        credentials: TradingCredentials
    ): Outcome<Unit, RemoteError<*>> {
        return sendSettingsRequest(
            request = PayloadTypeRequest.SubscribeSettings,
            credentials = credentials,
            topics = listOf("UserFavorites"),
        )
    }

    /**
     * Sends the same "UserFavorites" list as subscribe, differing only in the request type, so the
     * two calls undo each other.
     */
    override suspend fun unsubscribeSettingsUpdates(
        credentials: TradingCredentials
    ): Outcome<Unit, RemoteError<*>> {
        return sendSettingsRequest(
            request = PayloadTypeRequest.UnsubscribeSettings,
            credentials = credentials,
            topics = listOf("UserFavorites"),
        )
    }
}

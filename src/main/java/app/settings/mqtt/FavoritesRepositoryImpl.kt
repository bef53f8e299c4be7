/*
 * Keeps a favorites list for each account in step with the server. Favorites messages from the
 * Solace repository are paired with the active account id, decoded from JSON, written to the
 * instrument store and announced on favoritesChangedEvent. Adding or removing a favorite reads the
 * stored list for the account, changes one entry, and sends the whole list to the server as a
 * SetSettings request. Requests run one at a time under a mutex, and each reply or exception
 * becomes an Outcome. syncFavorites itself never writes the store, so a change reaches the store
 * only through a later incoming message.
 */
package app.settings.mqtt

import app.logging.TradingLogger
import app.protocol.mapping.InstrumentRepository
import app.trading3.TradingCredentials
import app.util.JsonSupport
import app.util.ProtoBufSupport
import app.util3.orEmpty
import com.pelmemex.core.common.di.qualifiers.App
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ConnectionError
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.core.solace.client.TradingClient
import com.pelmemex.core.solace.client.model.ErrorProtobuf
import com.pelmemex.core.solace.client.model.PayloadTypeRequest
import com.pelmemex.core.solace.client.model.PayloadTypeResponse
import com.pelmemex.core.solace.client.model.RequestProtobuf
import com.pelmemex.core.solace.client.model.ResponseProtobuf
import com.pelmemex.core.solace.common.protobuf.OrderErrorProtobuf
import com.pelmemex.feature.trading.core.data.model.request.SetSettingsRequest
import com.pelmemex.feature.trading.core.data.model.response.FavoriteListResponse
import com.pelmemex.feature.trading.core.domain.repository.FavoritesRepository
import com.pelmemex.feature.trading.core.domain.repository.SolaceRepository
import timber.log.Timber
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import app.network.ConnectionException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class FavoritesRepositoryImpl @Inject constructor(
    private val favoritesStore: InstrumentRepository,
    private val tradingClient: TradingClient,
    private val json: Json,
    repository: SolaceRepository,
    @App appScope: CoroutineScope
) : FavoritesRepository {

    companion object {
        /**
         * Setting key under which the JSON-encoded favorites list is sent in every
         * SetSettingsRequest.
         */
        const val FAVORITES_SETTING_KEY = "UserFavorites"
    }

    // Serializes favorites updates sent to the server
    private val mutex = Mutex()
    /**
     * Default MutableSharedFlow has no replay and no buffer, so a subscriber that starts
     * collecting later misses earlier change events.
     */
    private val _favoritesChangedEvent = MutableSharedFlow<Unit>()
    override val favoritesChangedEvent: SharedFlow<Unit> = _favoritesChangedEvent.asSharedFlow()

    init {
        // combine emits only after both flows have produced a value, then again whenever either
        // changes. A switch of active account alone re-emits the last received favorites message,
        // which is skipped so it never reaches the new account's entry. Empty messages are filtered
        // out and never touch the store.
        var handled: Array<String>? = null
        // Wrapping each message in a new array gives every upstream emission its own identity. The
        // identity check below can then tell a re-emission caused by an account switch from a new
        // message with the same text.
        combine(
            repository.favoritesChangeEvent.filter { it.isNotEmpty() }.map { arrayOf(it) },
            favoritesStore.getActiveAccountIdFlow().filterNotNull()
        ) { message, accountId ->
            if (message === handled) return@combine
            // Only the last handled array is kept, so each emission from the favorites flow is
            // written to the store at most once.
            handled = message
            // A message that fails to decode yields an empty list, and that empty list is still
            // written to the store.
            val favorites = parseFavorites(message[0])
            // The list is stored under the account id that is active when the message arrives.
            favoritesStore.updateFavorites(accountId, favorites)
            _favoritesChangedEvent.emit(Unit)
        }.launchIn(appScope)
    }

    /**
     * Decodes a favorites payload and drops duplicates while keeping first-seen order, so A, B, A
     * becomes A, B. A decode failure is logged through Timber and gives an empty list instead of
     * throwing.
     */
    private fun parseFavorites(message: String): List<String> {
        // Returns at once for an empty string, without calling the decoder.
        if (message.isEmpty()) return emptyList()
        return runCatching {
            json.decodeFromString(FavoriteListResponse.serializer(), message).favorites.distinct()
        }.onFailure { Timber.e(it) }.getOrDefault(emptyList())
    }

    /**
     * Replaces the server-side favorites with the full list given here. The reply is turned into
     * Success, UnfamiliarError or ConnectionError, and only coroutine cancellation escapes as an
     * exception.
     */
    private suspend fun syncFavorites(
        credentials: TradingCredentials,
        favorites: List<String>
    ): Outcome<Unit, RemoteError<GenericError>> {
        // Duplicates are removed again before encoding, so adding an existing entry sends stored
        // A, B plus A as A, B. Encoding happens before the lock is taken.
        val data = json.encodeToString(
            FavoriteListResponse.serializer(),
            FavoriteListResponse(favorites.distinct())
        )
        // Holding the mutex across the round trip keeps a second sync waiting until the first
        // reply or failure has been handled.
        return mutex.withLock {
            val payloadTypeRequest = PayloadTypeRequest.SetSettings
            // The request topic comes from the credentials' service value, and the session token
            // comes from their credentials value.
            val topicName = credentials.service
            val sessionToken = credentials.credentials
            // A fresh id for each request appears in every log block for this call, so request and
            // response lines can be matched.
            val clientMsgId = UUID.randomUUID().toString()

            val request = SetSettingsRequest(FAVORITES_SETTING_KEY, data)
            // The settings request is protobuf-encoded and then wrapped as the payload of the
            // generic request envelope along with its type, id and token.
            val protoBytes = ProtoBufSupport.defaultProtoBuf.encodeToByteArray(
                SetSettingsRequest.serializer(),
                request
            )
            val requestProto = RequestProtobuf(
                payloadTypeRequest,
                protoBytes,
                clientMsgId,
                sessionToken
            )
            try {
                // The session token is masked in every log block this method writes.
                TradingLogger.logDebug(tradingClient) {
                    buildString {
                        append("=".repeat(50))
                        append("\nMQTT request:\n")
                        append("payloadType = $payloadTypeRequest - ${payloadTypeRequest.number}\n")
                        append("clientMsgId = $clientMsgId\n")
                        append("topicName = $topicName\n")
                        append("sessionToken = ***\n")
                        append("data = ${JsonSupport.defaultJson.encodeToString(SetSettingsRequest.serializer(), request)}\n")
                        append("=".repeat(50))
                        append("\n")
                    }
                }
                // Suspends until the reply bytes arrive. A transport or decoding failure throws
                // and is mapped in the catch blocks below.
                val responseBytes = tradingClient.createRequest(requestProto, topicName)
                val response = ProtoBufSupport.defaultProtoBuf.decodeFromByteArray(
                    ResponseProtobuf.serializer(),
                    responseBytes
                )
                // The reply type decides the result. Only the two error types have their payloads
                // decoded.
                when (val type = response.payloadTypeResponse) {
                    PayloadTypeResponse.Error -> {
                        val e = ProtoBufSupport.defaultProtoBuf.decodeFromByteArray(
                            ErrorProtobuf.serializer(),
                            response.payload.orEmpty()
                        )
                        TradingLogger.logError(tradingClient) {
                            buildString {
                                append("MQTT response:\n")
                                append("payloadType = $type - ${type.number}\n")
                                append("clientMsgId = $clientMsgId\n")
                                append("topicName = $topicName\n")
                                append("sessionToken = ***\n")
                                append("data = ${JsonSupport.defaultJson.encodeToString(ErrorProtobuf.serializer(), e)}\n")
                            }
                        }
                        // The decoded error's string form becomes the message of the
                        // UnfamiliarError.
                        Outcome.Error(UnfamiliarError(e.toString()))
                    }

                    PayloadTypeResponse.OrderError -> {
                        // Order errors are decoded from the response payload
                        val e = ProtoBufSupport.defaultProtoBuf.decodeFromByteArray(
                            OrderErrorProtobuf.serializer(),
                            response.payload.orEmpty()
                        )
                        TradingLogger.logError(tradingClient) {
                            buildString {
                                append("MQTT response:\n")
                                append("payloadType = $type - ${type.number}\n")
                                append("clientMsgId = $clientMsgId\n")
                                append("topicName = $topicName\n")
                                append("sessionToken = ***\n")
                                append("data = ${JsonSupport.defaultJson.encodeToString(OrderErrorProtobuf.serializer(), e)}\n")
                            }
                        }
                        // Order errors map to the same UnfamiliarError kind as generic errors, and
                        // only the message text differs.
                        Outcome.Error(UnfamiliarError(e.toString()))
                    }

                    else -> {
                        // Any other reply type counts as success without its payload being read.
                        // The logged data is just the JSON form of Unit.
                        TradingLogger.logDebug(tradingClient) {
                            buildString {
                                append("=".repeat(50))
                                append("\nMQTT response:\n")
                                append("payloadType = $type - ${type.number}\n")
                                append("clientMsgId = $clientMsgId\n")
                                append("topicName = $topicName\n")
                                append("sessionToken = ***\n")
                                append("data = ${JsonSupport.defaultJson.encodeToString(Unit.serializer(), Unit)}\n")
                                append("=".repeat(50))
                                append("\n")
                            }
                        }
                        Outcome.Success(Unit)
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that the broad catch below does not turn a cancelled
                // coroutine into an Outcome.Error.
                throw e
            } catch (e: Exception) {
                TradingLogger.logError(tradingClient) {
                    buildString {
                        append("=".repeat(50))
                        append("\nMQTT request failed:\n")
                        append("payloadType = $payloadTypeRequest - ${payloadTypeRequest.number}\n")
                        append("clientMsgId = $clientMsgId\n")
                        append("topicName = $topicName\n")
                        append("sessionToken = ***\n")
                        append("exception = $e\n")
                        append("=".repeat(50))
                        append("\n")
                    }
                }
                // Only ConnectionException maps to a connection error, with an unspecified type.
                // Every other exception is wrapped as UnfamiliarError.
                Outcome.Error(
                    when (e) {
                        is ConnectionException -> ConnectionError(ConnectionError.Type.UNSPECIFIED)
                        else -> UnfamiliarError(e)
                    }
                )
            }
        }
    }

    /**
     * The base list comes from the store for accountId, while the credentials decide where the
     * request is sent. Duplicates from appending are removed in syncFavorites.
     */
    override suspend fun addFavorite(
        accountId: Long,
        credentials: TradingCredentials,
        favorite: String
    ): Outcome<Unit, RemoteError<GenericError>> = syncFavorites(
        credentials = credentials,
        favorites = favoritesStore.getFavorites(accountId) + favorite,
    )

    /**
     * List minus an element drops only its first occurrence. Removing an entry that is not stored
     * sends the list unchanged.
     */
    override suspend fun removeFavorite(
        accountId: Long,
        credentials: TradingCredentials,
        favorite: String
    ): Outcome<Unit, RemoteError<GenericError>> = syncFavorites(
        credentials = credentials,
        favorites = favoritesStore.getFavorites(accountId) - favorite,
    )
}

/*
 * Implements the trading repository on top of a request/response messaging client and two local
 * stores. createOrder turns domain order parameters into a protobuf-encoded CreateOrderRequest and
 * wraps it in a RequestProtobuf with a fresh message id and the session token. It sends that on
 * the credentials' plugin topic and folds the decoded reply or any failure into an Outcome.
 * cacheVolume writes through the instrument repository before signalling volumeUpdatedEvent, so
 * collectors see the stored value. Settings reads and writes go through the settings store, with
 * mapper functions converting between entity and domain models.
 */
package trading.data

import app.trading.mqtt.TradingSettingsStore
import kotlinx.coroutines.flow.MutableSharedFlow
import app.network.ConnectionException
import app.uikit.button.OrderSide
import app.logging.logDebug
import app.logging.logError
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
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
import com.pelmemex.core.solace.common.protobuf.OrderSideProtobuf
import com.pelmemex.core.solace.common.protobuf.OrderTypeProtobuf
import com.pelmemex.core.solace.common.protobuf.TimeInForceProtobuf
import com.pelmemex.feature.trading.core.domain.model.OrderExpiration
import com.pelmemex.feature.trading.core.domain.model.OrderType
import com.pelmemex.feature.trading.platform.data.model.request.CreateOrderRequest
import com.pelmemex.feature.trading.platform.domain.model.TradingSettings
import com.pelmemex.feature.trading.platform.domain.repository.GarsaRenRepository
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.serialization.decodeFromByteArray
import kotlinx.serialization.encodeToByteArray
import kotlinx.serialization.encodeToString
import trading.mapping.TradingSettingsMapper
import trading.mapping.TradingSettingsEntityMapper
import java.math.BigDecimal
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import app.protocol.mapping.InstrumentRepository

/**
 * Holds no per-order state; the only shared state is the volume event flow, and every order call
 * builds its own request and message id.
 */
internal class SolaceTradingRepository @Inject constructor(
    private val volumeService: InstrumentRepository,
    private val settingsStore: TradingSettingsStore,
    private val client: TradingClient,
): GarsaRenRepository {

    /**
     * With no replay and no buffer, emit suspends until current collectors take the signal, and a
     * signal sent with no collector is lost rather than queued.
     */
    private val volumeEvents = MutableSharedFlow<Unit>()
    override val volumeUpdatedEvent: SharedFlow<Unit> = volumeEvents.asSharedFlow()

    override suspend fun cacheVolume(accountId: AccountId, symbol: String, volume: Double) {
        volumeService.updateVolume(accountId.login, symbol, volume)
        // Emitted only after updateVolume returns, so a collector reacting to the event reads the
        // new volume.
        volumeEvents.emit(Unit)
    }

    /**
     * Returns Success only when the reply type is neither Error nor OrderError. Transport and
     * decoding failures become ConnectionError or UnfamiliarError instead of being thrown, but
     * cancellation is rethrown.
     */
    override suspend fun createOrder(
        credentials: TradingCredentials,
        symbol: String,
        side: OrderSide,
        volume: Long,
        expiration: OrderExpiration,
        expirationTime: Long?,
        type: OrderType,
        price: BigDecimal?,
        stopLoss: BigDecimal?,
        takeProfit: BigDecimal?,
        limitPrice: BigDecimal?,
        stopPrice: BigDecimal?,
    ): Outcome<Unit, RemoteError<*>> {
        val payloadType = PayloadTypeRequest.CreateOrder
        val request = CreateOrderRequest(
            symbolName = symbol,
            orderType = when (type) {
                OrderType.Market -> OrderTypeProtobuf.Market
                OrderType.Limit -> OrderTypeProtobuf.Limit
                OrderType.Stop -> OrderTypeProtobuf.Stop
            },
            orderSide = when (side) {
                OrderSide.Buy -> OrderSideProtobuf.Buy
                OrderSide.Sell -> OrderSideProtobuf.Sell
                // This mapping runs before the try block, so the exception reaches the caller
                // directly instead of becoming an Outcome.Error.
                OrderSide.Close -> throw NoWhenBranchMatchedException()
            },
            stake = volume,
            stopLoss = stopLoss,
            takeProfit = takeProfit,
            timeInForce = when (expiration) {
                OrderExpiration.Gtc -> TimeInForceProtobuf.GoodTillCancel
                is OrderExpiration.Gtd -> TimeInForceProtobuf.GoodTillDate
            },
            expirationTimestamp = expirationTime,
            instantPrice = price,
            stopPrice = stopPrice,
            limitPrice = limitPrice
        )
        // The plugin value serves as the topic and the credentials value as the session token
        // placed inside every request.
        val topicName = credentials.plugin
        val sessionToken = credentials.credentials
        // A new random id per call lets each log entry for the request, reply and failure be
        // matched to one order attempt.
        val clientMsgId = UUID.randomUUID().toString()
        // The order is serialized to protobuf bytes first and then nested as the opaque payload of
        // the envelope, so the server decodes it in two steps chosen by payloadType.
        val requestProtobuf = RequestProtobuf(payloadType, defaultProtoBuf.encodeToByteArray(request), clientMsgId, sessionToken)
        return try {
            client.logDebug {
                buildString {
                    appendLine("=".repeat(50))
                    appendLine("MQTT request:")
                    appendLine("payloadTypeRequest = $payloadType - ${payloadType.number}")
                    appendLine("clientMsgId = $clientMsgId")
                    appendLine("topicName = $topicName")
                    // The token is masked in every log block here, including the response and
                    // failure blocks below.
                    appendLine("sessionToken = ***")
                    appendLine("data = ${defaultJson.encodeToString(request)}")
                    appendLine("=".repeat(50))
                }
            }
            // Sends the envelope on the topic and suspends until raw reply bytes arrive; any
            // exception thrown here falls to the catch blocks below.
            val responseByte = client.createRequest(requestProtobuf, topicName)
            val response = defaultProtoBuf.decodeFromByteArray<ResponseProtobuf>(responseByte)
            // Only the two error reply types are inspected. Every other reply type, whatever its
            // payload, counts as success and its payload is never decoded.
            when (response.payloadTypeResponse) {
                PayloadTypeResponse.Error -> {
                    // The payload may be absent, and orEmpty turns it into the bytes that are
                    // decoded as the error body.
                    val error = defaultProtoBuf.decodeFromByteArray<ErrorProtobuf>(response.payload.orEmpty())
                    client.logError {
                        buildString {
                            appendLine("MQTT response:")
                            appendLine("payloadType = ${response.payloadTypeResponse} - ${response.payloadTypeResponse.number}")
                            appendLine("clientMsgId = $clientMsgId")
                            appendLine("topicName = $topicName")
                            appendLine("sessionToken = ***")
                            appendLine("data = ${defaultJson.encodeToString(error)}")
                        }
                    }
                    // The decoded error's string form becomes the message, so no structured error
                    // code reaches the caller.
                    return Outcome.Error(UnfamiliarError(message = error.toString()))
                }

                // Handled the same way as Error, but with the order-specific error schema.
                PayloadTypeResponse.OrderError -> {
                    // The order error is read from the response payload
                    val error = defaultProtoBuf.decodeFromByteArray<OrderErrorProtobuf>(response.payload.orEmpty())
                    client.logError {
                        buildString {
                            appendLine("MQTT response:")
                            appendLine("payloadType = ${response.payloadTypeResponse} - ${response.payloadTypeResponse.number}")
                            appendLine("clientMsgId = $clientMsgId")
                            appendLine("topicName = $topicName")
                            appendLine("sessionToken = ***")
                            appendLine("data = ${defaultJson.encodeToString(error)}")
                        }
                    }
                    return Outcome.Error(UnfamiliarError(message = error.toString()))
                }

                else -> Unit
            }
            client.logDebug {
                buildString {
                    appendLine("=".repeat(50))
                    appendLine("MQTT response:")
                    appendLine("payloadType = ${response.payloadTypeResponse} - ${response.payloadTypeResponse.number}")
                    appendLine("clientMsgId = $clientMsgId")
                    appendLine("topicName = $topicName")
                    appendLine("sessionToken = ***")
                    // Logs the encoded Unit value because a successful reply's payload is not
                    // decoded.
                    appendLine("data = ${defaultJson.encodeToString(Unit)}")
                    appendLine("=".repeat(50))
                }
            }
            Outcome.Success(Unit)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            client.logError {
                buildString {
                    appendLine("=".repeat(50))
                    appendLine("MQTT request failed:")
                    appendLine("payloadType = $payloadType - ${payloadType.number}")
                    appendLine("clientMsgId = $clientMsgId")
                    appendLine("topicName = $topicName")
                    appendLine("sessionToken = ***")
                    appendLine("exception = $ex")
                    appendLine("=".repeat(50))
                }
            }
            // Only ConnectionException is told apart. Other exceptions, including protobuf
            // decoding failures of the reply, are wrapped as UnfamiliarError.
            val error = when (ex) {
                is ConnectionException -> ConnectionError(ConnectionError.Type.UNSPECIFIED)
                else -> UnfamiliarError(ex)
            }
            Outcome.Error(error)
        }
    }

    /**
     * Returns null when the store has no entry for the id; otherwise the mapper factory is called
     * to get a function that converts the entity to the domain model.
     */
    override suspend fun getTradingSettings(id: String): TradingSettings? =
        settingsStore.getTradingSettings(id)?.let { TradingSettingsEntityMapper.getMapTradingSettingsEntity()(it) }

    /**
     * Converts the domain settings to the store's form before writing, and returns whatever the
     * store's update returns.
     */
    override suspend fun updateTradingSettings(settings: TradingSettings) =
        settingsStore.updateTradingSettings(TradingSettingsMapper.getMapTradingSettings()(settings))
}

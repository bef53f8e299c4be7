/*
 * Turns a trading client's MQTT message stream into typed app event streams, and sends one-shot
 * protobuf requests over the same client. Once subscribeEvents starts collecting client.messages
 * in an IO-dispatched supervisor scope, each publish is decoded into an envelope. The envelope is
 * routed by payload type to a typed decoder, and the result is emitted on one of six shared flows
 * that callers see read-only. Bid/ask quotes also update the cache data source. Each request
 * method builds a protobuf, wraps it with the account session token, sends it, and parses the
 * reply, turning decode failures into exceptions that carry the parsed server error.
 */
package app.settings.mqtt

import app.bidask.BidAskSymbol
import app.bidask.OpenHighLow
import com.pelmemex.core.common.di.qualifiers.DispatcherIO
import com.pelmemex.core.solace.client.TradingClient
import com.pelmemex.core.solace.common.protobuf.AccountInfoProtobuf
import com.pelmemex.core.solace.common.protobuf.AccountUpdatedProtobuf
import com.pelmemex.core.solace.common.protobuf.BidAskSymbolProtobuf
import com.pelmemex.core.solace.common.protobuf.ExecutionProtobuf
import com.pelmemex.core.solace.common.protobuf.MessageProtobuf
import com.pelmemex.core.solace.common.protobuf.OpenHighLowProtobuf
import com.pelmemex.core.solace.common.protobuf.OrderErrorProtobuf
import com.pelmemex.core.solace.common.protobuf.SettingsChangedEventProtobuf
import com.pelmemex.feature.trading.core.data.datasource.solace.SolaceCacheDataSource
import com.pelmemex.feature.trading.core.domain.model.SolaceExecutionError
import com.pelmemex.feature.trading.core.domain.model.execution.ExecutionSymbol
import com.pelmemex.feature.trading.core.domain.repository.SolaceRepository
import app.settings.mqtt.SettingsGetRequest
import com.pelmemex.protocol.proto.invest.wts.SettingsGetResponse
import com.pelmemex.protocol.proto.invest.wts.SettingsSetRequest
import com.pelmemex.protocol.proto.invest.wts.SettingsSetResponse
import com.pelmemex.protocol.proto.invest.wts.TrendbarListRequest
import com.pelmemex.protocol.proto.invest.wts.TrendbarListResponse
import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5Publish
import exceptions.OrderExecutionException
import exceptions.UnknownProtoException
import app.settings.mqtt.AmendStopLossTakeRequest
import calvenix.MarginResponse
import margin.MarginRequest
import logging.parseProtoErrorRes
import logging.requestLog
import app.mapping.OrderErrorEventMapper
import app.mapping.ExecutionEventMapper
import app.mapping.SymbolMappingKt
import app.trade.proto.PayloadType
import app.trade.proto.TimeFrame
import protocol.response.ProtoSuccessRes
import app.trading3.TradingCredentials
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromByteArray

/**
 * Holds one long-lived collection of the client's messages, tracked by subscriptionJob, plus
 * stateless request helpers that all switch to the injected dispatcher before doing network work.
 */
class SolaceRepositoryImpl @Inject constructor(
    private val client: TradingClient,
    private val cacheDataSource: SolaceCacheDataSource,
    private val orderErrorMapper: OrderErrorEventMapper,
    private val protoBufFormat: kotlinx.serialization.protobuf.ProtoBuf,
    @DispatcherIO private val dispatcher: CoroutineDispatcher
) : SolaceRepository {
    /**
     * The SupervisorJob keeps a failure in one child from cancelling the scope, so cancelChildren
     * in unsubscribeEvents leaves the scope usable for a later subscribeEvents.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    /**
     * These are created with no replay and no extra buffer. Emitting suspends the message
     * collector until every current subscriber has taken the value, and values emitted while
     * nobody collects are dropped.
     */
    private val executionSymbols = MutableSharedFlow<ExecutionSymbol>()
    private val accountUpdates = MutableSharedFlow<AccountInfoProtobuf>()
    private val executionErrors = MutableSharedFlow<SolaceExecutionError>()
    private val bidAskSymbols = MutableSharedFlow<BidAskSymbol>()
    private val openHighLows = MutableSharedFlow<OpenHighLow>()
    private val favoritesChanges = MutableSharedFlow<String>()

    /**
     * A non-null value means collection is running. subscribeEvents checks it to avoid launching a
     * second collector over the same messages.
     */
    private var subscriptionJob: Job? = null

    /**
     * asSharedFlow gives read-only views, so only processMessage can emit on the underlying flows.
     */
    private val executionSymbolFlow: Flow<ExecutionSymbol> = executionSymbols.asSharedFlow()
    private val accountUpdateFlow: SharedFlow<AccountInfoProtobuf> = accountUpdates.asSharedFlow()
    private val executionErrorFlow: Flow<SolaceExecutionError> = executionErrors.asSharedFlow()
    private val bidAskSymbolFlow: Flow<BidAskSymbol> = bidAskSymbols.asSharedFlow()
    private val openHighLowFlow: Flow<OpenHighLow> = openHighLows.asSharedFlow()
    private val favoritesFlow: Flow<String> = favoritesChanges.asSharedFlow()

    override val executionSymbol: Flow<ExecutionSymbol> = executionSymbolFlow
    override val accountUpdateEvent: SharedFlow<AccountInfoProtobuf> = accountUpdateFlow
    override val executionError: Flow<SolaceExecutionError> = executionErrorFlow
    override val bidAskSymbolChangeEvent: Flow<BidAskSymbol> = bidAskSymbolFlow
    override val openHighLowChangeEvent: Flow<OpenHighLow> = openHighLowFlow
    override val favoritesChangeEvent: Flow<String> = favoritesFlow

    /**
     * Idempotent while a subscription is active: a second call does nothing until
     * unsubscribeEvents clears the job.
     */
    override fun subscribeEvents() {
        if (subscriptionJob == null) {
            subscriptionJob = client.messages
                .onEach { processMessage(it) }
                .launchIn(scope)
        }
    }

    /**
     * Cancels every coroutine launched in the scope, the message collector included, then resets
     * the guard so subscribeEvents can start again.
     */
    override fun unsubscribeEvents() {
        scope.coroutineContext.cancelChildren()
        subscriptionJob = null
    }

    /**
     * Decoding is two-stage: the outer MessageProtobuf gives a type and an inner byte payload,
     * which is then decoded as the matching event type. Any exception during decoding or mapping
     * is logged and that message is skipped, so the collector keeps running for the next publish.
     */
    private suspend fun processMessage(publish: Mqtt5Publish) {
        try {
            val message = protoBufFormat.decodeFromByteArray<MessageProtobuf>(
                bytes = publish.payloadAsBytes
            )
            when (message.payloadType) {
                MessageProtobuf.PayloadType.AccountUpdated -> {
                    val event = protoBufFormat.decodeFromByteArray<AccountUpdatedProtobuf>(message.payload)
                    // Only the accountInfo part of the update is forwarded.
                    accountUpdates.emit(event.accountInfo)
                }
                MessageProtobuf.PayloadType.SbExecution -> {
                    val event = protoBufFormat.decodeFromByteArray<ExecutionProtobuf>(message.payload)
                    val executionEvent = ExecutionEventMapper.toExecutionEvent(event)
                    val orderSymbol = executionEvent.order.tradeData.symbolName
                    // If symbolsRes has not been cached yet, or holds no symbol with this name,
                    // the lookup yields null. The execution is still emitted, with a null symbol.
                    // With several matches, the first one wins.
                    val symbol = cacheDataSource.symbolsRes?.symbols?.find { it.name == orderSymbol }
                    val executionSymbol = ExecutionSymbol(
                        event = executionEvent,
                        symbol = symbol?.let(SymbolMappingKt::toSymbol)
                    )
                    executionSymbols.emit(executionSymbol)
                }
                // Balance updates are accepted but produce no event.
                MessageProtobuf.PayloadType.BalanceUpdated -> Unit
                MessageProtobuf.PayloadType.WorkspaceSettingsUpdated -> {
                    val event = protoBufFormat.decodeFromByteArray<SettingsChangedEventProtobuf>(message.payload)
                    // Settings changes for any other workspace are ignored, so
                    // favoritesChangeEvent only carries the raw settings string of that one
                    // workspace.
                    if (event.workspace == "UserFavorites") {
                        favoritesChanges.emit(event.settings)
                    }
                }
                MessageProtobuf.PayloadType.OrderError -> {
                    val event = protoBufFormat.decodeFromByteArray<OrderErrorProtobuf>(message.payload)
                    val orderErrorEvent = orderErrorMapper.map(event)
                    executionErrors.emit(SolaceExecutionError.OrderExecutionError(orderErrorEvent))
                }
                MessageProtobuf.PayloadType.BidAskSymbol -> {
                    val event = protoBufFormat.decodeFromByteArray<BidAskSymbolProtobuf>(message.payload)
                    // When symbolOrigin is null, the symbol comes from the last topic segment. For
                    // a topic "quotes/fx/EURUSD", substringAfterLast("/") gives "EURUSD". A topic
                    // without "/" is used whole.
                    val bidAskSymbol = BidAskSymbol(
                        symbol = event.symbolOrigin
                            ?: publish.topic.toString().substringAfterLast("/"),
                        bid = event.bid,
                        ask = event.ask,
                        timeInSeconds = event.timeInSeconds
                    )
                    // The cache is updated before emitting, so a subscriber reacting to the event
                    // and then reading the cache sees this quote.
                    cacheDataSource.updateBidAskSymbol(bidAskSymbol)
                    bidAskSymbols.emit(bidAskSymbol)
                }
                MessageProtobuf.PayloadType.OpenHighLow -> {
                    val event = protoBufFormat.decodeFromByteArray<OpenHighLowProtobuf>(message.payload)
                    // Uses the same topic-segment fallback as the bid/ask branch when symbolOrigin
                    // is null.
                    val openHighLow = OpenHighLow(
                        symbol = event.symbolOrigin
                            ?: publish.topic.toString().substringAfterLast("/"),
                        open = event.open,
                        high = event.high,
                        low = event.low
                    )
                    openHighLows.emit(openHighLow)
                }
                MessageProtobuf.PayloadType.Unknown -> Unit
            }
        } catch (e: Exception) {
            timber.log.Timber.Forest.e(e)
        }
    }

    /**
     * Unlike the other requests, this one checks the reply's payload type. A reply of type 139 is
     * parsed as success, and a reply of type 138 is decoded as an order error and thrown. Any
     * other type, or a failed parse, falls through to the generic handler.
     */
    override suspend fun createRequestAmendPositionStopLossTake(
        credentials: TradingCredentials,
        positionId: Long,
        takeProfit: BigDecimal,
        stopLoss: BigDecimal
    ): ProtoSuccessRes = withContext(dispatcher) {
        val proto = AmendStopLossTakeRequest
            .newBuilder()
            .setPayloadType(PayloadType.PROTO_SB_AMEND_POSITION_STOPLOSS_TAKE_REQ)
            .setPositionId(positionId)
            .setTakeProfit(takeProfit.toDouble())
            .setStopLoss(stopLoss.toDouble())
            .build()

        // The token comes from credentials.credentials. The same wrapper call is used by every
        // request method here, with a different payload type number each time.
        val request = client.createProtoMessageWithAccountSessionToken(
            payloadType = 804,
            payload = proto.toByteString(),
            token = credentials.credentials
        )
        request.requestLog(proto, "solaceHttp - SolaceDataRepository")
        // Amend and margin requests are routed through credentials.plugin. The settings and
        // trendbar requests use credentials.service instead.
        val response = client.createRequest(request, credentials.plugin)
        try {
            when (response.payloadType) {
                139 -> {
                    val res = ProtoSuccessRes.parseFrom(response.payload)
                    request.requestLog(res, "solaceHttp - SolaceDataRepository")
                    res
                }
                138 -> {
                    val proto = protoBufFormat.decodeFromByteArray<OrderErrorProtobuf>(
                        response.payload.toByteArray()
                    )
                    request.requestLog(proto, "solaceHttp - SolaceDataRepository")
                    // Thrown inside the try, so it is caught by the first catch clause below, not
                    // the generic one.
                    throw OrderExecutionException(orderErrorMapper.map(proto))
                }
                else -> throw UnknownProtoException()
            }
        } catch (e: OrderExecutionException) {
            // Catching this type first keeps order errors out of the generic handler. The caller
            // receives the mapped error event rather than a plain Exception built from
            // parseProtoErrorRes.
            throw OrderExecutionException(e.errorEvent)
        } catch (e: Exception) {
            // Covers UnknownProtoException and parse failures. The response is re-read as a
            // protocol error, and only its description becomes the exception message.
            timber.log.Timber.Forest.e(e)
            val error = response.parseProtoErrorRes()
            throw Exception(error.description)
        }
    }

    /**
     * The caller's builder lambda runs after payloadType and symbolName are set, so it can add
     * fields and can also overwrite those two.
     */
    override suspend fun createRequestProtoSBMargin(
        credentials: TradingCredentials,
        symbolName: String,
        function: MarginRequest.Builder.() -> Unit
    ): MarginResponse {
        return withContext(dispatcher) {
            val baseBuilder = MarginRequest.newBuilder().let {
                it.payloadType = PayloadType.PROTO_SB_MARGIN_REQ
                it.symbolName = symbolName
                it
            }
            baseBuilder.function()
            val proto = baseBuilder.build()

            val request = client.createProtoMessageWithAccountSessionToken(
                payloadType = 810,
                payload = proto.toByteString(),
                token = credentials.credentials,
            )
            request.requestLog(proto, "solaceHttp - SolaceDataRepository")
            val response = client.createRequest(request, credentials.plugin)
            // The payload type is not checked here. Any reply that fails to parse as
            // MarginResponse is treated as an error response, and its whole toString becomes the
            // exception message.
            try {
                val res = MarginResponse.parseFrom(response.payload)
                request.requestLog(res, "solaceHttp - SolaceDataRepository")
                res
            } catch (e: Exception) {
                timber.log.Timber.Forest.e(e)
                val error = response.parseProtoErrorRes()
                throw Exception(error.toString())
            }
        }
    }

    /**
     * Reads the stored settings for one workspace. As with margin, a reply that does not parse as
     * SettingsGetResponse is re-read as an error and thrown with that error's toString.
     */
    override suspend fun createRequestProtoSBSettingsGet(
        credentials: TradingCredentials,
        workspace: String
    ): SettingsGetResponse {
        return withContext(dispatcher) {
            val proto = SettingsGetRequest
                .newBuilder()
                .setPayloadType(PayloadType.PROTO_SB_SETTINGS_GET_REQ)
                .setWorkspace(workspace)
                .build()
            val request = client.createProtoMessageWithAccountSessionToken(
                payloadType = 866,
                payload = proto.toByteString(),
                token = credentials.credentials
            )
            request.requestLog(proto, "solaceHttp - SolaceDataRepository")
            val response = client.createRequest(request, credentials.service)
            try {
                val res = SettingsGetResponse.parseFrom(response.payload)
                request.requestLog(res, "solaceHttp - SolaceDataRepository")
                res
            } catch (e: Exception) {
                timber.log.Timber.Forest.e(e)
                val error = response.parseProtoErrorRes()
                throw Exception(error.toString())
            }
        }
    }

    /**
     * Writes the settings string for a workspace. Failure handling matches the settings read: an
     * unparsable reply becomes an Exception carrying the parsed error's text.
     */
    override suspend fun createRequestProtoSBSettingsSet(
        credentials: TradingCredentials,
        workspace: String,
        settings: String
    ): SettingsSetResponse {
        return withContext(dispatcher) {
            val proto = SettingsSetRequest
                .newBuilder()
                .setPayloadType(PayloadType.PROTO_SB_SETTINGS_SET_REQ)
                .setWorkspace(workspace)
                .setSettings(settings)
                .build()
            val request = client.createProtoMessageWithAccountSessionToken(
                payloadType = 868,
                payload = proto.toByteString(),
                token = credentials.credentials
            )
            request.requestLog(proto, "solaceHttp - SolaceDataRepository")
            val response = client.createRequest(request, credentials.service)
            try {
                val res = SettingsSetResponse.parseFrom(response.payload)
                request.requestLog(res, "solaceHttp - SolaceDataRepository")
                res
            } catch (e: Exception) {
                timber.log.Timber.Forest.e(e)
                val error = response.parseProtoErrorRes()
                throw Exception(error.toString())
            }
        }
    }

    override suspend fun createRequestProtoTrendbarList(
        credentials: TradingCredentials,
        symbolName: String,
        fromTimestamp: Long,
        toTimestamp: Long,
        period: TimeFrame?
    ): TrendbarListResponse {
        return withContext(dispatcher) {
            // The period field is set only when period is non-null. A null period leaves it unset
            // in the request, while both timestamps are always sent.
            val proto = TrendbarListRequest
                .newBuilder()
                .setPayloadType(PayloadType.PROTO_TRENDBAR_LIST_REQ)
                .setSymbolName(symbolName)
                .apply { if (period != null) setPeriod(period) }
                .setFromTimestamp(fromTimestamp)
                .setToTimestamp(toTimestamp)
                .build()
            val request = client.createProtoMessageWithAccountSessionToken(
                payloadType = 480,
                payload = proto.toByteString(),
                token = credentials.credentials
            )
            request.requestLog(proto, "solaceHttp - SolaceDataRepository")
            val response = client.createRequest(request, credentials.service)
            try {
                // The same parse-or-error pattern as the other request methods: a parse failure is
                // logged, then rethrown as an Exception built from parseProtoErrorRes.
                val res = TrendbarListResponse.parseFrom(response.payload)
                request.requestLog(res, "solaceHttp - SolaceDataRepository")
                res
            } catch (e: Exception) {
                timber.log.Timber.Forest.e(e)
                val error = response.parseProtoErrorRes()
                throw Exception(error.toString())
            }
        }
    }
}

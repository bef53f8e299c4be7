/*
 * Connects a TradingView web chart page to the app's quotes, bars, saved layouts and positions.
 * Page messages arrive as JSON strings through the ChartMessageReceived action, are decoded into
 * ChartMessage and dispatched by type in handleMessage. Every reply or push goes back as a
 * JavaScript snippet from createEventScript, emitted as an EvaluateJavascript side effect. A start
 * message launches the collectors for live quotes, instrument data and positions; these write
 * state and push bar updates. Global position events and UI actions change the selected history
 * position, theme, orientation, links and load state.
 */
package com.pelmemex.shared.trading.presentation.component.trading_view_chart

import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import unnamed.AnalyticsTracker
import unnamed.AppLifecycleTracker
import unnamed.AppReloadManager
import unnamed.AuthManager
import unnamed.AvoNewManager
import unnamed.BarsUpdate
import unnamed.BuyUseCase
import unnamed.ChartBar
import unnamed.ChartDisplayMode
import unnamed.ChartEvent
import unnamed.ChartEventPayload
import unnamed.ChartEventType
import unnamed.ChartLayout
import unnamed.ChartLayoutDto
import unnamed.ChartLayoutRequest
import unnamed.ChartLayoutSavedEvent
import unnamed.ChartLinkClosed
import unnamed.ChartLinkOpened
import unnamed.ChartLoadFailed
import unnamed.ChartLoadState
import unnamed.ChartMessage
import unnamed.ChartMessageReceived
import unnamed.ChartOrientationChanged
import unnamed.ChartPositionRequest
import unnamed.ChartRefresh
import unnamed.ChartScreenViewedEvent
import unnamed.ChartShownEvent
import unnamed.TradingViewChart.ChartSource
import unnamed.ChartThemeChanged
import unnamed.ChartUseCase
import unnamed.ClearPositionEvent
import unnamed.CoroutineScopeManager
import unnamed.CurrentAccountTracker
import unnamed.TradingViewChart.DarkTheme
import unnamed.DefaultThemeManager
import unnamed.DispatcherProvider
import unnamed.DomainError
import unnamed.EvaluateJavascript
import unnamed.Failure
import unnamed.FeatureChecker
import unnamed.GlobalEvent
import unnamed.InstrumentDetailsBridge
import unnamed.InstrumentsProvider
import unnamed.TradingViewChart.LightTheme
import unnamed.LinkOpenedEvent
import unnamed.MissingAccountError
import unnamed.NavigationManager
import unnamed.NotificationPermissionManager
import unnamed.NotificationService
import unnamed.QuoteCache
import unnamed.QuoteRepository
import unnamed.QuoteStreamRepository
import unnamed.RefreshChartEvent
import unnamed.ResetPositionEvent
import unnamed.SelectPositionEvent
import unnamed.ShowPositionEvent
import unnamed.StringResolver
import unnamed.Success
import unnamed.ThemeManager
import unnamed.TradeMonitoringManager
import unnamed.TradingViewChartAction
import unnamed.TradingViewChartArgs
import unnamed.TradingViewChartSideEffect
import unnamed.TradingViewChartState
import unnamed.TradingViewChartTracker
import unnamed.valueOrNull

/**
 * Bars are loaded through the account provider and repository of getServerTime, and layouts are
 * saved through those of getSymbolInfo. The second constructor lambda maps any Throwable to
 * ChartLoadFailed, which handleAction turns into ChartLoadState.Error.
 */
class TradingViewChartViewModel(
    val featureChecker: FeatureChecker,
    val authManager: AuthManager,
    val navigationManager: NavigationManager,
    val notificationService: NotificationService,
    val getBars: ChartUseCase,
    val getSymbolInfo: ChartUseCase,
    val getServerTime: ChartUseCase,
    val tradingViewChartTracker: TradingViewChartTracker,
    val quoteRepository: QuoteRepository,
    val quoteStreamRepository: QuoteStreamRepository,
    val instrumentsProvider: InstrumentsProvider,
    val currentAccountTracker: CurrentAccountTracker,
    val buyUseCase: BuyUseCase,
    val themeManager: ThemeManager,
    val appReloadManager: AppReloadManager,
    stringResolver: StringResolver,
    dispatcherProvider: DispatcherProvider,
    val quoteRepository1: QuoteCache,
    val avoNewManager: AvoNewManager,
    val notificationPermissionManager: NotificationPermissionManager,
    val coroutineScopeManager: CoroutineScopeManager,
    val tradeMonitoringManager: TradeMonitoringManager,
    val eventSerializer: Json,
    val appLifecycleTracker: AppLifecycleTracker,
    savedStateHandle: TradingViewChartArgs
) : SingleComponent<TradingViewChartState, TradingViewChartSideEffect, TradingViewChartAction>(
    { TradingViewChartState(arguments = savedStateHandle.arguments) },
    { _: Throwable -> ChartLoadFailed }
) {

    // Set to true when the page sends the clear message and back to false when it sends the
    // invalidate message.
    var skipReload = false

    val source = savedStateHandle.source

    val instrumentId = savedStateHandle.instrumentId

    val arguments = savedStateHandle.arguments

    // Each emission makes the collector started in init run clearChart; mapLatest cancels a clear
    // still in progress when a newer emission arrives.
    val heavyWorkFlow = MutableSharedFlow<Unit>()

    // Collectors started by the latest start message; replaced on each new start message.
    private var trackerJob: Job? = null
    private var invalidationJob: Job? = null

    // Only charts opened from instrument details get a bridge. Its callbacks push scripts to the
    // page, store the position list in state and read the current history position id.
    val instrumentDetailsBridge = if (source == ChartSource.InstrumentDetails) {
        InstrumentDetailsBridge(
            instrumentId,
            eventSerializer,
            stringResolver,
            { script -> sendSideEffect(EvaluateJavascript(script)) },
            { positions -> mutableState.update { it.copy(positions = it.positions.copy(items = positions)) } },
            { currentState().historyPositionId }
        )
    } else {
        null
    }

    init {
        // Started in init, so the collector exists before any start message emits into this flow,
        // which has no replay.
        heavyWorkFlow.mapLatest { clearChart() }.launchIn(viewModelScope)

        viewModelScope.launch { refresh() }
    }

    fun createEventScript(action: ChartEvent): String {
        val eventName = action.type.eventName
        return """
            var event = new CustomEvent('$eventName', ${eventSerializer.encodeToString(ChartEvent.serializer(), action)});
            document.dispatchEvent(event);
        """.trimIndent()
    }

    // isLoading stays true only while the dispatch of RefreshChartEvent is suspended.
    suspend fun refresh() {
        setState { it.copy(isLoading = true) }

        coroutineScopeManager.dispatch(RefreshChartEvent(source))

        setState { it.copy(isLoading = false) }
    }

    // Stored positions are drawn again right after the clear event, so a clear does not leave the
    // chart without its position markers.
    fun clearChart() {
        val message = createEventScript(ChartEvent(ChartEventType.OnClearData, ChartEventPayload()))

        sendSideEffect(EvaluateJavascript(message))

        instrumentDetailsBridge?.let {
            val data = currentState().positions.items

            data.forEach(it::drawPosition)
        }
    }

    // Any missing or mistyped field returns before a reply is sent, so that request gets no
    // callback. For example, a payload with resolution "240", countBack 300 and a symbolInfo name
    // loads 300 H4 bars between fromDate and toDate.
    suspend fun loadBars(event: ChartMessage) {
        val queryParams = event.payload?.jsonObject ?: return

        val symbol = queryParams["symbolInfo"]?.jsonObject?.get("name")?.jsonPrimitive?.content ?: return

        val from = queryParams["fromDate"]?.jsonPrimitive?.long ?: return
        val to = queryParams["toDate"]?.jsonPrimitive?.long ?: return

        val timeframe = queryParams["resolution"]?.jsonPrimitive?.content ?: return

        val limit = queryParams["countBack"]?.jsonPrimitive?.int ?: return

        // Unknown resolutions fall back to H1, e.g. "120" loads H1 bars.
        val resolution = when (timeframe) {
            "1" -> ChartResolution.M1
            "5" -> ChartResolution.M5
            "15" -> ChartResolution.M15
            "30" -> ChartResolution.M30
            "60" -> ChartResolution.H1
            "240" -> ChartResolution.H4
            "1D" -> ChartResolution.D1
            "1W" -> ChartResolution.W1
            "1M" -> ChartResolution.MN1
            else -> ChartResolution.H1
        }

        val account = getServerTime.accountProvider.currentAccount()
        // Without an account the result is a Failure, so the page still receives a reply, with an
        // empty bar list.
        val result = if (account == null) {
            MissingAccountError(0)
            Failure(DomainError(null))
        } else {
            getServerTime.repository.loadBars(account.login, symbol, from, to, limit, resolution)
        }

        // Only bid prices are sent, passed in the order timestamp, open, high, close, low, volume.
        val bars = (result.valueOrNull() ?: emptyList()).map {
            ChartBar(it.utcTimestamp, it.openBid, it.highBid, it.closeBid, it.lowBid, it.volume)
        }

        val json = eventSerializer.encodeToJsonElement(ListSerializer(ChartBar.serializer()), bars)

        val requestMessage = createEventScript(
            ChartEvent(
                ChartEventType.WebkitCallbackEvent,
                ChartEventPayload(event.requestId, json)
            )
        )

        sendSideEffect(EvaluateJavascript(requestMessage))

        // After the history reply, the most recent live update is pushed again on top of it.
        currentState().lastBarsUpdate?.let(::sendBarsUpdate)
    }

    // Returns when the payload has no positionId or when that position is already selected.
    // Otherwise it stores the id and then dispatches the position request and ShowPositionEvent.
    suspend fun selectPosition(event: ChartMessage) {
        val positionId = event.payload
            ?.jsonObject
            ?.get("positionId")
            ?.jsonPrimitive
            ?.long ?: return

        val historyPositionId = currentState().historyPositionId

        if (historyPositionId == positionId) return

        setState { it.copy(historyPositionId = positionId) }

        coroutineScopeManager.dispatch(ChartPositionRequest(source, positionId))

        coroutineScopeManager.dispatch(ShowPositionEvent)
    }

    // A null string gives null, while malformed JSON makes decodeFromString throw; saveChartData
    // catches and reports that.
    fun parseChartData(data: String?): ChartLayout? {
        return data?.let { eventSerializer.decodeFromString(ChartLayoutDto.serializer(), it) }
            ?.let {
                ChartLayout(it.id, it.name, it.key, it.resolution, it.content)
            }
    }

    // Increments a counter so that every call produces a distinct state, even when nothing else
    // changed.
    fun invalidateChart() {
        mutableState.update {
            it.copy(updateChartState = it.updateChartState + 1)
        }
    }

    // A layout with a null id is stored with an empty id. Parse failures are reported to
    // tradeMonitoringManager and end the call without a reply.
    suspend fun saveChartData(event: ChartMessage) {
        val data = runCatching {
            val chartData = event.payload?.let { it.jsonObject["chartData"]?.jsonObject?.toString() }

            parseChartData(chartData)?.let { if (it.id == null) it.copy(id = "") else it }
        }.onFailure { tradeMonitoringManager.report(it) }.getOrNull() ?: return

        val previousData = currentState().pendingTradingViewChartDataDeferred[data.key]

        // A layout equal to the one already held in state under the same key is not saved again
        // and gets no reply.
        if (data == previousData) return

        val repository = getSymbolInfo.repository
        val account = getSymbolInfo.accountProvider.currentAccount()
        val result = if (account == null) {
            MissingAccountError(0)
            Failure(DomainError(null))
        } else {
            val layouts = repository.layoutStore.layouts
            // A new map holding the updated entry is built and assigned, rather than the current
            // map being changed in place.
            val updated = HashMap(layouts.value ?: emptyMap())
            updated[data.key] = data
            layouts.value = updated

            // Every stored layout is sent, not only the changed key.
            repository.remote.saveLayouts(
                account.login,
                (layouts.value ?: emptyMap()).mapValues { (_, layout) ->
                    ChartLayoutRequest(layout.id, layout.name, layout.key, layout.resolution, layout.content)
                }
            )
        }

        // Only a successful save is answered and tracked. On failure the page's request gets no
        // callback.
        if (result is Success<*>) {
            val action = ChartEvent(ChartEventType.WebkitCallbackEvent, ChartEventPayload(event.requestId))

            val isPortrait = currentState().isPortrait
            val displayMode = currentState().displayMode

            (notificationPermissionManager.tracker as AnalyticsTracker).track(
                ChartLayoutSavedEvent(
                    instrumentId,
                    if (isPortrait) "Portrait" else "Landscape",
                    NotificationPermissionManager.displayModeName(displayMode)
                )
            )

            val message = createEventScript(action)

            sendSideEffect(EvaluateJavascript(message))
        }
    }

    suspend fun handleMessage(data: String) {
        // Messages that fail to decode are dropped without a reply.
        val event = runCatching {
            eventSerializer.decodeFromString(ChartMessage.serializer(), data)
        }.getOrNull() ?: return

        val id = event.requestId
        val bridge = instrumentDetailsBridge

        // Incoming message types are matched by their position in ChartEventType.
        when (event.type.ordinal) {
            9 -> selectPosition(event)

            // Starts streaming quotes, instrument data and positions to the chart.
            0 -> {
                // Without a symbol in state, none of the collectors below is started.
                val symbol = currentState().symbol ?: return

                // The previous collector is cancelled first, so repeated start messages never
                // leave two collectors pushing the same quotes.
                trackerJob?.cancel()
                trackerJob = tradingViewChartTracker.observe(instrumentId, true)
                    .filterNotNull()
                    .onEach { setState { state -> state.copy(isRefreshing = false) } }
                    .onEach(::updateBidAsk)
                    .launchIn(viewModelScope)

                // Emits null when the symbol is missing from the instrument map; combine still
                // counts that as an emission.
                val instrumentFlow = instrumentsProvider.instruments()
                    .filterNotNull()
                    .map { instruments -> instruments[symbol.name] }

                // An error is reported and ends this flow, after which combine gets no further
                // quote emissions. distinctUntilChanged keeps repeated identical quotes from
                // invalidating the chart.
                val quoteFlow = quoteStreamRepository.quotes.observe()
                    .map { quotes -> quotes[instrumentId] }
                    .filterNotNull()
                    .onEach { setState { state -> state.copy(isLoading = false) } }
                    .catch { error -> tradeMonitoringManager.report(error) }
                    .distinctUntilChanged()
                    .mapLatest { quote -> quote to arguments }

                // Emits only when the result of comparing the latest events value with arguments
                // flips.
                val argumentsFlow = events.map { it == arguments }.distinctUntilChanged()
                val navigationFlow = navigationManager.observe().map { it != null }.distinctUntilChanged()
                val eventFlow = events.filterNotNull().distinctUntilChanged()

                invalidationJob?.cancel()
                // combine waits until all five flows have emitted once. After that, an emission
                // from any of them increments updateChartState.
                invalidationJob = combine(instrumentFlow, quoteFlow, argumentsFlow, navigationFlow, eventFlow) { _, _, _, _, _ ->
                    invalidateChart()
                }.launchIn(viewModelScope)

                if (bridge != null) {
                    val scope = viewModelScope

                    // The old positions job is cancelled and the list emptied, so positions from
                    // before this start are not kept while the new observation begins.
                    bridge.job?.cancel()

                    bridge.onPositionsChanged(emptyList())

                    bridge.job = bridge.positionsRepository.observePositions(bridge.instrumentId)
                        .filterNotNull()
                        .onEach { positions -> bridge.onPositionsChanged(positions) }
                        .launchIn(scope)
                }

                // Emitted from its own coroutine because emit suspends until the init collector
                // takes the value, and handleMessage should not wait on that.
                viewModelScope.launch { heavyWorkFlow.emit(Unit) }

                mutableState.update {
                    it.copy(isLoading = false, isRefreshing = false)
                }
            }

            // Replies with the keys of all saved chart data.
            1 -> {
                // Replies with every key of the layout map held in state, serialized as a JSON
                // string array.
                val keys = currentState().pendingTradingViewChartDataDeferred.keys.toList()

                val payload = eventSerializer.encodeToJsonElement(
                    ListSerializer(String.serializer()),
                    keys
                )

                val message = createEventScript(
                    ChartEvent(
                        ChartEventType.WebkitCallbackEvent,
                        ChartEventPayload(id, payload)
                    )
                )

                sendSideEffect(EvaluateJavascript(message))
            }

            // Replies with the saved content for the requested key.
            2 -> {
                // A missing key, or a key with no stored layout, produces a JSON null payload.
                val key = event.payload?.jsonObject?.get("key")?.jsonPrimitive?.content

                val content = currentState().pendingTradingViewChartDataDeferred[key]?.content

                val payload = eventSerializer.encodeToJsonElement(
                    String.serializer().nullable,
                    content
                )

                val message = createEventScript(
                    ChartEvent(
                        ChartEventType.WebkitCallbackEvent,
                        ChartEventPayload(id, payload)
                    )
                )

                sendSideEffect(EvaluateJavascript(message))
            }

            3 -> {
                loadBars(event)

                // The flag is cleared before drawing, so a later bars request does not draw the
                // same positions twice.
                if (bridge != null && currentState().positions.needsRedraw) {
                    mutableState.update {
                        it.copy(positions = it.positions.copy(needsRedraw = false))
                    }

                    val data = currentState().positions.items

                    data.forEach(bridge::drawPosition)
                }
            }

            4 -> {
                skipReload = false
                invalidateChart()
            }

            5 -> {
                // needsRedraw is set below so that the next bars request redraws the positions
                // removed by this clear.
                skipReload = true
                clearChart()

                if (bridge != null) {
                    mutableState.update {
                        it.copy(positions = it.positions.copy(needsRedraw = true))
                    }
                }
            }

            6 -> {
                // The chart is invalidated whether or not the save succeeded.
                saveChartData(event)
                invalidateChart()
            }

            else -> Unit
        }
    }

    // The live quote of the chart's symbol: kept as the last bars update (sent again after each requested history) and
    // sent to the page.
    fun updateBidAsk(update: BarsUpdate) {
        // The update is stored so loadBars can send it again after each history reply.
        setState { it.copy(lastBarsUpdate = update) }
        sendBarsUpdate(update)
    }

    // Wraps the update in an OnBarsUpdated event, with the serialized BarsUpdate as its data.
    fun sendBarsUpdate(chart: BarsUpdate) {
        val message = createEventScript(
            ChartEvent(
                ChartEventType.OnBarsUpdated,
                ChartEventPayload(data = eventSerializer.encodeToJsonElement(BarsUpdate.serializer(), chart))
            )
        )

        sendSideEffect(EvaluateJavascript(message))
    }

    override suspend fun onGlobalEvent(event: GlobalEvent?) {
        if (event != null) {
            // Reset and clear events apply only to instrument-details charts. They clear the chart
            // only when a history position is selected, and then set the selection to null.
            if (event is ResetPositionEvent || event is ClearPositionEvent) {
                if (source == ChartSource.InstrumentDetails) {
                    mutableState.update { state ->
                        if (state.historyPositionId != null) {
                            clearChart()
                            state.copy(historyPositionId = null)
                        } else {
                            state
                        }
                    }
                }
            } else if (event is SelectPositionEvent) {
                val positionId: Long? = event.positionId
                // Only the chart whose source matches the event reacts, and it clears the chart
                // only when the selected position actually changes.
                if (source == event.source) {
                    mutableState.update { state ->
                        if (state.historyPositionId != positionId) {
                            clearChart()
                            state.copy(historyPositionId = positionId)
                        } else {
                            state
                        }
                    }
                }
            } else if (event is ChartShownEvent &&
                source == ChartSource.InstrumentDetails &&
                currentState().displayMode == ChartDisplayMode.FullScreen
            ) {
                val isPortrait = currentState().isPortrait

                avoNewManager.tracker.track(
                    ChartScreenViewedEvent(instrumentId, if (isPortrait) "Portrait" else "Landscape")
                )
            }
        }
    }

    override suspend fun handleAction(
        action: TradingViewChartAction,
        state: TradingViewChartState,
        sideEffect: TradingViewChartSideEffect
    ) {
        when (action) {
            is ChartRefresh -> refresh()
            is ChartOrientationChanged -> setState { it.copy(isPortrait = action.isPortrait) }
            is ChartMessageReceived -> handleMessage(action.message)
            ChartThemeChanged -> {
                // The when has no else branch, so these two theme objects cover every value
                // currentTheme returns. The resulting string is stored in state as "dark" or
                // "light".
                val theme = when ((themeManager as DefaultThemeManager).currentTheme()) {
                    DarkTheme -> "dark"
                    LightTheme -> "light"
                }

                mutableState.update {
                    it.copy(theme = theme)
                }
            }
            is ChartLinkOpened -> {
                (notificationPermissionManager.tracker as AnalyticsTracker).track(LinkOpenedEvent)

                mutableState.update {
                    it.copy(openedLink = action.url)
                }
            }
            is ChartLinkClosed -> mutableState.update {
                it.copy(openedLink = null)
            }
            is ChartLoadFailed -> mutableState.update {
                it.copy(loadState = ChartLoadState.Error)
            }
        }
    }
}

/*
 * Drives a pro chart screen for one symbol. It loads pages of price bars, keeps screen state in a
 * shared state holder, and turns positions, pending orders and price lines into chart lines that
 * it sends to the view as one-shot effects. UI events arrive in handleEvent, which records
 * analytics, dispatches commands, navigates, and starts or stops live quote and bar collection.
 * Edits to order prices and take-profit or stop-loss levels are optimistic: reducers write the new
 * value, the chart is redrawn, and only then is the server called. On failure, the previous
 * overrides saved before the edit are restored and the chart is redrawn again.
 */
package com.pelmemex.shared.trading.presentation.component.chart_pro

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import java.math.BigDecimal
import unnamed.*

class ChartProViewModel(
    val chartBars: ChartBarsLoader,
    val symbolRepository: SymbolRepository,
    val symbolDetails: SymbolDetailsProvider,
    val externalEffects: EffectSender,
    val accountProvider: AccountProvider,
    val eltaTia: EltaTia,
    val screenAnalytics: ChartScreenAnalytics,
    val chartAnalytics: ChartProAnalytics,
    val liveChartBars: ChartBarsLoader,
    val quotesStream: QuotesStream,
    val liveBarsStream: LiveBarsStream,
    val symbolSettings: SymbolSettingsProvider,
    val tradingSession: TradingSessionProvider,
    val modifyPositionUseCase: ModifyPositionUseCase,
    val levelFormatter: LevelLabelFormatter,
    val closeHandler: ChartProCloseHandler,
    val errorReporter: ErrorReporter,
    val commands: ChartCommandDispatcher,
    val navigator: ChartNavigator,
    val modifyOrderUseCase: ModifyOrderUseCase,
    val marketHours: MarketHoursProvider,
    val priceAlerts: PriceAlertsRepository,
    val ticketOpener: TradeTicketOpener,
    val tradingSettings: TradingSettingsProvider,
    val symbolInfo: SymbolInfoRepository,
    val stringsResolver: StringsResolver,
    val watchlist: WatchlistRepository,
    val symbolSearch: SymbolSearchProvider,
    val symbolLookup: SymbolLookup,
    val instrumentsProvider: InstrumentsProvider,
    val dataStore: ChartDataStore,
    val formatSettings: FormatSettingsProvider,
    scope: ViewModelScope,
    val origin: ChartOrigin,
    val symbol: String,
    val selection: ChartSelection,
    isPortrait: Boolean,
) : FxViewModel<ChartProViewState, ChartProState, ChartProEvent>(scope, InitialStateFactory(0, isPortrait)) {

    // Holds the merged quote and live-bar collection. StartLiveUpdates launches a new one only
    // when this is null or no longer active, and StopLiveUpdates cancels it and clears it, so
    // those two handlers never run two collections side by side.
    var liveUpdatesJob: FlowJob? = null

    // All chart instructions go through this sender: chart init, bar pages, order, position and
    // price lines, selection and error effects. It is created here on the view model scope and is
    // a separate sender from the constructor's externalEffects.
    val effects = EffectSender(scope)

    init {
        // Starts observing chart data as soon as the view model is constructed, before any event
        // is handled.
        launchTask(scope, block = ObserveChartDataTask(this, scope, null))
    }

    // Retries the compare-and-set until the transformed state is stored.
    private inline fun updateState(transform: (ChartProState) -> ChartProState) {
        // Under contention the transform can run several times before one compare-and-set wins, so
        // callers must pass a side-effect-free transform. Only the result of the winning attempt
        // is stored.
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, transform(current))) return
        }
    }

    // Optimistic take-profit or stop-loss edit for a position. An id not present in state returns
    // with nothing changed.
    suspend fun modifyPositionLevel(positionId: Long, field: LevelField, price: BigDecimal) {
        val position = state.value.positions.firstOrNull { it.id == positionId } ?: return
        // The override is read before any reducer runs, so it is the value to restore if the
        // server rejects the change.
        val previousLevels = state.value.positionLevelOverrides[positionId]
        setState(PositionStateReducer(positionId, position, 0))
        setState(LevelChangeReducer(positionId, field, price, 0))
        // The chart is redrawn with the new level before the network call, so the user sees the
        // edit while modifyPosition waits for the result.
        refreshPositions()
        // This suspends until the server answers. modifyPosition re-reads the position from state,
        // so it sends the level the reducers just wrote.
        modifyPosition(positionId, position, previousLevels)
    }

    suspend fun openTradeTicket(orderId: Long) {
        val isPortrait = state.value.isPortrait
        val mode = state.value.screenMode
        // Orientation and screen-mode labels come from state at the moment of the call.
        chartAnalytics.tracker.track(
            OrderTicketOpenedEvent(
                symbol,
                ChartProAnalytics.orientationLabel(isPortrait),
                ChartProAnalytics.screenModeLabel(mode),
            )
        )
        ticketOpener.open(orderId)
    }

    // Builds one ChartOrderLine for each pending order that the selection includes and sends them
    // as one OrdersEffect. The notional is volume times contract size rounded to 8 places, for
    // example volume 2 and contract size 100000 give 200000. It is then converted with the
    // side-specific rate from the conversion rates, and falls back to zero when the order has no
    // rates.
    fun refreshPendingOrders() {
        val orders = state.value.orders.filter { selection.includes(it.details.id) }
        val typeLabel: (OrderData) -> String = ::resolveOrderTypeLabel
        val currency = state.value.accountCurrency
        val rates = state.value.conversionRates
        val format = formatSettings.numberFormat()
        val lines = orders.map { order ->
            val label = typeLabel(order)
            val details = order.details
            val params = details.params
            // Only the first two side ordinals are mapped. Any other ordinal throws instead of
            // producing a line.
            val direction = when (params.side.ordinal) {
                0 -> TradeDirection.Buy
                1 -> TradeDirection.Sell
                else -> throw NoWhenBranchMatchedException()
            }
            // Stop-type orders (ordinal 3) keep their trigger price in stopPrice.
            val price = if (details.type.ordinal == 3) details.stopPrice else details.price
            // The price is formatted with the order's own digit count and the current number
            // format.
            val priceText = formatPrice(price.toDouble(), order.digits, false, format)
            // Stop-loss and take-profit labels exist only when the order has that price, and are
            // null otherwise.
            val stopLossLevel = order.stopLossPrice?.let { orderLevelLabel(order, it, "SL", currency, rates, format) }
            val takeProfitLevel = order.takeProfitPrice?.let { orderLevelLabel(order, it, "TP", currency, rates, format) }
            val side = params.side
            val notional = roundDecimal(
                multiply(longToDecimal(params.volume), order.contractSize),
                RoundingPolicy.standard,
                8,
            )
            // Each rate is the price for this order's side, so buy and sell orders can convert at
            // different rates.
            val primaryRate = rates?.primary?.let { it.rate.priceFor(side) }
            val secondaryRate = rates?.secondary?.let { it.rate.priceFor(side) }
            // With no conversion rates at all, the converted value is zero and no conversion is
            // attempted.
            val converted = rates?.convert(notional, primaryRate, secondaryRate) ?: DecimalConstants.zero
            ChartOrderLine(
                details.id,
                price.toDouble(),
                priceText,
                label,
                direction,
                false,
                stopLossLevel,
                takeProfitLevel,
                converted.toDouble(),
                currency,
            )
        }
        // Turning off showOrders hides every order line unless the selection is a SelectedItem,
        // which keeps a pinned order visible. The full lines list is still used below, so a
        // selection check can succeed even when nothing is drawn.
        val visibleLines = if (!state.value.visibility.showOrders && selection !is SelectedItem) emptyList() else lines
        effects.send(OrdersEffect(visibleLines))
        // A fixed SelectedItem uses its own id, SelectionFromState uses the id stored in state,
        // and NoSelection selects nothing.
        val selectedId = when (selection) {
            is SelectedItem -> selection.id
            is SelectionFromState -> state.value.selectedItemId
            is NoSelection -> null
        }
        // Selection happens only if the id matches a built line. Only a SelectedItem writes the id
        // into state; SelectionFromState just re-sends the select effect for the id already
        // stored.
        if (selectedId != null && lines.any { it.id == selectedId }) {
            if (selection is SelectedItem) {
                updateState { it.copy(selectedItemId = selectedId, isOrderSelected = true) }
            }
            effects.send(SelectOrderEffect(selectedId))
        }
    }

    // Builds a ChartPositionLine for every position in state and sends them as one
    // PositionsEffect. Unlike pending orders, there is no selection filter and no visibility gate.
    fun refreshPositions() {
        val positions = state.value.positions
        val showVolumeInLots = state.value.accountSettings.showVolumeInLots
        val format = formatSettings.numberFormat()
        val lines = positions.map { position ->
            val params = position.params
            val contractSize = position.contractSize
            val openPrice = position.openPrice
            // A position with no side is drawn as a sell, the same as side ordinal 1.
            val direction = when (params.side?.ordinal) {
                0 -> TradeDirection.Buy
                1, null -> TradeDirection.Sell
                else -> throw NoWhenBranchMatchedException()
            }
            val profit = position.profit
            // A null or zero profit counts as profitable. Only a negative profit clears the flag.
            val isProfitable = (profit?.signum() ?: 0) >= 0
            val profitText = profit?.let { formatProfit(it, position.currency, null, format) }
            val openPriceText = formatPrice(openPrice.toDouble(), position.digits, false, format)
            val side = params.side
            // The open time is resolved in the device's current time zone and converted to epoch
            // milliseconds. It stays null when the position has none.
            val openTime = params.openTime?.let { atZone(it, currentTimeZone()).epochMillis }
            val takeProfitLevel = positionLevelLabel(position, position.takeProfit, "TP", levelFormatter, format)
            val stopLossLevel = positionLevelLabel(position, position.stopLoss, "SL", levelFormatter, format)
            val rates = position.conversionRates
            // A missing contract size is treated as zero, which makes the notional and the
            // converted value zero.
            val notional = roundDecimal(
                multiply(longToDecimal(params.volume), contractSize ?: DecimalConstants.zero),
                RoundingPolicy.standard,
                8,
            )
            val primaryRate = rates?.primary?.let { it.rate.priceFor(side) }
            val secondaryRate = rates?.secondary?.let { it.rate.priceFor(side) }
            val converted = rates?.convert(notional, primaryRate, secondaryRate) ?: DecimalConstants.zero
            val currency = position.currency
            // A null side gets the sell label, matching the direction chosen above.
            val sideLabel = when (side?.ordinal) {
                0 -> StringsResolver.resolve(TradingStrings.buyLabel)
                1, null -> StringsResolver.resolve(TradingStrings.sellLabel)
                else -> throw NoWhenBranchMatchedException()
            }
            // The volume is shown in lots or units according to the account setting. A missing
            // volume unit becomes an empty string.
            val volumeText = formatVolume(
                params.volume,
                showVolumeInLots,
                contractSize ?: DecimalConstants.zero,
                position.volumeUnit ?: "",
                stringsResolver,
                null,
                format,
            )
            ChartPositionLine(
                position.id,
                openPrice.toDouble(),
                openPriceText,
                profitText,
                isProfitable,
                direction,
                false,
                null,
                openTime,
                takeProfitLevel,
                stopLossLevel,
                converted.toDouble(),
                currency,
                concat(sideLabel, " ", volumeText),
            )
        }
        effects.send(PositionsEffect(lines))
        val selectedId = when (selection) {
            is SelectedItem -> selection.id
            is SelectionFromState -> state.value.selectedItemId
            is NoSelection -> null
        }
        // This is the same selection rule as for orders, except the stored selection is marked as
        // not an order.
        if (selectedId != null && lines.any { it.id == selectedId }) {
            if (selection is SelectedItem) {
                updateState { it.copy(selectedItemId = selectedId, isOrderSelected = false) }
            }
            effects.send(SelectPositionEffect(selectedId))
        }
    }

    fun refreshPriceLines() {
        // Stored price lines are sent only while showPriceLines is on. Otherwise an empty list
        // clears them from the chart.
        val lines = if (!state.value.visibility.showPriceLines) emptyList() else state.value.priceLines
        effects.send(PriceLinesEffect(lines))
    }

    // Asks for up to 300 bars ending now for the timeframe's bar period. On success, the bars,
    // timeframe and hasMore flag replace what state held.
    suspend fun loadBars(timeframe: ChartTimeframe) {
        val result = chartBars.load(symbol, null, SystemTime.clock.now(), 300, toBarPeriod(timeframe))
        if (result is ApiSuccess) {
            val page = result.value
            val bars = page.bars.map { toCandle(it) }
            updateState { it.copy(bars = bars, timeframe = timeframe, hasMoreBars = page.hasMore) }
            // The four trailing viewport arguments are null, so the chart starts from its default
            // scale and scroll. Rotation passes the stored values instead.
            effects.send(
                InitChartEffect(
                    state.value.digits,
                    state.value.tickSize,
                    toChartStyle(state.value.chartType),
                    timeframe,
                    bars,
                    state.value.lowPrice,
                    state.value.highPrice,
                    page.hasMore,
                    null,
                    null,
                    null,
                    null,
                )
            )
            // Price lines are re-sent after the chart is re-initialised.
            refreshPriceLines()
        }
        // On failure, state keeps its previous bars and timeframe, and the error effect plus a
        // report are the only result.
        if (result is ApiFailure) {
            reportError("ChartProViewModel: Failure change timeframe bars")
        }
    }

    suspend fun loadBarsBefore(time: Long, timeframe: ChartTimeframe) {
        // Requests up to 300 bars ending at the oldest time the chart already shows.
        val result = chartBars.load(symbol, null, TimeStamp.fromEpoch(time, 0L), 300, toBarPeriod(timeframe))
        if (result is ApiSuccess) {
            val page = result.value
            // Keeps only bars strictly older than the given time, so a boundary bar already on
            // screen is not added twice. For time 1000 and bars at 900, 950 and 1000, only 900 and
            // 950 are kept.
            val bars = page.bars.mapNotNull { if (it.time.epochMillis < time) toCandle(it) else null }
            setState(BarsStateReducer(bars, page, 7))
            effects.send(PrependBarsEffect(bars, page.hasMore))
        }
        if (result is ApiFailure) {
            // On failure, an empty prepend with hasMore false is sent and no error is reported.
            effects.send(PrependBarsEffect(emptyList(), false))
        }
    }

    suspend fun loadBarsAfter(time: Long, timeframe: ChartTimeframe) {
        // Requests every bar from the given time up to now. There is no count limit here, unlike
        // the other loads.
        val result = chartBars.load(
            symbol,
            TimeStamp.fromEpoch(time, 0L),
            SystemTime.clock.now(),
            null,
            toBarPeriod(timeframe),
        )
        if (result is ApiSuccess) {
            // The strict greater-than check drops the bar at the given time, which is already the
            // newest one shown.
            val bars = result.value.bars.mapNotNull { if (it.time.epochMillis > time) toCandle(it) else null }
            // New bars go after the bars already in state, so state follows the chart's order from
            // oldest to newest.
            updateState { it.copy(bars = it.bars + bars) }
            effects.send(AppendBarsEffect(bars))
        }
        if (result is ApiFailure) {
            // On failure, an empty append is still sent so the chart gets a reply, and then the
            // error is reported.
            effects.send(AppendBarsEffect(emptyList()))
            reportError("ChartProViewModel: Failure right bars")
        }
    }

    fun reportError(message: String) {
        // The user sees an error effect, and the message is reported wrapped in an
        // IllegalStateException.
        effects.send(ChartErrorEffect())
        errorReporter.report(IllegalStateException(message))
    }

    suspend fun modifyOrderPrice(
        orderId: Long,
        type: OrderType,
        order: OrderData,
        previousPrice: BigDecimal?,
        previousLevels: LevelOverride?,
    ) {
        // The order is re-read from state, where the reducers have already written the moved
        // price. An id not in state returns quietly.
        val current = state.value.orders.firstOrNull { it.details.id == orderId } ?: return
        val details = current.details
        // Order type ordinal 2 sends its price and ordinal 3 sends its stop price. Any other type
        // returns without a request, leaving state as the reducers left it.
        val price = when (type.ordinal) {
            2 -> details.price
            3 -> details.stopPrice
            else -> return
        }
        // Without an account in state, the method returns before the request and restores nothing.
        val account = state.value.account ?: return
        // The stored volume is converted to the form the account uses before it is sent.
        val volume = accountVolume(details.params.volume, account)
        val result = modifyOrderUseCase.modify(
            orderId,
            volume,
            type,
            price,
            price,
            details.takeProfit,
            details.stopLoss,
            details.validity?.toLong(),
        )
        if (result is ApiSuccess) {
            setState(RequestStatusReducer(orderId, 0))
        }
        // On failure, the status is recorded, then the price and level overrides saved before the
        // move are put back, and the order lines are redrawn.
        if (result is ApiFailure) {
            setState(RequestStatusReducer(orderId, 1))
            setState(OrderLevelsReducer(previousPrice, orderId, previousLevels, order, 2))
            refreshPendingOrders()
        }
    }

    // Sends the order's current take-profit and stop-loss. These are the values the level reducer
    // just wrote, because the order is re-read from state.
    suspend fun modifyOrderLevels(orderId: Long, order: OrderData, previousLevels: LevelOverride?) {
        val current = state.value.orders.firstOrNull { it.details.id == orderId } ?: return
        val details = current.details
        val account = state.value.account ?: return
        val volume = accountVolume(details.params.volume, account)
        val result = modifyOrderUseCase.modify(
            orderId,
            volume,
            details.type,
            details.price,
            details.stopPrice,
            current.takeProfitPrice,
            current.stopLossPrice,
            details.validity?.toLong(),
        )
        if (result is ApiSuccess) {
            setState(RequestStatusReducer(orderId, 2))
            // The levels-modified command is dispatched only when the chart was opened from order
            // modification, and only after the server accepts the change.
            if (origin == ChartOrigin.ModifyOrder) {
                commands.dispatch(OrderLevelsModifiedCommand(orderId, current.takeProfitPrice, current.stopLossPrice))
            }
        }
        if (result is ApiFailure) {
            setState(RequestStatusReducer(orderId, 3))
            // Restores the level overrides captured before the edit, then redraws so the chart
            // drops the rejected level.
            setState(RestoreLevelsReducer(previousLevels, orderId, order, 1))
            refreshPendingOrders()
        }
    }

    suspend fun modifyPosition(positionId: Long, position: Position, previousLevels: LevelOverride?) {
        val current = state.value.positions.firstOrNull { it.id == positionId } ?: return
        val takeProfit = current.takeProfit
        val stopLoss = current.stopLoss
        // The account is taken from the use case's account provider, not from the account stored
        // in this view model's state.
        val account = (modifyPositionUseCase.accountProvider as AccountProvider).current()
        // A missing account becomes an ApiFailure, so the rollback branch below runs and removes
        // the optimistic level.
        val result = if (account == null) {
            MissingAccountNotice(0)
            ApiFailure(NoAccountError(null))
        } else {
            (modifyPositionUseCase.positionsApi as PositionsApi).service
                .modifyPosition(account.accountId, positionId, takeProfit, stopLoss)
        }
        if (result is ApiSuccess) {
            setState(RequestStatusReducer(positionId, 4))
            // The levels-modified command is dispatched only when the chart was opened from
            // position modification.
            if (origin == ChartOrigin.ModifyPosition) {
                commands.dispatch(PositionLevelsModifiedCommand(positionId, current.takeProfit, current.stopLoss))
            }
        }
        if (result is ApiFailure) {
            setState(RequestStatusReducer(positionId, 5))
            // Puts back the override saved before the edit and redraws the positions.
            setState(RestoreLevelsReducer(previousLevels, positionId, position, 2))
            refreshPositions()
        }
    }

    suspend fun toggleFullScreen() {
        // The command is dispatched before the mode is computed or stored.
        commands.dispatch(FullScreenToggledCommand(origin))
        // Ordinal 0 becomes Embedded and ordinal 1 becomes FullScreen. Any other ordinal throws.
        val mode = when (state.value.screenMode.ordinal) {
            0 -> ChartScreenMode.Embedded
            1 -> ChartScreenMode.FullScreen
            else -> throw NoWhenBranchMatchedException()
        }
        // Only entering full screen is tracked, with the orientation at that moment.
        if (mode == ChartScreenMode.FullScreen) {
            val isPortrait = state.value.isPortrait
            screenAnalytics.tracker.track(FullScreenOpenedEvent(symbol, if (isPortrait) "Portrait" else "Landscape"))
        }
        updateState { it.copy(screenMode = mode) }
        effects.send(FullScreenEffect(mode == ChartScreenMode.FullScreen))
    }

    // The view only receives the selected item id and whether it is an order. Everything else
    // reaches the view through effects.
    override fun toViewState(current: ChartProState): ChartProViewState =
        ChartProViewState(current.selectedItemId, current.isOrderSelected)

    public override fun onCleared() {
        super.onCleared()
        // Clearing the listener keeps the close handler from calling back into this view model
        // after it is cleared.
        closeHandler.listener = null
    }

    // Routes each chart event. Handlers that call suspend functions do not return until the server
    // request or bar load has finished.
    override suspend fun handleEvent(event: ChartProEvent) {
        when (event) {
            is LoadBarsBefore -> loadBarsBefore(event.time, event.timeframe)
            is LoadBarsAfter -> loadBarsAfter(event.time, event.timeframe)
            is OrientationChanged -> {
                val isPortrait = event.isPortrait
                // Only a change from portrait to landscape is tracked. Rotating back to portrait
                // is not.
                if (state.value.isPortrait && !isPortrait) {
                    screenAnalytics.tracker.track(RotatedToLandscapeEvent(symbol))
                }
                updateState { it.copy(isPortrait = isPortrait) }
                val timeframe = state.value.timeframe
                // The chart is re-initialised only after a timeframe has been loaded. Unlike
                // loadBars, the stored scale and scroll are passed, so the viewport survives
                // rotation.
                if (timeframe != null) {
                    effects.send(
                        InitChartEffect(
                            state.value.digits,
                            state.value.tickSize,
                            toChartStyle(state.value.chartType),
                            timeframe,
                            state.value.bars,
                            state.value.lowPrice,
                            state.value.highPrice,
                            state.value.hasMoreBars,
                            state.value.scaleX,
                            state.value.scaleY,
                            state.value.scrollX,
                            state.value.scrollY,
                        )
                    )
                    // Price lines, positions and orders are re-sent because re-initialising the
                    // chart replaces what it showed.
                    refreshPriceLines()
                    refreshPositions()
                    refreshPendingOrders()
                }
            }
            is TimeframeSelected -> {
                val timeframe = event.timeframe
                val settings = ChartDisplaySettings(toBarPeriod(timeframe), state.value.chartType)
                // The timeframe and current chart type are saved in a background task, while the
                // bar load below is awaited.
                launchTask(scope, block = SaveChartSettingsTask(this, settings, null, 0))
                val isPortrait = state.value.isPortrait
                val mode = state.value.screenMode
                // Each of the nine bar periods maps to an analytics label. An unmapped ordinal
                // throws before anything is tracked or loaded.
                val label = when (toBarPeriod(timeframe).ordinal) {
                    0 -> "1M"
                    1 -> "5M"
                    2 -> "15M"
                    3 -> "30M"
                    4 -> "1H"
                    5 -> "4H"
                    6 -> "1D"
                    7 -> "1W"
                    8 -> "1Mo"
                    else -> throw NoWhenBranchMatchedException()
                }
                chartAnalytics.tracker.track(
                    TimeframeChangedEvent(
                        symbol,
                        ChartProAnalytics.orientationLabel(isPortrait),
                        ChartProAnalytics.screenModeLabel(mode),
                        label,
                    )
                )
                loadBars(timeframe)
            }
            is ChartTypeSelected -> {
                val chartType = event.chartType
                // The new chart type is saved in a background task and written to state. No chart
                // init effect is sent from this handler.
                launchTask(scope, block = SaveChartTypeTask(this, chartType, null, 29))
                val isPortrait = state.value.isPortrait
                val mode = state.value.screenMode
                // Only the first two chart type ordinals have labels. Any other ordinal throws
                // before the state update.
                val label = when (chartType.ordinal) {
                    0 -> "Lines"
                    1 -> "Candles"
                    else -> throw NoWhenBranchMatchedException()
                }
                chartAnalytics.tracker.track(
                    ChartTypeChangedEvent(
                        symbol,
                        ChartProAnalytics.orientationLabel(isPortrait),
                        ChartProAnalytics.screenModeLabel(mode),
                        label,
                    )
                )
                updateState { it.copy(chartType = chartType) }
            }
            is ToggleFullScreen -> toggleFullScreen()
            is StartLiveUpdates -> {
                val job = liveUpdatesJob
                // A second start while collection is active does nothing.
                if (job == null || !job.isActive) {
                    // Each quote is handed to QuoteCollector as it passes through the buffered
                    // quote stream.
                    val quotes = FlowWithAction(
                        buffered(quotesStream.observe(symbol, true), -1),
                        QuoteCollector(this, null, 1),
                        3,
                    )
                    // The live bar stream is driven by values selected from state. distinctValues
                    // keeps repeated equal values from reaching it again.
                    val stateFlow = distinctValues(StateSelectorFlow(state, 2))
                    val liveBars = liveBarsStream.observe(stateFlow)
                    // Quotes and live bars are merged into one job, so a single cancel stops both.
                    liveUpdatesJob = launchCollect(
                        mergeFlows(quotes, FlowWithAction(liveBars, LiveBarsCollector(this, null, 0), 3)),
                        scope,
                    )
                }
            }
            is StopLiveUpdates -> {
                // The job is cleared after cancelling, so the next start always launches a fresh
                // collection.
                liveUpdatesJob?.cancel(null)
                liveUpdatesJob = null
            }
            is OpenChartSettings -> {
                val isPortrait = state.value.isPortrait
                val mode = state.value.screenMode
                chartAnalytics.tracker.track(
                    ChartSettingsOpenedEvent(
                        symbol,
                        ChartProAnalytics.orientationLabel(isPortrait),
                        ChartProAnalytics.screenModeLabel(mode),
                    )
                )
                // This opens the same settings screen as the menu shortcut below. The two events
                // differ only in the analytics event they record.
                navigator.router.navigateTo(
                    FragmentScreen("SettingsTradingCharts", fragmentCreator = ChartSettingsFragmentCreator(2, true))
                )
            }
            is OpenChartSettingsFromMenu -> {
                val isPortrait = state.value.isPortrait
                val mode = state.value.screenMode
                chartAnalytics.tracker.track(
                    ChartSettingsShortcutEvent(
                        symbol,
                        ChartProAnalytics.orientationLabel(isPortrait),
                        ChartProAnalytics.screenModeLabel(mode),
                    )
                )
                navigator.router.navigateTo(
                    FragmentScreen("SettingsTradingCharts", fragmentCreator = ChartSettingsFragmentCreator(2, true))
                )
            }
            is CloseChart -> closeHandler.close()
            is ChartTapped -> {
                val isPortrait = state.value.isPortrait
                val mode = state.value.screenMode
                chartAnalytics.tracker.track(
                    ChartTappedEvent(
                        symbol,
                        ChartProAnalytics.orientationLabel(isPortrait),
                        ChartProAnalytics.screenModeLabel(mode),
                    )
                )
            }
            is ScaleModeChanged -> {
                // The scale mode is only tracked here. No state or effect changes.
                val scaleMode = if (event.isManual) ScaleMode.Manual else ScaleMode.Auto
                val isPortrait = state.value.isPortrait
                val mode = state.value.screenMode
                val label = when (scaleMode) {
                    ScaleMode.Auto -> "Auto"
                    ScaleMode.Manual -> "Manual"
                }
                chartAnalytics.tracker.track(
                    ScaleModeChangedEvent(
                        label,
                        symbol,
                        ChartProAnalytics.orientationLabel(isPortrait),
                        ChartProAnalytics.screenModeLabel(mode),
                    )
                )
            }
            is ZoomChanged -> setState(ViewportReducer(event, 12))
            is ScrollChanged -> setState(ViewportReducer(event, 13))
            is ResetScroll -> updateState { it.copy(scrollX = null, scrollY = null) }
            is PositionTapped -> {
                val positionId = event.positionId
                // A tap on an id that is not among the positions in state is ignored, and nothing
                // is tracked.
                if (state.value.positions.any { it.id == positionId }) {
                    updateState { it.copy(selectedItemId = positionId, isOrderSelected = false) }
                    val isPortrait = state.value.isPortrait
                    val mode = state.value.screenMode
                    chartAnalytics.tracker.track(
                        PositionSelectedEvent(
                            symbol,
                            ChartProAnalytics.orientationLabel(isPortrait),
                            ChartProAnalytics.screenModeLabel(mode),
                        )
                    )
                }
            }
            is ChartOptionSelected -> {
                val option = event.option
                val isPortrait = state.value.isPortrait
                val mode = state.value.screenMode
                chartAnalytics.tracker.track(
                    ChartOptionSelectedEvent(
                        option.toString(),
                        symbol,
                        ChartProAnalytics.orientationLabel(isPortrait),
                        ChartProAnalytics.screenModeLabel(mode),
                    )
                )
            }
            is OpenPositionDetails -> {
                val positionId = event.positionId
                // Details open only for a position present in state. It is selected first, then
                // tracked, then the details command is dispatched.
                val position = state.value.positions.firstOrNull { it.id == positionId }
                if (position != null) {
                    updateState { it.copy(selectedItemId = positionId, isOrderSelected = false) }
                    val isPortrait = state.value.isPortrait
                    val mode = state.value.screenMode
                    chartAnalytics.tracker.track(
                        PositionDetailsOpenedEvent(
                            symbol,
                            ChartProAnalytics.orientationLabel(isPortrait),
                            ChartProAnalytics.screenModeLabel(mode),
                        )
                    )
                    commands.dispatch(OpenDetailsCommand(origin, position.id))
                }
            }
            is OpenNewOrder -> {
                val id = event.id
                val isPortrait = state.value.isPortrait
                val mode = state.value.screenMode
                chartAnalytics.tracker.track(
                    NewOrderOpenedEvent(
                        symbol,
                        ChartProAnalytics.orientationLabel(isPortrait),
                        ChartProAnalytics.screenModeLabel(mode),
                    )
                )
                // The event's id is passed on with the origin and symbol. There is no check
                // against state here.
                commands.dispatch(OpenNewOrderCommand(origin, symbol, id))
            }
            is PositionTakeProfitAdded -> {
                // For positions, the handler picks the added, changed or removed event. For
                // pending orders, modifyOrderLevel infers which one from the price and the
                // existing level.
                chartAnalytics.trackTakeProfitAdded(symbol, state.value.isPortrait, state.value.screenMode, LevelTarget.Position)
                modifyPositionLevel(event.positionId, LevelField.TakeProfit, doubleToDecimal(event.price))
            }
            is PositionStopLossAdded -> {
                chartAnalytics.trackStopLossAdded(symbol, state.value.isPortrait, state.value.screenMode, LevelTarget.Position)
                modifyPositionLevel(event.positionId, LevelField.StopLoss, doubleToDecimal(event.price))
            }
            is PositionTakeProfitRemoved -> {
                chartAnalytics.trackTakeProfitRemoved(symbol, state.value.isPortrait, state.value.screenMode, LevelTarget.Position)
                // Position removal passes the removedLevel constant as the price, while order
                // removal passes null.
                modifyPositionLevel(event.positionId, LevelField.TakeProfit, DecimalConstants.removedLevel)
            }
            is PositionStopLossRemoved -> {
                chartAnalytics.trackStopLossRemoved(symbol, state.value.isPortrait, state.value.screenMode, LevelTarget.Position)
                modifyPositionLevel(event.positionId, LevelField.StopLoss, DecimalConstants.removedLevel)
            }
            is PositionTakeProfitChanged -> {
                chartAnalytics.trackTakeProfitChanged(symbol, state.value.isPortrait, state.value.screenMode, LevelTarget.Position)
                modifyPositionLevel(event.positionId, LevelField.TakeProfit, doubleToDecimal(event.price))
            }
            is PositionStopLossChanged -> {
                chartAnalytics.trackStopLossChanged(symbol, state.value.isPortrait, state.value.screenMode, LevelTarget.Position)
                modifyPositionLevel(event.positionId, LevelField.StopLoss, doubleToDecimal(event.price))
            }
            is OpenOrderDetails -> {
                val orderId = event.orderId
                val order = state.value.orders.firstOrNull { it.details.id == orderId }
                if (order != null) {
                    updateState { it.copy(selectedItemId = orderId, isOrderSelected = true) }
                    val isPortrait = state.value.isPortrait
                    val mode = state.value.screenMode
                    chartAnalytics.tracker.track(
                        OrderDetailsOpenedEvent(
                            symbol,
                            ChartProAnalytics.orientationLabel(isPortrait),
                            ChartProAnalytics.screenModeLabel(mode),
                        )
                    )
                    commands.dispatch(OpenDetailsCommand(origin, orderId))
                }
            }
            is OpenOrderTicket -> openTradeTicket(event.orderId)
            is OrderTakeProfitChanged ->
                modifyOrderLevel(event.orderId, LevelField.TakeProfit, doubleToDecimal(event.price))
            is OrderStopLossChanged ->
                modifyOrderLevel(event.orderId, LevelField.StopLoss, doubleToDecimal(event.price))
            is OrderTakeProfitRemoved -> modifyOrderLevel(event.orderId, LevelField.TakeProfit, null)
            is OrderStopLossRemoved -> modifyOrderLevel(event.orderId, LevelField.StopLoss, null)
            is OrderPriceMoved -> {
                // Optimistic move of a pending order's price, optionally with new levels. Missing
                // take-profit or stop-loss values in the event stay null.
                val orderId = event.orderId
                val price = doubleToDecimal(event.price)
                val takeProfit = event.takeProfit?.let { doubleToDecimal(it) }
                val stopLoss = event.stopLoss?.let { doubleToDecimal(it) }
                val order = state.value.orders.firstOrNull { it.details.id == orderId }
                if (order != null) {
                    // Both overrides are read before any reducer runs, so modifyOrderPrice can
                    // restore them if the server rejects the move.
                    val previousPrice = state.value.orderPriceOverrides[orderId]
                    val previousLevels = state.value.orderLevelOverrides[orderId]
                    setState(OrderStateReducer(orderId, order, 1))
                    val isPortrait = state.value.isPortrait
                    val mode = state.value.screenMode
                    chartAnalytics.tracker.track(
                        OrderPriceMovedEvent(
                            symbol,
                            ChartProAnalytics.orientationLabel(isPortrait),
                            ChartProAnalytics.screenModeLabel(mode),
                        )
                    )
                    // The new price and levels are written and drawn before the server call, so
                    // the line stays where the user dropped it.
                    setState(OrderLevelsReducer(stopLoss, takeProfit, price, orderId))
                    refreshPendingOrders()
                    val type = order.details.type
                    // A background task is launched with the moved price, and then the
                    // modification request is awaited here.
                    launchTask(scope, block = OrderPriceTask(this, order, type, price, null, 12))
                    modifyOrderPrice(orderId, type, order, previousPrice, previousLevels)
                }
            }
        }
    }

    // Optimistic take-profit or stop-loss edit for a pending order, where a null price means
    // removal. An id not in state returns with nothing changed.
    suspend fun modifyOrderLevel(orderId: Long, field: LevelField, price: BigDecimal?) {
        val order = state.value.orders.firstOrNull { it.details.id == orderId } ?: return
        val previousLevels = state.value.orderLevelOverrides[orderId]
        setState(OrderStateReducer(orderId, order, 0))
        // The analytics event is chosen from the order snapshot taken before the reducers ran. A
        // null price counts as removed, an existing level as changed, and no level as added.
        when (field) {
            LevelField.TakeProfit -> {
                val takeProfit = order.takeProfitPrice
                if (price == null) {
                    chartAnalytics.trackTakeProfitRemoved(symbol, state.value.isPortrait, state.value.screenMode, LevelTarget.PendingOrder)
                } else if (takeProfit != null) {
                    chartAnalytics.trackTakeProfitChanged(symbol, state.value.isPortrait, state.value.screenMode, LevelTarget.PendingOrder)
                } else {
                    chartAnalytics.trackTakeProfitAdded(symbol, state.value.isPortrait, state.value.screenMode, LevelTarget.PendingOrder)
                }
            }
            LevelField.StopLoss -> {
                val stopLoss = order.stopLossPrice
                if (price == null) {
                    chartAnalytics.trackStopLossRemoved(symbol, state.value.isPortrait, state.value.screenMode, LevelTarget.PendingOrder)
                } else if (stopLoss != null) {
                    chartAnalytics.trackStopLossChanged(symbol, state.value.isPortrait, state.value.screenMode, LevelTarget.PendingOrder)
                } else {
                    chartAnalytics.trackStopLossAdded(symbol, state.value.isPortrait, state.value.screenMode, LevelTarget.PendingOrder)
                }
            }
        }
        // The new level is written and drawn before modifyOrderLevels sends it, which restores
        // previousLevels if the request fails.
        setState(LevelChangeReducer(orderId, field, price, 1))
        refreshPendingOrders()
        modifyOrderLevels(orderId, order, previousLevels)
    }

    companion object {
        @JvmStatic
        fun applyPriceOverrides(orders: List<OrderData>, overrides: Map<Long, BigDecimal>): List<OrderData> {
            if (overrides.isEmpty()) return orders
            return orders.map { order ->
                var details = order.details
                val price = overrides[order.details.id]
                if (price != null) {
                    // Ordinal 2 order types are priced by `price`, ordinal 3 by `stopPrice`.
                    when (details.type.ordinal) {
                        2 -> details = details.copy(price = price)
                        3 -> details = details.copy(stopPrice = price)
                    }
                    order.copy(details = details)
                } else {
                    order
                }
            }
        }

        @JvmStatic
        fun applyLevelOverrides(orders: List<OrderData>, overrides: Map<Long, LevelOverride>): List<OrderData> {
            if (overrides.isEmpty()) return orders
            return orders.map { order ->
                val override = overrides[order.details.id]
                if (override != null) {
                    val details = order.details
                    order.copy(
                        details = details.copy(
                            stopLoss = override.stopLoss ?: details.stopLoss,
                            takeProfit = override.takeProfit ?: details.takeProfit,
                        )
                    )
                } else {
                    order
                }
            }
        }
    }
}

/*
 * Drives the screen for modifying an open trading position. It loads a position's symbol, account
 * and conversion data into editable volume, take-profit and stop-loss inputs, and handles user
 * actions and event-bus messages by updating two holders: mutableState for the domain data and
 * mutableViewState for the loading or content page. The init block launches every flow pipeline in
 * the view model's scope and then subscribes to the event bus. The usual path starts when
 * OpenModifyPositionEvent calls showPosition, which fills both holders; actions then edit the
 * inputs. SubmitAction sends the modification through positionModifier, records analytics and
 * calls reset, which clears the state, shows loading and announces the close on the bus.
 */
package com.pelmemex.shared.trading.presentation.position

import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.flow.update
import unnamed.Account
import unnamed.AccountCollector
import unnamed.AccountProvider
import unnamed.AccountUpdateCollector
import unnamed.AccountUpdates
import unnamed.AnalyticsNames
import unnamed.AnalyticsTracker
import unnamed.AssetClassMapper
import unnamed.AssetLabels
import unnamed.BackCloseAction
import unnamed.BackClosedEvent
import unnamed.CloseAction
import app.checkout.CombinedFlow
import unnamed.CombinedStateCollector
import unnamed.CommonUtils
import com.pelmemex.core.presentation.component.Component
import unnamed.ComponentEventBus
import unnamed.ConnectionCollector
import unnamed.ConnectionFlow
import unnamed.ConnectionMonitor
import unnamed.ContentViewStateBuilder
import unnamed.ConversionContext
import unnamed.ConversionRateRepository
import unnamed.DecimalDefaults
import unnamed.DecimalFormatter
import unnamed.DecimalText
import unnamed.Decimals
import unnamed.DecreaseVolumeAction
import unnamed.DefaultAssetClassMapper
import unnamed.DismissCloseAction
import unnamed.DismissClosedEvent
import unnamed.DistinctFlows
import unnamed.EachFlow
import unnamed.FailureOutcome
import app.checkout.FilteredFlow
import unnamed.FlowSharing
import unnamed.FormatSettingsProvider
import unnamed.IncreaseVolumeAction
import unnamed.InitialStateFactory
import unnamed.InitialViewStateFactory
import unnamed.InputError
import unnamed.InstrumentRepository
import unnamed.LatestFlows
import app.checkout.MappedFlow
import unnamed.ModifyEntryPoint
import unnamed.ModifyPositionAction
import unnamed.ModifyPositionAnalytics
import unnamed.ModifyPositionClosedEvent
import unnamed.ModifyPositionContent
import unnamed.ModifyPositionFinishedEvent
import unnamed.ModifyPositionLoading
import unnamed.ModifyPositionOpenedEvent
import unnamed.ModifyPositionPage
import unnamed.ModifyPositionState
import unnamed.ModifyPositionStrings
import unnamed.ModifyPositionViewState
import unnamed.ModifyResetEvent
import unnamed.NoAssetLabel
import unnamed.OpenModifyAction
import unnamed.OpenModifyPositionEvent
import unnamed.PairCombiner
import com.pelmemex.feature.trading.core.domain.model.trades_list.Position
import unnamed.PositionCalculator
import unnamed.PositionCloseRequestedEvent
import com.pelmemex.feature.trading.platform.domain.model.PositionClosedEvent
import unnamed.PositionDetailsClosedEvent
import unnamed.PositionModifiedEvent
import unnamed.PositionModifier
import unnamed.PositionUpdatedEvent
import unnamed.PositionUpdatesSource
import unnamed.PriceBoundsCalculator
import unnamed.PrimaryModifyOpenedEvent
import unnamed.QuoteSubscriptions
import unnamed.RequestCloseAction
import unnamed.ResetAction
import unnamed.ScreenResumeReducer
import unnamed.ScreenResumedEvent
import unnamed.SecondaryModifyOpenedEvent
import unnamed.Selection
import unnamed.SetScreenAction
import unnamed.SharingStarts
import unnamed.ShowPositionDetailsAction
import unnamed.StateCollector
import unnamed.StateMapFlow
import unnamed.StateSelectorFlow
import unnamed.StateSwitchHandler
import unnamed.StopLossDecreasedAction
import unnamed.StopLossIncreasedAction
import unnamed.StopLossInput
import unnamed.StopLossInputs
import unnamed.StopLossModeSelectedAction
import unnamed.StopLossTextChangedAction
import unnamed.StringResolver
import unnamed.SubmitAction
import unnamed.SuccessOutcome
import unnamed.SwapDefaults
import unnamed.SymbolInfo
import unnamed.SymbolRepository
import unnamed.TakeProfitDecreasedAction
import unnamed.TakeProfitIncreasedAction
import unnamed.TakeProfitInput
import unnamed.TakeProfitInputs
import unnamed.TakeProfitModeSelectedAction
import unnamed.TakeProfitTextChangedAction
import unnamed.TradeErrors
import app.trade.proto.TradeSide
import unnamed.TradingScreen
import com.pelmemex.feature.trading.platform.domain.model.TradingSettings
import unnamed.UpdatesSource
import unnamed.ViewModelFlow
import unnamed.ViewModelScopes
import unnamed.VolumeChangedAction
import unnamed.VolumeConverter
import unnamed.VolumeFocusLostAction
import unnamed.VolumeInput
import unnamed.VolumeInputs
import unnamed.VolumeStepReducer
import unnamed.VolumeTextReducer
import unnamed.VolumeUnits

/**
 * Screen logic for one position at a time, built on SingleComponent with the starting state and
 * view state supplied by the two factories. The sources passed without val (updatesSource,
 * positionUpdatesSource, connectionMonitor, accountUpdates) are used only to build the init
 * pipelines. The dependencies kept as properties are used later by the action, event and submit
 * methods.
 */
class ModifyPositionViewModel(
    updatesSource: UpdatesSource,
    val accountProvider: AccountProvider,
    val symbolRepository: SymbolRepository,
    val instrumentRepository: InstrumentRepository,
    positionUpdatesSource: PositionUpdatesSource,
    val conversionRateRepository: ConversionRateRepository,
    val priceBoundsCalculator: PriceBoundsCalculator,
    val tradingSettings: TradingSettings,
    val volumeConverter: VolumeConverter,
    val positionModifier: PositionModifier,
    connectionMonitor: ConnectionMonitor,
    accountUpdates: AccountUpdates,
    val positionCalculator: PositionCalculator,
    val assetClassMapper: AssetClassMapper,
    val quoteSubscriptions: QuoteSubscriptions,
    val analyticsTracker: AnalyticsTracker,
    val analytics: ModifyPositionAnalytics,
    val eventBus: ComponentEventBus,
    val stringResolver: StringResolver,
    val formatSettingsProvider: FormatSettingsProvider,
) : SingleComponent<ModifyPositionState, ModifyPositionViewState, ModifyPositionAction>(
    InitialStateFactory(stringResolver, 9), InitialViewStateFactory(17)
) {

    /**
     * Every pipeline below is started with launchIn on ViewModelScopes.of(this), so it runs as
     * long as that scope does. Because subscribeTo(eventBus) comes last, bus events reach onEvent
     * only after all of these pipelines have been launched.
     */
    init {
        // The distinct state projection is passed through a StateSwitchHandler and shared, so the
        // two CombinedFlow pipelines further down read one upstream instead of each building its
        // own.
        val sharedState = FlowSharing.share(
            LatestFlows.mapLatest(
                DistinctFlows.distinct(StateMapFlow(stateChanges, 21)),
                StateSwitchHandler(0, null, this)
            ),
            ViewModelScopes.of(this),
            SharingStarts.DEFAULT,
            0
        )
        // Pairs a distinct view-state projection with a distinct state projection. The result is
        // shared the same way as sharedState so both combined collectors can reuse it.
        val sharedViewState = FlowSharing.share(
            CombinedFlow(
                DistinctFlows.distinct(MappedFlow(StateMapFlow(viewStateChanges, 20), 13)),
                DistinctFlows.distinct(StateMapFlow(stateChanges, 22)),
                PairCombiner(3, null, 1)
            ),
            ViewModelScopes.of(this),
            SharingStarts.DEFAULT,
            0
        )
        // Each emission from updatesSource is handed to a StateCollector, which has access to this
        // view model.
        CommonUtils.launchIn(
            EachFlow(updatesSource.updates(), StateCollector(4, null, this), 3),
            ViewModelScopes.of(this)
        )
        // The position updates being observed depend on a selector over stateChanges, so the
        // observed source follows whatever the state currently selects.
        CommonUtils.launchIn(
            EachFlow(
                ViewModelFlow(positionUpdatesSource.observe(StateSelectorFlow(stateChanges, 2)), this, 20),
                StateCollector(1, null, this),
                3
            ),
            ViewModelScopes.of(this)
        )
        // This is the first consumer of the two shared flows. The pipeline at 195 consumes the
        // same pair with a different CombinedStateCollector.
        CommonUtils.launchIn(
            CombinedFlow(sharedState, sharedViewState, CombinedStateCollector(1, null, this)),
            ViewModelScopes.of(this)
        )
        // The distinct wrapper means this collector runs only when the selected part of the state
        // actually changes, not on every state emission.
        CommonUtils.launchIn(
            EachFlow(
                DistinctFlows.distinct(StateSelectorFlow(stateChanges, 4)),
                StateCollector(3, null, this),
                3
            ),
            ViewModelScopes.of(this)
        )
        CommonUtils.launchIn(
            CombinedFlow(sharedState, sharedViewState, CombinedStateCollector(0, null, this)),
            ViewModelScopes.of(this)
        )
        // Like the pipeline at 187, this one reacts only to changes in its own state selector.
        CommonUtils.launchIn(
            EachFlow(
                DistinctFlows.distinct(StateSelectorFlow(stateChanges, 3)),
                StateCollector(2, null, this),
                3
            ),
            ViewModelScopes.of(this)
        )
        val states = stateChanges
        // Eight distinct streams go in here. Seven are projections of the state and one is a
        // mapped projection of the view state. They are handed together to a single ViewModelFlow.
        val fieldFlows = arrayOf(
            DistinctFlows.distinct(StateMapFlow(states, 26)),
            DistinctFlows.distinct(StateMapFlow(states, 27)),
            DistinctFlows.distinct(StateMapFlow(states, 28)),
            DistinctFlows.distinct(StateMapFlow(states, 29)),
            DistinctFlows.distinct(StateSelectorFlow(states, 0)),
            DistinctFlows.distinct(MappedFlow(StateMapFlow(viewStateChanges, 23), 14)),
            DistinctFlows.distinct(StateMapFlow(states, 24)),
            DistinctFlows.distinct(StateMapFlow(states, 25)),
        )
        CommonUtils.launchIn(ViewModelFlow(fieldFlows, this, 19), ViewModelScopes.of(this))
        // The state selector is filtered before the switch handler runs, and whatever the handler
        // produces goes to a StateCollector.
        CommonUtils.launchIn(
            EachFlow(
                LatestFlows.mapLatest(
                    FilteredFlow(StateSelectorFlow(stateChanges, 1), 3),
                    StateSwitchHandler(1, null, this)
                ),
                StateCollector(0, null, this),
                3
            ),
            ViewModelScopes.of(this)
        )
        // Changes in connection status go to a ConnectionCollector tied to this view model.
        CommonUtils.launchIn(
            EachFlow(
                ConnectionFlow(connectionMonitor.status.changes(), 1),
                ConnectionCollector(this, null, 25),
                3
            ),
            ViewModelScopes.of(this)
        )
        // accountUpdates.updates() is collected twice. This call feeds a filtered stream to
        // AccountCollector, and the call at 242 feeds the unfiltered stream to
        // AccountUpdateCollector.
        CommonUtils.launchIn(
            EachFlow(FilteredFlow(accountUpdates.updates(), 9), AccountCollector(this, null), 3),
            ViewModelScopes.of(this)
        )
        CommonUtils.launchIn(
            EachFlow(accountUpdates.updates(), AccountUpdateCollector(this, null, 21), 3),
            ViewModelScopes.of(this)
        )
        subscribeTo(eventBus)
    }

    /**
     * Checks the entered volume against the stored position volume. Above it, the input gets a
     * fresh too-large error. At or below it, a leftover too-large error is cleared to
     * InputError.NONE and any other error is kept. isPartial is true only when the entry is
     * strictly smaller. For example, with a position volume of 1.0, an entry of 1.5 gives the
     * error and isPartial false, 0.4 clears that error and gives isPartial true, and 1.0 gives no
     * error and isPartial false.
     */
    fun validateVolume(input: VolumeInput): VolumeInput {
        val text = input.text
        val error = input.error
        val entered = DecimalText.toBigDecimal(text)
        val positionVolume = DecimalText.toBigDecimal(currentState().volume)
        val message = stringResolver.getString(ModifyPositionStrings.volumeExceedsPosition)
        // The error is rebuilt on every call, so clearing the old one depends on an InputError
        // with the same message and flag being equal to the earlier one.
        val tooLargeError = InputError(message, false)
        return input.copy(
            error = if (entered > positionVolume) tooLargeError else if (error == tooLargeError) InputError.NONE else error,
            isPartial = entered < positionVolume,
        )
    }

    /**
     * Does nothing unless both the symbol and the position are loaded. Otherwise it puts a close
     * request on the bus, tagged with the current screen, the symbol name and the position id.
     */
    suspend fun requestClose() {
        val symbol = currentState().symbol ?: return
        val position = currentState().position ?: return
        eventBus.send(PositionCloseRequestedEvent(currentState().screen, symbol.name, position.id))
    }

    /**
     * Builds the take-profit and stop-loss inputs from one shared ConversionContext. That context
     * holds the profit-to-account-currency rate, the price bounds for the side at that rate, and
     * the account currency. The two create calls get the same arguments except for the position's
     * existing level, which is takeProfit for one and stopLoss for the other. Each result is then
     * formatted with the current format settings. Null digits and price precision become zero
     * through orZero.
     */
    suspend fun buildProtectionInputs(
        account: Account,
        symbol: SymbolInfo,
        position: Position,
        volumeInput: VolumeInput,
        side: TradeSide,
    ): Pair<TakeProfitInput, StopLossInput> {
        // The rate is fetched once and reused for the bounds, the context and both inputs, so
        // take-profit and stop-loss are always priced at the same rate.
        val rate = conversionRateRepository.getRate(account.accountType, symbol.profitCurrency, account.currency)
        val (minPrice, maxPrice) = priceBoundsCalculator.priceBounds(side, rate)
        // The entered volume text is divided at scale 8, by the contract size when volume is shown
        // in lots and by DecimalDefaults.UNIT_DIVISOR otherwise. For example, text 200000 with a
        // contract size of 100000 in lots mode gives 2.
        val volume = Decimals.divide(
            DecimalText.toBigDecimal(volumeInput.text),
            if (currentState().isVolumeInLots) symbol.contractSize else DecimalDefaults.UNIT_DIVISOR,
            8
        )
        val conversion = ConversionContext(rate, minPrice, maxPrice, account.currency)
        val limits = symbol.limits
        val pricePrecision = symbol.pricePrecision
        val digits = symbol.digits
        val swap = position.swap
        // The swap is turned into a decimal and divided by SwapDefaults.SCALE at scale 8 before it
        // is passed in. The stop-loss call below works out the swap the same way.
        val takeProfit = TakeProfitInputs.create(
            stringResolver,
            conversion,
            side,
            symbol.profitCurrency,
            symbol.precision,
            symbol.contractSize,
            CommonUtils.orZero(digits),
            CommonUtils.orZero(pricePrecision),
            volume,
            limits.minDistance,
            limits.maxDistance,
            Decimals.divide(TakeProfitInputs.decimalOf(swap), SwapDefaults.SCALE, 8),
            position.takeProfit,
            position.openPrice,
            true
        )
        val formattedTakeProfit = TakeProfitInputs.format(takeProfit, formatSettingsProvider.current())
        val stopLoss = StopLossInputs.format(
            StopLossInputs.create(
                stringResolver,
                conversion,
                side,
                symbol.profitCurrency,
                symbol.precision,
                symbol.contractSize,
                CommonUtils.orZero(digits),
                CommonUtils.orZero(pricePrecision),
                volume,
                limits.minDistance,
                limits.maxDistance,
                Decimals.divide(TakeProfitInputs.decimalOf(swap), SwapDefaults.SCALE, 8),
                position.stopLoss,
                position.openPrice,
                true
            ),
            formatSettingsProvider.current()
        )
        return Pair(formattedTakeProfit, stopLoss)
    }

    /**
     * Records which entry point opened editing, using the ordinal: 0 is primary, 1 is secondary,
     * and any other value throws. It then returns the content view to the modify page. A loading
     * view state is left as it is.
     */
    suspend fun openModify(entryPoint: ModifyEntryPoint) {
        when (entryPoint.ordinal) {
            0 -> analytics.tracker.track(PrimaryModifyOpenedEvent)
            1 -> analytics.tracker.track(SecondaryModifyOpenedEvent)
            else -> throw NoWhenBranchMatchedException()
        }
        // The view state is read before the update below. The details-closed event therefore
        // depends on the page that was showing when the call began.
        val content = currentViewState() as? ModifyPositionContent
        val positionId = currentState().position?.id
        // Leaving the details page closes it before switching back to editing
        if (content?.page == ModifyPositionPage.PositionDetails && positionId != null) {
            eventBus.send(PositionDetailsClosedEvent(currentState().screen, positionId))
        }
        mutableViewState.update { viewState ->
            if (viewState is ModifyPositionContent) {
                viewState.copy(page = ModifyPositionPage.ModifyPosition)
            } else {
                viewState
            }
        }
    }

    /**
     * Keeps the lots flag, the screen and persistentFlag, and resets every other field to null,
     * DecimalDefaults.DEFAULT_LEVEL or fresh initial take-profit and stop-loss inputs. The view
     * then switches to loading, and only after both holders are cleared is the close event put on
     * the bus.
     */
    suspend fun reset() {
        mutableState.update { state ->
            ModifyPositionState(
                state.isVolumeInLots,
                null,
                null,
                null,
                DecimalDefaults.DEFAULT_LEVEL,
                DecimalDefaults.DEFAULT_LEVEL,
                TakeProfitInputs.initial(stringResolver),
                StopLossInputs.initial(stringResolver),
                state.screen,
                state.persistentFlag
            )
        }
        mutableViewState.update { ModifyPositionLoading }
        eventBus.send(ModifyPositionClosedEvent)
    }

    /**
     * The finished event is sent before reset, so bus listeners receive
     * ModifyPositionFinishedEvent first and then the ModifyPositionClosedEvent sent by reset.
     */
    suspend fun onPositionClosed() {
        eventBus.send(ModifyPositionFinishedEvent)
        reset()
    }

    /**
     * Returns early without resetting unless a symbol, a position and a content view state are all
     * present. The close volume comes from the view's volume input text and the position volume
     * from the stored state text. The new take-profit and stop-loss prices are sent together with
     * their initial values. Analytics depend on the outcome: a failure records the error name, and
     * a success records change descriptions. reset runs after the modify call whatever the
     * outcome.
     */
    suspend fun submit() {
        val symbol = currentState().symbol ?: return
        val position = currentState().position ?: return
        val side = position.instrument.side
        val content = currentViewState() as? ModifyPositionContent ?: return
        val positionVolume = DecimalText.toBigDecimal(currentState().volume)
        val closeVolume = DecimalText.toBigDecimal(content.volumeInput.text)
        val takeProfitPrice = TakeProfitInputs.price(currentState().takeProfit)
        val initialTakeProfit = currentState().initialTakeProfit
        val stopLossPrice = StopLossInputs.price(currentState().stopLoss)
        val initialStopLoss = currentState().initialStopLoss
        val result = positionModifier.modify(
            symbol.name,
            position.id,
            side,
            closeVolume,
            positionVolume,
            takeProfitPrice,
            initialTakeProfit,
            stopLossPrice,
            initialStopLoss,
            currentState().isVolumeInLots
        )
        // The asset class name is worked out once here and used by both analytics branches. It
        // comes from the symbol, not from the position.
        val assetClass = symbol.assetClass()
        val assetClassName = AnalyticsNames.of(
            if (assetClass != null) (assetClassMapper as DefaultAssetClassMapper).map(assetClass) else null
        )
        if (result is FailureOutcome) {
            val error = result.value
            analytics.trackModifyFailed(
                symbol.name,
                side.name,
                symbol.type.name,
                assetClassName,
                TradeErrors.nameOf(error)
            )
        }
        if (result is SuccessOutcome) {
            val takeProfitText = TakeProfitInputs.describe(currentState().takeProfit)
            val stopLossText = StopLossInputs.describe(currentState().stopLoss)
            // An initial level of zero is reported as null. For example, adding a take-profit
            // where the initial value was 0 is described as a change from null to the new price.
            val oldTakeProfit = if (!Decimals.isNotZero(initialTakeProfit)) null else initialTakeProfit
            val oldStopLoss = if (!Decimals.isNotZero(initialStopLoss)) null else initialStopLoss
            val takeProfitChange = analytics.describeChange(oldTakeProfit, takeProfitPrice)
            val stopLossChange = analytics.describeChange(oldStopLoss, stopLossPrice)
            // The volume change compares the full position volume with the volume entered in the
            // input.
            val volumeChange = analytics.describeChange(positionVolume, closeVolume)
            analytics.tracker.track(
                PositionModifiedEvent(
                    symbol.name,
                    side.name,
                    takeProfitText,
                    stopLossText,
                    takeProfitChange,
                    stopLossChange,
                    volumeChange,
                    assetClassName
                )
            )
        }
        reset()
    }

    /**
     * Returns silently and leaves both holders untouched when the symbol is unknown or no account
     * is current. Otherwise it converts the position volume from its own unit and builds the
     * volume input and the protection inputs. The content view state is written first, then the
     * domain state, and the opened analytics event is sent last.
     */
    suspend fun showPosition(position: Position, page: ModifyPositionPage) {
        val symbol = symbolRepository.findSymbol(position.instrument.symbolName) ?: return
        val account = accountProvider.currentAccount() ?: return
        val instrument = position.instrument
        val side = instrument.side
        val volume = instrument.volume
        val volumeUnit = VolumeUnits.from(position.volumeUnitCode)
        val volumeInput = VolumeInputs.create(
            position,
            volumeConverter.convert(volume, volumeUnit),
            currentState().isVolumeInLots,
            stringResolver,
            formatSettingsProvider.current()
        )
        val (takeProfit, stopLoss) = buildProtectionInputs(account, symbol, position, volumeInput, side)
        // The options currently selected for take-profit and stop-loss are taken from the freshly
        // built inputs and passed to the content builder.
        val selectedTakeProfit = Selection.selected(takeProfit.options)
        val selectedStopLoss = Selection.selected(stopLoss.options)
        val assetClass = position.assetClass()
        val assetLabel = if (assetClass != null) {
            AssetLabels.of((assetClassMapper as DefaultAssetClassMapper).map(assetClass), stringResolver, false)
        } else {
            NoAssetLabel
        }
        val format = formatSettingsProvider.current()
        updateViewState(
            ContentViewStateBuilder(
                position,
                this,
                format,
                volumeInput,
                takeProfit,
                selectedTakeProfit,
                stopLoss,
                selectedStopLoss,
                assetLabel,
                page
            )
        )
        // The stored volume text becomes the reference used by validateVolume, by focus-loss
        // restore and by ResetAction. initialTakeProfit and initialStopLoss are what submit and
        // ResetAction compare against.
        mutableState.update { state ->
            state.copy(
                position = position,
                symbol = symbol,
                volume = volumeInput.text,
                initialTakeProfit = position.takeProfit,
                initialStopLoss = position.stopLoss,
                takeProfit = takeProfit,
                stopLoss = stopLoss,
            )
        }
        val symbolAssetClass = symbol.assetClass()
        val assetClassName = AnalyticsNames.of(
            if (symbolAssetClass != null) (assetClassMapper as DefaultAssetClassMapper).map(symbolAssetClass) else null
        )
        analyticsTracker.track(ModifyPositionOpenedEvent(symbol.name, assetClassName, side.name, symbol.type.analyticsName()))
    }

    /**
     * Handles bus events. Open and close-request events are filtered by screen, and any event not
     * matched here is ignored.
     */
    override suspend fun onEvent(event: Component.Event) {
        when (event) {
            is OpenModifyPositionEvent -> {
                // Only the instance whose stored screen matches the event's screen opens the
                // position, so components on other screens ignore it.
                if (event.screen != currentState().screen) return
                showPosition(event.position, event.page)
            }

            is ScreenResumedEvent -> {
                if (event.screen != TradingScreen.ModifyPosition) return
                updateViewState(ScreenResumeReducer(8))
            }

            is PositionUpdatedEvent -> {
                // Updates that arrive for another position, or while the view is still loading,
                // are dropped.
                val position = currentState().position ?: return
                if (position.id != event.positionId) return
                val content = currentViewState() as? ModifyPositionContent
                val page = content?.page ?: return
                // showPosition runs again with the event's take-profit and stop-loss merged into
                // the stored position, keeping the current page. Because it rebuilds both inputs,
                // any take-profit or stop-loss text edited but not submitted is replaced by the
                // new levels.
                showPosition(position.copy(takeProfit = event.takeProfit, stopLoss = event.stopLoss), page)
            }

            is PositionCloseRequestedEvent -> {
                if (event.screen != TradingScreen.ModifyPosition) return
                requestClose()
            }

            PositionClosedEvent -> onPositionClosed()
        }
    }

    /**
     * Sends each UI action to a state update, a reducer or one of the suspend methods above. An
     * action type not listed here throws.
     */
    override suspend fun onAction(
        action: ModifyPositionAction,
        state: ModifyPositionState,
        viewState: ModifyPositionViewState,
    ) {
        when (action) {
            is SetScreenAction -> mutableState.update { it.copy(screen = action.screen) }

            is OpenModifyAction -> openModify(action.entryPoint)

            // Switches to the details page only when content is showing. While loading, the view
            // state is left unchanged.
            ShowPositionDetailsAction -> mutableViewState.update { current ->
                if (current is ModifyPositionContent) {
                    current.copy(page = ModifyPositionPage.PositionDetails)
                } else {
                    current
                }
            }

            is CloseAction -> {
                // Only the back and dismiss close actions are expected. They record different
                // analytics events, then both call reset, and any other CloseAction throws.
                when (action) {
                    BackCloseAction -> analyticsTracker.track(BackClosedEvent)
                    DismissCloseAction -> analyticsTracker.track(DismissClosedEvent)
                    else -> throw NoWhenBranchMatchedException()
                }
                reset()
            }

            is VolumeChangedAction -> updateViewState(VolumeTextReducer(this, action.volume, 24))

            is IncreaseVolumeAction -> updateViewState(VolumeStepReducer(this, action.step, 1))

            is DecreaseVolumeAction -> updateViewState(VolumeStepReducer(this, action.step, 0))

            // Nothing happens while the view is loading or before showPosition has stored a
            // volume.
            VolumeFocusLostAction -> {
                val current = currentViewState()
                if (current is ModifyPositionContent) {
                    val volume = currentState().volume
                    // An emptied or zero volume falls back to the position's volume
                    if (volume != null && Decimals.isNullOrZero(DecimalText.toBigDecimal(current.volumeInput.text))) {
                        updateViewState(VolumeTextReducer(this, volume, 24))
                    }
                }
            }

            is TakeProfitTextChangedAction -> mutableState.update {
                it.copy(takeProfit = TakeProfitInputs.onTextChanged(it.takeProfit, action.text, formatSettingsProvider.current()))
            }

            is TakeProfitModeSelectedAction -> mutableState.update {
                val takeProfit = it.takeProfit
                it.copy(takeProfit = takeProfit.copy(options = Selection.select(action.index, takeProfit.options)))
            }

            is TakeProfitIncreasedAction -> mutableState.update {
                it.copy(takeProfit = TakeProfitInputs.increase(it.takeProfit, action.step, formatSettingsProvider.current()))
            }

            is TakeProfitDecreasedAction -> mutableState.update {
                it.copy(takeProfit = TakeProfitInputs.decrease(it.takeProfit, action.step, formatSettingsProvider.current()))
            }

            is StopLossTextChangedAction -> mutableState.update {
                it.copy(stopLoss = StopLossInputs.onTextChanged(it.stopLoss, action.text, formatSettingsProvider.current()))
            }

            is StopLossModeSelectedAction -> mutableState.update {
                val stopLoss = it.stopLoss
                it.copy(stopLoss = stopLoss.copy(options = Selection.select(action.index, stopLoss.options)))
            }

            is StopLossIncreasedAction -> mutableState.update {
                it.copy(stopLoss = StopLossInputs.increase(it.stopLoss, action.step, formatSettingsProvider.current()))
            }

            is StopLossDecreasedAction -> mutableState.update {
                it.copy(stopLoss = StopLossInputs.decrease(it.stopLoss, action.step, formatSettingsProvider.current()))
            }

            // submit ends in reset, so the screen returns to loading after a successful or failed
            // modification.
            SubmitAction -> submit()

            // Restores the volume, take-profit and stop-loss inputs to the values loaded by
            // showPosition. It does nothing when no volume is stored. An initial level of zero
            // becomes empty text, which clears that field. A non-zero level is formatted without
            // grouping, so a level of 1234.5 is not split by group separators.
            ResetAction -> {
                val volume = currentState().volume
                if (volume != null) {
                    val format = formatSettingsProvider.current()
                    val initialTakeProfit = currentState().initialTakeProfit.takeIf { Decimals.isNotZero(it) }
                    val takeProfitText = initialTakeProfit?.let {
                        DecimalFormatter.format(it, grouping = false, format = format)
                    } ?: ""
                    val initialStopLoss = currentState().initialStopLoss.takeIf { Decimals.isNotZero(it) }
                    val stopLossText = initialStopLoss?.let {
                        DecimalFormatter.format(it, grouping = false, format = format)
                    } ?: ""
                    // The volume is restored through the same reducer that typing uses, and the
                    // take-profit and stop-loss texts are then applied in two separate updates.
                    updateViewState(VolumeTextReducer(this, volume, 24))
                    mutableState.update {
                        it.copy(takeProfit = TakeProfitInputs.onTextChanged(it.takeProfit, takeProfitText, formatSettingsProvider.current()))
                    }
                    mutableState.update {
                        it.copy(stopLoss = StopLossInputs.onTextChanged(it.stopLoss, stopLossText, formatSettingsProvider.current()))
                    }
                    // The reset is recorded in analytics only when both the symbol and the
                    // position are still loaded.
                    val symbol = currentState().symbol
                    if (symbol != null) {
                        val position = currentState().position
                        if (position != null) {
                            val side = position.instrument.side
                            val assetClass = symbol.assetClass()
                            val assetClassName = AnalyticsNames.of(
                                if (assetClass != null) (assetClassMapper as DefaultAssetClassMapper).map(assetClass) else null
                            )
                            analytics.tracker.track(ModifyResetEvent(symbol.name, side.name, assetClassName))
                        }
                    }
                }
            }

            is RequestCloseAction -> requestClose()

            else -> throw NoWhenBranchMatchedException()
        }
    }
}

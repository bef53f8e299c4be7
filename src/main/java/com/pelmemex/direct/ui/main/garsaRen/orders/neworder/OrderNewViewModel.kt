/*
 * Backs a new-order form for one symbol. It reads the symbol, trading status, side and optional
 * size from the saved-state arguments, loads the instrument for the current account and subscribes
 * to its live quotes. It keeps price, size, order type, stop-loss and take-profit estimates,
 * margin and expiration as flows the screen observes. Loading the instrument is the trigger: most
 * flows filter out the null instrument state, so nothing downstream emits until applyInstrument
 * has set pip size, price step, stop distance and default values. Price, expiration and
 * stop-loss/take-profit validity decide whether submitting is allowed, and sellBuy places the
 * order and reports success through one-shot LiveData events. Every side-dependent branch throws
 * for OrderSide.Close.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

import app.trading3.Account
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.auth5.FailureLogoutHandler
import app.bidask.BidAskSymbol
import app.bidask.Instrument
import app.uikit.button.OrderSide
import app.bidask.PositionSizeValidation
import app.client.MarginInfo
import app.client.MarginStatusUseCase
import com.pelmemex.direct.core.Either
import app.client.ProfileErrorMapper
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.core.ChartThemeProvider
import com.pelmemex.direct.core.mvvm.BaseViewModel
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.trading.core.domain.model.OrderExpiration
import com.pelmemex.feature.trading.core.domain.model.OrderType
import com.pelmemex.feature.trading.platform.domain.model.MutableProfitLossData
import com.pelmemex.feature.trading.platform.domain.model.SltpType
import com.pelmemex.feature.trading_chart.presentation.viewmodel.model.TradingChartParams
import com.pelmemex.shared.trading.domain.model.TradingStatus
import app.trading.convert.SltpProfitLossCalculator
import app.trading.convert.SltpProfitLossCalculator2
import dagger.hilt.android.lifecycle.HiltViewModel
import app.datetime.isAfterNow
import event.Event2 as Event
import instruments.GetInstrumentUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.locale.LanguageSettings
import mapping.toBidAskSymbol
import app.order.di.PlaceOrderResult
import pricing.subscriptions.AddSymbolSubscriptionsUseCase
import pricing.subscriptions.PriceUpdatesFlowUseCase
import pricing.subscriptions.RemoveSymbolSubscriptionsUseCase
import app.profile.checks.GetProfile
import results.SltpResult
import app.screen.ScreenKeyResolver
import app.trading2.TradingSession
import solace.connection.GetSolaceConnectionFlowUseCase
import timing.AVERAGE_HUMAN_REACTION_DURATION
import app.trading.PlaceOrderUseCase
import app.trading.ProfitLossValueResolver
import account.usecase.CurrentAccountUseCase
import app.util3.BigDecimal_ONE_TENTH
import app.util3.digits
import app.util3.equalsIgnoreScale
import app.util3.isZero
import app.util3.orZero
import app.util3.toBigDecimalOrZero
import trading.bidask.VolumeParser
import trading.bidask.VolumeValidator
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Hilt view model whose constructor takes the use cases that load data, compute estimates and
 * place the order; the failure mapper, logout handler and router are passed straight to
 * BaseViewModel.
 */
@HiltViewModel
class OrderNewViewModel @Inject internal constructor(
    private val instrumentUseCase: GetInstrumentUseCase,
    private val marginUseCase: MarginStatusUseCase,
    private val subscribeSymbolUseCase: AddSymbolSubscriptionsUseCase,
    private val unsubscribeSymbolUseCase: RemoveSymbolSubscriptionsUseCase,
    private val placeOrderUseCase: PlaceOrderUseCase,
    private val takeProfitCalculator: SltpProfitLossCalculator2,
    private val stopLossCalculator: SltpProfitLossCalculator,
    private val chartThemeProvider: ChartThemeProvider,
    private val accountInteractor: TradingSession,
    private val solaceConnectionFlowUseCase: GetSolaceConnectionFlowUseCase,
    private val currentAccountUseCase: CurrentAccountUseCase,
    private val mutableValueResolver: ProfitLossValueResolver,
    profileUseCase: GetProfile,
    priceUpdatesUseCase: PriceUpdatesFlowUseCase,
    private val defaultVolumeUseCase: VolumeParser,
    private val validatePositionSizeUseCase: VolumeValidator,
    savedStateHandle: SavedStateHandle,
    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler,

    ) : BaseViewModel(convertExceptionToFailureUseCase, handleFailureUseCase, router) {

    private val priceUpdatesUseCase = priceUpdatesUseCase
    private val profileUseCase = profileUseCase

    companion object

    /**
     * Required argument: a missing key throws NullPointerException and a key stored with a null
     * value throws ClassCastException, so the view model cannot be built without a symbol. The
     * same pattern guards the trading status and order side below.
     */
    private val symbol: String = run {
        if (!savedStateHandle.contains("ARGUMENT_SYMBOL")) throw NullPointerException()
        savedStateHandle.get<String>("ARGUMENT_SYMBOL") ?: throw ClassCastException()
    }
    private val tradingStatus: TradingStatus = run {
        if (!savedStateHandle.contains("ARGUMENT_TRADING_STATUS")) throw NullPointerException()
        savedStateHandle.get<TradingStatus>("ARGUMENT_TRADING_STATUS") ?: throw ClassCastException()
    }
    /**
     * Optional size text handed to the volume parser in applyInstrument; null is passed through as
     * is.
     */
    private val initialPositionSize: String? = savedStateHandle.get<String>("ARGUMENT_POSITION_SIZE")
    /**
     * Side comes from the arguments but stays mutable, because setOrderSide can switch between Buy
     * and Sell later.
     */
    private val orderSideState = MutableStateFlow(
        run {
            if (!savedStateHandle.contains("ARGUMENT_ORDER_SIDE")) throw NullPointerException()
            savedStateHandle.get<OrderSide>("ARGUMENT_ORDER_SIDE") ?: throw ClassCastException()
        }
    )

    /**
     * Stays null until loadInstrument succeeds; the filtered flow below gates every
     * instrument-dependent combine, so those emit nothing before then.
     */
    private val instrumentState = MutableStateFlow<Instrument?>(null)
    private val instrumentFlow = instrumentState.filterNotNull()
    val instrument: Flow<Instrument> = instrumentFlow

    /**
     * Live quotes for this symbol only, pushed by observeBidAskUpdates. It has no replay, so
     * quotes emitted while nothing collects are dropped.
     */
    private val bidAskEvents = MutableSharedFlow<BidAskSymbol>()
    /**
     * Yields the latest quote, but only after an instrument exists, because combine waits for both
     * inputs. Sharing is lazy, so the current value stays BidAskSymbol.empty() until the first
     * collector arrives.
     */
    private val bidAskSymbolState = combine(instrumentFlow, bidAskEvents) { instrument, symbol ->
        symbol
    }.onStart {
        // Seeds the flow with the bid/ask carried by the instrument itself, so prices and validity
        // have a quote before the first live update. It waits for the instrument and emits nothing
        // if the conversion yields null.
        val instrument = instrumentState.filterNotNull().firstOrNull() ?: return@onStart
        val initialBidAsk = instrument.toBidAskSymbol() ?: return@onStart
        emit(initialBidAsk)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = BidAskSymbol.empty(),
    )
    val bidAskSymbol: StateFlow<BidAskSymbol> = bidAskSymbolState

    /**
     * Entered order price, zero until applyInstrument or a setter changes it. It is also read as a
     * snapshot by margin and order placement.
     */
    private val priceState = MutableStateFlow(BigDecimal.ZERO)
    private val priceFlow = priceState.asStateFlow()
    val price: StateFlow<BigDecimal> = priceFlow

    /**
     * Null until init sets OrderExpiration.default(); the filtered flow keeps observeValidity from
     * running before then.
     */
    private val expirationState = MutableStateFlow<OrderExpiration?>(null)
    private val expirationFlow = expirationState.filterNotNull()
    val expiration: Flow<OrderExpiration> = expirationFlow

    /**
     * The BigDecimal is the size as entered, in lots or units depending on
     * tradingStatus.isTradingSizeInUnits. The Boolean is true when the value was set in code
     * (defaults, +/- buttons) and false when it was typed.
     */
    private val positionSizeInputState = MutableStateFlow<Pair<Boolean, BigDecimal>?>(null)
    private val positionSizeFlow = positionSizeInputState.filterNotNull()
    val positionSize: Flow<Pair<Boolean, BigDecimal>> = positionSizeFlow

    /**
     * Latest result of the volume validator for the current size. It is null until the instrument
     * is applied.
     */
    private val positionSizeValidationInput = MutableStateFlow<PositionSizeValidation?>(null)
    private val positionSizeValidationFlow = positionSizeValidationInput.filterNotNull()
    val positionSizeValidation: Flow<PositionSizeValidation> = positionSizeValidationFlow

    /**
     * Converts the entered size to contract value and keeps the flag. For example, 0.5 with a
     * contract size of 100000 gives 50000. The TP/SL calculators take this amount.
     */
    private val contractValueFlow = combine(
        instrumentFlow,
        positionSizeFlow,
    ) { instrument, sizePair ->
        Pair(sizePair.first, sizePair.second * instrument.contractSize)
    }

    /**
     * False means a market order; setPendingOrder turns on the price-dependent limit/stop choice.
     */
    private val isPendingState = MutableStateFlow(false)
    /**
     * Derives the order type from the pending flag and where the entered price sits against the
     * quote, and pairs it with the side. Lazily shared with a null start, so its value stays null
     * until something collects typeSide.
     */
    private val orderTypeSideState = combine(
        isPendingState,
        orderSideState,
        priceFlow,
        bidAskSymbolState,
    ) { isPending, side, price, bidAsk ->
        val orderType = if (!isPending) {
            OrderType.Market
        } else {
            when (side) {
                // Example: with ask 1.1050, a pending Buy at 1.1030 is a Limit, and at 1.1050 or
                // above it is a Stop. Sell compares against the bid the other way.
                OrderSide.Buy -> if (price < bidAsk.ask) OrderType.Limit else OrderType.Stop
                OrderSide.Sell -> if (price > bidAsk.bid) OrderType.Limit else OrderType.Stop
                OrderSide.Close -> throw NoWhenBranchMatchedException()
            }
        }
        orderType to side
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = null
        )
    private val typeSideFlow = orderTypeSideState.filterNotNull()
    val typeSide: Flow<Pair<OrderType, OrderSide>> = typeSideFlow

    /**
     * Plain fields set in applyInstrument and zero before it. Flows that read them do not re-emit
     * when they change, so only later recomputations see the new values.
     */
    private var pipSize = BigDecimal.ZERO
    internal var priceStep = BigDecimal.ZERO
    private var stopsLevelPrice = BigDecimal.ZERO
    /**
     * Exposes the instrument's stops level (zero if absent) as a Double together with the
     * instrument name.
     */
    private val minDistanceParamsFlow = instrumentState.filterNotNull().map { instrument ->
        Pair(instrument.stopsLevel.orZero().toDouble(), instrument.name)
    }
    val minDistanceParams: Flow<Pair<Double, String>> = minDistanceParamsFlow

    /**
     * Take-profit input: the value the user edits, a base used for derived prices, and the unit
     * the value is expressed in. Distance is the starting unit.
     */
    private val profitValueState = MutableStateFlow(BigDecimal.ZERO)
    private val profitBaseState = MutableStateFlow(BigDecimal.ZERO)
    private val profitSltpTypeState = MutableStateFlow<SltpType>(SltpType.Distance)

    /**
     * Emits the current take-profit value with its unit and instrument each time any of them
     * changes.
     */
    private val profitValuesFlow = combine(
        instrumentFlow,
        profitSltpTypeState,
        profitValueState,
    ) { instrument, type, value ->
        SltpResult(instrument, type, value)
    }
    val profitValues: Flow<SltpResult> = profitValuesFlow

    private val isTakeProfitEnabledState = MutableStateFlow(false)
    private val slValueState = MutableStateFlow(BigDecimal.ZERO)

    private val profitTotalFlow = combine(
        profitBaseState,
        priceFlow,
    ) { base, price ->
        val priceLevelValue = pipSize * base
        priceLevelValue to price
    }.combine(orderSideState) { pair, side ->
        val priceLevelValue = pair.first
        val priceValue = pair.second
        when (side) {
            OrderSide.Buy -> priceValue + priceLevelValue
            OrderSide.Sell -> priceValue - priceLevelValue
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Result of the take-profit calculator, written by launchTpCombined. It feeds sltpPairState
     * and sellBuy, and selectTpType converts it when the unit changes.
     */
    private val takeProfitEstimateState = MutableStateFlow<MutableProfitLossData?>(null)
    private val estimatedMutableTakeProfitFlow = takeProfitEstimateState.filterNotNull()
    val estimatedMutableTakeProfit: Flow<MutableProfitLossData> = estimatedMutableTakeProfitFlow

    /**
     * Stop-loss counterparts of the take-profit input states above; they start as zero and
     * Distance.
     */
    private val lossValueState = MutableStateFlow(BigDecimal.ZERO)
    private val lossBaseState = MutableStateFlow(BigDecimal.ZERO)
    private val lossSltpTypeState = MutableStateFlow<SltpType>(SltpType.Distance)

    private val lossValuesFlow = combine(
        instrumentFlow,
        lossSltpTypeState,
        lossValueState,
    ) { instrument, type, value ->
        SltpResult(instrument, type, value)
    }
    val lossValues: Flow<SltpResult> = lossValuesFlow

    private val isStopLossEnabledState = MutableStateFlow(false)
    private val slDistanceState = MutableStateFlow(BigDecimal.ZERO)

    private val lossPriceFlow = combine(
        lossBaseState,
        priceFlow,
        orderSideState
    ) { base, priceValue, side ->
        val priceLevelValue = pipSize * base
        when (side) {
            OrderSide.Buy -> priceValue - priceLevelValue
            OrderSide.Sell -> priceValue + priceLevelValue
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Result of the stop-loss calculator from launchSlCombined, exposed directly as a StateFlow
     * that starts as null.
     */
    private val stopLossEstimateState = MutableStateFlow<MutableProfitLossData?>(null)
    val estimatedMutableStopLoss: StateFlow<MutableProfitLossData?> = stopLossEstimateState.asStateFlow()

    /**
     * One-shot events for the screen: NotEnoughFunds for a blocked account, or the placed-order
     * result.
     */
    private val eventsMutable = MutableLiveData<Event<NewOrderEvent>>()
    val events: LiveData<Event<NewOrderEvent>> = eventsMutable

    /**
     * Recomputes margin whenever type/side, instrument or the debounced size changes. Price is
     * read as a snapshot rather than combined, so a price move alone only triggers a recomputation
     * when it changes the type/side pair, because StateFlow drops equal values.
     */
    private val marginValueFlow = combine(
        typeSideFlow,
        positionSizeFlow.debounce(AVERAGE_HUMAN_REACTION_DURATION),
        instrumentState.filterNotNull(),
    ) { typeSide, positionSizePair, instrument ->
        Triple(typeSide, positionSizePair, instrument)
    }
        .map { (typeSide, positionSizePair, instrument) ->
            val positionSize = positionSizePair.second
            // A Left result is mapped to null and then filtered out, so a failed margin request
            // leaves the last shown margin in place.
            val margin = marginUseCase(
                MarginStatusUseCase.OrderRequest(
                    instrument, priceState.value.toDouble(), typeSide, positionSize.toDouble(), tradingStatus
                )
            )
            (margin as? Either.Right)?.b
        }
        .filterNotNull()
    val marginValue: Flow<MarginInfo> = marginValueFlow

    /**
     * Checkbox states for take-profit and stop-loss. They decide whether levels count in
     * validation and whether they are sent with the order.
     */
    private val hasTakeProfitState = MutableStateFlow(false)
    val hasTakeProfit: StateFlow<Boolean> = hasTakeProfitState.asStateFlow()

    private val hasStopLossState = MutableStateFlow(false)
    val hasStopLoss: StateFlow<Boolean> = hasStopLossState.asStateFlow()

    /**
     * LiveData with no initial value; it only holds something after checkedChart is called.
     */
    private val chartVisibleState = MutableLiveData<Boolean>()
    val chartVisible: LiveData<Boolean> = chartVisibleState

    /**
     * Holds the (stop-loss, take-profit) price levels used for validation. A level whose checkbox
     * is off is reported as zero, and a checked one with no estimate yet is null; both pass
     * validation.
     */
    private val sltpPairState: MutableStateFlow<Pair<BigDecimal?, BigDecimal?>?> = run {
        val sltpPair = MutableStateFlow<Pair<BigDecimal?, BigDecimal?>?>(null)
        var tpEntered: BigDecimal? = null
        var slEntered: BigDecimal? = null
        var slEnabled = false
        var tpEnabled = false

        // A level whose checkbox is off is reported as zero
        fun updateSltpPair() {
            sltpPair.value = Pair(
                if (slEnabled) slEntered else BigDecimal.ZERO,
                if (tpEnabled) tpEntered else BigDecimal.ZERO,
            )
        }

        // Each combine step stores one input in the local variables and rewrites the pair. The
        // pair is also the chain's first input, so the writes feed back into it. MutableStateFlow
        // ignores a value equal to the current one, which ends that loop once the pair stops
        // changing.
        sltpPair
            .combine(takeProfitEstimateState) { _, tp ->
                tpEntered = tp?.priceLevel()
                updateSltpPair()
            }
            .combine(stopLossEstimateState) { _, sl ->
                slEntered = sl?.priceLevel()
                updateSltpPair()
            }
            .combine(hasStopLossState) { _, hasStopLoss ->
                slEnabled = hasStopLoss
                updateSltpPair()
            }
            .combine(hasTakeProfitState) { _, hasTakeProfit ->
                tpEnabled = hasTakeProfit
                updateSltpPair()
            }
            .launchIn(viewModelScope)
        sltpPair
    }

    /**
     * Result of isPriceTriggered for the current price, quote and type/side; false until the first
     * check.
     */
    private val isSubmitPriceValidState = MutableStateFlow(false)
    val isPriceValid: StateFlow<Boolean> = isSubmitPriceValidState.asStateFlow()

    private val isSltpValidState = MutableStateFlow(false)

    private val isButtonAvailableState = MutableStateFlow(false)
    /**
     * Enables submit only when the form is valid, no load is running and the account is not
     * blocked. Example: a valid form on an account with zero balance still gives false.
     */
    val isButtonAvailable: Flow<Boolean> = combine(
        isButtonAvailableState,
        accountInteractor.currentAccountFlow.map { account -> isAccountBlocked(account) },
        // mLoading holds no value before the first load; without a start value this combine never emits.
        mLoading.asFlow().onStart { emit(false) },
    ) { isButtonAvailable, isAccountBlocked, isShowLoading ->
        isButtonAvailable && !isShowLoading && !isAccountBlocked
    }

    /**
     * Filled by loadProfile on success; a failed load leaves it null.
     */
    private val profileState = MutableStateFlow<Profile?>(null)

    /**
     * Chart configuration, null until updateChartParams runs after the instrument loads.
     */
    private val tradingChartParamsState = MutableStateFlow<TradingChartParams?>(null)
    val tradingChartParams: StateFlow<TradingChartParams?> = tradingChartParamsState.asStateFlow()

    /**
     * Instrument loading and quote observation start first; the default expiration must be set
     * before observeValidity, whose combine needs an expiration value. With no current account,
     * loadInstrument and both TP/SL launchers return without doing anything.
     */
    init {
        loadInstrument()
        observeBidAskUpdates()
        expirationState.value = OrderExpiration.default()
        loadProfile()
        launchTpCombined()
        launchSlCombined()
        observeFormState()
        observeValidity()
        observeProfitBase()
        observePriceState()
        observePriceLimits()
    }

    /**
     * Releases the quote subscription made in observeAccountSymbol, using the same account, symbol
     * set and "ORDER_NEW" tag.
     */
    private fun unsubscribeSymbol() {
        val account = currentAccountUseCase() ?: return
        unsubscribeSymbolUseCase(account.id, setOf(symbol), "ORDER_NEW")
    }

    /**
     * Recomputes the stop-loss estimate whenever a quote, price, pending flag, side, loss value,
     * size, unit or instrument changes. The eight-flow combine hands over an untyped array, so
     * each element is cast back, and a failed cast skips that emission.
     */
    private fun launchSlCombined() {
        val account = currentAccountUseCase() ?: return
        combine<Any, Unit>(
            bidAskSymbolState,
            priceFlow,
            isPendingState,
            orderSideState,
            lossValueState,
            contractValueFlow,
            lossSltpTypeState,
            instrumentState.filterNotNull(),
        ) { values ->
            val bidAsk: BidAskSymbol = values[0] as? BidAskSymbol ?: run {
                return@combine
            }
            val priceValue: BigDecimal = values[1] as? BigDecimal ?: run {
                return@combine
            }
            val isPending: Boolean = values[2] as? Boolean ?: run {
                return@combine
            }
            val side: OrderSide = values[3] as? OrderSide ?: run {
                return@combine
            }
            val sltpValue: BigDecimal = values[4] as? BigDecimal ?: run {
                return@combine
            }
            @Suppress("UNCHECKED_CAST")
            val contractValuePair: Pair<Boolean, BigDecimal> =
                values[5] as? Pair<Boolean, BigDecimal> ?: run {
                    return@combine
                }
            val sltpType: SltpType = values[6] as? SltpType ?: run {
                return@combine
            }
            val instrument: Instrument = values[7] as? Instrument ?: run {
                return@combine
            }

            val amount = contractValuePair.second
            // Entry price for the estimate: the entered price for pending orders, otherwise the
            // ask for Buy and the bid for Sell. Example: a market Sell with bid 1.1000 uses
            // 1.1000.
            stopLossEstimateState.value = stopLossCalculator(
                SltpProfitLossCalculator.CalculationRequest(
                    instrument, amount, sltpValue, sltpType, side,
                    if (isPending) priceValue else if (side == OrderSide.Buy) bidAsk.ask else bidAsk.bid, bidAsk,
                    tradingStatus.isTradingSizeInUnits, account.id, account.currency,
                )
            )
        }.launchIn(viewModelScope)
    }

    /**
     * Mirrors launchSlCombined for take-profit. It uses the same inputs and cast-or-skip handling,
     * but its own calculator, the profit value and the profit unit.
     */
    private fun launchTpCombined() {
        val account = currentAccountUseCase() ?: return
        combine<Any, Unit>(
            bidAskSymbolState,
            priceFlow,
            isPendingState,
            orderSideState,
            profitValueState,
            contractValueFlow,
            profitSltpTypeState,
            instrumentState.filterNotNull(),
        ) { values ->
            val bidAsk: BidAskSymbol = values[0] as? BidAskSymbol ?: run {
                return@combine
            }
            val price: BigDecimal = values[1] as? BigDecimal ?: run {
                return@combine
            }
            val isPending: Boolean = values[2] as? Boolean ?: run {
                return@combine
            }
            val side: OrderSide = values[3] as? OrderSide ?: run {
                return@combine
            }
            val tpValue: BigDecimal = values[4] as? BigDecimal ?: run {
                return@combine
            }
            @Suppress("UNCHECKED_CAST")
            val contractValuePair: Pair<Boolean, BigDecimal> =
                values[5] as? Pair<Boolean, BigDecimal> ?: run {
                    return@combine
                }
            val contractValue: BigDecimal = contractValuePair.second
            val sltpType: SltpType = values[6] as? SltpType ?: run {
                return@combine
            }
            val instrument: Instrument = values[7] as? Instrument ?: run {
                return@combine
            }

            // The same entry-price choice as for stop-loss: the entered price when pending,
            // otherwise ask for Buy and bid for Sell.
            takeProfitEstimateState.value = takeProfitCalculator(
                SltpProfitLossCalculator2.CalcInput(
                    instrument, contractValue, tpValue, sltpType, side,
                    if (isPending) price else if (side == OrderSide.Buy) bidAsk.ask else bidAsk.bid, bidAsk,
                    tradingStatus.isTradingSizeInUnits, account.id, account.currency,
                )
            )
        }.launchIn(viewModelScope)
    }

    /**
     * Loads the profile once; any outcome other than Success is ignored.
     */
    private fun loadProfile() {
        viewModelScope.launch {
            val outcome = profileUseCase()
            if (outcome is Outcome.Success) {
                profileState.value = outcome.data
            }
        }
    }

    /**
     * Derives the instrument's price scales, seeds the TP/SL values, sets the default size and its
     * validation, and then tries to set an initial pending price.
     */
    private fun applyInstrument(instrument: Instrument) {
        // Example: pipPosition 4 gives a pip size of 0.0001, and digits 5 gives a price step of
        // 0.00001.
        pipSize = BigDecimal_ONE_TENTH.pow(instrument.pipPosition.orZero())
        priceStep = BigDecimal_ONE_TENTH.pow(instrument.digits)
        // Stops level in price terms: with a stops level of 10 and a price step of 0.00001, the
        // minimum distance is 0.0001. A missing stops level gives zero.
        stopsLevelPrice = instrument.stopsLevel?.toBigDecimal()?.times(priceStep).orZero()
        // All four TP/SL values start at the instrument's pipInt. For Distance this is a pip
        // count, and the base values drive the derived price levels.
        profitValueState.value = BigDecimal.valueOf(instrument.pipInt.toLong())
        profitBaseState.value = BigDecimal.valueOf(instrument.pipInt.toLong())
        lossValueState.value = BigDecimal.valueOf(instrument.pipInt.toLong())
        lossBaseState.value = BigDecimal.valueOf(instrument.pipInt.toLong())

        // The default size comes from the optional argument, the size mode and the instrument. It
        // is stored with the flag set to true and validated at once from its Double text form.
        val positionSize = defaultVolumeUseCase(
            initialPositionSize,
            tradingStatus.isTradingSizeInUnits,
            instrument,
        )
        positionSizeInputState.value = Pair(true, positionSize)
        positionSizeValidationInput.value = validatePositionSizeUseCase(
            positionSize.toDouble().toString(),
            tradingStatus.isTradingSizeInUnits,
            instrument,
        )

        // Moves a pending price away from the quote by the stops distance: Limit Buy goes below
        // the ask, Stop Buy above it, and Sell mirrors this around the bid. It returns without
        // changing the price when no type/side has been computed yet or the type is Market.
        viewModelScope.launch {
            val orderTypeSide = orderTypeSideState.value ?: return@launch
            val bidAskSymbol = bidAskSymbolState.value
            val price = when (orderTypeSide.first) {
                OrderType.Limit -> {
                    when (orderTypeSide.second) {
                        OrderSide.Buy -> bidAskSymbol.ask - stopsLevelPrice
                        OrderSide.Sell -> bidAskSymbol.bid + stopsLevelPrice
                        OrderSide.Close -> throw NoWhenBranchMatchedException()
                    }
                }
                OrderType.Stop -> {
                    when (orderTypeSide.second) {
                        OrderSide.Buy -> bidAskSymbol.ask + stopsLevelPrice
                        OrderSide.Sell -> bidAskSymbol.bid - stopsLevelPrice
                        OrderSide.Close -> throw NoWhenBranchMatchedException()
                    }
                }
                else -> {
                    return@launch
                }
            }
            priceState.value = price
        }
    }

    /**
     * Blocked means zero balance, or a positive balance on a read-only account. Examples: 0 is
     * blocked, 500 read-only is blocked, 500 writable is open, and -20 is open. A null account
     * counts as zero balance and is therefore blocked.
     */
    private fun isAccountBlocked(edgeAccount: Account?): Boolean {
        val balance = edgeAccount?.balance.orZero()
        val balanceZero = balance.isZero
        val isBalancePositive = balance > BigDecimal.ZERO
        val blocked = balanceZero || isBalancePositive && edgeAccount?.isReadOnly == true
        return blocked
    }

    /**
     * Checks that a pending price clears the quote by at least the stops distance on the correct
     * side. Example: a Stop Sell with bid 1.1000 and a distance of 0.0010 is valid at 1.0985,
     * because 1.0995 < 1.1000, and invalid at 1.0995.
     */
    private fun isPriceTriggered(typeSide: Pair<OrderType, OrderSide>, price: BigDecimal, bidAsk: BidAskSymbol): Boolean {
        val fits = when (typeSide.first) {
            OrderType.Stop -> {
                when (typeSide.second) {
                    OrderSide.Sell -> {
                        // For Stop Buy the price must exceed the ask by more than the distance;
                        // for Limit the directions flip.
                        val priceLess = price + stopsLevelPrice
                        val isLess = priceLess < bidAsk.bid
                        isLess
                    }
                    OrderSide.Buy -> {
                        val priceGreater = price - stopsLevelPrice
                        priceGreater > bidAsk.ask
                    }
                    OrderSide.Close -> throw NoWhenBranchMatchedException()
                }
            }
            OrderType.Limit -> {
                when (typeSide.second) {
                    OrderSide.Sell -> {
                        val priceGreater = price - stopsLevelPrice
                        priceGreater > bidAsk.bid
                    }
                    OrderSide.Buy -> {
                        val priceLess = price + stopsLevelPrice
                        val isLess = priceLess < bidAsk.ask
                        isLess
                    }
                    OrderSide.Close -> throw NoWhenBranchMatchedException()
                }
            }
            // No need to check price
            else -> {
                val result =  true
                result
            }
        }
        return fits
    }

    /**
     * Only a good-till-date expiration can be invalid, namely when its date and time are not after
     * now.
     */
    private fun isExpirationValid(expiration: OrderExpiration): Boolean {
        return when (expiration) {
            is OrderExpiration.Gtd -> isAfterNow(expiration.localDateTime)
            else -> true
        }
    }

    /**
     * Null (checked with no estimate yet) and zero (checkbox off) both pass. Otherwise the level
     * must sit beyond the reference price by the stops distance.
     */
    private fun isStopLossValid(value: BigDecimal?): Boolean {
        if (value == null) {
            return true
        }
        if (value.isZero) {
            return true
        }

        val isPending = isPendingState.value
        val orderSide = orderSideState.value
        val bidAskSymbol = bidAskSymbolState.value
        // Reference price is the entered price when pending, otherwise the bid for Buy and the ask
        // for Sell. Example: a market Buy with bid 1.1000 and a distance of 0.0010 needs a
        // stop-loss of 1.0990 or lower; a Sell needs ask + distance or higher.
        val isValid = when (orderSide) {
            OrderSide.Buy -> {
                value <= (if (isPending) {
                    val price = priceState.value
                    price
                } else {
                    val bid = bidAskSymbol.bid
                    bid
                }) - stopsLevelPrice
            }
            OrderSide.Sell -> {
                value >= (if (isPending) {
                    val price = priceState.value
                    price
                } else {
                    val ask = bidAskSymbol.ask
                    ask
                }) + stopsLevelPrice
            }
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }
        return isValid
    }

    /**
     * Same null/zero rule as isStopLossValid, with the direction reversed.
     */
    private fun isTakeProfitValid(value: BigDecimal?): Boolean {
        if (value == null) {
            return true
        }
        if (value.isZero) {
            return true
        }

        val isPending = isPendingState.value
        val orderSide = orderSideState.value
        val bidAskSymbol = bidAskSymbolState.value
        // Example: a market Buy with bid 1.1000 and a distance of 0.0010 needs a take-profit of
        // 1.1010 or higher; a Sell needs ask − distance or lower.
        val isValid = when (orderSide) {
            OrderSide.Buy -> {
                value >= (if (isPending) {
                    val price = priceState.value
                    price
                } else {
                    val bid = bidAskSymbol.bid
                    bid
                }) + stopsLevelPrice
            }
            OrderSide.Sell -> {
                value <= (if (isPending) {
                    val price = priceState.value
                    price
                } else {
                    val ask = bidAskSymbol.ask
                    ask
                }) - stopsLevelPrice
            }
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }
        return isValid
    }

    /**
     * Combines price validity, the SL/TP pair and expiration into the submit flag. The pending
     * flag, side and quote are read as snapshots inside the SL/TP checks, so they take effect only
     * when one of the three inputs re-emits.
     */
    private fun observeValidity() {
        viewModelScope.launch {
            combine(
                isSubmitPriceValidState,
                sltpPairState,
                expiration,
            ) { isPriceValid, pair, expiration ->
                isPriceValid
                    && isExpirationValid(expiration)
                    && isStopLossValid(pair?.first)
                    && isTakeProfitValid(pair?.second)
            }.collect { isSubmitEnabled ->
                isButtonAvailableState.value = isSubmitEnabled
            }
        }
    }

    private fun observePriceState() {
        viewModelScope.launch {
            combine(
                bidAskSymbol,
                price,
                isPendingState,
                orderSideState,
                lossBaseState,
            ) { bidAsk, price, isPending, side, base ->
                val openPrice = if (isPending) {
                    price
                } else {
                    when (side) {
                        OrderSide.Buy -> bidAsk.ask
                        OrderSide.Sell -> bidAsk.bid
                        OrderSide.Close -> throw NoWhenBranchMatchedException()
                    }
                }
                val priceLevelValue = pipSize * base
                when (side) {
                    OrderSide.Buy -> openPrice - priceLevelValue
                    OrderSide.Sell -> openPrice + priceLevelValue
                    OrderSide.Close -> throw NoWhenBranchMatchedException()
                }
            }.collect { stopLossPrice ->
                slDistanceState.value = stopLossPrice
            }
        }
    }

    /**
     * Keeps isSubmitPriceValidState in step with isPriceTriggered. Collecting typeSide here also
     * starts the lazily shared type/side flow.
     */
    private fun observePriceLimits() {
        viewModelScope.launch {
            combine(
                priceState,
                bidAskSymbol,
                typeSide,
            ) { currentPrice: BigDecimal, bidAsk: BidAskSymbol, typeSide: Pair<OrderType, OrderSide> ->
                val isTriggered = isPriceTriggered(typeSide, currentPrice, bidAsk)
                isTriggered
            }.collect { isValid ->
                isSubmitPriceValidState.value = isValid
            }
        }
    }

    /**
     * Picks this symbol's quote out of each price-update map; maps without it are ignored.
     */
    private fun observeBidAskUpdates() {
        priceUpdatesUseCase()
            .onEach { map ->
                val bidAsk = map[symbol]
                if (bidAsk != null) {
                    bidAskEvents.emit(bidAsk)
                }
            }
            .launchIn(viewModelScope)
    }

    private fun observeProfitBase() {
        viewModelScope.launch {
            combine(
                bidAskSymbol,
                price,
                isPendingState,
                orderSideState,
            ) { bidAsk: BidAskSymbol, price: BigDecimal, isPending, side ->
                if (isPending) {
                    price
                } else {
                    when (side) {
                        OrderSide.Buy -> bidAsk.ask
                        OrderSide.Sell -> bidAsk.bid
                        OrderSide.Close -> throw NoWhenBranchMatchedException()
                    }
                }
            }
                .combine(profitBaseState) { openPrice: BigDecimal, base: BigDecimal ->
                    val priceLevelValue = pipSize * base
                    when (orderSideState.value) {
                        OrderSide.Buy -> openPrice + priceLevelValue
                        OrderSide.Sell -> openPrice - priceLevelValue
                        OrderSide.Close -> throw NoWhenBranchMatchedException()
                    }
                }
                .collect { takeProfitPrice ->
                    slValueState.value = takeProfitPrice
                }
        }
    }

    private fun observeFormState() {
        viewModelScope.launch {
            combine<Any?, Boolean>(
                slValueState,
                slDistanceState,
                hasStopLossState,
                hasTakeProfitState,
                isStopLossEnabledState,
                isTakeProfitEnabledState,
                isSltpValidState,
                marginValue,
                positionSizeValidationInput,
            ) { values ->
                val hasStopLoss = values[2] as Boolean
                val hasTakeProfit = values[3] as Boolean
                val isStopLossEnabled = values[4] as Boolean
                val isTakeProfitEnabled = values[5] as Boolean
                (!hasStopLoss || isStopLossEnabled) && (!hasTakeProfit || isTakeProfitEnabled)
            }
                .collectLatest { isValid ->
                    isSltpValidState.value = isValid
                }
        }
    }

    /**
     * Builds embedded chart parameters from the current theme, the app language and the
     * instrument's name and digits.
     */
    private fun updateChartParams(instrument: Instrument) {
        tradingChartParamsState.value = TradingChartParams(
            chartThemeProvider.provideTheme(),
            LanguageSettings.inAppLanguageCode,
            TradingChartParams.Symbol(
                instrument.name,
                instrument.digits,
            ),
            TradingChartParams.Preset.EMBED
        )
    }

    /**
     * Subscribes to the symbol's quotes each time the connection flow emits true, which also
     * covers a renewed connection; false emissions are ignored.
     */
    private fun observeAccountSymbol(account: Account) {
        solaceConnectionFlowUseCase()
            .filter { it }
            .onEach {
                subscribeSymbolUseCase(
                    account.id,
                    setOf(symbol),
                    "ORDER_NEW"
                )
            }
            .launchIn(viewModelScope)
    }

    /**
     * Loads the instrument for the current account. A missing account or a null instrument stops
     * here, leaving instrumentState null.
     */
    private fun loadInstrument() {
        val account = currentAccountUseCase() ?: return
        viewModelScope.launch {
            val instrument = instrumentUseCase(
                account.id,
                symbol
            ) ?: return@launch
            // The state is set before applyInstrument, because the initial pending price there
            // reads the quote and type/side flows that depend on the instrument.
            instrumentState.update { instrument }
            applyInstrument(instrument)
            updateChartParams(instrument)
            observeAccountSymbol(account)
        }
    }

    fun checkedChart(isChecked: Boolean) {
        chartVisibleState.value = isChecked
    }

    fun checkedStopLoss(isChecked: Boolean) {
        hasStopLossState.value = isChecked
    }

    fun checkedTakeProfit(isChecked: Boolean) {
        hasTakeProfitState.value = isChecked
    }

    /**
     * An explicit type is stored as given. With null it toggles between Gtc and Gtd (a fresh
     * Gtd()), and it falls back to Gtc when nothing is set.
     */
    fun expirationChosen(type: OrderExpiration? = null) {
        expirationState.value = type ?: when (expirationState.value) {
            is OrderExpiration.Gtc -> OrderExpiration.Gtd()
            is OrderExpiration.Gtd -> OrderExpiration.Gtc
            else -> OrderExpiration.Gtc
        }
    }

    /**
     * Input text is filtered with digits() and parsed. Unparseable text is ignored and the
     * previous value kept.
     */
    fun lossMutableChange(str: String?) {
        val value = str
            ?.digits()
            ?.toBigDecimalOrNull()
            ?: return
        // StateFlow compares BigDecimals with equals, which is scale-sensitive. This check stops a
        // change such as 10 to 10.0 from re-emitting and recomputing the stop-loss estimate.
        val isValueChanged = !value.equalsIgnoreScale(lossValueState.value)
        if (isValueChanged) {
            lossValueState.value = value
        }
    }

    /**
     * Distance and profit/loss amounts step by 1 and price levels step by one pip. There is no
     * lower bound here.
     */
    fun lossMutableMinus() {
        lossValueState.update { currentValue: BigDecimal ->
            when (lossSltpTypeState.value) {
                SltpType.Distance -> currentValue - BigDecimal.ONE
                SltpType.PriceLevel -> currentValue - pipSize
                SltpType.ProfitLossLevel -> currentValue - BigDecimal.ONE
            }
        }
    }

    fun lossMutablePlus() {
        lossValueState.update { currentValue: BigDecimal ->
            when (lossSltpTypeState.value) {
                SltpType.Distance -> currentValue + BigDecimal.ONE
                SltpType.PriceLevel -> currentValue + pipSize
                SltpType.ProfitLossLevel -> currentValue + BigDecimal.ONE
            }
        }
    }

    /**
     * Drops the quote subscription before the base class clean-up.
     */
    override fun onCleared() {
        unsubscribeSymbol()
        super.onCleared()
    }

    /**
     * Typed size is stored with the flag false, and unparseable text becomes zero. Validation uses
     * the raw text and is skipped until the instrument has loaded.
     */
    fun positionSizeChange(str: String) {
        positionSizeInputState.value = false to str.toBigDecimalOrZero()
        val instrument = instrumentState.value ?: return
        val errorType = validatePositionSizeUseCase(
            str,
            tradingStatus.isTradingSizeInUnits,
            instrument,
        )
        positionSizeValidationInput.value = errorType
    }

    /**
     * Step and floor scale with the contract size only in unit mode. Example: contract size
     * 100000, stepVolume 0.01 and minVolume 0.01 give a step and floor of 1000, so 5000 becomes
     * 4000 and 1500 becomes 1000.
     */
    fun positionSizeMinus() {
        val instrument = instrumentState.value ?: return
        positionSizeInputState.value?.second?.let { currentValue: BigDecimal ->
            val contractSize = if (tradingStatus.isTradingSizeInUnits) instrument.contractSize else BigDecimal.ONE
            val stepValue = instrument.stepVolume * contractSize
            val limitValue = instrument.minVolume * contractSize
            val newValue = currentValue.subtract(stepValue).max(limitValue)
            positionSizeInputState.value = true to newValue
        }
    }

    /**
     * Same scaling as positionSizeMinus, capped at maxVolume instead. Example: a step of 1000 with
     * a cap of 50000 turns 49500 into 50000.
     */
    fun positionSizePlus() {
        val instrument = instrumentState.value ?: return
        positionSizeInputState.value?.second?.let { currentValue: BigDecimal ->
            val contractSize = if (tradingStatus.isTradingSizeInUnits) instrument.contractSize else BigDecimal.ONE
            val stepValue = instrument.stepVolume * contractSize
            val limitValue = instrument.maxVolume * contractSize
            val newValue = currentValue.add(stepValue).min(limitValue)
            positionSizeInputState.value = true to newValue
        }
    }

    /**
     * Sets the pending price directly. Because price feeds the type/side combine, a new price can
     * switch the order between Limit and Stop.
     */
    fun priceChosen(value: BigDecimal) {
        priceState.value = value
    }

    /**
     * Steps by one price digit, for example 0.00001 for a 5-digit instrument. The step is zero, so
     * nothing moves, before the instrument is applied.
     */
    fun priceMinus() {
        priceState.value = priceState.value.subtract(priceStep)
    }

    fun pricePlus() {
        priceState.value = priceState.value.add(priceStep)
    }

    fun profitMutableChange(str: String?) {
        val value = str
            ?.digits()
            ?.toBigDecimalOrNull()
            ?: return
        val isValueChanged = !value.equalsIgnoreScale(profitValueState.value)
        if (isValueChanged) {
            profitValueState.value = value
        }
    }

    fun profitMutableMinus() {
        profitValueState.update { currentValue: BigDecimal ->
            when (profitSltpTypeState.value) {
                SltpType.Distance -> currentValue - BigDecimal.ONE
                SltpType.PriceLevel -> currentValue - pipSize
                SltpType.ProfitLossLevel -> currentValue - BigDecimal.ONE
            }
        }
    }

    fun profitMutablePlus() {
        profitValueState.update { currentValue: BigDecimal ->
            when (profitSltpTypeState.value) {
                SltpType.Distance -> currentValue + BigDecimal.ONE
                SltpType.PriceLevel -> currentValue + pipSize
                SltpType.ProfitLossLevel -> currentValue + BigDecimal.ONE
            }
        }
    }

    /**
     * Switches the stop-loss unit and converts the current estimate into the new unit so the field
     * keeps describing the same level. A negative or zero price level becomes zero, and with no
     * estimate only the unit changes.
     */
    fun selectSlType(type: SltpType) {
        lossSltpTypeState.value = type
        val data = stopLossEstimateState.value ?: return
        val mutableValue = mutableValueResolver(data, type)
        mutableValue?.let { value ->
            val newValue = if (type is SltpType.PriceLevel && value <= BigDecimal.ZERO) BigDecimal.ZERO else value
            lossValueState.value = newValue
        }
    }

    /**
     * Take-profit counterpart of selectSlType, with the same clamping of a non-positive price
     * level to zero.
     */
    fun selectTpType(type: SltpType) {
        profitSltpTypeState.value = type
        val data = takeProfitEstimateState.value ?: return
        val profitValue = mutableValueResolver(data, type)
        profitValue?.let { value ->
            val newValue = if (type is SltpType.PriceLevel && value <= BigDecimal.ZERO) BigDecimal.ZERO else value
            profitValueState.value = newValue
        }
    }

    fun sellBuy() {
        // A blocked account emits NotEnoughFunds and places no order.
        if (isAccountBlocked(accountInteractor.currentAccount)) {
            eventsMutable.value = Event(NewOrderEvent.NotEnoughFunds)
            return
        }

        // Nothing is sent until a size and an instrument exist.
        val contractValue = positionSizeInputState.value ?: return
        val instrument = instrumentState.value ?: return

        viewModelScope.launch {
            // Raising the loading counter disables the submit button through isButtonAvailable.
            // Every path below lowers it again.
            incrementLoading()
            val orderTypeSide = orderTypeSideState.value
            if (orderTypeSide == null) {
                decrementLoading()
                return@launch
            }
            val (orderType, orderSide) = orderTypeSide
            // Take-profit and stop-loss levels are sent only when their checkboxes are on.
            // Expiration falls back to Gtc if unset.
            val placeOrder = placeOrderUseCase(
                instrument.name,
                contractValue.second,
                instrument.contractSize,
                orderSide,
                tradingStatus.mode,
                PlaceOrderUseCase.OrderSource.OrderNew,
                if (hasTakeProfitState.value) takeProfitEstimateState.value?.priceLevel() else null,
                if (hasStopLossState.value) estimatedMutableStopLoss.value?.priceLevel() else null,
                orderType,
                priceState.value,
                expirationState.value ?: OrderExpiration.Gtc,
            )

            // Only a successful outcome emits an event carrying the placed parameters and
            // distances; any other outcome emits nothing here.
            if (placeOrder is Outcome.Success) {
                val r = PlaceOrderResult(
                    true,
                    instrument.name,
                    instrument.digits,
                    contractValue.second,
                    orderSide,
                    orderType,
                    if (hasStopLossState.value) estimatedMutableStopLoss.value?.getDistance() else null,
                    if (hasTakeProfitState.value) takeProfitEstimateState.value?.getDistance() else null,
                    priceState.value,
                    expirationState.value,
                )
                eventsMutable.value = Event(r)
            }
            decrementLoading()
        }
    }

    /**
     * Switching side resets the price to that side's quote. Example: a Buy at price == ask is not
     * below the ask, so a pending order starts as Stop, and isPriceTriggered rejects it until the
     * price moves past ask + distance.
     */
    fun setOrderSide(orderSide: OrderSide) {
        orderSideState.value = orderSide
        priceState.value = when (orderSide) {
            OrderSide.Buy -> bidAskSymbolState.value.ask
            OrderSide.Sell -> bidAskSymbolState.value.bid
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Toggling pending mode also resets the price to the current side's quote (ask for Buy, bid
     * for Sell). Leaving pending mode therefore does not keep a stale price.
     */
    fun setPendingOrder(isPending: Boolean) {
        isPendingState.value = isPending
        priceState.value = when (orderSideState.value) {
            OrderSide.Buy -> bidAskSymbolState.value.ask
            OrderSide.Sell -> bidAskSymbolState.value.bid
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }
    }
}

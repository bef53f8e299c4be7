/*
 * Drives a screen that edits one open trading position: it can change the take-profit and
 * stop-loss levels, reduce the size, or close the position outright. At construction it loads the
 * position's instrument. When the messaging connection reports true, it subscribes to that
 * instrument's prices. Each incoming bid and ask is copied into one private instrument state flow,
 * and the bid/ask, profit-and-loss and level flows are all derived from it. Screen input only
 * writes private MutableStateFlows, and the public flows recompute from them. modify() and close()
 * send the result and report back through the loading flags and the modified/closed flows.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.modify

import app.trading3.Account
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import survey.registration.mapper.isTrue
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.direct.core.mvvm.BaseViewModel
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.feature.trading.core.domain.model.PositionData
import com.pelmemex.feature.trading.platform.domain.model.MutableProfitLossData
import com.pelmemex.feature.trading.platform.domain.model.SltpType
import com.pelmemex.shared.trading.domain.model.TradingStatus
import account.usecase.CurrentAccountUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.util3.equalsIgnoreScale
import app.util3.isZero
import app.util3.orZero
import app.trading.edge.TradingEdgeMapper
import app.auth5.FailureLogoutHandler
import app.conversion.ConversionRateSource
import instruments.GetInstrumentUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mapping.toBidAskSymbol
import app.bidask.BidAskSymbol
import app.bidask.Instrument
import app.uikit.button.OrderSide
import app.screen.ScreenKeyResolver
import app.trading.ClosePositionUseCase
import app.trading.PositionClosedMapper
import app.trading.ProfitLossValueResolver
import app.trading.StakeLimitChecker
import positionstatus.IsPositionOpenUseCase
import pricing.subscriptions.AddSymbolSubscriptionsUseCase
import pricing.subscriptions.PriceUpdatesFlowUseCase
import pricing.subscriptions.RemoveSymbolSubscriptionsUseCase
import trading.bidask.ProfitCalculator
import app.trading2.TradingSession
import app.trading.convert.ProfitLossCalculator
import app.trading.convert.ProfitLossCalculator2
import solace.connection.GetSolaceConnectionFlowUseCase
import app.client.PositionAmender
import app.client.ProfileErrorMapper
import java.math.BigDecimal
import java.math.RoundingMode

class OrderModifyViewModel @AssistedInject constructor(
    private val requestForSymbolPricesSubscriptionUseCase: AddSymbolSubscriptionsUseCase,
    private val requestForSymbolPricesUnsubscriptionUseCase: RemoveSymbolSubscriptionsUseCase,
    private val getCurrenciesInfoUseCase: ConversionRateSource,
    private val getInstrumentUseCase: GetInstrumentUseCase,
    internal val mutableProfit: ProfitLossCalculator2,
    internal val mutableLoss: ProfitLossCalculator,
    private val getPriceUpdateFlowUseCase: PriceUpdatesFlowUseCase,
    private val amendPosition: PositionAmender,
    private val closePositionUseCase: ClosePositionUseCase,
    private val getSolaceConnectionFlowUseCase: GetSolaceConnectionFlowUseCase,
    private val calculatePnlUseCase: ProfitCalculator,
    private val isPositionPartiallyClosedUseCase: StakeLimitChecker,
    private val getMutableValueByDecimalUseCase: ProfitLossValueResolver,
    private val getPositionClosedEventUseCase: PositionClosedMapper,
    private val isPositionOpenUseCase: IsPositionOpenUseCase,
    @Assisted internal val positionData: PositionData,
    getCurrentEdgeAccountUseCase: CurrentAccountUseCase,
    accountInteractor: TradingSession,
    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler,
) : BaseViewModel(convertExceptionToFailureUseCase, handleFailureUseCase, router) {
    /**
     * Read once at construction. If it is null, loadInstrument returns early and no instrument is
     * loaded, so every flow that filters on the instrument never emits.
     */
    internal val currentAccount = getCurrentEdgeAccountUseCase()

    private val _isChartVisible = MutableStateFlow(false)
    val isChartVisible: StateFlow<Boolean> = _isChartVisible.asStateFlow()

    private val _instrument = MutableStateFlow<Instrument?>(null)
    /**
     * Collectors see nothing until loadInstrument has stored a non-null instrument.
     */
    val instrument: Flow<Instrument> = _instrument.filterNotNull()

    /**
     * Started lazily with a null initial value, so sizeInUnits reads false until something
     * collects this flow.
     */
    val tradingStatus: StateFlow<TradingStatus?> = accountInteractor.tradingStatus
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Has no replay, so an emission with no active collector is lost. Its only role is to make
     * bidAskSymbol recompute after each price update.
     */
    private val priceUpdates = MutableSharedFlow<Instrument>()

    /**
     * combine waits for both a loaded instrument and a first price update. Until then, onStart
     * emits the bid/ask stored with the position if there is one; otherwise the empty initial
     * value stands.
     */
    val bidAskSymbol: StateFlow<BidAskSymbol> = combine(
        _instrument.filterNotNull(),
        priceUpdates,
    ) { instrument, _ ->
        instrument.toBidAskSymbol()
    }
        .onStart { positionData.bidAsk?.let { emit(it) } }
        .stateIn(viewModelScope, SharingStarted.Lazily, BidAskSymbol.empty())

    /**
     * Null means the user has not changed the size, so userPositionSize falls back to the
     * position's own size.
     */
    private val _userPositionSize1 = MutableStateFlow<BigDecimal?>(null)

    /**
     * Stays ZERO until a trading status arrives, because the unit (lots or units) comes from
     * isTradingSizeInUnits.
     */
    val userPositionSize: StateFlow<BigDecimal> = tradingStatus.filterNotNull()
        .combine(_userPositionSize1) { tradingStatus, positionSize ->
            positionSize ?: positionData.size(tradingStatus.isTradingSizeInUnits)
        }.stateIn(viewModelScope, SharingStarted.Lazily, BigDecimal.ZERO)

    /**
     * compareTo ignores scale, so 1.0 and 1.00 count as unchanged. The reference size is taken in
     * the current unit at each emission.
     */
    val isUserPositionChanged: Flow<Boolean> = userPositionSize.map { userPositionSize ->
        userPositionSize.compareTo(positionData.size(sizeInUnits)) != 0
    }

    /**
     * The account is wrapped in flowOf and filtered, so with no current account this flow never
     * emits.
     */
    val pnl: Flow<BigDecimal> = combine(
        _instrument.filterNotNull(),
        bidAskSymbol.filterNotNull(),
        flowOf(currentAccount).filterNotNull()
    ) { instrument, bidAskSymbol, account ->
        val currenciesInfo = getCurrenciesInfoUseCase(account.id, instrument.quoteAsset, account.currency)
        // Each optional symbol from the conversion source is looked up as an instrument and turned
        // into a bid/ask quote. A null symbol or a failed lookup leaves that rate null.
        val currencyRate = currenciesInfo.currency?.let { getInstrumentUseCase(account.id, it)?.toBidAskSymbol() }
        val currencyRateUsd = currenciesInfo.currencyUsd?.let { getInstrumentUseCase(account.id, it)?.toBidAskSymbol() }
        // Falls back to the rates stored with the position when no conversion instrument is available
        calculatePnlUseCase(
            bidAskSymbol,
            currencyRate ?: positionData.currencyRate,
            currencyRateUsd ?: positionData.currencyRateUsd,
            positionData,
        )
    }.filterNotNull()

    private val _isTakeProfit = MutableStateFlow(false)
    val isTakeProfit: StateFlow<Boolean> = _isTakeProfit.asStateFlow()

    private val _profitType = MutableStateFlow<SltpType>(SltpType.PriceLevel)

    private val _profitValue = MutableStateFlow<BigDecimal>(BigDecimal.ZERO)

    /**
     * Exposes the raw take-profit input together with its type and instrument, without any
     * calculation.
     */
    val profitValues: Flow<Triple<Instrument, SltpType, BigDecimal>> = combine(
        _instrument.filterNotNull(),
        _profitType,
        _profitValue,
        ::Triple,
    )

    /**
     * Null when take profit is switched off, when there is no account or when the trade side is
     * null. isAvailableToModify treats null with the toggle on as invalid. It recomputes on every
     * bid/ask change, so the estimate follows the market.
     */
    private val mutableProfitState: StateFlow<MutableProfitLossData?> = combine(
        _isTakeProfit,
        _instrument.filterNotNull(),
        _profitType,
        _profitValue,
        bidAskSymbol,
    ) { isTakeProfit, instrument, profitType, profitValue, bidAsk ->
        if (isTakeProfit) {
            val account = currentAccount ?: return@combine null
            val tradeSide = positionData.tradeData.tradeSide ?: return@combine null
            // Receives the position size converted to units (size × contractSize), the entry price
            // and the current quote, along with the account id and currency for conversion.
            mutableProfit(
                ProfitLossCalculator2.TradeOrder(
                    instrument, instrument.convertSizeToUnits(), profitValue, profitType, tradeSide,
                    positionData.price, bidAsk, sizeInUnits, account.id, account.currency
                )
            )
        } else {
            null
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    val estimatedMutableProfit: Flow<MutableProfitLossData> = mutableProfitState.filterNotNull()

    /**
     * The calculator's distance is counted in minPip steps; _takeProfitPriceFlow turns it back
     * into a price.
     */
    private val takeProfitDistance: Flow<BigDecimal> = estimatedMutableProfit.map { it.getDistance() }

    /**
     * Price = entry ± minPip × distance, rounded up to the instrument's digits. For example, a Buy
     * at 1.10000 with minPip 0.00001 and distance 150 gives offset 0.00150 and price 1.10150. It
     * starts eagerly so that modify() can read .value without any collector.
     */
    private val _takeProfitPriceFlow: StateFlow<BigDecimal?> = combine(
        _instrument.filterNotNull(),
        takeProfitDistance,
    ) { instrument, distance ->
        val offset = instrument.minPip.multiply(distance)
        // With no trade side there is no price, and modify() then sends zero for take profit.
        val tradeSide = positionData.tradeData.tradeSide ?: return@combine null
        when (tradeSide) {
            OrderSide.Buy -> positionData.price.add(offset)
            OrderSide.Sell -> positionData.price.subtract(offset)
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }.setScale(instrument.digits, RoundingMode.UP)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val _isStopLoss = MutableStateFlow(false)
    val isStopLoss: StateFlow<Boolean> = _isStopLoss.asStateFlow()

    private val _lossType = MutableStateFlow<SltpType>(SltpType.PriceLevel)

    private val _lossValue = MutableStateFlow<BigDecimal>(BigDecimal.ZERO)

    val lossValues: Flow<Triple<Instrument, SltpType, BigDecimal>> = combine(
        _instrument.filterNotNull(),
        _lossType,
        _lossValue,
        ::Triple,
    )

    /**
     * The stop-loss mirror of mutableProfitState, with the same null cases, driven by the loss
     * toggle, type and value.
     */
    private val mutableLossState: StateFlow<MutableProfitLossData?> = combine(
        isStopLoss,
        _instrument.filterNotNull(),
        _lossType,
        _lossValue,
        bidAskSymbol,
    ) { isStopLoss, instrument, lossType, lossValue, bidAsk ->
        if (isStopLoss) {
            val account = currentAccount ?: return@combine null
            val tradeSide = positionData.tradeData.tradeSide ?: return@combine null
            mutableLoss(
                ProfitLossCalculator.OrderParams(
                    instrument, instrument.convertSizeToUnits(), lossValue, lossType, tradeSide,
                    positionData.price, bidAsk, sizeInUnits, account.id, account.currency
                )
            )
        } else {
            null
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    val estimatedMutableLoss: Flow<MutableProfitLossData> = mutableLossState.filterNotNull()

    private val stopLossDistance: Flow<BigDecimal> = estimatedMutableLoss.map { it.getDistance() }

    /**
     * The stop loss lies on the opposite side of entry from take profit. For example, a Sell at
     * 1.10000 with minPip 0.00001 and distance 200 gives 1.10200. It is also eager, so modify()
     * can read it.
     */
    private val _stopLossPriceFlow: StateFlow<BigDecimal?> = combine(
        _instrument.filterNotNull(),
        stopLossDistance,
    ) { instrument, distance ->
        val offset = instrument.minPip.multiply(distance)
        val tradeSide = positionData.tradeData.tradeSide ?: return@combine null
        when (tradeSide) {
            OrderSide.Buy -> positionData.price.subtract(offset)
            OrderSide.Sell -> positionData.price.add(offset)
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }.setScale(instrument.digits, RoundingMode.UP)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Sizes are multiplied by the contract size when the account trades in units
    private val contractSize: BigDecimal by lazy {
        // A lazy value is computed once, on first access. Later changes to the instrument or the
        // trading status do not change it.
        if (sizeInUnits) _instrument.value?.contractSize ?: BigDecimal.ONE else BigDecimal.ONE
    }

    private val _confirmLoading = MutableStateFlow(false)
    val confirmLoading: StateFlow<Boolean> = _confirmLoading.asStateFlow()

    private val _closeLoading = MutableStateFlow(false)
    val closeLoading: StateFlow<Boolean> = _closeLoading.asStateFlow()

    /**
     * The null initial value keeps positionModified silent until a result is written.
     */
    private val _positionModified = MutableStateFlow<Boolean?>(null)
    val positionModified: Flow<Boolean> = _positionModified.filterNotNull()

    private val _positionClosed = MutableStateFlow<Boolean?>(null)
    val positionClosed: Flow<Boolean> = _positionClosed.filterNotNull()

    // The names under which ModifyCoroutine, the handler of a modify that the server accepted, reads them.
    internal val confirmLoadingFlow get() = _confirmLoading
    internal val partiallyClosedUseCase get() = isPositionPartiallyClosedUseCase
    internal val position get() = positionData
    internal val positionClosedFlow get() = _positionClosed
    internal val positionModifiedFlow get() = _positionModified

    /**
     * A level whose toggle is off counts as zero, which matches a position stored with no level
     * (zero). Each side is compared with the stored level ignoring scale, and any size change also
     * counts as a modification.
     */
    val isModified: Flow<Boolean> = combine(
        mutableProfitState,
        mutableLossState,
        _isTakeProfit,
        _isStopLoss
    ) { profit, loss, isTakeProfit, isStopLoss ->
        val takeProfit = (if (isTakeProfit) profit?.priceLevel() else null).orZero()
        val stopLoss = (if (isStopLoss) loss?.priceLevel() else null).orZero()
        !positionData.takeProfit.equalsIgnoreScale(takeProfit) ||
                !positionData.stopLoss.equalsIgnoreScale(stopLoss)
    }.combine(isUserPositionChanged) { sltpChanged, sizeChanged ->
        sltpChanged || sizeChanged
    }

    /**
     * All three checks must hold. If a toggle is on, its estimate must exist. The size check
     * requires lots within the stake, the size at or above the scaled minimum volume, and a zero
     * remainder. For example, with step 0.01, contractSize 1, size 0.05 and stake 10: lots is 5,
     * which is ≤ 10; 0.05 ≥ 0.01; and the remainder is 0, so the size is valid.
     */
    val isAvailableToModify: Flow<Boolean> = combine(
        _isTakeProfit.combine(mutableProfitState) { isTakeProfit, profit -> !isTakeProfit || profit != null },
        _isStopLoss.combine(mutableLossState) { isStopLoss, loss -> !isStopLoss || loss != null },
        userPositionSize.combine(_instrument.filterNotNull()) { size, instrument ->
            val step = instrument.stepVolume.multiply(contractSize)
            val lots = size.divide(step)
            val stake = BigDecimal(positionData.tradeData.stake)
            val minVolume = instrument.minVolume.multiply(contractSize)
            val remainder = lots.multiply(step).remainder(step)
            lots <= stake && size >= minVolume && remainder.isZero
        },
    ) { isTakeProfitValid, isStopLossValid, isSizeValid ->
        isTakeProfitValid && isStopLossValid && isSizeValid
    }

    /**
     * loadInstrument only launches a coroutine. applySltpFromPosition runs synchronously, so the
     * toggles and values are already set before any derived flow is collected.
     */
    init {
        loadInstrument(positionData.tradeData.symbolName)
        applySltpFromPosition(positionData)
        observePriceUpdates()
        observePositionClosedEvents()
    }

    private fun observePositionClosedEvents() {
        // Closed events for other positions are ignored; only a matching positionId marks this
        // screen's position closed.
        getPositionClosedEventUseCase()
            .onEach { positionClosedEvent ->
                if (positionClosedEvent.positionId == positionData.positionId) {
                    _positionClosed.value = true
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Without an account nothing happens. If the instrument is not found, no price subscription is
     * made either.
     */
    private fun loadInstrument(positionSymbol: String) {
        val currentGrant = currentAccount ?: return
        viewModelScope.launch {
            val instrument = getInstrumentUseCase(currentGrant.id, positionSymbol) ?: return@launch
            _instrument.update { instrument }
            subscribeToPriceUpdates(currentGrant, instrument)
        }
    }

    /**
     * Declared inside the view model so it can read positionData. For example, a size of 2 with
     * contractSize 100000 gives 200000.
     */
    internal fun Instrument.convertSizeToUnits(): BigDecimal {
        return positionData.size(sizeInUnits).multiply(this.contractSize)
    }

    /**
     * A zero stored level means none is set. A non-zero level switches its toggle on and loads the
     * value as a PriceLevel. A toggle that ends up off keeps its current type and value.
     */
    private fun applySltpFromPosition(position: PositionData) {
        position.takeProfit.isZero.also {
            _isTakeProfit.value = !it
        }
        position.stopLoss.isZero.also {
            _isStopLoss.value = !it
        }
        if (_isTakeProfit.value) {
            _profitType.value = SltpType.PriceLevel
            _profitValue.value = position.takeProfit
        }
        if (_isStopLoss.value) {
            _lossType.value = SltpType.PriceLevel
            _lossValue.value = position.stopLoss
        }
    }

    /**
     * Every true emission, including each reconnection, re-requests the subscription, refreshes
     * the default levels and re-checks that the position is still open.
     */
    private fun subscribeToPriceUpdates(grant: Account, instrument: Instrument) {
        getSolaceConnectionFlowUseCase().filter { it }.onEach {
            requestForSymbolPricesSubscriptionUseCase(
                grant.id,
                setOf(instrument.name),
                "ORDER_MODIFY"
            )
            val current = _instrument.value ?: instrument
            // The position is copied with the latest quote so that the minimum levels are computed
            // against current prices rather than the stored bid/ask.
            updateSltpLevels(current, positionData.copy(bidAsk = current.toBidAskSymbol()))
            checkPositionClosed()
        }.launchIn(viewModelScope)
    }

    // PositionAmender reports failures as nullable; a null one only ends the loading state.
    internal suspend fun onModifyFailed(e: Failure?) {
        e?.let { handleFailure(it) }
        _confirmLoading.value = false
    }

    /**
     * Only fills values for toggles that are off, so a level the user has enabled or typed is
     * never overwritten. Switching a toggle on then starts from the value computed here.
     */
    private fun updateSltpLevels(instrument: Instrument, position: PositionData) {
        if (!_isTakeProfit.value) {
            position.minTakeProfitPriceLevel(instrument)?.also {
                _profitValue.value = it
            }
        }
        if (!_isStopLoss.value) {
            position.minStopLossPriceLevel(instrument)
                ?.also { _lossValue.value = it }
        }
    }

    private fun observePriceUpdates() {
        viewModelScope.launch {
            // collectLatest cancels work on an older price batch when a newer one arrives.
            getPriceUpdateFlowUseCase()
                .collectLatest { prices ->
                    // The updates are quotes keyed by symbol; the loaded instrument takes the new bid
                    // and ask.
                    val current = _instrument.value ?: return@collectLatest
                    prices[current.name]?.let { current.copy(bid = it.bid, ask = it.ask) }?.also { newInstrument ->
                        _instrument.update { newInstrument }
                        priceUpdates.emit(newInstrument)
                    }
                }
        }
    }

    /**
     * Nothing is checked without an edge account id. An error outcome leaves _positionClosed
     * unchanged; a success whose data is false marks the position closed.
     */
    private fun checkPositionClosed() {
        viewModelScope.launch {
            val edgeId = tradingStatus.value?.accountData?.edgeAccId?.let(TradingEdgeMapper::toEdgeAccId) ?: return@launch
            val outcome = isPositionOpenUseCase(positionData.positionId, edgeId)
            if (outcome is Outcome.Success) {
                _positionClosed.value = !outcome.data
            }
        }
    }

    /**
     * Restores the stored levels and toggles and pins the size back to the position's size in the
     * current unit.
     */
    fun cancelChanges() {
        applySltpFromPosition(positionData)
        _userPositionSize1.value = positionData.size(sizeInUnits)
    }

    fun changeUserPositionSize(value: BigDecimal) {
        _userPositionSize1.value = value
    }

    fun checkedChart(isChecked: Boolean) {
        _isChartVisible.value = isChecked
    }

    fun checkedStopLoss(isChecked: Boolean) {
        _isStopLoss.value = isChecked
    }

    fun checkedTakeProfit(isChecked: Boolean) {
        _isTakeProfit.value = isChecked
    }

    /**
     * closeLoading is set before the coroutine starts, so the UI reflects the request immediately.
     * It is cleared on both success and error.
     */
    fun close() {
        _closeLoading.value = true

        viewModelScope.launch {
            val closeResult = closePositionUseCase(positionData, ClosePositionUseCase.OrderType2.OrderModify)
            if (closeResult is Outcome.Success) {
                _closeLoading.value = false
                _positionClosed.value = true
            }

            if (closeResult is Outcome.Error) {
                // UnfamiliarError keeps only the message of the exception it was made from.
                val cause = closeResult.cause
                ((cause as? UnfamiliarError)?.let { Exception(it.message) }
                    ?: Exception(cause.toString())).also {
                    // The error is passed to the base class's handleException.
                    handleException(it)
                }
                _closeLoading.value = false
            }
        }
    }

    /**
     * Steps down by one scaled stepVolume only while the scaled minVolume is strictly below the
     * current size. For example, with min 0.01 and step 0.01, 0.02 becomes 0.01, and at 0.01 the
     * size stays put.
     */
    fun minusUserPositionSize() {
        var value = userPositionSize.value
        if (_instrument.value?.minVolume?.multiply(contractSize)?.let { it < value }.isTrue) {
            _instrument.value?.stepVolume?.multiply(contractSize)?.also {
                value = value.subtract(it)
            }
        }
        _userPositionSize1.value = value
    }

    /**
     * A level whose toggle is off is sent as zero, and minVolume is sent as zero if no instrument
     * has loaded. A failure goes to onModifyFailed; a success goes to ModifyCoroutine built on
     * this view model.
     */
    fun modify() {
        viewModelScope.launch {
            _confirmLoading.value = true

            amendPosition(
                PositionAmender.PositionAmendParams(
                    positionData,
                    _instrument.value?.minVolume.orZero(),
                    userPositionSize.value,
                    (if (isTakeProfit.value) _takeProfitPriceFlow.value else null).orZero(),
                    (if (isStopLoss.value) _stopLossPriceFlow.value else null).orZero(),
                    sizeInUnits,
                )
            ).suspendEither(
                ::onModifyFailed,
                ModifyCoroutine(this@OrderModifyViewModel)::invoke)
        }
    }

    /**
     * Unsubscribes under the same tag used for subscribing. The account id here comes from the
     * trading status's edge account, and nothing is unsubscribed when that id is absent.
     */
    override fun onCleared() {
        val edgeAccountId = tradingStatus.value?.accountData?.edgeAccId?.let(TradingEdgeMapper::toEdgeAccId)

        edgeAccountId?.let { accountId ->
            requestForSymbolPricesUnsubscriptionUseCase(
                accountId,
                setOf(positionData.tradeData.symbolName),
                "ORDER_MODIFY"
            )
            super.onCleared()
        }
    }

    /**
     * The upper bound is the position's original size scaled by contractSize. The size grows by
     * one scaled step only while it is below that bound. For example, with a maximum of 0.10 and
     * step 0.01, 0.08 becomes 0.09.
     */
    fun plusUserPositionSize() {
        val maxPositionSize = positionData.size(sizeInUnits).multiply(contractSize)
        var value = userPositionSize.value
        if (maxPositionSize > value) {
            _instrument.value?.stepVolume?.multiply(contractSize)?.also {
                value = value.add(it)
            }
        }
        _userPositionSize1.value = value
    }

    /**
     * Accepts a comma as the decimal separator, so "1,25" becomes 1.25. Input that cannot be
     * parsed is ignored and the previous value is kept.
     */
    fun profitMutableChange(str: String) {
        _profitValue.value = str.replace(",", ".").toBigDecimalOrNull() ?: return
    }

    /**
     * Every SltpType steps the raw take-profit value down by exactly one.
     */
    fun profitMutableMinus() {
        _profitValue.update {
            when (_profitType.value) {
                SltpType.Distance -> it.subtract(BigDecimal.ONE)
                SltpType.PriceLevel -> it.subtract(BigDecimal.ONE)
                SltpType.ProfitLossLevel -> it.subtract(BigDecimal.ONE)
            }
        }
    }

    /**
     * Every SltpType steps the raw take-profit value up by exactly one.
     */
    fun profitMutablePlus() {
        _profitValue.update {
            when (_profitType.value) {
                SltpType.Distance -> it.add(BigDecimal.ONE)
                SltpType.PriceLevel -> it.add(BigDecimal.ONE)
                SltpType.ProfitLossLevel -> it.add(BigDecimal.ONE)
            }
        }
    }

    /**
     * The stop-loss counterpart of profitMutableChange, with the same comma handling and the same
     * rule of ignoring unparseable input.
     */
    fun lossMutableChange(str: String) {
        _lossValue.value = str.replace(",", ".").toBigDecimalOrNull() ?: return
    }

    /**
     * Every SltpType steps the raw stop-loss value down by exactly one.
     */
    fun lossMutableMinus() {
        _lossValue.update {
            when (_lossType.value) {
                SltpType.Distance -> it.subtract(BigDecimal.ONE)
                SltpType.PriceLevel -> it.subtract(BigDecimal.ONE)
                SltpType.ProfitLossLevel -> it.subtract(BigDecimal.ONE)
            }
        }
    }

    /**
     * Every SltpType steps the raw stop-loss value up by exactly one.
     */
    fun lossMutablePlus() {
        _lossValue.update {
            when (_lossType.value) {
                SltpType.Distance -> it.add(BigDecimal.ONE)
                SltpType.PriceLevel -> it.add(BigDecimal.ONE)
                SltpType.ProfitLossLevel -> it.add(BigDecimal.ONE)
            }
        }
    }

    /**
     * Suspends until a stop-loss estimate exists, then asks the resolver for the equivalent value
     * in the new type. If the resolver returns null, both the type and the value stay unchanged.
     */
    fun selectSlType(newSlType: SltpType) {
        viewModelScope.launch {
            val currentSlType = estimatedMutableLoss.firstOrNull() ?: return@launch
            getMutableValueByDecimalUseCase(currentSlType, newSlType)?.also {
                _lossType.value = newSlType
                _lossValue.value = it
            }
        }
    }

    /**
     * The same conversion as selectSlType, applied to the take-profit estimate, type and value.
     */
    fun selectTpType(newTpType: SltpType) {
        viewModelScope.launch {
            val currentTpType = estimatedMutableProfit.firstOrNull() ?: return@launch
            getMutableValueByDecimalUseCase(currentTpType, newTpType)?.also {
                _profitType.value = newTpType
                _profitValue.value = it
            }
        }
    }

    /**
     * False until a trading status has been received; it is re-read on each access.
     */
    val sizeInUnits: Boolean
        get() = tradingStatus.value?.isTradingSizeInUnits.isTrue

    companion object {
        /**
         * Adapts the assisted factory to ViewModelProvider. The unchecked cast assumes the
         * requested class is OrderModifyViewModel.
         */
        fun provideFactory(
            factory: Factory,
            data: PositionData,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(data) as T
        }
    }

    /**
     * Dagger builds the implementation. positionData is the only argument supplied at runtime;
     * everything else is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            positionData: PositionData,
        ): OrderModifyViewModel
    }
}

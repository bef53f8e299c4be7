/*
 * Drives a create-order sheet for one instrument. An Open action loads the instrument, account and
 * trading mode, shows the form, seeds prices and builds take-profit and stop-loss settings, and
 * Submit sends the order and then resets everything. State is split into an OrderFormState model
 * (instrument, side, order type, prices, pending order, take-profit, stop-loss) and a
 * CreateOrderViewState view, and the volume lives only in the view. Actions arrive through reduce
 * and mostly edit the model, while flows started in init watch the model, live quotes and the
 * entered volume and copy derived values into the view. Most view updates apply only while the
 * sheet is Visible, so calls made while it is hidden leave the view unchanged.
 */
package com.pelmemex.shared.trading.presentation.order.create

import account.usecase.CurrentAccountUseCase
import instruments.GetInstrumentUseCase
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bidask.BidAskSymbol
import app.bidask.Instrument
import app.client.MarginStatusUseCase
import app.conversion.ConversionBoundsProvider
import app.conversion.ConversionRateSource
import app.format.toAmountFormat
import app.locale.LanguageSettings
import app.trading.PlaceOrderUseCase
import app.trading.ui.getTradingIcon
import app.trading2.TradingSession
import app.trading3.Account
import com.pelmemex.core.domain.arch.Outcome
import app.uikit.button.OrderSide
import app.util3.isZero
import app.util3.orZero
import app.util3.toBigDecimalOrZero
import app.util3.toText
import app.chart.ChartParamsMapper
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.core.uikit.date.DateTimePickerState
import com.pelmemex.feature.trading.core.domain.model.OrderType
import com.pelmemex.feature.trading.core.presentation.ui.TradingIconState
import com.pelmemex.feature.trading.core.presentation.ui.TradingIconUi
import com.pelmemex.direct.core.ChartThemeProvider
import firsttrade.MarkFirstTradeHappenedUseCase
import push.settings.sync.NotificationEligibilityChecker
import unnamed.orFalse
import com.pelmemex.direct.core.Either
import com.pelmemex.feature.trading.core.domain.model.OrderExpiration
import com.pelmemex.shared.trading.domain.model.TradingSizeMode as TradingMode
import com.pelmemex.shared.trading.domain.model.TradingStatus
import com.pelmemex.shared.trading.presentation.model.VolumeState
import com.pelmemex.shared.trading.presentation.model.decrease
import com.pelmemex.shared.trading.presentation.model.increase
import com.pelmemex.shared.trading.presentation.model.update
import com.pelmemex.shared.trading.presentation.order.create.CreateOrderAction as Action
import com.pelmemex.shared.trading.presentation.order.create.CreateOrderEvent as Event
import com.pelmemex.shared.trading.presentation.order.model.TakeProfit
import com.pelmemex.shared.trading.presentation.order.model.stoploss.StopLossSettings
import com.pelmemex.shared.trading.presentation.order.model.stoploss.StopLossType
import com.pelmemex.shared.trading.presentation.ui.ChooserOrderTypeState
import com.pelmemex.shared.trading.presentation.ui.CreateOrderState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import limitorder.LimitOrder
import limitorder.LimitOrder.LimitOrderPrice
import margintracker.InstrumentMarginTracker
import price.PriceState
import pricing.subscriptions.PriceUpdatesFlowUseCase
import price.getTypeByNewValue
import resources.Res
import selection.getSelected
import selection.getSelectedIndex
import selection.mapData
import selection.selectIndex
import viewstate.CreateOrderViewState

/**
 * Takes its collaborators by injection and gives SingleComponent the providers for the first model
 * and view. All other state sits in the model and view held by the base class, plus a private flow
 * of the prices an order was opened with. That flow feeds the quote stream shared by the price,
 * take-profit and stop-loss observers.
 */
@HiltViewModel
@Suppress("LongParameterList", "TooManyFunctions", "LargeClass")
internal class CreateOrderViewModel @Inject constructor(
    private val getCurrentEdgeAccountUseCase: CurrentAccountUseCase,
    private val getPriceUpdateFlowUseCase: PriceUpdatesFlowUseCase,
    private val getInstrumentUseCase: GetInstrumentUseCase,
    private val getMarginForOrderUseCase: MarginStatusUseCase,
    private val createOrderUseCase: PlaceOrderUseCase,
    private val getTradingModeUseCase: TradingSession,
    private val getCurrenciesInfoUseCase: ConversionRateSource,
    private val getCurrencyInfoRatesUseCase: ConversionBoundsProvider,
    private val shouldShowNotificationScreenUseCase: NotificationEligibilityChecker,
    private val markFirstTradeHappenedUseCase: MarkFirstTradeHappenedUseCase,
    private val chartThemeProvider: ChartThemeProvider,
    private val resourceProvider: ResourceProvider,
    private val instrumentMarginTracker: InstrumentMarginTracker,
    private val router: CreateOrderRouter,
    savedStateHandle: SavedStateHandle
) : SingleComponent<OrderFormState, CreateOrderViewState, Action>(
    savedStateHandle,
    { createInitialModel(resourceProvider, it) },
    { createInitialView(it) }
) {

    // These builders are passed to the base-class constructor, so they cannot reach instance
    // members and take everything they need as parameters.
    companion object {
        /**
         * Always starts from an empty form, whatever the saved state holds; the form is filled
         * only when an Open action arrives.
         */
        private fun createInitialModel(
            resourceProvider: ResourceProvider,
            savedStateHandle: SavedStateHandle
        ): OrderFormState {
            return OrderFormState.empty(resourceProvider)
        }

        /**
         * The sheet starts hidden, so every handler that needs a Visible form does nothing until
         * placeOrder has shown it.
         */
        private fun createInitialView(
            savedStateHandle: SavedStateHandle,
        ): CreateOrderViewState {
            return CreateOrderViewState(
                createOrderState = CreateOrderState.Hidden,
            )
        }
    }

    // Prices the order was opened with; reset to null when the order is closed.
    private val modelFlow = MutableStateFlow<BidAskSymbol?>(null)

    // Live quotes of the current instrument, starting with the prices the order was opened with.
    private val limitOrderFlow = merge(
        modelFlow.filterNotNull(),
        modelState.map { it.instrument.name }.distinctUntilChanged().transformLatest { instrumentName ->
            emitAll(observeBidAskSymbol(instrumentName))
        }
    ).shareIn(
        scope = scope,
        started = SharingStarted.Lazily,
        replay = 0
    )

    // Quotes of one instrument from the price updates of all subscribed ones.
    private fun observeBidAskSymbol(instrumentName: String): Flow<BidAskSymbol> =
        getPriceUpdateFlowUseCase.invoke().mapNotNull { it[instrumentName] }

    // Volume entered in the visible order form.
    private val marginFlow = combine(
        viewState.map { it.createOrderState }
            .filterIsInstance<CreateOrderState.Visible>()
            .map { it.volumeState.value.toBigDecimalOrZero() }
            .distinctUntilChanged(),
        modelState.map { it.instrument }.distinctUntilChanged()
    ) { volume, _ -> volume }.shareIn(
        scope = scope,
        started = SharingStarted.Lazily,
        replay = 0
    )

    // Starts the long-running observers in the component scope. They react only once their inputs
    // emit: those combining the entered volume wait until the form is Visible, and those combining
    // quotes wait for the first price from the shared stream.
    init {
        observePriceUpdates()
        observeLimitOrder()
        observeTakeProfit()
        observeStopLoss()
        observeModelChanges()
    }

    // Routes each user action to one handler. Suspending handlers (volume changes with their
    // margin request, opening, submitting) finish before the reducer returns.
    override suspend fun reduce(action: Action, model: OrderFormState, view: CreateOrderViewState) {
        when (action) {
            is Action.ChangeVolume -> updateVolume(volume = action.volume)
            is Action.IncreaseVolume -> increaseVolume(action.factor)
            is Action.Open -> placeOrder(
                screen = action.screen,
                instrumentName = action.instrumentName,
                orderSide = action.orderSide,
                type = action.type,
                volumeState = action.volumeState,
                buyPriceState = action.buyPriceState,
                sellPriceState = action.sellPriceState,
            )

            is Action.DecreaseVolume -> decreaseVolume(action.factor)
            is Action.ChooseOrderType -> selectOrderType(action.orderType)
            is Action.ChangePriceLimit -> updateLimitPrice(limit = action.price)
            is Action.IncreasePriceLimit -> action.factor.let(::increaseLimitPrice)
            is Action.DecreasePriceLimit -> action.factor.let(::decreaseLimitPrice)
            is Action.ChooseExpirationDate -> updateExpirationDate(action.date)
            is Action.ChangeTakeProfit -> updateTakeProfit(takeProfit = action.text)
            is Action.IncreaseTakeProfit -> action.factor.let(::increaseTakeProfit)
            is Action.DecreaseTakeProfit -> action.factor.let(::decreaseTakeProfit)
            is Action.ChangeTakeProfitType -> action.index.let(::selectTakeProfitTypeModel)
            is Action.ChangeStopLoss -> updateStopLoss(stopLoss = action.text)
            is Action.ChangeStopLossType -> action.index.let(::selectStopLossType)
            is Action.IncreaseStopLoss -> action.factor.let(::increaseStopLoss)
            is Action.DecreaseStopLoss -> action.factor.let(::decreaseStopLoss)
            // Leaving the volume field with a zero or unparsable value increases it with factor
            // 1.0 instead of leaving it at zero.
            Action.VolumeFocusLost -> increaseVolumeIfZero()
            // Expand switches to the full new-order layout and asks the view to build a chart;
            // PartiallyExpand undoes both.
            Action.Expand -> showTradingChart()
            Action.PartiallyExpand -> switchToQuickOrder()
            // Hide discards the form exactly like a finished submission, including the event that
            // hands the volume back.
            Action.Hide -> resetOrder()
            Action.OpenOrderType -> showOrderTypeChooser()
            Action.HideOrderType -> hideOrderTypeChooser()
            Action.HideExpirationDatePicker -> resetDatePicker()
            Action.OpenExpirationDatePicker -> showExpirationPicker()
            Action.ClearExpirationDate -> clearExpirationDate()
            Action.CreateOrder -> submitOrder()
            Action.Deposit -> openFundingScreen()
        }
    }

    // Hides the expiration picker, both when the user dismisses it and after a date has been
    // chosen.
    private fun resetDatePicker() {
        setView {
            val createOrderState = createOrderState as? CreateOrderState.Visible ?: return@setView this
            copy(
                createOrderState = createOrderState.copy(
                    expirationDatePickerState = DateTimePickerState.Hidden
                )
            )
        }
    }

    // Takes the Visible state from the current view before setView, so the copy written back is
    // that snapshot with only the chooser hidden.
    private fun hideOrderTypeChooser() {
        (currentView.createOrderState as? CreateOrderState.Visible)?.let { createOrderState ->
            setView {
                copy(
                    createOrderState = createOrderState.copy(
                        chooserOrderTypeState = ChooserOrderTypeState.Hidden
                    )
                )
            }
        }
    }

    // Limit-price edits apply only while a Limit or Stop order exists. For Market
    // orders limitOrder is null and the model is returned unchanged; the stepping rule belongs to
    // the price type.
    private fun increaseLimitPrice(factor: Double) {
        setModel {
            if (limitOrder == null) this
            else copy(limitOrder = limitOrder.copy(price = limitOrder.price.increase(factor)))
        }
    }

    // Steps the stop-loss value; observeStopLoss then pushes the changed settings into the view.
    private fun increaseStopLoss(factor: Double) {
        setModel { copy(stopLoss = stopLoss.increase(factor)) }
    }

    // Take-profit counterpart; observeTakeProfit mirrors the result into the view.
    private fun increaseTakeProfit(factor: Double) {
        setModel { copy(takeProfit = takeProfit.increase(factor)) }
    }

    // Takes the raw text from the limit price field. Parsing happens in the price's update, and
    // the validation error is shown by showLimitOrderView.
    private fun updateLimitPrice(limit: String) {
        setModel {
            if (limitOrder == null) this
            else copy(limitOrder = limitOrder.copy(price = limitOrder.price.update(limit)))
        }
    }

    // Steps the volume in the view with the instrument's step, minimum and maximum and the trading
    // mode's unit setting, then asks for fresh margin. The view must be written first because
    // updateMargin reads the volume from currentView.
    private suspend fun increaseVolume(factor: Double) {
        (currentView.createOrderState as? CreateOrderState.Visible)?.also { createOrderState ->
            val instrument = currentModel.instrument
            setView {
                copy(
                    createOrderState = createOrderState.copy(
                        volumeState = createOrderState.volumeState.increase(
                            factor = factor,
                            step = instrument.stepVolume,
                            min = instrument.minVolume,
                            max = instrument.maxVolume,
                            contractSize = instrument.contractSize,
                            baseUnit = instrument.unitOfMeasure,
                            isTradingSizeInUnits = currentModel.tradingMode.isTradingSizeInUnits,
                            resourceProvider = resourceProvider
                        )
                    )
                )
            }
            // Runs after setView so the margin request sees the stepped volume.
            updateMargin()
        }
    }

    // Hands the new text to the stop-loss settings, which keep it along with whatever they derive
    // from it.
    private fun updateStopLoss(stopLoss: String) {
        setModel {
            copy(
                stopLoss = this.stopLoss.update(stopLoss)
            )
        }
    }

    // Fetches conversion data between the instrument's quote asset and the account currency, picks
    // rates for the order side, then writes the whole trading context into the model in a single
    // setModel. Observers therefore never see a new instrument without its matching take-profit
    // and stop-loss. Both suspend calls run before the model is touched, so the previous model
    // stays in place while they are pending.
    private suspend fun loadCurrencyConversion(
        account: Account,
        tradingStatus: TradingStatus,
        instrument: Instrument,
        orderSide: OrderSide,
        volumeState: VolumeState,
        buyPriceState: PriceState,
        sellPriceState: PriceState,
        tradingMode: TradingMode,
        screen: PlaceOrderUseCase.OrderSource
    ) {
        // The instrument's quote asset is passed as the base currency here and in both settings
        // builders below.
        val currencyInfo =
            getCurrenciesInfoUseCase.invoke(account.id, instrument.quoteAsset, account.currency)
        // The use case returns a pair: the first value is taken as the buy rate and the second as
        // the sell rate.
        val (currencyRate, currencyRateUsd) =
            getCurrencyInfoRatesUseCase.invoke(account.id, instrument.quoteAsset, account.currency, orderSide)
        // Take-profit and stop-loss are built from identical inputs. A missing pip position or
        // stops level becomes zero, and the volume comes from the text the order was opened with,
        // or zero when that text cannot be parsed.
        setModel {
            copy(
                tradingMode = tradingMode,
                tradingStatus = tradingStatus,
                accountCurrency = account.currency,
                accountLogin = account.login,
                isDemoAccount = account.isDemo.orFalse(),
                instrument = instrument,
                orderSide = orderSide,
                orderType = OrderType.Market,
                takeProfit = TakeProfit.create(
                    provider = resourceProvider,
                    currenciesInfo = currencyInfo,
                    currencyRate = currencyRate,
                    currencyRateUsd = currencyRateUsd,
                    accountCurrency = account.currency,
                    orderSide = orderSide,
                    quoteCurrency = instrument.quoteAsset,
                    digits = instrument.digits,
                    contractSize = instrument.contractSize,
                    pipPosition = instrument.pipPosition.orZero(),
                    stopsLevel = instrument.stopsLevel.orZero(),
                    tradeSize = volumeState.value.toBigDecimalOrZero(),
                    bid = sellPriceState.value,
                    ask = buyPriceState.value
                ),
                stopLoss = StopLossSettings.create(
                    resourceProvider = resourceProvider,
                    currencyInfo = currencyInfo,
                    currencyRate = currencyRate,
                    currencyRateUsd = currencyRateUsd,
                    accountCurrency = account.currency,
                    orderSide = orderSide,
                    baseCurrency = instrument.quoteAsset,
                    digits = instrument.digits,
                    contractSize = instrument.contractSize,
                    pipPosition = instrument.pipPosition.orZero(),
                    stopsLevel = instrument.stopsLevel.orZero(),
                    volume = volumeState.value.toBigDecimalOrZero(),
                    buyPrice = buyPriceState.value,
                    sellPrice = sellPriceState.value
                ),
                buyPriceState = buyPriceState,
                sellPriceState = sellPriceState,
                screen = screen
            )
        }
    }

    // Moves only the selection index; the view follows through observeStopLoss.
    private fun selectStopLossType(index: Int) {
        setModel {
            copy(
                stopLoss = stopLoss.copy(
                    types = stopLoss.types.selectIndex(index),
                )
            )
        }
    }

    // Builds the first Visible state for a freshly opened order. The chooser, date picker and
    // limit section start hidden, take-profit and stop-loss stay empty until their observers fill
    // them, and the apply button is enabled without a loader.
    private fun CreateOrderViewState.buildVisibleView(
        instrument: Instrument,
        tradingMode: TradingMode,
        orderSide: OrderSide,
        buyPriceState: PriceState,
        sellPriceState: PriceState,
        volumeState: VolumeState,
        type: CreateOrderState.Visible.CreateOrderKind,
    ): CreateOrderViewState {
        val instrumentName = instrument.name
        val instrumentDescription = instrument.description
        val orderType = OrderType.Market

        val tradingIcon = when (val icon = instrument.iconUrls.getTradingIcon()) {
            is TradingIconUi.SingleIcon -> TradingIconState.Single(icon.url)
            is TradingIconUi.DoubleIcon -> TradingIconState.Double(icon.firstUrl, icon.secondUrl)
            else -> TradingIconState.None
        }

        // The volume unit label follows the trading mode: units when trading size is in units,
        // lots otherwise.
        val volumeUnit =
            if (tradingMode.isTradingSizeInUnits) Res.string.trade_order_volume_unit_units else Res.string.trade_order_volume_unit_lots

        val emptyTakeProfit = CreateOrderState.Visible.TakeProfitStopLossState.emptyTakeProfit
        val emptyStopLoss = CreateOrderState.Visible.TakeProfitStopLossState.emptyStopLoss

        val actionTitle = getActionTitle(orderType = OrderType.Market, orderSide = orderSide)
        val applyStateIsVisible = false

        // A buy is shown at the buy price and a sell at the sell price; observePriceUpdates keeps
        // buyPriceState on the ask and sellPriceState on the bid.
        val priceState = when (orderSide) {
            OrderSide.Buy -> buyPriceState
            OrderSide.Sell -> sellPriceState
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }

        val applyState = CreateOrderState.Visible.ApplyState.CreateOrder(
            isEnabled = !applyStateIsVisible,
            title = actionTitle,
            priceState = priceState
        )

        // Replaces any previous Visible state wholesale, so reopening never inherits pickers or
        // errors from an earlier order.
        return copy(
            createOrderState = CreateOrderState.Visible(
                instrumentName = instrumentName,
                instrumentDescription = instrumentDescription,
                orderSide = orderSide,
                volumeState = volumeState,
                orderType = orderType,
                chooserOrderTypeState = ChooserOrderTypeState.Hidden,
                expirationDatePickerState = DateTimePickerState.Hidden,
                limitOrderState = CreateOrderState.Visible.LimitOrderState.Hidden,
                takeProfitState = emptyTakeProfit,
                stopLossState = emptyStopLoss,
                type = type,
                tradingIconState = tradingIcon,
                tradeSizeTitleResId = volumeUnit,
                applyState = applyState
            )
        )
    }

    // Thin wrapper that applies buildVisibleView to the current view.
    private fun showVisibleState(
        instrument: Instrument,
        tradingMode: TradingMode,
        orderSide: OrderSide,
        buyPriceState: PriceState,
        sellPriceState: PriceState,
        volumeState: VolumeState,
        type: CreateOrderState.Visible.CreateOrderKind,
    ) {
        setView {
            buildVisibleView(
                instrument = instrument,
                tradingMode = tradingMode,
                orderSide = orderSide,
                buyPriceState = buyPriceState,
                sellPriceState = sellPriceState,
                volumeState = volumeState,
                type = type,
            )
        }
    }

    // Needs a Visible form; otherwise the typed text is dropped and no margin is requested.
    private suspend fun updateVolume(volume: String) {
        val createOrderState = (currentView.createOrderState as? CreateOrderState.Visible) ?: return
        val instrument = currentModel.instrument

        // Written before updateMargin so the margin request reads the new text.
        setView { updateVolumeView(createOrderState, volume, instrument) }
        updateMargin()
    }

    // Passes the typed text, the instrument's volume limits and the unit mode to the volume
    // state's update, which keeps the text and derives the rest; the positional false is forwarded
    // as it stands.
    private fun CreateOrderViewState.updateVolumeView(
        createOrderState: CreateOrderState.Visible,
        volume: String,
        instrument: Instrument,
    ): CreateOrderViewState {
        val isTradingSizeInUnits = currentModel.tradingMode.isTradingSizeInUnits
        return copy(
            createOrderState = createOrderState.copy(
                volumeState = createOrderState.volumeState.update(
                    volume,
                    instrument.stepVolume,
                    instrument.minVolume,
                    instrument.maxVolume,
                    instrument.contractSize,
                    instrument.unitOfMeasure,
                    isTradingSizeInUnits,
                    false,
                    resourceProvider
                )
            )
        )
    }

    // Market clears any pending order, while Limit and Stop create a fresh one seeded
    // from the current price. Switching between Limit and Stop therefore resets the entered price
    // and the expiration date. The view then records the type and closes the chooser.
    private fun selectOrderType(orderType: OrderType) {
        when (orderType) {
            OrderType.Market -> {
                setModel {
                    setOrderTypeModel(orderType)
                }
            }

            OrderType.Limit,
            OrderType.Stop -> {
                setModel {
                    createLimitOrderModel(orderType)
                }
            }
        }

        // Runs after the model change; observeLimitOrder separately shows or hides the limit
        // section once limitOrder changes.
        setView {
            setOrderTypeView(orderType)
        }
    }

    // Dropping limitOrder hides the limit price section and makes submitOrder send neither a limit
    // nor a stop price.
    private fun OrderFormState.setOrderTypeModel(orderType: OrderType) = copy(orderType = orderType, limitOrder = null)

    // Returns the view unchanged when the sheet is hidden.
    private fun CreateOrderViewState.setOrderTypeView(orderType: OrderType): CreateOrderViewState {
        val createOrderState = createOrderState as? CreateOrderState.Visible ?: return this
        return copy(
            createOrderState = createOrderState.copy(
                orderType = orderType,
                chooserOrderTypeState = ChooserOrderTypeState.Hidden
            )
        )
    }

    // Starts the pending price at the price of the order's own side: the buy price for a buy, the
    // sell price for a sell.
    private fun OrderFormState.createLimitOrderModel(orderType: OrderType): OrderFormState {
        val limitPrice = when (orderSide) {
            OrderSide.Buy -> buyPriceState.value
            OrderSide.Sell -> sellPriceState.value
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }
        // The bid is the sell price and the ask is the buy price; the minimum distance is the
        // instrument's stops level, or zero when absent.
        val instrumentPrice = LimitOrderPrice.create(
            originPrice = limitPrice,
            digits = instrument.digits,
            bidPrice = sellPriceState.value,
            askPrice = buyPriceState.value,
            minDelta = BigDecimal.valueOf(instrument.stopsLevel.orZero().toLong()),
            orderSide = orderSide,
            orderType = orderType
        )

        // A new pending order always starts without an expiration date.
        val limitOrder = LimitOrder(
            price = instrumentPrice,
            orderSide = orderSide,
            expirationDate = null
        )

        return copy(
            orderType = orderType,
            limitOrder = limitOrder
        )
    }

    // Keeps the apply button's title and displayed price in line with the side, order type,
    // prices, volume, pending order, take-profit and stop-loss. combine needs one value from every
    // input before its first run, so nothing happens until the form is Visible. Each run also
    // resets the button to enabled with no loader.
    private fun observeModelChanges() {
        combine(
            modelState.map { it.orderSide }.distinctUntilChanged(),
            modelState.map { it.orderType }.distinctUntilChanged(),
            modelState.map { it.buyPriceState }.distinctUntilChanged(),
            viewState.map { it.createOrderState }
                .filterIsInstance<CreateOrderState.Visible>()
                .map { it.volumeState },
            modelState.map { it.limitOrder },
            modelState.map { it.takeProfit },
            modelState.map { it.stopLoss },
        ) {
            // Reads the latest model rather than the combined arguments, so the button always
            // reflects the model as it is at that moment.
            val model = currentModel
            val priceState = when (model.orderSide) {
                OrderSide.Buy -> model.buyPriceState
                OrderSide.Sell -> model.sellPriceState
                OrderSide.Close -> throw NoWhenBranchMatchedException()
            }
            setView {
                val createOrderState = createOrderState as? CreateOrderState.Visible ?: return@setView this
                copy(
                    createOrderState = createOrderState.copy(
                        applyState = CreateOrderState.Visible.ApplyState.CreateOrder(
                            isEnabled = true,
                            title = getActionTitle(orderType = model.orderType, orderSide = model.orderSide),
                            priceState = priceState
                        )
                    )
                )
            }
        }.launchIn(scope)
    }

    // Shows the limit price section whenever a pending order exists and hides it when it is
    // removed; distinctUntilChanged skips repeats of an equal pending order.
    private fun observeLimitOrder() {
        modelState
            .map { it.limitOrder }
            .distinctUntilChanged()
            .onEach { limitOrder ->
                if (limitOrder == null) {
                    resetLimitOrderState()
                } else {
                    showLimitOrder(limitOrder)
                }
            }
            .launchIn(scope)
    }

    // Hides the limit price section and leaves the rest of the Visible state as it is.
    private fun resetLimitOrderState() {
        setView { resetLimitOrderStateView() }
    }

    private fun CreateOrderViewState.resetLimitOrderStateView(): CreateOrderViewState {
        val createOrderState = createOrderState as? CreateOrderState.Visible ?: return this
        return copy(
            createOrderState = createOrderState.copy(
                limitOrderState = CreateOrderState.Visible.LimitOrderState.Hidden
            )
        )
    }

    // Writes every quote into the model: the pending order's bid and ask when one exists, and both
    // price states with display text formatted to the instrument's digits. Because digits is
    // combined too, a change of instrument reformats the last quote with the new precision.
    private fun observePriceUpdates() {
        combine(
            modelState.map { it.instrument.digits }.distinctUntilChanged(),
            limitOrderFlow,
        ) { digits, price ->
            setModel {
                copy(
                    limitOrder = limitOrder?.copy(
                        price = limitOrder.price.copy(
                            bidPrice = price.bid,
                            askPrice = price.ask
                        )
                    ),
                    buyPriceState = buyPriceState.copy(
                        price.ask.toAmountFormat(digits, false),
                        price.ask,
                        buyPriceState.getTypeByNewValue(price.ask)
                    ),
                    sellPriceState = sellPriceState.copy(
                        price.bid.toAmountFormat(digits, false),
                        price.bid,
                        sellPriceState.getTypeByNewValue(price.bid)
                    )
                )
            }
        }.launchIn(scope)
    }

    // Recalculates the stop-loss settings whenever the pending price, the entered volume or a
    // quote changes; a second collector copies the settings into the view. With no pending order
    // the limit price is null.
    private fun observeStopLoss() {
        combine(
            modelState.map { it.limitOrder?.price?.value }.distinctUntilChanged(),
            marginFlow,
            limitOrderFlow,
        ) { limitPrice, volume, price ->
            setModel {
                // The volume comes from marginFlow, so it is zero when the field cannot be parsed;
                // recalculate derives the settings' values from these inputs.
                copy(
                    stopLoss = stopLoss.copy(
                        volume = volume,
                        bid = price.bid,
                        ask = price.ask,
                        limitPrice = limitPrice
                    ).recalculate()
                )
            }
        }.launchIn(scope)

        // Only distinct settings reach the view, so a recalculation that produces equal settings
        // does not redraw.
        modelState.map { it.stopLoss }
            .distinctUntilChanged()
            .onEach {
                setView {
                    applyStopLossView(it)
                }
            }
            .launchIn(scope)
    }

    // Copies the settings into the stop-loss block. The text field is hidden when the price type
    // is selected and shown for every other type.
    private fun CreateOrderViewState.applyStopLossView(stopLossSettings: StopLossSettings): CreateOrderViewState {
        if (createOrderState !is CreateOrderState.Visible) return this
        val selectedStopLossType = stopLossSettings.types.getSelected()
        return copy(
            createOrderState = createOrderState.copy(
                stopLossState = CreateOrderState.Visible.TakeProfitStopLossState(
                    types = stopLossSettings.types.mapData { it.title },
                    selectedIndex = stopLossSettings.types.getSelectedIndex(),
                    showPrefix = selectedStopLossType !is StopLossType.Price,
                    text = selectedStopLossType.text,
                    error = selectedStopLossType.error,
                    tooltips = selectedStopLossType.tooltips
                )
            )
        )
    }

    // Uses the same triggers as the stop-loss observer, but re-runs the settings through update
    // with the selected type's current text. Derived values then follow the latest quote, volume
    // and pending price without changing what the user typed.
    private fun observeTakeProfit() {
        combine(
            modelState.map { it.limitOrder?.price?.value }.distinctUntilChanged(),
            marginFlow,
            limitOrderFlow,
        ) { _, volume, price ->
            setModel {
                // The combined limit price is ignored here and read from the model instead; it is
                // still combined so that a change of pending price triggers this recalculation.
                copy(
                    takeProfit = takeProfit.copy(
                        tradeSize = volume,
                        bid = price.bid,
                        ask = price.ask,
                        limitOrderPrice = limitOrder?.price?.value
                    ).update(takeProfit.getTypes().getSelected().text)
                )
            }
        }.launchIn(scope)

        // Mirrors distinct take-profit settings into the view.
        modelState.map { it.takeProfit }
            .distinctUntilChanged()
            .onEach {
                setView {
                    applyTakeProfitView(it)
                }
            }
            .launchIn(scope)
    }

    // Unlike stop-loss, the take-profit text field is shown for every selected type.
    private fun CreateOrderViewState.applyTakeProfitView(takeProfit: TakeProfit): CreateOrderViewState {
        if (createOrderState !is CreateOrderState.Visible) return this
        val selectedTakeProfitType = takeProfit.getTypes().getSelected()
        return copy(
            createOrderState = createOrderState.copy(
                takeProfitState = CreateOrderState.Visible.TakeProfitStopLossState(
                    types = takeProfit.getTypes().mapData { it.title },
                    selectedIndex = takeProfit.getTypes().getSelectedIndex(),
                    showPrefix = selectedTakeProfitType !is TakeProfit.Type.PriceType,
                    text = selectedTakeProfitType.text,
                    error = selectedTakeProfitType.error,
                    tooltips = selectedTakeProfitType.tooltips
                )
            )
        )
    }

    // Only a pending order carries an expiration date; with none, the model is left as it is.
    private fun clearExpirationDate() {
        setModel {
            if (limitOrder == null) this
            else copy(
                limitOrder = limitOrder.copy(expirationDate = null)
            )
        }
    }

    // Requests required and free margin for the volume currently in the view and writes both,
    // formatted in the account currency, into the volume state. A zero volume forces the required
    // margin to zero whatever the use case returned. On error the view is not changed, and without
    // a Visible form nothing happens at all.
    private suspend fun updateMargin() {
        val createOrderState = currentView.createOrderState as? CreateOrderState.Visible ?: return
        val instrument = currentModel.instrument
        val volume = createOrderState.volumeState.value.toBigDecimalOrZero()
        // Starts the margin tracker before the request; finish is called only on the success
        // branch.
        marginForOrderLoading()

        val marginState = when (val outcome = getMarginForOrderUseCase.invoke(
            MarginStatusUseCase.OrderRequest(
                instrument = instrument,
                price = currentModel.limitOrder?.price?.value?.toDouble(),
                typeSide = currentModel.orderType to currentModel.orderSide,
                size = volume.toDouble(),
                status = currentModel.tradingStatus
            )
        )) {
            is Either.Right -> {
                val state = outcome.b
                instrumentMarginTracker.finish()
                Either.Right(
                    state.copy(
                        marginRequired = if (volume.isZero()) 0.0 else state.marginRequired
                    )
                )
            }

            is Either.Left -> outcome
        }

        // Margin counts as sufficient only when free margin is strictly greater. Free 100 with
        // required 100 gives false; free 100.01 with required 100 gives true.
        if (marginState is Either.Right) {
            val marginData = marginState.b
            val requiredMarginText =
                marginData.marginRequired.toBigDecimal().toText(currentModel.accountCurrency, true)
            val freeMarginText = marginData.marginFree.toBigDecimal().toText(currentModel.accountCurrency, true)
            val isMarginSufficient = marginData.marginFree > marginData.marginRequired
            // The view is read again inside setView because the request suspended, and the sheet
            // may have been hidden or changed in the meantime.
            setView {
                val visibleState = this.createOrderState as? CreateOrderState.Visible ?: return@setView this
                copy(
                    createOrderState = visibleState.copy(
                        volumeState = visibleState.volumeState.copy(
                            requiredMargin = requiredMarginText,
                            freeMargin = freeMarginText,
                            isMarginEnough = isMarginSufficient
                        )
                    )
                )
            }
        }
    }

    private fun marginForOrderLoading() {
        instrumentMarginTracker.start()
    }

    // Gathers the order from the model and the volume from the view and sends it once. The pending
    // price goes out as limit for a Limit order, as stopPrice for a Stop order, and as neither for
    // Market. An expiration date exists only with a pending order. Whatever the
    // outcome, the form is reset afterwards.
    private suspend fun submitOrder() {
        (currentView.createOrderState as? CreateOrderState.Visible)?.also { createOrderState ->
            val volumeState = createOrderState.volumeState
            val instrument = currentModel.instrument
            val orderType = currentModel.orderType
            val limitOrder = currentModel.limitOrder
            val limitPrice = limitOrder?.price?.value

            val optionalLimit = if (orderType == OrderType.Limit) {
                limitPrice
            } else null

            val optionalStopPrice = if (orderType == OrderType.Stop) {
                limitPrice
            } else null

            val optionalExpirationDate = currentModel.limitOrder?.expirationDate

            val takeProfitPrice = currentModel.takeProfit.getPrice()
            // Take-profit is read as a plain price property, while stop-loss goes through
            // getPriceValue on its settings.
            val stopLossPrice = currentModel.stopLoss.getPriceValue()
            val stopLossResult = createOrderUseCase.invoke(
                symbol = instrument.name,
                amount = volumeState.value.toBigDecimalOrZero(),
                unitPrice = instrument.contractSize,
                side = currentModel.orderSide,
                sizeMode = currentModel.tradingMode,
                source = currentModel.screen,
                stopLoss = stopLossPrice,
                takeProfit = takeProfitPrice,
                type = currentModel.orderType,
                orderPrice = optionalLimit ?: optionalStopPrice,
                expiration = optionalExpirationDate?.let { OrderExpiration.Gtd(it) } ?: OrderExpiration.Gtc
            )
            // stopLossResult holds the outcome of the whole order request, not only the stop-loss
            // part.
            when (stopLossResult) {
                is Outcome.Success -> {
                    // The notification check and the first-trade mark run in their own coroutine
                    // on viewModelScope, so resetOrder runs straight away without waiting for
                    // them.
                    viewModelScope.launch {
                        if (shouldShowNotificationScreenUseCase.invoke()) {
                            router.showNotificationScreen()
                        }
                        markFirstTradeHappenedUseCase.invoke()
                    }
                    resetOrder()
                }

                is Outcome.Error -> {
                    // The reset runs before the event, so the form is already hidden when the
                    // failure is reported.
                    resetOrder()
                    event(Event.TradeWasNotPlaced)
                }
            }
        }
    }

    // Zero also covers unparsable text, since the value is read with toBigDecimalOrZero; a
    // non-zero volume is left untouched.
    private suspend fun increaseVolumeIfZero() {
        val createOrderState = currentView.createOrderState as? CreateOrderState.Visible ?: return
        val volume = createOrderState.volumeState.value.toBigDecimalOrZero()
        if (!volume.isZero()) return
        // Uses factor 1.0; the volume state's increase receives the instrument's step, minimum and
        // maximum.
        increaseVolume(1.0)
    }

    // Counterpart of increaseLimitPrice; nothing happens without a pending order.
    private fun decreaseLimitPrice(factor: Double) {
        setModel {
            if (limitOrder == null) this
            else copy(limitOrder = limitOrder.copy(price = limitOrder.price.decrease(factor)))
        }
    }

    // Steps the stop-loss down; the view follows through observeStopLoss.
    private fun decreaseStopLoss(factor: Double) {
        setModel { copy(stopLoss = stopLoss.decrease(factor)) }
    }

    // Steps the take-profit down; the view follows through observeTakeProfit.
    private fun decreaseTakeProfit(factor: Double) {
        setModel { copy(takeProfit = takeProfit.decrease(factor)) }
    }

    // Same flow as increaseVolume: step the volume in the view first, then refresh margin for the
    // new value.
    private suspend fun decreaseVolume(factor: Double) {
        val createOrderState = currentView.createOrderState
        if (createOrderState !is CreateOrderState.Visible) return
        val instrument = currentModel.instrument
        setView { decreaseVolumeView(createOrderState, factor, instrument) }
        updateMargin()
    }

    private fun CreateOrderViewState.decreaseVolumeView(
        createOrderState: CreateOrderState,
        factor: Double,
        instrument: Instrument,
    ): CreateOrderViewState {
        // The unchecked cast relies on decreaseVolume calling this only after confirming the state
        // is Visible.
        val createOrderState = createOrderState as CreateOrderState.Visible
        return copy(
            createOrderState = createOrderState.copy(
                volumeState = createOrderState.volumeState.decrease(
                    factor = factor,
                    step = instrument.stepVolume,
                    min = instrument.minVolume,
                    max = instrument.maxVolume,
                    contractSize = instrument.contractSize,
                    baseUnit = instrument.unitOfMeasure,
                    isTradingSizeInUnits = currentModel.tradingMode.isTradingSizeInUnits,
                    resourceProvider = resourceProvider
                )
            )
        )
    }

    // Demo accounts go to the demo funding route with the account login; other accounts raise an
    // event for the view to open deposit.
    private fun openFundingScreen() {
        if (currentModel.isDemoAccount) {
            router.openFundDemoAccountScreen(currentModel.accountLogin)
        } else {
            event(Event.OpenDepositScreen)
        }
    }

    // Needs a Visible form. The kind changes first, so the layout is ready before the chart is
    // requested.
    private fun showTradingChart() {
        val createOrderState = currentView.createOrderState as? CreateOrderState.Visible ?: return
        // 1. switch UI into the New Trade mode
        setView {
            showNewOrderView(createOrderState)
        }
        // 2. asks View to show a Trading Chart
        val params = ChartParamsMapper.toTradingChartParams(
            instrument = currentModel.instrument,
            theme = chartThemeProvider.provideTheme(),
            locale = LanguageSettings.inAppLanguageCode
        )
        // The view builds the chart from these params; the component only sends the request.
        event(Event.InitChart(params))
    }

    // Changes only the kind and keeps volume, prices and settings.
    private fun CreateOrderViewState.showNewOrderView(createOrderState: CreateOrderState.Visible) = copy(
        createOrderState = createOrderState.copy(
            type = CreateOrderState.Visible.CreateOrderKind.NewOrder
        )
    )

    // Market has the plain buy or sell title, while Limit and Stop get their own
    // titles per side; all are resolved through the resource provider.
    internal fun getActionTitle(orderType: OrderType, orderSide: OrderSide): String {
        return when (orderType) {
            OrderType.Market -> getMarketOrderTitle(orderSide = orderSide)

            OrderType.Limit -> getLimitOrderTitle(orderSide = orderSide)
            OrderType.Stop -> getStopOrderTitle(orderSide = orderSide)
        }
    }

    private fun getLimitOrderTitle(orderSide: OrderSide): String {
        val title = when (orderSide) {
            OrderSide.Buy -> Res.string.trade_buy_limit
            OrderSide.Sell -> Res.string.trade_sell_limit
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }
        return resourceProvider.getString(title)
    }

    private fun getMarketOrderTitle(orderSide: OrderSide): String {
        val title = when (orderSide) {
            OrderSide.Buy -> Res.string.trade_buy
            OrderSide.Sell -> Res.string.trade_sell
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }
        return resourceProvider.getString(title)
    }

    private fun getStopOrderTitle(orderSide: OrderSide): String {
        val title = when (orderSide) {
            OrderSide.Buy -> Res.string.trade_buy_stop
            OrderSide.Sell -> Res.string.trade_sell_stop
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }
        return resourceProvider.getString(title)
    }

    // Needs a Visible form; switches the kind before asking the view to drop the chart.
    private fun switchToQuickOrder() {
        val createOrderState = currentView.createOrderState as? CreateOrderState.Visible ?: return
        // 1. switch UI into the Quick Trade mode
        setView {
            switchToQuickOrderView(createOrderState)
        }
        // 2. asks View to hide a Trading Chart
        event(Event.DestroyChart)
    }

    private fun CreateOrderViewState.switchToQuickOrderView(createOrderState: CreateOrderState.Visible) = copy(
        createOrderState = createOrderState.copy(
            type = CreateOrderState.Visible.CreateOrderKind.QuickOrder
        )
    )

    // Opens the picker preset to the pending order's current expiration date, or with no date when
    // there is no pending order or no date set.
    private fun showExpirationPicker() {
        setView {
            val createOrderState = createOrderState as? CreateOrderState.Visible ?: return@setView this
            val expirationDate = currentModel.limitOrder?.expirationDate
            copy(
                createOrderState = createOrderState.copy(
                    expirationDatePickerState = DateTimePickerState.Visible(expirationDate)
                )
            )
        }
    }

    // Offers Market (the built OrderType's immediate kind) first, followed by Limit and Stop, with the
    // current type and side passed along.
    private fun showOrderTypeChooser() {
        val createOrderState = currentView.createOrderState as? CreateOrderState.Visible ?: return
        setView {
            val orderType = currentModel.orderType
            val orderSide = currentModel.orderSide
            val options = listOf(
                OrderType.Market,
                OrderType.Limit,
                OrderType.Stop,
            )
            copy(
                createOrderState = createOrderState.copy(
                    chooserOrderTypeState = ChooserOrderTypeState.Visible(
                        selectedOrderType = orderType,
                        entries = options,
                        orderSide = orderSide
                    )
                )
            )
        }
    }

    // A date is stored only for a pending order, but the picker is hidden in every case.
    private fun updateExpirationDate(date: LocalDateTime) {
        setModel {
            if (limitOrder == null) this
            else copy(limitOrder = limitOrder.copy(expirationDate = date))
        }
        resetDatePicker()
    }

    // Hands the current volume back through UpdateVolumeState before the view is wiped, since the
    // Visible state is gone afterwards. Then the model and view return to their initial empties,
    // the opening prices are cleared and the chart is destroyed.
    private fun resetOrder() {
        (currentView.createOrderState as? CreateOrderState.Visible)?.also { state ->
            event(
                Event.UpdateVolumeState(
                    currentModel.instrument.name,
                    state.volumeState
                )
            )
        }
        setModel {
            OrderFormState.empty(resourceProvider)
        }
        setView {
            copy(
                createOrderState = CreateOrderState.Hidden
            )
        }
        // A StateFlow drops a value equal to its current one. Clearing to null means reopening
        // with the same prices still emits into the quote stream, while filterNotNull keeps the
        // null itself out.
        modelFlow.value = null
        event(Event.DestroyChart)
    }

    // Takes the raw take-profit text; the settings' update keeps it and derives the rest.
    private fun updateTakeProfit(takeProfit: String) {
        setModel { copy(takeProfit = this.takeProfit.update(takeProfit)) }
    }

    // Moves the take-profit selection. observeTakeProfit redraws, and its next trigger recomputes
    // the settings with the newly selected type's text.
    private fun selectTakeProfitTypeModel(index: Int) {
        setModel {
            copy(
                takeProfit = takeProfit.copy(
                    types = takeProfit.getTypes().selectIndex(index)
                )
            )
        }
    }

    // Called from observeLimitOrder for every distinct pending order.
    private fun showLimitOrder(limitOrder: LimitOrder) {
        setView { showLimitOrderView(limitOrder) }
    }

    // Titles the section by the pending order's side and shows the price text with its validation
    // error. The expiration date is shown formatted, or as an empty string when there is none.
    private fun CreateOrderViewState.showLimitOrderView(
        limitOrder: LimitOrder
    ): CreateOrderViewState {
        if (createOrderState !is CreateOrderState.Visible) return this
        val orderType = when (limitOrder.orderSide) {
            OrderSide.Buy -> resourceProvider.getString(Res.string.trade_buy_price)
            OrderSide.Sell -> resourceProvider.getString(Res.string.trade_sell_price)
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }
        return copy(
            createOrderState = createOrderState.copy(
                limitOrderState = CreateOrderState.Visible.LimitOrderState.Visible(
                    title = orderType,
                    price = limitOrder.price.text,
                    error = limitOrder.price.validate(resourceProvider),
                    expirationDate = limitOrder.expirationDate?.formatExpirationDate() ?: "",
                )
            )
        )
    }

    // Formats as day, abbreviated month, four-digit year and 24-hour time; the month name uses the
    // default locale because no locale is passed to ofPattern.
    private fun LocalDateTime.formatExpirationDate(): String {
        return DateTimeFormatter.ofPattern("dd MMM yyyy, HH:mm").format(this)
    }

    // Opens the form for one instrument and quits silently, before anything is shown, when the
    // instrument or the account cannot be found. The step order matters: seed the opening prices,
    // make the view Visible, fill the model with the trading context, request the chart for new
    // orders, and compute margin last, since that needs both the Visible view and the loaded
    // instrument.
    private suspend fun placeOrder(
        screen: PlaceOrderUseCase.OrderSource,
        instrumentName: String,
        orderSide: OrderSide,
        type: CreateOrderState.Visible.CreateOrderKind,
        volumeState: VolumeState,
        buyPriceState: PriceState,
        sellPriceState: PriceState,
    ) {
        val account = getCurrentEdgeAccountUseCase.invoke() ?: return
        val instrument = getInstrumentUseCase.invoke(account.id, instrumentName) ?: return
        val tradingStatus = getTradingModeUseCase.tradingStatus.first() ?: return
        val tradingMode = tradingStatus.mode

        // The incoming volume is kept but always marked as enabled for creating an order.
        val updatedVolumeState = volumeState.copy(
            isCreateOrderEnabled = true
        )

        // Seeds the quote stream with the prices the order was opened with, sell price first and
        // buy price second, so the price, take-profit and stop-loss observers have a quote before
        // any live update.
        modelFlow.update {
            BidAskSymbol(instrumentName, sellPriceState.value, buyPriceState.value, 0)
        }

        showVisibleState(
            instrument = instrument,
            tradingMode = tradingMode,
            orderSide = orderSide,
            buyPriceState = buyPriceState,
            sellPriceState = sellPriceState,
            volumeState = updatedVolumeState,
            type = type,
        )

        // Must finish before showTradingChart and updateMargin, both of which read the instrument
        // from the model.
        loadCurrencyConversion(
            account = account,
            tradingStatus = tradingStatus,
            instrument = instrument,
            orderSide = orderSide,
            volumeState = updatedVolumeState,
            buyPriceState = buyPriceState,
            sellPriceState = sellPriceState,
            tradingMode = tradingMode,
            screen = screen,
        )

        // Only the full new-order kind needs a chart; quick orders skip it.
        if (type == CreateOrderState.Visible.CreateOrderKind.NewOrder) {
            showTradingChart()
        }

        // Runs last so it reads the Visible volume and the instrument that was just loaded.
        updateMargin()
    }


    /*
     * Wraps state flows in small cold Flow classes that each map or filter values as they are
     * collected. Data runs from CreateOrderViewState through CreateOrderState and its Visible case to
     * a volume number, and from OrderFormState to an instrument or contract size. InstrumentPricesFlow
     * follows the newest instrument's quotes, and ViewFlow merges seven flows into one update passed
     * to setView. Nothing runs until a wrapper is collected, and each collection starts its source
     * again.
     */
    /**
     * Filters [CreateOrderState] emissions to only [CreateOrderState.Visible].
     */
    private class VisibleStateFlow(
        private val flow: Flow<CreateOrderState>
    ) : Flow<CreateOrderState.Visible> {
        override suspend fun collect(collector: FlowCollector<CreateOrderState.Visible>) {
            flow.collect(object : FlowCollector<CreateOrderState> {
                override suspend fun emit(value: CreateOrderState) {
                    // Other states are dropped, so nothing reaches the downstream flows until a
                    // Visible state comes.
                    if (value is CreateOrderState.Visible) collector.emit(value)
                }
            })
        }
    }

    private class VolumeFlow(
        private val flow: Flow<CreateOrderState.Visible>
    ) : Flow<BigDecimal> {
        override suspend fun collect(collector: FlowCollector<BigDecimal>) {
            flow.collect(object : FlowCollector<CreateOrderState.Visible> {
                override suspend fun emit(value: CreateOrderState.Visible) {
                    // Each Visible state gives exactly one BigDecimal, taken from its volume value
                    // by toBigDecimalOrZero.
                    collector.emit(value.volumeState.value.toBigDecimalOrZero())
                }
            })
        }
    }

    private class ContractSizeFlow(private val flow: Flow<OrderFormState>) : Flow<BigDecimal> {
        override suspend fun collect(collector: FlowCollector<BigDecimal>) {
            flow.collect(object : FlowCollector<OrderFormState> {
                override suspend fun emit(value: OrderFormState) {
                    // In units mode an instrument with contractSize 100000 emits 100000, and in
                    // any other mode the flow emits BigDecimal.ONE.
                    collector.emit(
                        if (value.tradingMode.isTradingSizeInUnits) value.instrument.contractSize else BigDecimal.ONE
                    )
                }
            })
        }
    }

    private class InstrumentFlow(private val flow: Flow<OrderFormState>) : Flow<Instrument> {
        override suspend fun collect(collector: FlowCollector<Instrument>) {
            flow.collect(object : FlowCollector<OrderFormState> {
                override suspend fun emit(value: OrderFormState) {
                    // The instrument is emitted on every form state, even when it has not changed.
                    collector.emit(value.instrument)
                }
            })
        }
    }

    private class CreateOrderStateFlow(private val flow: Flow<CreateOrderViewState>) : Flow<CreateOrderState> {
        override suspend fun collect(collector: FlowCollector<CreateOrderState>) {
            flow.collect(object : FlowCollector<CreateOrderViewState> {
                override suspend fun emit(value: CreateOrderViewState) {
                    collector.emit(value.createOrderState)
                }
            })
        }
    }

    /**
     * Switches to the price updates of the latest selected instrument.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private class InstrumentPricesFlow(
        private val instruments: Flow<Instrument>,
        private val model: CreateOrderViewModel
    ) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            // flatMapLatest cancels the last instrument's quote flow whenever any instrument is
            // emitted, even the same one, so only the newest quote flow is emitted.
            collector.emitAll(instruments.flatMapLatest { instrument ->
                SymbolQuoteFlow(model.observeBidAskSymbol(instrument.name), instrument)
            })
        }
    }

    /**
     * The quotes of one instrument, each as it comes.
     */
    private class SymbolQuoteFlow(
        private val quotes: Flow<BidAskSymbol>,
        private val instrument: Instrument
    ) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            quotes.collect { if (it.symbol == instrument.name) collector.emit(it) }
        }
    }

    /**
     * Combines side, type, price and the form flags and pushes the resulting view.
     */
    private class ViewFlow(
        private val flows: Array<Flow<*>>,
        private val model: CreateOrderViewModel
    ) : Flow<Unit> {
        @Suppress("UNCHECKED_CAST")
        override suspend fun collect(collector: FlowCollector<Unit>) {
            // combine emits nothing until all seven flows have emitted at least once. After that,
            // each new value is combined with the latest values of the others. The array order
            // must match indices 0 to 6, or the casts below throw ClassCastException.
            collector.emitAll(combine<Any?, Unit>(*flows) { values ->
                val orderSide = values[0] as OrderSide
                val orderType = values[1] as OrderType
                val priceState = values[2] as PriceState
                // The Triple's type arguments are not checked at runtime, so a wrong element type
                // fails only where a flag is used.
                val (firstFlag, secondFlag, thirdFlag) = values[3] as Triple<Boolean, Boolean, Boolean>
                val fourthFlag = values[4] as Boolean
                val fifthFlag = values[5] as Boolean
                val sixthFlag = values[6] as Boolean
                // The constructor mixes the flags with model, type and side in a fixed order, so
                // keep that order. Each combination emits one Unit downstream.
                model.setView(
                    ApplyStateUpdate(
                        firstFlag, secondFlag, model, orderType, orderSide, thirdFlag,
                        fourthFlag, fifthFlag, sixthFlag, priceState
                    )
                )
            })
        }
    }
}

/*
 * Drives the details screen for one trading symbol. It loads the instrument's details, streams its
 * live bid and ask, tracks the user's positions and pending orders on that symbol, and turns user
 * actions into view-state changes, navigation, events or trade requests. State lives in two
 * places: the model (InstrumentDetailsModel) holds domain data such as details, trades, trading
 * settings, fund details and swipe keys, while ViewState holds the UI models; setModel and setView
 * each replace their value with a modified copy. The init block starts every loader and flow
 * collector in the component scope, and reduce dispatches each Action to one private handler. Each
 * price tick goes through observePrices, which writes the quote into the model first and then
 * rebuilds prices, positions and orders from it. The price subscription, requested on each
 * connection, is released in onCleared under the same source tag.
 */
package com.pelmemex.feature.trading.platform.instrumentdetails.presentation.viewmodel

import app.trading2.TradingSession
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.SavedStateHandle
import appbar.AppBarUi
import app.chart.ChartParamsMapper
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.presentation.component.CrossComponentEventPublisher
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.feature.trading.core.domain.model.OrderData
import com.pelmemex.feature.trading.platform.domain.model.TradesData
import com.pelmemex.feature.trading.platform.instrumentdetails.presentation.screen.model.InstrumentDetailsState
import com.pelmemex.feature.trading.platform.instrumentdetails.presentation.screen.model.InstrumentDetailsUi
import com.pelmemex.feature.trading.platform.instrumentdetails.presentation.screen.model.InstrumentInformationUi
import com.pelmemex.feature.trading.platform.instrumentdetails.presentation.screen.model.TradingHoursUi
import com.pelmemex.feature.trading.platform.instrumentdetails.presentation.viewmodel.InstrumentDetails.Action
import com.pelmemex.feature.trading.platform.instrumentdetails.presentation.viewmodel.InstrumentDetails.Event
import com.pelmemex.feature.trading.platform.instrumentdetails.presentation.viewmodel.InstrumentDetails.ViewState
import com.pelmemex.feature.trading.platform.instrumentdetails.presentation.viewmodel.InstrumentDetails.ViewState.TradesState
import com.pelmemex.feature.trading.platform.trades.presentation.screen.component.item.PositionItemUi
import com.pelmemex.feature.trading.platform.trades.presentation.viewmodel.Trades
import com.pelmemex.direct.core.ChartThemeProvider
import com.pelmemex.feature.trading_chart.presentation.viewmodel.model.TradingChartParams
import com.pelmemex.shared.trading.presentation.component.closeposition.ClosingPosition
import detailsmapper.PositionDetailsMapper.mapToPositionDetails
import mapper.getKey
import mapper.mapToPendingOrderDetails
import mapper.mapToPendingOrderItem
import mapper.mapToPositionItem
import com.pelmemex.feature.trading.platform.trades.presentation.viewmodel.SideMode
import com.pelmemex.shared.trading.presentation.model.FundDetailsState
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.VolumeUi
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.increase
import com.pelmemex.shared.trading.presentation.ui.CreateOrderState
import com.pelmemex.feature.trading.platform.trades.presentation.screen.component.details.PendingOrderDetailsUi
import com.pelmemex.shared.trading.presentation.ui.PositionDetailsState
import solace.connection.GetSolaceConnectionFlowUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import app.util3.BigDecimal_HUNDRED
import app.util3.EMPTY
import app.util3.isZero
import app.util3.orZero
import app.util3.safeDivide
import app.format.toAmountFormat
import app.util3.toBigDecimalOrZero
import app.favorites.AddFavoriteUseCase
import app.favorites.RemoveFavoriteUseCase
import mapper.mapWeekList
import mapper.toTodayPriceUi
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.update
import instruments.GetDynamicSpreadInPipsUseCase
import instruments.GetDynamicSpreadValueUseCase
import app.trading.details.GetInstrumentDetailsUseCase
import java.math.BigDecimal
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch
import app.locale.LanguageSettings
import com.pelmemex.feature.trading.core.domain.repository.SolaceRepository
import com.pelmemex.core.domain.arch.dataOrNull
import com.pelmemex.feature.trading.core.domain.model.PositionData
import price.PriceState
import app.profile.checks.LastFundedDateUseCase
import profile.GetProfileFlowUseCase
import profile.GetTransactionHistoryFlowUseCase
import ee.OrderSorter
import ee.PositionSorter
import pricing.subscriptions.AddSymbolSubscriptionsUseCase
import pricing.subscriptions.RemoveSymbolSubscriptionsUseCase
import timing.AVERAGE_HUMAN_REACTION_DURATION
import tracking.TradeInstrumentTracker
import app.trading.CancelOrderUseCase
import app.trading.TradesDataUseCase
import app.trading.OrderSpreadApplier
import app.trading.PositionQuoteConverter
import app.trading.PlaceOrderUseCase
import app.client.MarginStatusUseCase
import com.pelmemex.feature.trading.core.domain.model.OrderType
import pricing.subscriptions.PriceUpdatesFlowUseCase
import app.trading.TradingSettingsLoader
import mapping.toBidAskSymbol
import com.pelmemex.shared.trading.domain.model.TradingSizeMode as TradingMode
import app.bidask.BidAskSymbol
import app.bidask.Instrument
import app.client.MarginInfo
import com.pelmemex.direct.core.Either
import app.uikit.button.OrderSide
import com.pelmemex.feature.trading.platform.trades.domain.model.SortingMethod
import com.pelmemex.feature.trading.platform.domain.model.TradingSettings
import profile.util.hasPoa

/**
 * Hilt builds this component. Both initial-state lambdas passed to SingleComponent read
 * instrument_name from the saved state, so the screen needs that key. The first lambda builds the
 * initial model and the second builds the initial ViewState.
 */
@HiltViewModel
class InstrumentDetailsViewModel @Inject constructor(
    private val accountInteractor: TradingSession,
    private val getCurrentEdgeAccountUseCase: TradingSession,
    private val getInstrumentDetailsUseCase: GetInstrumentDetailsUseCase,
    private val getTradingSettingsUseCase: TradingSettingsLoader,
    private val getOpenHighLowEventsFlowUseCase: SolaceRepository,
    private val getSolaceConnectionFlowUseCase: GetSolaceConnectionFlowUseCase,
    private val getPriceUpdateFlowUseCase: PriceUpdatesFlowUseCase,
    private val requestForSymbolPricesSubscriptionUseCase: AddSymbolSubscriptionsUseCase,
    private val requestForSymbolPricesUnSubscriptionUseCase: RemoveSymbolSubscriptionsUseCase,
    private val sortPositionsUseCase: PositionSorter,
    private val sortOrdersUseCase: OrderSorter,
    private val addFavoriteUseCase: AddFavoriteUseCase,
    private val removeFavoriteUseCase: RemoveFavoriteUseCase,
    private val getProfileFlowUseCase: GetProfileFlowUseCase,
    private val getTransactionHistoryFlowUseCase: GetTransactionHistoryFlowUseCase,
    private val getLastFundedDateUseCase: LastFundedDateUseCase,
    private val getMarginForOrderUseCase: MarginStatusUseCase,
    private val createOrderUseCase: PlaceOrderUseCase,
    private val getTradesDataUseCase: TradesDataUseCase,
    private val closeOrderUseCase: CancelOrderUseCase,
    private val updatePositionsWithBidAskUseCase: PositionQuoteConverter,
    private val updateOrdersWithBidAskUseCase: OrderSpreadApplier,
    private val crossComponentEventPublisher: CrossComponentEventPublisher,
    private val tradeInstrumentTracker: TradeInstrumentTracker,
    private val getDynamicSpreadInPipsUseCase: GetDynamicSpreadInPipsUseCase,
    private val getDynamicSpreadValueUseCase: GetDynamicSpreadValueUseCase,
    internal val resourceProvider: ResourceProvider,
    private val chartThemeProvider: ChartThemeProvider,
    private val router: InstrumentDetailsRouter,
    savedStateHandle: SavedStateHandle
) : SingleComponent<InstrumentDetailsModel, ViewState, Action>(
    savedStateHandle,
    {
        // A missing key throws NullPointerException, and a key whose value is null throws
        // ClassCastException, so the component cannot be created without a symbol name. The edge
        // account is read once here. loadInstrumentDetails relies on it at start-up, and
        // observeFundDetails later replaces it with the live account.
        if (!savedStateHandle.contains("instrument_name")) throw NullPointerException()
        val instrumentName = savedStateHandle.get<String>("instrument_name") ?: throw ClassCastException()
        InstrumentDetailsModel(
            instrumentName = instrumentName,
            appLanguageCode = LanguageSettings.inAppLanguageCode,
            edgeAccount = getCurrentEdgeAccountUseCase.currentAccount,
            sortingMethod = SortingMethod.OPEN_DATE,
            positionDataList = emptyList(),
            orderDataList = emptyList(),
            positionDetails = null
        )
    },
    {
        // This repeats the key check of the model lambda. The view starts with no trades and a
        // Loading state whose app bar shows only the instrument name and no favorite state yet.
        if (!savedStateHandle.contains("instrument_name")) throw NullPointerException()
        val instrumentName = savedStateHandle.get<String>("instrument_name") ?: throw ClassCastException()
        ViewState(
            tradesState = TradesState.Empty,
            instrumentDetailsState = InstrumentDetailsState.Loading(
                appBarUi = AppBarUi(instrumentName, null)
            )
        )
    }
) {

    // Each call here either launches a coroutine or starts collecting a flow in scope, so none
    // waits for another. loadInstrumentDetails reads the edge account at this moment, so it uses
    // the account captured in the initial model. The price subscription reads the account again on
    // each connected emission.
    init {
        loadTradingSettings()
        loadInstrumentDetails()
        observeFundDetails()
        observeTradingStatus()
        loadInstrument()
        observeOpenHighLow()
        observeCrossComponentEvents()
        observeTrades()
    }

    // Routes every UI action to a single handler, and several actions share one.
    // PositionCloseClick and PositionItemSwipeStart both only clear the open-trade swipe.
    // DeviceScreenRotated opens the full-screen chart with parameters built from the instrument,
    // while NavigateToFullScreenChart passes the chart's own parameters.
    override suspend fun reduce(action: Action, model: InstrumentDetailsModel, view: ViewState) {
        when (action) {
            is Action.NavigateToFullScreenChart -> openFullScreenChart(action.tradingChartParams)
            Action.DeviceScreenRotated -> openFullScreenChart()
            is Action.AppBar.OnBackClicked -> onBackClicked()
            is Action.AppBar.OnFavoriteClicked -> toggleFavorite()
            is Action.TradingHours.ZoneChanged -> selectTradingHoursSegment(action.segmentIndex)
            is Action.Volume.ChangeVolume -> onVolumeChanged(action.volume)
            is Action.Volume.VolumeFocusLost -> increaseVolume()
            is Action.Volume.ChangeVolumeState -> setVolumeState(action.volumeState)
            is Action.BuySell.OpenOrderDetails -> handleOrderSideSelected(action.orderSide)
            is Action.BuySell.OpenNewOrderScreen -> onOrderSideSelected(action.orderSide)
            // For the fund sheet buttons: close only hides the sheet. Contact and deposit hide it
            // and then navigate or emit OpenFunds. Transfer hides it before it reads fund details.
            Action.FundBottomSheet.CloseFundPopup -> hideFundPopup()
            Action.FundBottomSheet.ContactClick -> onContactSupportClicked()
            Action.FundBottomSheet.DepositClick -> onFundPopupDismissed()
            Action.FundBottomSheet.TransferFromWalletClick -> onTransferClicked()
            is Action.OpenPosition.PositionItem.PositionItemClick -> onPositionItemClicked(action.positionItem)
            is Action.OpenPosition.PositionItem.PositionItemSwipe -> onOpenTradeSwiped(action.tradeItemKey, action.isSwiped)
            is Action.OpenPosition.PositionItem.PositionItemSwipeStart -> clearOpenTradeSwipe()
            is Action.OpenPosition.PositionItem.PositionCloseClick -> clearOpenTradeSwipe()
            is Action.OpenPosition.PositionItem.PositionDetailsCancelClick -> closePositionDetails()
            is Action.OpenPosition.PositionItem.PositionDetailsModifyClick -> onModifyPositionClicked(action.positionId)
            is Action.OpenPosition.PendingOrder.PendingOrderItemClick -> showPendingOrder(action.orderId)
            is Action.OpenPosition.PendingOrder.PendingOrderDiscardClick -> closeOrder(action.orderId)
            is Action.OpenPosition.PendingOrder.PendingOrderCancelClick -> clearPendingOrderDetails()
            is Action.OpenPosition.PendingOrder.PendingOrderItemSwipeStart -> clearPendingOrderSelection()
            is Action.OpenPosition.PendingOrder.PendingOrderItemSwipe -> onPendingOrderSwiped(action.orderKey, action.isSwiped)
            is Action.OpenPosition.SortingMethodSelect -> changeSortingMethod(action.sortingMethod)
        }
    }

    // Runs when the volume field loses focus. Any text that toBigDecimalOrZero turns into zero is
    // replaced through VolumeState.increase, with an amount of 1.0 bounded by the step, min and
    // max stored in the UI model. Any other value stays as typed. Without loaded details or a
    // Content state, nothing changes.
    private fun increaseVolume() {
        val instrumentDetails = currentModel.instrumentDetails ?: return
        val edgeInstrument = instrumentDetails.instrument ?: return
        setView {
            val instrumentDetailsState = instrumentDetailsState
            if (instrumentDetailsState !is InstrumentDetailsState.Content) return@setView this
            val instrumentDetailsUi = instrumentDetailsState.instrumentDetailsUi ?: return@setView this

            val originVolumeState = instrumentDetailsUi.volumeState
            // For example, an empty field or "0" takes the increase branch, while "0.05" keeps its
            // volume state unchanged.
            val newVolumeState = if (originVolumeState.value.toBigDecimalOrZero().isZero) {
                originVolumeState.increase(
                    volumeStep = instrumentDetailsUi.volumeStep,
                    minVolume = instrumentDetailsUi.minVolume,
                    maxVolume = instrumentDetailsUi.maxVolume,
                    contractSize = edgeInstrument.contractSize,
                    unitOfMeasure = edgeInstrument.unitOfMeasure,
                    isTradingSizeInUnits = currentModel.tradingSettings.isTradeSizeInUnits,
                    resourceProvider = resourceProvider
                )
            } else {
                originVolumeState
            }
            copy(
                instrumentDetailsState = instrumentDetailsState.copy(
                    instrumentDetailsUi = instrumentDetailsUi.copy(
                        volumeState = newVolumeState
                    )
                )
            )
        }
    }

    // Replaces the whole volume state with the one the UI supplies, with no validation here. The
    // change is ignored until the Content state exists.
    private fun setVolumeState(volumeState: VolumeUi) {
        setView {
            val instrumentDetailsState = instrumentDetailsState
            if (instrumentDetailsState !is InstrumentDetailsState.Content) return@setView this
            val instrumentDetailsUi = instrumentDetailsState.instrumentDetailsUi ?: return@setView this
            copy(
                instrumentDetailsState = instrumentDetailsState.copy(
                    instrumentDetailsUi = instrumentDetailsUi.copy(
                        volumeState = volumeState
                    )
                )
            )
        }
    }

    // Recomputes everything shown from the latest quote. The instrument's spread is applied to the
    // raw quote first, and the change against the previous day's close is derived from the
    // adjusted bid. Day high and low prefer the live open/high/low stream and fall back to the
    // values in the loaded details.
    private fun updatePriceChange(bidAskSymbol: BidAskSymbol) {
        val instrumentDetails = currentModel.instrumentDetails ?: return
        val openHighLow = currentModel.openHighLow
        val edgeInstrument = instrumentDetails.instrument

        val updatedBidAskSymbol = bidAskSymbol.withSpread(edgeInstrument)

        // Example: a bid of 1.1050 against a previous close of 1.1000 gives a change of 0.0050 and
        // a percentage of 0.0050 × 100 / 1.1000, about 0.45.
        val previousDayClose = instrumentDetails.previousDayClose.orZero().toBigDecimal()
        val priceChange = updatedBidAskSymbol.bid.subtract(previousDayClose)
        val percentSymbol = BigDecimal("0.0")
        // When the previous close equals this zero constant, the percentage shows as zero instead
        // of dividing.
        val percentChange = if (previousDayClose != percentSymbol) {
            priceChange.multiply(BigDecimal_HUNDRED).safeDivide(previousDayClose)
        } else {
            BigDecimal.ZERO
        }

        setView {
            val instrumentDetailsState = instrumentDetailsState
            if (instrumentDetailsState !is InstrumentDetailsState.Content) return@setView this
            val instrumentDetailsUi = instrumentDetailsState.instrumentDetailsUi ?: return@setView this
            // The buy and sell price states are refreshed from the instrumentDetails captured at
            // the top of this method. That object already carries the new bid and ask, because
            // observePrices calls updateBidAsk before this method. The spread text is ask minus
            // bid of the adjusted quote, formatted to the instrument's digits.
            copy(
                instrumentDetailsState = instrumentDetailsState.copy(
                    instrumentDetailsUi = instrumentDetailsUi.copy(
                        todayPriceUi = instrumentDetails.toTodayPriceUi(
                            updatedBidAskSymbol.bid,
                            openHighLow?.high ?: instrumentDetails.dayHigh,
                            openHighLow?.low ?: instrumentDetails.dayLow,
                            priceChange,
                            percentChange
                        ),
                        instrumentInformationUi = updateInstrumentInformation(
                            bidAskSpread = updatedBidAskSymbol,
                            edgeInstrument = edgeInstrument,
                            instrumentInformationUi = instrumentDetailsUi.instrumentInformationUi
                        ),
                        buyPriceState = instrumentDetailsUi.buyPriceState.update(instrumentDetails, false),
                        sellPriceState = instrumentDetailsUi.sellPriceState.update(instrumentDetails, true),
                        spread = updatedBidAskSymbol.ask
                            .subtract(updatedBidAskSymbol.bid)
                            .toAmountFormat(edgeInstrument.digits)
                    )
                )
            )
        }
    }

    // Switches the trading-hours table between time zones. It needs loaded details because the
    // week list is rebuilt from them each time.
    private fun selectTradingHoursSegment(segmentIndex: Int) {
        val instrumentDetails = currentModel.instrumentDetails ?: return
        setView {
            val instrumentDetailsState = instrumentDetailsState
            if (instrumentDetailsState !is InstrumentDetailsState.Content) return@setView this
            val instrumentDetailsUi = instrumentDetailsState.instrumentDetailsUi ?: return@setView this

            val oldTradingHoursUi = instrumentDetailsUi.tradingHoursUi
            // copyWithSelected picks the segment by its index. When the resulting selection is
            // Local, the week list is mapped in the device's default time zone; otherwise null is
            // passed to mapWeekList.
            val newZone = oldTradingHoursUi.zone.copyWithSelected(segmentIndex)
            val isLocalTimeZoneSelected = newZone.selectedSegment == TradingHoursUi.Zone.Local
            copy(
                instrumentDetailsState = instrumentDetailsState.copy(
                    instrumentDetailsUi = instrumentDetailsUi.copy(
                        tradingHoursUi = oldTradingHoursUi.copy(
                            weekList = mapWeekList(
                                instrumentDetails,
                                if (isLocalTimeZoneSelected) TimeZone.getDefault() else null
                            ),
                            zone = newZone
                        )
                    )
                )
            )
        }
    }

    // Handles OpenNewOrderScreen. Fund details must be known, and an account that needs funding
    // sees the fund sheet instead of an order screen. Otherwise this always opens the create-order
    // screen as a new order, whatever the trading mode, and passes along the current volume and
    // buy/sell prices.
    private fun onOrderSideSelected(orderSide: OrderSide) {
        val fundDetails = currentModel.fundDetails ?: return
        if (fundDetails.showFundPopup) {
            setView {
                copy(
                    fundDetailsState = FundDetailsState.Visible(
                        fundingEnabled = fundDetails.fundingEnabled,
                        transferVisible = fundDetails.isTransferringAvailable
                    )
                )
            }
            return
        }

        // Reads the current view rather than going through setView, because only values are needed
        // for the event. It does nothing while the screen is still Loading.
        val instrumentDetailsState = currentView.instrumentDetailsState as? InstrumentDetailsState.Content ?: return
        val instrumentDetailsUi = instrumentDetailsState.instrumentDetailsUi ?: return
        event(
            Event.OpenCreateOrder(
                entry = PlaceOrderUseCase.OrderSource.MarketsChart,
                instrumentName = currentModel.instrumentName,
                orderSide = orderSide,
                visibleType = CreateOrderState.Visible.CreateOrderKind.NewOrder,
                volumeState = instrumentDetailsUi.volumeState,
                buyPriceState = instrumentDetailsUi.buyPriceState,
                sellPriceState = instrumentDetailsUi.sellPriceState,
            )
        )
    }

    // Handles OpenOrderDetails with the same fund gate as onOrderSideSelected. It also needs a
    // trading status, which arrives only after the debounced status flow emits, so an earlier tap
    // does nothing. The trading mode then decides: Instant opens a new-order screen, Quick opens
    // the quick-order variant, and Request places the order at once through submitOrder.
    private suspend fun handleOrderSideSelected(orderSide: OrderSide) {
        val fundDetails = currentModel.fundDetails ?: return
        if (fundDetails.showFundPopup) {
            setView {
                copy(
                    fundDetailsState = FundDetailsState.Visible(
                        fundingEnabled = fundDetails.fundingEnabled,
                        transferVisible = fundDetails.isTransferringAvailable
                    )
                )
            }
            return
        }

        val tradingStatus = currentModel.tradingStatus ?: return
        val instrumentDetailsState = currentView.instrumentDetailsState as? InstrumentDetailsState.Content ?: return
        val instrumentDetailsUi = instrumentDetailsState.instrumentDetailsUi ?: return

        when (val tradingMode = tradingStatus.mode) {
            is TradingMode.RegularSizeMode -> event(
                Event.OpenCreateOrder(
                    entry = PlaceOrderUseCase.OrderSource.MarketsChart,
                    instrumentName = currentModel.instrumentName,
                    orderSide = orderSide,
                    visibleType = CreateOrderState.Visible.CreateOrderKind.NewOrder,
                    volumeState = instrumentDetailsUi.volumeState,
                    buyPriceState = instrumentDetailsUi.buyPriceState,
                    sellPriceState = instrumentDetailsUi.sellPriceState,
                )
            )

            is TradingMode.OneTapSizeMode -> submitOrder(instrumentDetailsUi, orderSide, tradingMode)

            is TradingMode.QuickSizeMode -> event(
                Event.OpenCreateOrder(
                    entry = PlaceOrderUseCase.OrderSource.MarketsChart,
                    instrumentName = currentModel.instrumentName,
                    orderSide = orderSide,
                    visibleType = CreateOrderState.Visible.CreateOrderKind.QuickOrder,
                    volumeState = instrumentDetailsUi.volumeState,
                    buyPriceState = instrumentDetailsUi.buyPriceState,
                    sellPriceState = instrumentDetailsUi.sellPriceState,
                )
            )
        }
    }

    // Places an order without showing an order screen. The margin check blocks only when margin is
    // known and the required amount exceeds free margin; for example, 500 required against 300
    // free emits NotEnoughMargin. If the margin could not be calculated, the order is still sent.
    private suspend fun submitOrder(
        instrumentDetailsUi: InstrumentDetailsUi,
        orderSide: OrderSide,
        tradingMode: TradingMode.OneTapSizeMode
    ) {
        val isTradingSizeInUnits = currentModel.tradingSettings.isTradeSizeInUnits
        val marginInfo = calculateMargin(instrumentDetailsUi, orderSide, isTradingSizeInUnits)
        if (marginInfo != null && marginInfo.marginRequired > marginInfo.marginFree) {
            event(Event.NotEnoughMargin)
            return
        }
        // The volume is read from the same UI state used for the margin check, so both calls see
        // the same value.
        val volume = instrumentDetailsUi.volumeState.value.toBigDecimalOrZero()
        val result = createOrderUseCase(
            symbol = currentModel.instrumentName,
            amount = volume,
            unitPrice = instrumentDetailsUi.contractSize,
            side = orderSide,
            sizeMode = tradingMode,
            source = PlaceOrderUseCase.OrderSource.MarketsChart,
            type = instrumentDetailsUi.orderType
        )
        // Only a failed outcome is reported, as TradeWasNotPlaced. A successful order emits
        // nothing from here.
        if (result is Outcome.Error) {
            event(Event.TradeWasNotPlaced)
        }
    }

    // Requests price updates for this one symbol under the INSTRUMENT source tag; onCleared uses
    // the same tag to unsubscribe. It runs on every connected emission, so a reconnect sends a new
    // request. Without an edge account, nothing is requested.
    private fun subscribeToInstrumentPrices(instrumentName: String) {
        val accountId = currentModel.edgeAccount?.id ?: return
        requestForSymbolPricesSubscriptionUseCase(accountId, setOf(instrumentName), "INSTRUMENT")
    }

    // Shows the details sheet for one position of this instrument and records its id in the model,
    // so updatePositionDetails can refresh the sheet on each price tick. An id not found in
    // positionDataList leaves both the view and the model unchanged.
    private fun showPositionDetails(positionId: Long) {
        val positionData = currentModel.positionDataList.find { positionData ->
            positionData.positionId == positionId
        } ?: return
        setView {
            copy(
                positionDetailsState = mapToPositionDetails(
                    mainData = positionData,
                    tradeSizeInUnits = currentModel.tradingSettings.isTradeSizeInUnits
                )
            )
        }
        // The model is written after the view, so the id is stored only once the sheet has
        // content.
        setModel { copy(positionDetails = InstrumentDetailsModel.PositionDetails(positionId)) }
    }

    // Hides the sheet and forgets the id, so price ticks stop re-rendering it. The FinishClosing
    // cross-component event also triggers this.
    private fun closePositionDetails() {
        setView { copy(positionDetailsState = PositionDetailsState.HiddenPositionDetailsState) }
        setModel { copy(positionDetails = null) }
    }

    // Applies the instrument's spread at its digit precision. loadInstrumentDetails makes the same
    // adjustment to the initial quote, so live and initial values are computed the same way.
    private fun BidAskSymbol.withSpread(edgeInstrument: Instrument): BidAskSymbol {
        return this
            .applySpread(edgeInstrument.spread, edgeInstrument.digits)
    }

    // Connection handling and price collection start separately. The subscription request repeats
    // on each connection, while the price flow is collected once for the life of the scope.
    private fun loadInstrument() {
        val instrumentName = currentModel.instrumentName
        observeConnection(instrumentName)
        observePrices(instrumentName)
    }

    // Un-swipes the position row and all of its sub-trades. Without Data trades, the view is left
    // as it is.
    private fun clearOpenTradeSwipe() {
        setView {
            val tradesState = tradesState as? TradesState.Data ?: return@setView this
            val positionItem = tradesState.positionItem?.let { positionItem ->
                positionItem.copy(
                    isSwiped = false,
                    subTradeItems = positionItem.subTradeItems.map { subTrade ->
                        subTrade.copy(isSwiped = false)
                    }.toImmutableList()
                )
            }
            copy(tradesState = tradesState.copy(positionItem = positionItem))
        }
        // Resetting the stored key to empty means the next swipe on any item counts as a new one
        // in onOpenTradeSwiped.
        setModel { copy(swipedOpenTradeItemKey = String.EMPTY) }
    }

    // Reacts only to real changes. Swiping an item other than the stored one swipes it and
    // un-swipes the rest. An un-swipe of the stored item clears everything. Swiping the already
    // swiped item, or an un-swipe report for another item, does nothing.
    private fun onOpenTradeSwiped(tradeItemKey: String, swiped: Boolean) {
        val isSameItem = currentModel.swipedOpenTradeItemKey == tradeItemKey

        if (swiped && !isSameItem) swipeOpenTrade(tradeItemKey)

        if (!swiped && isSameItem) clearOpenTradeSwipe()
    }

    // Listens to events published by other components. Only FinishClosing is handled, and it
    // closes the position details sheet.
    private fun observeCrossComponentEvents() {
        crossComponentEventPublisher
            .events
            .onEach {
                if (it == ClosingPosition.CrossComponentEvent.FinishClosing) {
                    closePositionDetails()
                }
            }.launchIn(scope)
    }

    // Keeps the latest open/high/low in the model only. updatePriceChange reads it on the next
    // quote, so a new high or low appears with the next tick, not at once.
    private fun observeOpenHighLow() {
        getOpenHighLowEventsFlowUseCase.openHighLowChangeEvent
            .filter { openHighLow -> openHighLow.symbol == currentModel.instrumentName }
            .onEach { openHighLow ->
                setModel {
                    copy(openHighLow = openHighLow)
                }
            }
            .launchIn(scope)
    }

    private fun hideFundPopup() {
        setView { copy(fundDetailsState = FundDetailsState.Hidden) }
    }

    // Combines the current account with profile and transaction history to decide whether trading
    // actions must first show the fund sheet. The inner distinctUntilChanged compares only hasPoa,
    // so a profile change alone does not emit again while hasPoa stays the same. A null account
    // yields null fund details, and then both order-side handlers return without doing anything.
    private fun observeFundDetails() {
        combine(
            accountInteractor.currentAccountFlow,
            combine(getProfileFlowUseCase(), getTransactionHistoryFlowUseCase()) { userProfile, transactionHistory ->
                userProfile to transactionHistory
            }.distinctUntilChanged { old, new ->
                old.second.hasPoa == new.second.hasPoa
            }
        ) { account, (userProfile, transactionHistory) ->
            if (account == null) return@combine null
            // The live account replaces the edge account captured at start-up. Later reads in
            // favorites, the price subscription and onCleared use this value.
            setModel { copy(edgeAccount = account) }
            // Examples: a balance of 0 shows the sheet with funding enabled, and transfer is
            // offered only if a last funded date exists. A balance of 100 on a read-only account
            // shows the sheet with funding disabled and no transfer. A balance of 100 on a normal
            // account hides the sheet. A negative balance is neither zero nor positive, so no
            // sheet is shown.
            val lastFundedDate = getLastFundedDateUseCase()?.dataOrNull()
            val balance = account.balance.orZero()
            val isReadOnlyWithBalance = balance > BigDecimal.ZERO && account.isReadOnly
            val showFundPopup = balance.isZero || isReadOnlyWithBalance
            val transferringAvailable = balance.isZero && lastFundedDate != null
            val fundingEnabled = !isReadOnlyWithBalance
            InstrumentDetailsModel.FundDetails(
                showFundPopup,
                fundingEnabled,
                transferringAvailable,
                transactionHistory.hasPoa,
                userProfile
            )
        }
            .onEach { fundDetails ->
                setModel { copy(fundDetails = fundDetails) }
            }
            .launchIn(scope)
    }

    // Fetches the instrument's details once. If the model had no edge account at init, nothing is
    // fetched and the view stays Loading. A failed outcome changes nothing, so the Loading state
    // also remains.
    private fun loadInstrumentDetails() {
        val edgeAccount = currentModel.edgeAccount ?: return
        scope.launch {
            val outcome = getInstrumentDetailsUseCase(
                accountId = edgeAccount.id,
                symbol = currentModel.instrumentName
            )
            if (outcome is Outcome.Success) {
                val instrumentDetails = outcome.data
                // The details go into the model before the Content state is built, because
                // ContentStateBuilder gets currentModel and later handlers read the details from
                // it.
                setModel { copy(instrumentDetails = instrumentDetails) }

                val edgeInstrument = instrumentDetails.instrument
                val instrumentDigits = edgeInstrument.digits
                val bidAskSpread = edgeInstrument
                    .toBidAskSymbol()
                    .applySpread(edgeInstrument.spread, instrumentDigits)

                // The tracker is finished once content is about to be shown. The initial quote
                // above gets the same spread adjustment that live quotes get through withSpread.
                tradeInstrumentTracker.finish()
                setView(
                    ContentStateBuilder(
                        instrument = edgeInstrument,
                        instrumentData = instrumentDetails,
                        account = edgeAccount,
                        viewModel = this@InstrumentDetailsViewModel,
                        bidAskSymbol = bidAskSpread,
                        digits = instrumentDigits
                    )
                )

                // The chart receives its parameters through an event. They are built from the
                // instrument with the current chart theme and the app language captured in the
                // model.
                event(
                    Event.TradingChartParamsChanged(
                        tradingChartParams = ChartParamsMapper.toTradingChartParams(
                            instrumentDetails.instrument,
                            chartThemeProvider.provideTheme(),
                            currentModel.appLanguageCode
                        )
                    )
                )
            }
        }
    }

    // Repeated statuses are dropped, and the rest are debounced by the reaction duration, so a
    // status is stored only once it has held steady that long. Until the first status arrives,
    // handleOrderSideSelected and openFullScreenChart return early.
    private fun observeTradingStatus() {
        accountInteractor.tradingStatus
            .distinctUntilChanged()
            .debounce(AVERAGE_HUMAN_REACTION_DURATION)
            .onEach { status ->
                setModel { copy(tradingStatus = status) }
            }
            .launchIn(scope)
    }

    // Returns null when the margin use case fails, and submitOrder treats that as no objection.
    // useMoneyValue follows the trade-size-in-units setting.
    private suspend fun calculateMargin(
        instrumentDetailsUi: InstrumentDetailsUi,
        orderSide: OrderSide,
        isTradingSizeInUnits: Boolean
    ): MarginInfo? {
        val volume = instrumentDetailsUi.volumeState.value.toBigDecimalOrZero()
        val instrument = currentModel.instrumentDetails?.instrument ?: return null
        val result = getMarginForOrderUseCase(
            MarginStatusUseCase.OrderRequest(
                instrument = instrument,
                price = null,
                typeSide = instrumentDetailsUi.orderType to orderSide,
                size = volume.toDouble(),
                status = currentModel.tradingStatus
            )
        )
        val marginInfo = when (result) {
            is Either.Right -> result.b
            is Either.Left -> return null
        }
        // A zero volume requires no margin
        return marginInfo.copy(marginRequired = if (volume.isZero) 0.0 else marginInfo.marginRequired)
    }

    // Flips the expanded flag in both the view and the model. mapToPositionItem reads the model's
    // flag whenever positions are rebuilt on ticks or trade updates, so both must change together
    // or the row would snap back.
    private fun togglePositionExpanded() {
        setView {
            val tradesState = tradesState as? TradesState.Data ?: return@setView this
            val positionItem = tradesState.positionItem ?: return@setView this
            copy(
                tradesState = tradesState.copy(
                    positionItem = positionItem.copy(
                        isExpanded = !positionItem.isExpanded
                    )
                )
            )
        }
        setModel { copy(isPositionExpanded = !isPositionExpanded) }
    }

    // Searches the model's positions for this instrument by id, one by one. Returns null when no
    // position matches.
    private fun findPosition(positionId: Long): PositionData? {
        return currentModel.positionDataList.find { positionData ->
            positionData.positionId == positionId
        }
    }

    // If the settings cannot be loaded, TradingSettings.default is used instead, so a failure
    // still stores settings in the model.
    private fun loadTradingSettings() {
        scope.launch {
            getTradingSettingsUseCase()
                .dataOrNull()
                .let { tradingSettings ->
                    tradingSettings ?: TradingSettings.default(String.EMPTY)
                }
                .let { tradingSettings ->
                    setModel { copy(tradingSettings = tradingSettings) }
                }
        }
    }

    // Only true emissions trigger anything. A disconnect does nothing here, and each reconnection
    // sends a new subscription request.
    private fun observeConnection(instrumentName: String) {
        getSolaceConnectionFlowUseCase()
            .onEach { isConnected ->
                if (isConnected) {
                    subscribeToInstrumentPrices(instrumentName)
                }
            }
            .launchIn(scope)
    }

    // Closes a pending order through the use case. On success, the matching item is removed
    // directly from the mutable Compose list held by the current view state, and
    // PendingOrderClosed is emitted. An error emits CommonError. In every case the order details
    // sheet is hidden and all pending-order swipes are cleared afterwards.
    private suspend fun closeOrder(orderId: Long) {
        val outcome = closeOrderUseCase(orderId)
        if (outcome is Outcome.Success) {
            val tradesState = viewState.value.tradesState as? TradesState.Data
            if (tradesState != null) {
                val pendingOrderItem = tradesState.pendingOrderList.find { it.orderId == orderId }
                if (pendingOrderItem != null) {
                    tradesState.pendingOrderList.remove(pendingOrderItem)
                    event(Event.PendingOrderClosed(orderId))
                }
            }
        }
        if (outcome is Outcome.Error) {
            event(Event.CommonError)
        }
        clearPendingOrderDetails()
        clearPendingOrderSelection()
    }

    // Looks up the order in the model by id and shows its details; an unknown id does nothing.
    // Unlike position details, no id is stored in the model.
    private fun showPendingOrder(orderId: Long) {
        val orderData = currentModel.orderDataList.find { it.order.orderId == orderId } ?: return
        val tradeSizeInUnits = currentModel.tradingSettings.isTradeSizeInUnits
        setView {
            copy(
                pendingOrderDetailsUi = mapToPendingOrderDetails(
                    data = orderData,
                    resources = resourceProvider.resources,
                    isHighlighted = tradeSizeInUnits
                )
            )
        }
    }

    // Builds a new state list with every order un-swiped, without changing list order.
    private fun clearPendingOrderSelection() {
        setView {
            val tradesState = tradesState
            if (tradesState !is TradesState.Data) return@setView this

            copy(
                tradesState = tradesState.copy(
                    pendingOrderList = tradesState.pendingOrderList.map { pendingOrderItemUi ->
                        pendingOrderItemUi.copy(isSwiped = false)
                    }.toMutableStateList()
                )
            )
        }
        // The key is reset to empty, so onPendingOrderSwiped treats the next swipe on any order as
        // a change.
        setModel { copy(swipedPendingOrderItemKey = String.EMPTY) }
    }

    // Works like onOpenTradeSwiped. A swipe on an order other than the stored one marks it swiped,
    // and an un-swipe of the stored one clears all orders. Other combinations are ignored.
    private fun onPendingOrderSwiped(orderKey: String, swiped: Boolean) {
        val swipedChanged = currentModel.swipedPendingOrderItemKey != orderKey

        if (swiped && swipedChanged) swipePendingOrder(orderKey)

        if (!swiped && !swipedChanged) clearPendingOrderSelection()
    }

    // Opens the modify screen only for a position still present in the model's list.
    private fun onModifyPositionClicked(positionId: Long) {
        val positionData = findPosition(positionId) ?: return
        router.openModifyPosition(positionData)
    }

    // At most one row shows as swiped: either the parent position row or the one sub-trade whose
    // key matches; all others are reset. The key is stored so that clicks and later swipe reports
    // can compare against it.
    private fun swipeOpenTrade(tradeItemKey: String) {
        setView {
            val tradesState = tradesState as? TradesState.Data ?: return@setView this
            val positionItem = tradesState.positionItem?.let { positionItem ->
                positionItem.copy(
                    isSwiped = positionItem.key == tradeItemKey,
                    subTradeItems = positionItem.subTradeItems.map { subTrade ->
                        subTrade.copy(isSwiped = subTrade.key == tradeItemKey)
                    }.toImmutableList()
                )
            }
            copy(tradesState = tradesState.copy(positionItem = positionItem))
        }
        setModel { copy(swipedOpenTradeItemKey = tradeItemKey) }
    }

    // A tap on the currently swiped row only closes the swipe. Otherwise, a Position-type row
    // opens its details and an Order-type row toggles expansion. The swipe is cleared in all
    // cases.
    private fun onPositionItemClicked(item: PositionItemUi) {
        if (currentModel.swipedOpenTradeItemKey != item.key) {
            when (item.type) {
                SideMode.Single -> showPositionDetails(item.positionId)
                is SideMode.Multi -> togglePositionExpanded()
            }
        }
        clearOpenTradeSwipe()
    }

    // Needs trades to be shown, and choosing the method already in use does nothing. The view's
    // selected method and the model are updated before resortTrades, which reads the new method
    // from currentModel.
    private fun changeSortingMethod(sortingMethod: SortingMethod) {
        val tradesState = viewState.value.tradesState as? TradesState.Data ?: return
        if (currentModel.sortingMethod == sortingMethod) return
        setView { copy(tradesState = tradesState.copy(sortingMethod = sortingMethod)) }
        setModel { copy(sortingMethod = sortingMethod) }
        resortTrades()
    }

    // Marks only the order whose key matches as swiped and resets all the others. The key is
    // recorded so later swipe reports can compare against it.
    private fun swipePendingOrder(orderKey: String) {
        setView {
            val tradesState = tradesState as? TradesState.Data ?: return@setView this
            copy(
                tradesState = tradesState.copy(
                    pendingOrderList = tradesState.pendingOrderList.map { pendingOrder ->
                        pendingOrder.copy(isSwiped = pendingOrder.key == orderKey)
                    }.toMutableStateList()
                )
            )
        }
        setModel { copy(swipedPendingOrderItemKey = orderKey) }
    }

    private fun clearPendingOrderDetails() {
        setView { copy(pendingOrderDetailsUi = PendingOrderDetailsUi.Hidden) }
    }

    // Sets the kind of both price states back to None. observePrices calls this only after no
    // quote has passed for twice the reaction duration, so a kind set by quotes stays only while
    // quotes keep arriving.
    private fun clearPriceStates() {
        setView {
            val instrumentDetailsState = instrumentDetailsState
            if (instrumentDetailsState !is InstrumentDetailsState.Content) return@setView this

            val instrumentDetailsUi = instrumentDetailsState.instrumentDetailsUi ?: return@setView this
            val sellPriceState = instrumentDetailsUi.sellPriceState
            val buyPriceState = instrumentDetailsUi.buyPriceState
            copy(
                instrumentDetailsState = instrumentDetailsState.copy(
                    instrumentDetailsUi = instrumentDetailsUi.copy(
                        sellPriceState = sellPriceState.copy(kind = PriceState.Kind.None),
                        buyPriceState = buyPriceState.copy(kind = PriceState.Kind.None)
                    )
                )
            )
        }
    }

    // Recalculates only DynamicSpread entries, as a pips value and as a value text, both from the
    // spread-adjusted quote. Other entries pass through unchanged, and the list order is kept.
    private fun updateInstrumentInformation(
        bidAskSpread: BidAskSymbol,
        edgeInstrument: Instrument,
        instrumentInformationUi: InstrumentInformationUi
    ): InstrumentInformationUi {
        val updatedInformationUi = instrumentInformationUi
            .informationList
            .map {
                if (it is InstrumentInformationUi.Information.DynamicSpread) {
                    it.copy(
                        dynamicSpreadValue = getDynamicSpreadInPipsUseCase(
                            bidAskSymbol = bidAskSpread,
                            pipPosition = edgeInstrument.pipPosition.orZero(),
                            distanceDigits = edgeInstrument.distanceDigits
                        ),
                        subValue = getDynamicSpreadValueUseCase(
                            bidAskSpread,
                            bidAskSpread.ask,
                            edgeInstrument.digits
                        )
                    )
                } else {
                    it
                }
            }
            .toImmutableList()

        return instrumentInformationUi.copy(informationList = updatedInformationUi)
    }

    // Writes the raw quote into the model's instrument. Anything that later reads
    // instrumentDetails, such as the price states or the full-screen chart parameters, then sees
    // the latest bid and ask. Does nothing before details are loaded.
    private fun updateBidAsk(bidAskSymbol: BidAskSymbol) {
        setModel {
            val instrumentDetails = instrumentDetails ?: return@setModel this
            val edgeInstrument = instrumentDetails.instrument
            copy(
                instrumentDetails = instrumentDetails.copy(
                    instrument = edgeInstrument.copy(
                        bid = bidAskSymbol.bid,
                        ask = bidAskSymbol.ask
                    )
                )
            )
        }
    }

    // Keeps quotes for this symbol only, drops any whose bid and ask both repeat, and samples at
    // the reaction duration, so at most one quote per period is processed. Order matters inside
    // onEach: the model gets the quote first, then the headline prices, then positions, then the
    // position details built from the repriced positions, then pending orders.
    private fun observePrices(instrumentName: String) {
        KeyFilteredFlow(getPriceUpdateFlowUseCase(), instrumentName)
            .map { bidAsk -> bidAsk as BidAskSymbol }
            .distinctUntilChanged { old, new ->
                old.bid == new.bid && old.ask == new.ask
            }
            .sample(AVERAGE_HUMAN_REACTION_DURATION)
            .onEach { bidAsk ->
                updateBidAsk(bidAsk)
                updatePriceChange(bidAsk)
                refreshPositionItems(bidAsk)
                updatePositionDetails()
                // After this handler, debounce lets a quote through only after a quiet period of
                // twice the reaction duration, and only then does clearPriceStates run. A steady
                // stream of ticks keeps postponing it.
                updateOrdersWithBidAsk(bidAsk)
            }
            .debounce(AVERAGE_HUMAN_REACTION_DURATION * 2)
            .onEach { clearPriceStates() }
            .launchIn(scope)
    }

    // Reprices every position of this instrument with the quote, re-sorts them by the current
    // method and rebuilds the single position row. The expanded flag and swiped key come from the
    // model. The model is updated even when trades are not in the Data state.
    private suspend fun refreshPositionItems(bidAskSymbol: BidAskSymbol) {
        val currentPositions = currentModel.positionDataList
        val changedPositions = updatePositionsWithBidAskUseCase(currentPositions, bidAskSymbol)
        val sortedPositions = sortPositionsUseCase(changedPositions, currentModel.sortingMethod)
        setModel { copy(positionDataList = sortedPositions) }
        setView {
            val tradesState = tradesState
            if (tradesState !is TradesState.Data) return@setView this
            copy(
                tradesState = tradesState.copy(
                    positionItem = mapToPositionItem(
                        list = sortedPositions,
                        key = getKey(sortedPositions),
                        subExpanded = currentModel.isPositionExpanded,
                        selectedKey = currentModel.swipedOpenTradeItemKey,
                        isHighlighted = currentModel.tradingSettings.isTradeSizeInUnits
                    )
                )
            )
        }
    }

    // Each emission of trade data, or null, replaces this screen's positions and orders through
    // onTradesDataLoaded.
    private fun observeTrades() {
        getTradesDataUseCase()
            .onEach { tradesData -> onTradesDataLoaded(tradesData) }
            .launchIn(scope)
    }

    private fun onBackClicked() {
        router.onBackClicked()
    }

    // Checks typed text against the instrument's step, min, max and contract size, and also passes
    // the one-click trading setting. Unlike increaseVolume, the limits come from the instrument
    // itself rather than the UI model.
    private fun onVolumeChanged(volume: String) {
        val instrumentDetails = currentModel.instrumentDetails ?: return
        val edgeInstrument = instrumentDetails.instrument ?: return
        val tradingSettings = currentModel.tradingSettings
        setView {
            val instrumentDetailsState = instrumentDetailsState
            if (instrumentDetailsState !is InstrumentDetailsState.Content) return@setView this
            val instrumentDetailsUi = instrumentDetailsState.instrumentDetailsUi ?: return@setView this
            copy(
                instrumentDetailsState = instrumentDetailsState.copy(
                    instrumentDetailsUi = instrumentDetailsUi.copy(
                        volumeState = instrumentDetailsUi.volumeState.update(
                            volume,
                            edgeInstrument.stepVolume,
                            edgeInstrument.minVolume,
                            edgeInstrument.maxVolume,
                            edgeInstrument.contractSize,
                            edgeInstrument.unitOfMeasure,
                            tradingSettings.isTradeSizeInUnits,
                            tradingSettings.isOneClickTradingEnabled,
                            resourceProvider
                        )
                    )
                )
            )
        }
    }

    // Reprices each pending order. An order found in the shown list is replaced in place at the
    // same index of the mutable state list, so list order is kept. Orders not shown are still
    // updated in the model.
    private fun updateOrdersWithBidAsk(bidAskSymbol: BidAskSymbol) {
        val tradeSizeInUnits = currentModel.tradingSettings.isTradeSizeInUnits
        val orderDataList = currentModel.orderDataList
        val updatedOrders = mutableListOf<OrderData>()

        for (orderData in orderDataList) {
            val updatedOrder = updateOrdersWithBidAskUseCase(orderData, bidAskSymbol)

            val tradesState = viewState.value.tradesState as? TradesState.Data
            if (tradesState != null) {
                val pendingOrderList = tradesState.pendingOrderList
                val orderIndex = pendingOrderList.indexOfFirst { it.orderId == orderData.order.orderId }
                if (orderIndex >= 0) {
                    val pendingOrderItem = mapToPendingOrderItem(
                        data = updatedOrder,
                        isHighlighted = tradeSizeInUnits
                    ).let { it.copy(isSwiped = it.key == currentModel.swipedPendingOrderItemKey) }
                    // This assigns into the view state's mutable list directly instead of going
                    // through setView, so the row updates without a new ViewState copy.
                    pendingOrderList[orderIndex] = pendingOrderItem
                }
            }

            updatedOrders.add(updatedOrder)
        }

        // The model's list is rebuilt in its original order, so sorting is not reapplied on ticks.
        setModel { copy(orderDataList = updatedOrders) }
    }

    // Hides the fund sheet before leaving for support.
    private fun onContactSupportClicked() {
        hideFundPopup()
        router.openContactSupport()
    }

    // Re-renders the open details sheet from the positions just repriced by refreshPositionItems.
    // If the position has left the list, the sheet keeps its last content.
    private fun updatePositionDetails() {
        val positionDetails = currentModel.positionDetails ?: return
        val positionData = findPosition(positionDetails.positionId) ?: return
        val tradeSizeInUnits = currentModel.tradingSettings.isTradeSizeInUnits
        setView {
            copy(
                positionDetailsState = mapToPositionDetails(
                    mainData = positionData,
                    tradeSizeInUnits = tradeSizeInUnits
                )
            )
        }
    }

    // Reached by DepositClick: hides the sheet and asks the screen to open funding through
    // OpenFunds.
    private fun onFundPopupDismissed() {
        hideFundPopup()
        event(Event.OpenFunds)
    }

    // Chooses between add and remove based on the app bar's current favorite state: any state
    // other than SELECTED adds. Without an account, no call is made. Failures emit CommonError and
    // leave the star as it was.
    private suspend fun toggleFavorite() {
        val instrumentName = currentModel.instrumentName
        val accountId = currentModel.edgeAccount?.id ?: return
        if (currentView.instrumentDetailsState.appBarUi.favoriteState != AppBarUi.FavoriteState.SELECTED) {
            val result = addFavoriteUseCase(accountId, instrumentName)
            // The star changes only in the Content state, but FavoriteStateChanged is emitted on
            // every success.
            if (result is Outcome.Success) {
                setView {
                    val instrumentDetailsState = instrumentDetailsState
                    if (instrumentDetailsState !is InstrumentDetailsState.Content) return@setView this
                    copy(
                        instrumentDetailsState = instrumentDetailsState.copy(
                            appBarUi = instrumentDetailsState.appBarUi.copy(
                                favoriteState = AppBarUi.FavoriteState.SELECTED
                            )
                        )
                    )
                }
                event(Event.FavoriteStateChanged(true, instrumentName))
            }
            if (result is Outcome.Error) {
                event(Event.CommonError)
            }
        } else {
            val result = removeFavoriteUseCase(accountId, instrumentName)
            if (result is Outcome.Success) {
                setView {
                    val instrumentDetailsState = instrumentDetailsState
                    if (instrumentDetailsState !is InstrumentDetailsState.Content) return@setView this
                    copy(
                        instrumentDetailsState = instrumentDetailsState.copy(
                            appBarUi = instrumentDetailsState.appBarUi.copy(
                                favoriteState = AppBarUi.FavoriteState.UNSELECTED
                            )
                        )
                    )
                }
                event(Event.FavoriteStateChanged(false, instrumentName))
            }
            if (result is Outcome.Error) {
                event(Event.CommonError)
            }
        }
    }

    // Sorts both positions and orders by the model's method and rebuilds their items with no
    // swiped key, so every row shows as not swiped. The sorted lists are then stored in the model.
    // Needs trades in the Data state.
    private fun resortTrades() {
        val tradesState = viewState.value.tradesState as? TradesState.Data ?: return
        val tradeSizeInUnits = currentModel.tradingSettings.isTradeSizeInUnits
        val sortedPositionList = sortPositionsUseCase(currentModel.positionDataList, currentModel.sortingMethod)
        val sortedOrderList = sortOrdersUseCase(currentModel.orderDataList, currentModel.sortingMethod)
        setView {
            copy(
                tradesState = tradesState.copy(
                    positionItem = mapToPositionItem(
                        list = sortedPositionList,
                        key = getKey(sortedPositionList),
                        subExpanded = currentModel.isPositionExpanded,
                        selectedKey = null,
                        isHighlighted = tradeSizeInUnits
                    ),
                    pendingOrderList = sortedOrderList.map { orderData ->
                        mapToPendingOrderItem(
                            data = orderData,
                            isHighlighted = tradeSizeInUnits
                        )
                    }.toMutableStateList()
                )
            )
        }
        setModel {
            copy(
                positionDataList = sortedPositionList,
                orderDataList = sortedOrderList.toMutableList(),
                swipedOpenTradeItemKey = String.EMPTY,
                swipedPendingOrderItemKey = String.EMPTY
            )
        }
    }

    // Parameters supplied by the chart are used as they are, with isLandscape false. Without
    // them, as after a rotation, the parameters are built from the instrument and isLandscape is
    // true. Requires loaded details and a trading status.
    private fun openFullScreenChart(tradingChartParams: TradingChartParams? = null) {
        val instrumentDetails = currentModel.instrumentDetails ?: return
        val edgeInstrument = instrumentDetails.instrument ?: return
        val tradingStatus = currentModel.tradingStatus ?: return
        router.openFullScreenChart(
            tradingChartParams = tradingChartParams ?: ChartParamsMapper.toTradingChartParams(
                edgeInstrument,
                chartThemeProvider.provideTheme(),
                currentModel.appLanguageCode
            ),
            tradingStatus = tradingStatus,
            isLandscape = tradingChartParams == null
        )
    }

    // The sheet is hidden first, even when fund details are missing. The transfer screen gets the
    // hasPoa flag from the last fund details.
    private fun onTransferClicked() {
        hideFundPopup()
        val fundDetails = currentModel.fundDetails ?: return
        router.openTransfer(fundDetails.hasPoa)
    }

    // Called for each emission covering all of the user's trades. A null emission shows the empty
    // state and leaves the model's lists as they were.
    private fun onTradesDataLoaded(tradesData: TradesData?) {
        if (tradesData == null) {
            setView {
                copy(tradesState = TradesState.Empty)
            }
            return
        }
        // Only positions and orders on this symbol are kept. The model stores them in the order
        // received, while the view shows them sorted.
        val positionDataList = mutableListOf<PositionData>()
        for (position in tradesData.positionDataList) {
            if (position.tradeData.symbolName == currentModel.instrumentName) {
                positionDataList.add(position)
            }
        }
        val orderDataList = mutableListOf<OrderData>()
        for (order in tradesData.orderDataList) {
            if (order.order.tradeData.symbolName == currentModel.instrumentName) {
                orderDataList.add(order)
            }
        }
        setModel {
            copy(
                positionDataList = positionDataList,
                orderDataList = orderDataList
            )
        }
        setView {
            // When no trades match this symbol, the section shows as empty instead of an empty
            // Data state.
            if (positionDataList.isEmpty() && orderDataList.isEmpty()) {
                copy(tradesState = TradesState.Empty)
            } else {
                val tradeSizeInUnits = currentModel.tradingSettings.isTradeSizeInUnits
                val accountCurrency = tradesData.accountCurrency
                val openPositions = mapToPositionItem(
                    list = sortPositionsUseCase(positionDataList, currentModel.sortingMethod),
                    key = getKey(sortPositionsUseCase(positionDataList, currentModel.sortingMethod)),
                    subExpanded = currentModel.isPositionExpanded,
                    selectedKey = currentModel.swipedOpenTradeItemKey,
                    isHighlighted = tradeSizeInUnits
                )
                val pendingOrders = sortOrdersUseCase(orderDataList, currentModel.sortingMethod).map { orderData ->
                    mapToPendingOrderItem(
                        data = orderData,
                        isHighlighted = tradeSizeInUnits
                    ).let { it.copy(isSwiped = it.key == currentModel.swipedPendingOrderItemKey) }
                }
                // The pending list becomes a mutable Compose state list, which closeOrder and
                // updateOrdersWithBidAsk later change in place.
                copy(
                    tradesState = TradesState.Data(
                        accountCurrency = accountCurrency,
                        positionItem = openPositions,
                        pendingOrderList = pendingOrders.toMutableStateList(),
                        sortingMethod = currentModel.sortingMethod
                    )
                )
            }
        }
    }

    // Releases the price subscription for this symbol with the same INSTRUMENT tag used when
    // subscribing. The account id comes from the model, where observeFundDetails may have replaced
    // the start-up account.
    override fun onCleared() {
        val accountId = currentModel.edgeAccount?.id ?: return
        requestForSymbolPricesUnSubscriptionUseCase(
            accountId,
            setOf(currentModel.instrumentName),
            "INSTRUMENT"
        )
        super.onCleared()
    }

    companion object
}

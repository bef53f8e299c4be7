/*
 * Drives a trades screen by keeping raw position and order data in the model state and mapped UI
 * items in the view state, and it routes user actions through reduce. Startup loads trading
 * settings, then subscribes to account, trades and price flows. Each trades emission rebuilds both
 * states, with positions grouped by symbol name. Each price tick recomputes the affected groups
 * and patches matching items in place inside snapshot lists. Open dialogs and details panels,
 * swipe and expansion are also recorded in the model (closingPosition, positionDetails,
 * swipedItemKey, isExpandedMap), so rebuilds and later price ticks can refresh or keep them.
 */
package com.pelmemex.feature.trading.platform.trades.presentation.viewmodel

import android.content.res.Resources
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.SavedStateHandle
import app.bidask.BidAskSymbol
import app.performance.loading.PlatformScreenLoadTrace
import app.performance.loading.TradesLoadTrace
import app.trading.CancelOrderUseCase
import app.trading.ClosePositionUseCase
import app.trading.OrderSpreadApplier
import app.trading.PositionQuoteConverter
import app.trading.TradesDataUseCase
import app.trading.TradingSettingsLoader
import app.trading.UpdateTradingSettingsUseCase
import app.trading2.TradingSession
import app.util3.ListUtilsKt
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.presentation.component.ComponentBase
import com.pelmemex.feature.trading.core.domain.model.OrderData
import com.pelmemex.feature.trading.core.domain.model.PositionData
import com.pelmemex.feature.trading.core.presentation.GarsaRen
import com.pelmemex.feature.trading.platform.domain.model.TradesData
import com.pelmemex.feature.trading.platform.trades.domain.model.SortingMethod
import detailsmapper.CloseTradeDetailsMapper
import mapper.mapToPendingOrderDetails
import mapper.mapToPendingOrderItem
import detailsmapper.PositionDetailsMapper
import mapper.mapToPositionItem
import mapper.mapToPositionItemList
import com.pelmemex.feature.trading.platform.trades.presentation.screen.component.details.PendingOrderDetailsUi
import com.pelmemex.feature.trading.platform.trades.presentation.screen.component.item.PositionItemUi
import ee.OrderSorter
import ee.PositionSorter
import trading.state.ClosingPosition
import trading.state.PositionDetails
import trading.state.TradesModelState
import trading.state.TradesViewState
import com.pelmemex.shared.trading.presentation.ui.CloseTradeDialogState
import com.pelmemex.shared.trading.presentation.ui.PositionDetailsState
import com.pelmemex.feature.trading.platform.trades.presentation.viewmodel.Trades.TradesState
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import pricing.subscriptions.PriceUpdatesFlowUseCase
import javax.inject.Inject

class TradesViewModel @Inject constructor(
    private val tradesFlow: TradesDataUseCase,
    private val pricesFlow: PriceUpdatesFlowUseCase,
    private val positionSummarizer: PositionQuoteConverter,
    private val orderMapper: OrderSpreadApplier,
    private val positionSorter: PositionSorter,
    private val orderSorter: OrderSorter,
    private val settingsLoader: TradingSettingsLoader,
    private val settingsSaver: UpdateTradingSettingsUseCase,
    private val closePositionUseCase: ClosePositionUseCase,
    private val cancelOrderUseCase: CancelOrderUseCase,
    private val resources: Resources,
    private val router: TradesRouter,
    private val accountProvider: TradingSession,
    private val tradesLoadTracker: PlatformScreenLoadTrace,
    private val accountStarter: TradesLoadTrace,
) : ComponentBase<Trades.Action, TradesModelState, TradesViewState>(
    ::initialModel, ::initialView
) {

    /**
     * Settings are loaded and awaited first, so later trade and price handling sees the saved unit
     * and one-click flags if the load succeeded. The three observe calls use launchIn and return
     * at once, so all three flows then run concurrently in scope.
     */
    override fun onInit() {
        super.onInit()

        scope.launch {
            loadSettings()
            observeAccount()
            observeTrades()
            observePrices()
        }
    }

    /**
     * Maps each action to one private handler. Most handlers read currentModel and viewState
     * directly and return early when the trades state is not Loaded.
     */
    override suspend fun reduce(
        action: Trades.Action,
        currentModel: TradesModelState,
        currentView: TradesViewState
    ) {
        when (action) {
            is Trades.Action.OpenTradeByName -> openInstrument(instrumentName = action.instrumentName)
            is Trades.Action.SortingMethodSelect -> changeSorting(sortingMethod = action.sortingMethod)
            is Trades.Action.PositionItemClick -> onPositionItemClick(positionItem = action.positionItem)
            is Trades.Action.PendingOrderItemClick -> showOrderDetails(orderId = action.orderId)
            is Trades.Action.PositionCloseClick -> onClosePosition(
                symbolName = action.symbolName,
                positionId = action.positionId
            )

            is Trades.Action.ItemSwipe -> onSwipeChanged(
                tradeItemId = action.tradeItemKey,
                isSwipedForward = action.isSwiped
            )

            Trades.Action.ClosingCancelClick -> hideCloseDialog()
            is Trades.Action.ClosingConfirmClick -> confirmClosePosition(saveConfirmationFlag = action.isDoNotAskChecked)
            Trades.Action.PositionDetailsCancelClick -> hidePositionDetails()
            is Trades.Action.PositionDetailsModifyClick -> openModifyPosition(
                symbolName = action.symbolName, positionId = action.positionId
            )

            is Trades.Action.PendingOrderCancelClick -> cancelPendingOrder(orderId = action.orderId)
            Trades.Action.PendingOrderDetailsCancelClick -> hidePendingOrderDetails()
            is Trades.Action.ItemSwipeStart -> clearSwipe()
        }
    }

    /**
     * Each non-null account reported by the session starts the load trace with that account's
     * type; null emissions are skipped.
     */
    private fun observeAccount() {
        accountProvider.currentAccountFlow.filterNotNull()
            .onEach { accountStarter.start(it.accountType) }.launchIn(scope)
    }

    private fun observePrices() {
        // loadPositionPrices runs first, so the closing dialog and details refreshes that follow
        // in the same tick read position data already recomputed with this tick's prices.
        pricesFlow.invoke().onEach {
            loadPositionPrices(it)
            updateClosingDetails(it)
            updatePositionDetails(it)
            updateOrderPrices(it)
        }.launchIn(scope)
    }

    /**
     * Every emission, including null while data is not yet available, goes through onTradesLoaded.
     */
    private fun observeTrades() {
        tradesFlow.invoke().onEach { onTradesLoaded(data = it) }.launchIn(scope)
    }

    /**
     * Recomputes each symbol group touched by this tick and rebuilds its list item. For example,
     * if positionDataMap is {"EURUSD": [p1, p2]} and prices contain "EURUSD", the summarizer gets
     * both positions and that quote. The result replaces the group, and the matching Main item is
     * rebuilt, keeping its key, expansion and the current swipe key.
     */
    private suspend fun loadPositionPrices(prices: Map<String, BidAskSymbol>) {
        val tradesData = currentModel.positionDataMap.mapNotNull { (symbolName, dataList) ->
            val mainData = dataList.firstOrNull() ?: return@mapNotNull null
            val instrumentUpdate = prices[symbolName]
            // The conversion quote is taken from the account currency first. It falls back to
            // currencyUsd when currency is null or has no price in this tick.
            val usdTxUpdate = mainData.currenciesInfo?.run { currency?.let { prices[it] } ?: currencyUsd?.let { prices[it] } }

            // A group is skipped when neither its own symbol nor its conversion currency ticked.
            if (instrumentUpdate == null && usdTxUpdate == null) return@mapNotNull null

            // When only the conversion currency ticked, the stored quote of the first position is
            // reused. If that is also null, the group is left unchanged.
            val anyUpdate = instrumentUpdate ?: mainData.bidAsk ?: return@mapNotNull null
            symbolName to positionSummarizer.invoke(positions = dataList, bidAskSymbol = anyUpdate)
        }.toMap()

        // Writes straight into the model's mutable map instead of calling setModel, so the rest of
        // the model is left as it is.
        tradesData.forEach { (key, value) -> currentModel.positionDataMap[key] = value }

        // Only items whose symbol was recomputed are rebuilt. The group is re-sorted with the
        // current sorting method before mapping.
        updatePositionItems(
            predicate = { updatePositionItem -> updatePositionItem.symbolName in tradesData.keys },
            transform = { oldItem ->
                val data = tradesData[oldItem.symbolName]

                mapToPositionItem(
                    list = positionSorter.invoke(data ?: emptyList(), currentModel.sortingMethod),
                    key = oldItem.key,
                    subExpanded = oldItem.isExpanded,
                    selectedKey = currentModel.swipedItemKey,
                    isHighlighted = isTradeSizeInUnits(),
                )
            },
        )
    }

    /**
     * Orders are matched to prices by their own symbol. Orders without a quote in this tick keep
     * their previous values.
     */
    private fun updateOrderPrices(prices: Map<String, BidAskSymbol>) {
        val priceList = currentModel.orderDataList.mapNotNull { order ->
            val price = prices[order.bidAsk.symbol] ?: return@mapNotNull null
            order to price
        }

        priceList.forEach { (order, price) ->
            val spreadedOrder = orderMapper.invoke(data = order, bidAskSymbol = price)

            // Looks up the order by equality in the model list and replaces it in place with the
            // spread-applied copy.
            currentModel.orderDataList[currentModel.orderDataList.indexOf(order)] = spreadedOrder

            (viewState.value.tradesState as? TradesState.Loaded)?.let { trades ->
                val positionOrderIndex = trades.pendingOrderList.indexOfFirst { it.orderId == order.order.orderId }
                // An order missing from the displayed list (index -1) is not patched. Assigning
                // into the snapshot list updates the UI without a setView call.
                if (positionOrderIndex >= 0) {
                    trades.pendingOrderList[positionOrderIndex] = mapToPendingOrderItem(spreadedOrder, isTradeSizeInUnits())
                }
            }
        }
    }

    /**
     * Any outcome other than Success leaves tradingSettings null. Later checks then treat
     * one-click closing and trade size in units as false.
     */
    private suspend fun loadSettings() {
        when (val result = settingsLoader.invoke()) {
            is Outcome.Success -> setModel { copy(tradingSettings = result.data) }
            else -> Unit
        }
    }

    /**
     * With one-click closing, the position is closed immediately and any open details panel is
     * hidden. Otherwise the confirmation dialog opens and the close waits for
     * confirmClosePosition.
     */
    private fun onClosePosition(symbolName: String, positionId: Long) {
        clearSwipe()
        // Settings that are absent count as disabled, so the dialog is shown.
        val isOneClickEnabled = currentModel.tradingSettings?.isOneClickClosingPositionEnabled ?: false

        if (isOneClickEnabled) {
            closePositionAt(symbolName = symbolName, positionId = positionId)
            hidePositionDetails()
        } else {
            showClosePositionDialog(symbolName = symbolName, positionId = positionId)
        }
    }

    /**
     * Does nothing unless showClosePositionDialog recorded a closingPosition first.
     */
    private fun confirmClosePosition(saveConfirmationFlag: Boolean) {
        val closingPosition = currentModel.closingPosition ?: return

        closePositionAt(
            symbolName = closingPosition.symbolName,
            positionId = closingPosition.positionId
        )
        // The close request is launched before the flag is saved and the panels are hidden. Hiding
        // clears closingPosition and positionDetails, so later price ticks stop refreshing those
        // panels.
        saveDoNotAskSetting(saveConfirmationFlag)
        hideCloseDialog()
        hidePositionDetails()
    }

    private fun hideCloseDialog() {
        // When the state is not Loaded, this returns before closingPosition is cleared, so the
        // model field stays set.
        val list = (viewState.value.tradesState as? TradesState.Loaded) ?: return

        setView {
            copy(tradesState = list.copy(closeTradeDialogState = CloseTradeDialogState.HiddenCloseTradeDialogState))
        }

        setModel { copy(closingPosition = null) }
    }

    private fun hidePositionDetails() {
        val list = (viewState.value.tradesState as? TradesState.Loaded) ?: return

        setView {
            copy(tradesState = list.copy(positionDetailsState = PositionDetailsState.HiddenPositionDetailsState))
        }

        setModel { copy(positionDetails = null) }
    }

    /**
     * Opens nothing if the position can no longer be found. The view gets the mapped dialog state,
     * and the model remembers which position the dialog refers to.
     */
    private fun showClosePositionDialog(symbolName: String, positionId: Long) {
        val list = (viewState.value.tradesState as? TradesState.Loaded) ?: return
        val mainData = findPosition(symbolName = symbolName, positionId = positionId) ?: return

        setView {
            copy(
                tradesState = list.copy(
                    closeTradeDialogState = CloseTradeDetailsMapper.toCloseTradeDetailsState(mainData, isTradeSizeInUnits())
                )
            )
        }

        setModel {
            copy(closingPosition = ClosingPosition(symbolName = symbolName, positionId = positionId, doNotAskChecked = false))
        }
    }

    /**
     * Records the shown position in positionDetails so that updatePositionDetails can refresh the
     * panel on later price ticks.
     */
    private fun showPositionDetails(symbolName: String, positionId: Long) {
        val trades = (viewState.value.tradesState as? TradesState.Loaded) ?: return
        val position = findPosition(symbolName = symbolName, positionId = positionId) ?: return

        setView {
            copy(
                tradesState = trades.copy(
                    positionDetailsState = PositionDetailsMapper.mapToPositionDetails(position, isTradeSizeInUnits())
                )
            )
        }

        setModel { copy(positionDetails = PositionDetails(symbolName = symbolName, positionId = positionId)) }
    }

    /**
     * Passes the current stored data of the position to the router. An unknown id does nothing.
     */
    private fun openModifyPosition(symbolName: String, positionId: Long) {
        val position = findPosition(symbolName = symbolName, positionId = positionId) ?: return

        router.openModifyPosition(positionData = position)
    }

    /**
     * Runs the close asynchronously. Only an Error outcome produces user feedback, through the
     * common error event.
     */
    private fun closePositionAt(symbolName: String, positionId: Long) {
        val position = findPosition(symbolName = symbolName, positionId = positionId) ?: return

        scope.launch {
            when (val result = closePositionUseCase.invoke(positionData = position, orderType = ClosePositionUseCase.OrderType2.Trades)) {
                is Outcome.Error -> event(GarsaRen.Event.CommonError)
                else -> Unit
            }
        }
    }

    private fun saveDoNotAskSetting(saveConfirmationFlag: Boolean) {
        // An unchecked box leaves settings untouched. A checked box turns one-click closing on, so
        // later closes skip the dialog.
        if (!saveConfirmationFlag) return

        setModel {
            copy(tradingSettings = tradingSettings?.copy(isOneClickClosingPositionEnabled = true))
        }

        // If settings were never loaded, the copy above stays null and nothing is saved.
        val settings = currentModel.tradingSettings ?: return

        scope.launch { settingsSaver.invoke(data = settings) }
    }

    private fun isTradeSizeInUnits() = currentModel.tradingSettings?.isTradeSizeInUnits ?: false

    /**
     * Looks up the symbol group first, then the position id inside it. It returns null when either
     * is missing, and every caller stops there.
     */
    private fun findPosition(
        symbolName: String,
        positionId: Long
    ): PositionData? {
        return currentModel.positionDataMap[symbolName]?.firstOrNull { it.positionId == positionId }
    }

    /**
     * Leaves only one item swiped. For example, swiping "B" while "A" is swiped matches both: "A"
     * becomes unswiped and "B" becomes swiped. Sub-items follow the same rule.
     */
    private fun swipeItem(key: String) {
        updatePositionItems(
            predicate = { it.key == key || it.isSwiped || it.subTradeItems.any { item -> item.key == key || item.isSwiped } },
            transform = {
                it.copy(
                    isSwiped = it.key == key,
                    subTradeItems = it.subTradeItems.map { sub -> sub.copy(isSwiped = sub.key == key) }
                        .toImmutableList(),
                )
            }
        )

        setModel { copy(swipedItemKey = key) }
    }

    /**
     * Unswipes every swiped item and sub-item and forgets the swipe key, so list rebuilds do not
     * restore the swipe.
     */
    private fun clearSwipe() {
        updatePositionItems(
            predicate = { it.isSwiped || it.subTradeItems.any { item -> item.isSwiped } },
            transform = {
                it.copy(
                    isSwiped = false,
                    subTradeItems = it.subTradeItems.map { sub -> sub.copy(isSwiped = false) }.toImmutableList(),
                )
            }
        )

        setModel { copy(swipedItemKey = null) }
    }

    /**
     * Matches a top-level item by its own key or by the key of any of its sub-items.
     */
    private fun updatePositionItem(
        key: String,
        update: (PositionItemUi.Main) -> PositionItemUi.Main,
    ) = updatePositionItems(
        predicate = { trade -> trade.key == key || trade.subTradeItems.any { sub -> sub.key == key } },
        transform = update,
    )

    /**
     * Replaces matching elements in place inside the snapshot positionList. A null result from
     * transform leaves the element unchanged. Nothing happens unless the state is Loaded.
     */
    private fun updatePositionItems(
        predicate: (PositionItemUi.Main) -> Boolean,
        transform: (PositionItemUi.Main) -> PositionItemUi.Main?,
    ) {
        val tradesState = (viewState.value.tradesState as? TradesState.Loaded) ?: return

        tradesState.positionList.indices.forEach { index ->
            val tradeItem = tradesState.positionList[index]
            if (predicate(tradeItem)) {
                transform(tradeItem)?.let { tradesState.positionList[index] = it }
            }
        }
    }

    private fun onTradesLoaded(data: TradesData?) {
        val positionList = data?.positionDataList ?: emptyList()
        val orderList = data?.orderDataList ?: emptyList()
        // Captured before the rebuild so that open dialogs and details panels carry over into the
        // new Loaded state.
        val current = currentView.tradesState as? TradesState.Loaded

        // A different account id, including the first load after the initial null, resets all
        // group expansion.
        if (data?.accountId != currentModel.accountId) {
            setModel { copy(isExpandedMap = mutableMapOf()) }
        }

        setView {
            buildTradesState(
                data = data,
                positionList = positionList,
                orderList = orderList,
                current = current,
            )
        }

        setModel {
            buildTradesModel(
                data = data,
                positionList = positionList,
                orderList = orderList,
            )
        }

        // Load traces are marked only for real data, not for the null emitted while loading.
        if (data != null) {
            tradesLoadTracker.setTradesLoaded()
            accountStarter.setTradesLoaded()
        }
    }

    /**
     * Null data maps to Loading, and no positions and no orders maps to Empty. Both cases drop any
     * open dialog or panel state.
     */
    private fun TradesViewState.buildTradesState(
        data: TradesData?,
        positionList: List<PositionData>,
        orderList: List<OrderData>,
        current: TradesState.Loaded?,
    ): TradesViewState {
        if (data == null) return copy(tradesState = TradesState.Loading)

        if (positionList.isEmpty() && orderList.isEmpty()) return copy(tradesState = TradesState.Empty)

        val accountCurrency = data.accountCurrency
        val positionMap = LinkedHashMap<String, MutableList<PositionData>>()

        // LinkedHashMap keeps first-seen symbol order before sorting. For example, [EURUSD p1,
        // GBPUSD p2, EURUSD p3] becomes {EURUSD: [p1, p3], GBPUSD: [p2]}.
        positionList.forEach { positionMap.getOrPut(it.tradeData.symbolName) { mutableListOf() }.add(it) }

        val tradeSizeInUnits = isTradeSizeInUnits()
        return copy(
            tradesState = TradesState.Loaded(
                accountCurrency = accountCurrency,
                positionList = mapToPositionItemList(
                    positions = positionSorter.invoke(positionMap, currentModel.sortingMethod),
                    subExpanded = currentModel.isExpandedMap,
                    selectedKey = currentModel.swipedItemKey,
                    isHighlighted = tradeSizeInUnits,
                ).toMutableStateList(),
                pendingOrderList = orderSorter
                    .invoke(orderList, currentModel.sortingMethod)
                    .map { mapToPendingOrderItem(it, tradeSizeInUnits) }
                    .toMutableStateList(),
                sortingMethod = currentModel.sortingMethod,
                closeTradeDialogState = current?.closeTradeDialogState ?: CloseTradeDialogState.HiddenCloseTradeDialogState,
                positionDetailsState = current?.positionDetailsState ?: PositionDetailsState.HiddenPositionDetailsState,
                pendingOrderDetails = current?.pendingOrderDetails ?: PendingOrderDetailsUi.Hidden,
            ),
        )
    }

    /**
     * The model keeps the grouping in arrival order, unsorted. Null data clears the account fields
     * and leaves an empty map and an empty list.
     */
    private fun TradesModelState.buildTradesModel(
        data: TradesData?,
        positionList: List<PositionData>,
        orderList: List<OrderData>,
    ): TradesModelState {
        val positionMap = LinkedHashMap<String, MutableList<PositionData>>()

        positionList.forEach { positionMap.getOrPut(it.tradeData.symbolName) { mutableListOf() }.add(it) }

        return copy(
            accountId = data?.accountId,
            accountCurrency = data?.accountCurrency,
            positionDataMap = positionMap.toMutableMap(),
            orderDataList = orderList.toMutableList(),
        )
    }

    /**
     * Details are built from the stored order data. The order's id is not kept in the model, so
     * price ticks do not refresh this panel.
     */
    private fun showOrderDetails(orderId: Long) {
        val trades = (viewState.value.tradesState as? TradesState.Loaded) ?: return
        val order = currentModel.orderDataList.firstOrNull { it.order.orderId == orderId } ?: return

        setView {
            copy(
                tradesState = trades.copy(
                    pendingOrderDetails = mapToPendingOrderDetails(
                        order,
                        resources,
                        isTradeSizeInUnits()
                    )
                )
            )
        }
    }

    private fun hidePendingOrderDetails() {
        val tradesState = (viewState.value.tradesState as? TradesState.Loaded) ?: return
        setView {
            copy(tradesState = tradesState.copy(pendingOrderDetails = PendingOrderDetailsUi.Hidden))
        }
    }

    /**
     * The details panel is hidden at once, without waiting for the result. On success the item is
     * removed from the displayed list only, and the model's orderDataList keeps the order until
     * onTradesLoaded rebuilds both.
     */
    private fun cancelPendingOrder(orderId: Long) {
        scope.launch {
            when (val result = cancelOrderUseCase.invoke(orderId)) {
                is Outcome.Success -> {
                    val trades = (viewState.value.tradesState as? TradesState.Loaded)
                    // This holds the matching item itself, not a position. It is removed by
                    // element on the next line.
                    val index = trades?.pendingOrderList?.firstOrNull { it.orderId == orderId } ?: return@launch

                    trades.pendingOrderList.remove(index)
                    event(Trades.Event.ShowCancelledOrder(orderId))
                }

                is Outcome.Error -> event(GarsaRen.Event.CommonError)
            }
        }

        hidePendingOrderDetails()
    }

    /**
     * Tapping the currently swiped item only clears the swipe. A single position opens its
     * details, and a group toggles its expansion. The swipe is cleared in every case.
     */
    private fun onPositionItemClick(positionItem: PositionItemUi) {
        when {
            currentModel.swipedItemKey == positionItem.key -> {} // Do nothing
            positionItem.type is SideMode.Single -> showPositionDetails(
                symbolName = positionItem.symbolName,
                positionId = positionItem.positionId,
            )

            positionItem.type is SideMode.Multi -> toggleExpanded(key = positionItem.key)
        }

        clearSwipe()
    }

    private fun openInstrument(instrumentName: String) {
        // For example, "EURUSD" gives "openPositionEURUSD". Expansion only changes when an item or
        // sub-item carries exactly this key.
        val key = "openPosition$instrumentName"

        updatePositionItem(key) { it.copy(isExpanded = true) }
        // Recorded in isExpandedMap so that later list rebuilds keep the group open.
        currentModel.isExpandedMap[key] = true

        val trades = (currentView.tradesState as? TradesState.Loaded) ?: return
        val index = ListUtilsKt.indexOfOrZero(trades.positionList) { it.symbolName == instrumentName }

        // The found index is shifted by one before scrolling. For example, an item at 2 gives
        // ScrollToPosition(3).
        event(Trades.Event.ScrollToPosition(index + 1))
    }

    /**
     * The item and the model map are flipped separately. A key missing from the map counts as
     * collapsed, so the first toggle stores true.
     */
    private fun toggleExpanded(key: String) {
        updatePositionItem(key) {
            it.copy(isExpanded = !it.isExpanded)
        }

        val isExpanded = currentModel.isExpandedMap[key] ?: false
        currentModel.isExpandedMap[key] = !isExpanded
    }

    private fun changeSorting(sortingMethod: SortingMethod) {
        val trades = (viewState.value.tradesState as? TradesState.Loaded) ?: return
        // Choosing the current method again, or any method while the state is not Loaded, does
        // nothing.
        if (currentModel.sortingMethod == sortingMethod) return

        setView {
            copy(
                tradesState = trades.copy(
                    sortingMethod = sortingMethod,
                ),
            )
        }

        setModel { copy(sortingMethod = sortingMethod) }
        refreshItems()
    }

    /**
     * Re-sorts the stored groups and orders with the current method and rebuilds both displayed
     * lists. Dialog and panel states already in trades are kept, and the model stores the sorted
     * copies.
     */
    private fun refreshItems() {
        val trades = (viewState.value.tradesState as? TradesState.Loaded) ?: return

        val positionItems = positionSorter.invoke(
            currentModel.positionDataMap,
            currentModel.sortingMethod,
        )
        val ordersItems = orderSorter.invoke(
            currentModel.orderDataList,
            currentModel.sortingMethod,
        )

        setView {
            buildTradesView(
                trades = trades,
                positionItems = positionItems,
                sortedOrders = ordersItems,
            )
        }

        setModel {
            refreshModel(
                positionItems = positionItems,
                ordersItems = ordersItems,
            )
        }
    }

    /**
     * Recomputes the flag once so that position and order items use the same unit setting.
     */
    private fun TradesViewState.buildTradesView(
        trades: TradesState.Loaded,
        positionItems: Map<String, List<PositionData>>,
        sortedOrders: List<OrderData>,
    ): TradesViewState {
        val tradeSizeInUnits = isTradeSizeInUnits()

        return copy(
            tradesState = trades.copy(
                positionList = mapToPositionItemList(
                    positions = positionItems,
                    subExpanded = currentModel.isExpandedMap,
                    selectedKey = currentModel.swipedItemKey,
                    isHighlighted = tradeSizeInUnits,
                ).toMutableStateList(),
                pendingOrderList = sortedOrders
                    .map { mapToPendingOrderItem(it, tradeSizeInUnits) }
                    .toMutableStateList(),
            ),
        )
    }

    private fun TradesModelState.refreshModel(
        positionItems: Map<String, List<PositionData>>,
        ordersItems: List<OrderData>,
    ): TradesModelState {
        return copy(
            positionDataMap = positionItems.toMutableMap(),
            orderDataList = ordersItems.toMutableList(),
        )
    }

    /**
     * Only changes that differ from the stored key act. For example, a forward swipe on the
     * already swiped "A" does nothing, while a backward swipe on "A" clears it. A backward swipe
     * on any other key is ignored.
     */
    private fun onSwipeChanged(tradeItemId: String, isSwipedForward: Boolean) {
        val hasSwipedItem = currentModel.swipedItemKey == tradeItemId

        if (isSwipedForward && !hasSwipedItem) swipeItem(tradeItemId)
        if (!isSwipedForward && hasSwipedItem) clearSwipe()
    }

    /**
     * Refreshes the open close dialog only when the instrument or one of the two conversion
     * currencies ticked. It maps position data that loadPositionPrices has already updated in this
     * tick.
     */
    private fun updateClosingDetails(prices: Map<String, BidAskSymbol>) {
        val trades = (viewState.value.tradesState as? TradesState.Loaded) ?: return
        val closingPosition = currentModel.closingPosition ?: return
        val position = findPosition(
            symbolName = closingPosition.symbolName,
            positionId = closingPosition.positionId
        ) ?: return
        val instrumentPrice = prices[position.tradeData.symbolName]
        val accountTx = position.currenciesInfo?.currency?.let { prices[it] }
        val usdTxPrice = position.currenciesInfo?.currencyUsd?.let { prices[it] }

        if (instrumentPrice == null && accountTx == null && usdTxPrice == null) return

        setView {
            copy(
                tradesState = trades.copy(
                    closeTradeDialogState = CloseTradeDetailsMapper.toCloseTradeDetailsState(
                        mainData = position,
                        tradeSizeInUnits = isTradeSizeInUnits()
                    )
                )
            )
        }
    }

    /**
     * Follows the same rule as updateClosingDetails, but for the position details panel recorded
     * in positionDetails.
     */
    private fun updatePositionDetails(prices: Map<String, BidAskSymbol>) {
        val trades = (viewState.value.tradesState as? TradesState.Loaded) ?: return
        val positionDetails = currentModel.positionDetails ?: return
        val position = findPosition(
            symbolName = positionDetails.symbolName,
            positionId = positionDetails.positionId
        ) ?: return
        val instrumentPrice = prices[position.tradeData.symbolName]
        val accountTx = position.currenciesInfo?.currency?.let { prices[it] }
        val usdTxPrice = position.currenciesInfo?.currencyUsd?.let { prices[it] }

        if (instrumentPrice == null && accountTx == null && usdTxPrice == null) return

        setView {
            copy(
                tradesState = trades.copy(
                    positionDetailsState = PositionDetailsMapper.mapToPositionDetails(
                        mainData = position,
                        tradeSizeInUnits = isTradeSizeInUnits()
                    )
                )
            )
        }
    }

    companion object {
        /**
         * The model starts sorted by open date, with no settings, data, dialogs, swipe or
         * expansion. The view starts in Loading until the first trades emission.
         */
        private fun initialModel(stateHandle: SavedStateHandle) = TradesModelState(
            sortingMethod = SortingMethod.OPEN_DATE,
            closingPosition = null,
            positionDetails = null,
            tradingSettings = null,
            accountId = null,
            accountCurrency = null,
            positionDataMap = mutableMapOf(),
            orderDataList = mutableListOf(),
            isExpandedMap = mutableMapOf(),
            swipedItemKey = null,
        )

        private fun initialView(stateHandle: SavedStateHandle) = TradesViewState(
            tradesState = TradesState.Loading,
        )
    }
}

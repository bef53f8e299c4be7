/*
 * Runs the trades screen by keeping a domain state (positions grouped by key, orders, grouping
 * setting, selected key, expanded flags) and a view state whose loaded content holds mutable group
 * and order-row lists. User intents change both. On construction it launches a start job and
 * several collectors: one for connection and account updates combined, one for position store
 * updates, and one for each of two derived slices of the state stream. Intents arrive in
 * handleIntent, which sends each to a helper for selection, navigation, grouping, the trading
 * form, closing an order or quick actions. Domain state is written through compareAndSet retry
 * loops, while group and row lists inside the loaded view state are edited in place.
 */
package com.pelmemex.feature.trading.platform.trades.presentation.viewmodel

import com.pelmemex.core.presentation.component.SingleComponent
import kotlin.Pair
import unnamed.AccountRepository
import unnamed.AnalyticsScreen
import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.ChangeGrouping
import unnamed.ClearSelection
import unnamed.CloseOrder
import unnamed.CloseOrderBlock
import unnamed.CombineBlock
import app.checkout.CombinedFlow
import unnamed.ComponentStartBlock
import unnamed.ConnectionRepository
import unnamed.DepositConfig
import unnamed.Dismiss
import unnamed.ExpandItem
import unnamed.GroupType
import unnamed.GroupedViewStateReducer
import unnamed.GroupingChangedEvent
import unnamed.InitialStateFactory
import unnamed.InitialViewStateFactory
import unnamed.InstrumentResolver
import unnamed.InstrumentResolverImpl
import unnamed.KeyMatchFunction
import unnamed.LatestTransformBlock
import unnamed.MappedStateFlow
import unnamed.NotificationDispatcher
import unnamed.OnEachFlow
import unnamed.OpenPosition
import unnamed.OpenPositionForm
import unnamed.Order
import unnamed.OrderCloseClickedEvent
import unnamed.OrderDetailsArgs
import unnamed.OrderDetailsScreen
import unnamed.OrderRepository
import unnamed.OrderRow
import unnamed.OrderSorter
import com.pelmemex.feature.trading.core.domain.model.trades_list.Position
import unnamed.PositionDetailsArgs
import unnamed.PositionDetailsScreen
import unnamed.PositionGrouper
import unnamed.PositionLookupBlock
import unnamed.PositionType
import unnamed.PositionUpdateHandler
import unnamed.PositionsStore
import unnamed.QuickActionBlock
import unnamed.QuickActionClicked
import unnamed.QuickActionEvent
import unnamed.QuickActionHandler
import unnamed.QuoteRepository
import unnamed.ResolvedInstrument
import unnamed.ScrollToItem
import unnamed.SelectItem
import unnamed.SelectOrder
import unnamed.SessionStateManager
import unnamed.SettingsStore
import unnamed.StringResolver
import unnamed.TimeProvider
import unnamed.TimeSnapshot
import unnamed.TradeChildItem
import unnamed.TradeConfirmationBus
import unnamed.TradeGroupItem
import unnamed.TradeListItem
import unnamed.TradeRouter
import unnamed.TradesIntent
import unnamed.TradesInteractor
import unnamed.TradesItemFunction
import unnamed.TradesLoaded
import unnamed.TradesState
import unnamed.TradesUpdateCollector
import trading.state.TradesViewState
import unnamed.buildOrderRow
import unnamed.componentScope
import unnamed.concatKey
import kotlinx.coroutines.flow.distinctUntilChanged
import unnamed.extractSymbolCode
import kotlinx.coroutines.flow.flatMapLatest
import unnamed.indexOfFirstMatch
import unnamed.instrumentCode
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import unnamed.orFalse
import unnamed.toAnalyticsValue
import unnamed.tradesTitle
import kotlinx.coroutines.withTimeoutOrNull

/**
 * positionsStore and connectionRepository are plain constructor parameters rather than properties,
 * so only the init block can reach them.
 */
class TradesComponent(
    val accountRepository: AccountRepository,
    positionsStore: PositionsStore,
    val orderRepository: OrderRepository,
    val quoteRepository: QuoteRepository,
    val groupMapper: PositionGrouper,
    val orderMapper: OrderSorter,
    connectionRepository: ConnectionRepository,
    val settingsStore: SettingsStore,
    val navigator: DepositConfig,
    val instrumentResolver: InstrumentResolver,
    val tradeRouter: TradeRouter,
    val stringFormattingResolver: StringResolver,
    val timeProvider: TimeProvider,
    val analyticsTracker: AnalyticsTracker,
    val positionUpdateHandler: PositionUpdateHandler,
    val notificationDispatcher: NotificationDispatcher,
    val tradeConfirmationBus: TradeConfirmationBus,
    val sessionStateManager: SessionStateManager,
    val appLogger: AppLogger,
    val interactor: TradesInteractor
) : SingleComponent<TradesState, TradesViewState, TradesIntent>(
    InitialStateFactory(12.toByte()),
    InitialViewStateFactory(0.toByte())
) {

    /**
     * Every job below is launched in componentScope, so each lives only as long as that scope.
     */
    init {
        componentScope.launch(block = ComponentStartBlock(this, null, 9.toByte()))
        val connectionUpdates = connectionRepository.observe()
        val accountUpdates = accountRepository.observe()
        val combineBlock = CombineBlock(this, null, 4.toByte())
        // Pairs the latest connection value with the latest account value and hands both to
        // combineBlock whenever either emits.
        CombinedFlow(connectionUpdates, accountUpdates, combineBlock).launchIn(componentScope)
        val positionUpdates = positionsStore.source.updates
        val positionCollector = TradesUpdateCollector(0.toByte(), null, this)
        OnEachFlow(positionUpdates, positionCollector, 3.toByte()).launchIn(componentScope)
        val states = stateStream
        // distinctUntilChanged means the inner flow restarts only when this slice of the state
        // really changes, and flatMapLatest then cancels the previous inner flow before starting
        // the new one.
        val firstLatest = MappedStateFlow(states, 8.toByte()).distinctUntilChanged()
            .flatMapLatest(LatestTransformBlock(0.toByte(), null, this))
        val firstCollector = TradesUpdateCollector(1.toByte(), null, this)
        OnEachFlow(firstLatest, firstCollector, 3.toByte()).launchIn(componentScope)
        val secondLatest = MappedStateFlow(states, 9.toByte()).distinctUntilChanged()
            .flatMapLatest(LatestTransformBlock(1.toByte(), null, this))
        val secondCollector = TradesUpdateCollector(2.toByte(), null, this)
        OnEachFlow(secondLatest, secondCollector, 3.toByte()).launchIn(componentScope)
    }

    override suspend fun handleIntent(
        intent: TradesIntent,
        state: TradesState,
        viewState: TradesViewState
    ) {
        // The store is captured once, but content is read again from it at each step, because
        // steps below replace the view state.
        val viewStates = viewStateStore.state
        when (intent) {
            is ChangeGrouping -> {
                val mode = intent.mode()

                // Acts only when the list is loaded and the mode differs. Choosing the current
                // mode again sends no analytics and does no regrouping.
                val internal = viewStates.value.content as? TradesLoaded
                if (internal != null && currentState().settings != mode) {
                    // Tracked before the state is written, so currentState().settings still holds
                    // the old mode and the event carries both old and new values.
                    analyticsTracker.track(
                        GroupingChangedEvent(
                            currentState().settings.toAnalyticsValue(),
                            mode.toAnalyticsValue()
                        )
                    )

                    // The retry loop applies the copy on top of the latest value, so a concurrent
                    // writer's change is not overwritten.
                    while (true) {
                        val value = viewStateFlow.value
                        if (viewStateFlow.compareAndSet(
                                value,
                                value.copy(content = TradesLoaded.copyOf(internal, null, null, mode, 7))
                            )
                        ) break
                    }

                    // Must run before the regrouping below, which reads the grouping mode from
                    // currentState().settings.
                    while (true) {
                        val value = stateFlow.value
                        if (stateFlow.compareAndSet(value, value.copy(settings = mode))) break
                    }
                    // Read again because the loop above replaced the view state that internal came
                    // from.
                    val refreshed = viewStates.value.content as? TradesLoaded
                    if (refreshed != null) {
                        val grouped = groupMapper.group(
                            currentState().positions,
                            currentState().settings
                        )
                        val orders =
                            orderMapper.sort(currentState().orders, currentState().settings)
                        val formattedTitle = formatTitle()
                        val lastUpdateTime = timeProvider.now()
                        updateViewState(
                            GroupedViewStateReducer(
                                refreshed,
                                grouped,
                                this,
                                formattedTitle,
                                lastUpdateTime,
                                orders
                            )
                        )
                        // Stores a fresh LinkedHashMap of the regrouped positions and a new orders
                        // list, and drops the selected key since the old one may not match the new
                        // grouping.
                        while (true) {
                            val value = stateFlow.value
                            if (stateFlow.compareAndSet(
                                    value,
                                    value.copy(
                                        positions = LinkedHashMap(grouped),
                                        orders = orders.toMutableList(),
                                        selectedKey = null
                                    )
                                )
                            ) break
                        }
                    }
                }
            }
            is SelectItem -> {
                return onItemSelected(intent.item())
            }

            is ClearSelection, Dismiss -> clearSelection()

            is OpenPosition -> {
                return openPositionDetails(intent.positionId())
            }

            is OpenPositionForm -> openTradingForm(intent)

            is ExpandItem -> {
                // Expanding an unselected item selects it, and collapsing the selected item clears
                // the selection. Expanding the selected item or collapsing an unselected one
                // changes nothing.
                val key = intent.key()
                val isExpanded = intent.expanded()
                val isSelected = currentState().selectedKey == key
                if (isExpanded && !isSelected) {
                    val content = viewStates.value.content as? TradesLoaded
                    if (content != null) {
                        val groups = content.groups
                        // Rewrites every group that is the target, holds the target as a child, or
                        // holds the current selection. For example, with group A selected and key
                        // B2 a child of group B, both A and B are rewritten: A ends up fully
                        // unselected, and in B only child B2 is marked.
                        groups.forEachIndexed { index, item ->
                            if (key == item.getKey() || item.isSelected() ||
                                item.children().any { key == it.getKey() || it.isSelected() }
                            ) {
                                val isSelectedGroup = item.getKey() == key
                                val selectedOrders = item.children().map { order ->
                                    TradeChildItem.withSelection(order, order.getKey() == key)
                                }
                                // Assigned in place inside forEachIndexed, which needs groups to
                                // be a mutable list.
                                groups[index] =
                                    TradeGroupItem.copyOf(
                                        item,
                                        null,
                                        isSelectedGroup,
                                        false,
                                        selectedOrders,
                                        3071
                                    )
                            }
                        }
                    }

                    // Order rows go through a predicate and updater that are both built from the
                    // same key.
                    updateOrdersWhere(
                        KeyMatchFunction(key, 13.toByte()),
                        KeyMatchFunction(key, 14.toByte())
                    )
                    // The selected key is recorded only after the group and row lists have been
                    // updated.
                    while (true) {
                        val value = stateFlow.value
                        if (stateFlow.compareAndSet(value, value.copy(selectedKey = key))) break
                    }
                }
                if (!isExpanded && isSelected) {
                    clearSelection()
                }
            }

            is SelectOrder -> {
                return selectOrder(intent.orderId(), intent.key())
            }

            is CloseOrder -> closeOrderById(intent)

            is QuickActionClicked -> {
                handleNavigationEffect(intent)
            }
        }
    }

    /**
     * Picks a QuickActionBlock by the action's ordinal and launches it on the handler's own scope,
     * not componentScope. The mapping is not ordinal-to-same-tag, so reordering the enum changes
     * which block runs.
     */
    private fun handleNavigationEffect(intent: QuickActionClicked) {
        val action = intent.action()
        val confirmationBus = tradeConfirmationBus
        // Each action starts its own job on the handler's scope.
        when (action.ordinal) {
            0 -> {
                // The cast throws ClassCastException if the bus holds some other handler type.
                val handler = confirmationBus.handler as QuickActionHandler
                handler.scope.launch(block = QuickActionBlock(handler, null, 5.toByte()))
            }
            1 -> {
                val handler = confirmationBus.handler as QuickActionHandler
                handler.scope.launch(block = QuickActionBlock(handler, null, 0.toByte()))
            }
            2 -> {
                val handler = confirmationBus.handler as QuickActionHandler
                handler.scope.launch(block = QuickActionBlock(handler, null, 2.toByte()))
            }
            3 -> {
                val handler = confirmationBus.handler as QuickActionHandler
                handler.scope.launch(block = QuickActionBlock(handler, null, 1.toByte()))
            }
            4 -> {
                val handler = confirmationBus.handler as QuickActionHandler
                handler.scope.launch(block = QuickActionBlock(handler, null, 4.toByte()))
            }
            5 -> {
                val handler = confirmationBus.handler as QuickActionHandler
                handler.scope.launch(block = QuickActionBlock(handler, null, 3.toByte()))
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // Runs for every handled action straight after the launch, without waiting for the
        // launched job.
        val dispatcher = notificationDispatcher
        dispatcher.sink.send(QuickActionEvent(dispatcher.eventName(action)))
    }

    /**
     * Only groups that are flagged, or that have a flagged child, are rebuilt, with every child
     * unflagged. If the list is not loaded, the group and row steps do nothing, but the selected
     * key is still cleared.
     */
    fun clearSelection() {
        val currentContent = viewStateStore.state.value.content as? TradesLoaded
        if (currentContent != null) {
            val groups = currentContent.groups
            groups.forEachIndexed { index, item ->
                if (item.isSelected() || item.children().any { it.isSelected() }) {
                    val selected = item.children().map {
                        TradeChildItem.withSelection(it, false)
                    }
                    groups[index] = TradeGroupItem.copyOf(item, null, false, false, selected, 3071)
                }
            }
        }

        updateOrdersWhere(
            TradesItemFunction(23.toByte()),
            TradesItemFunction(24.toByte())
        )

        while (true) {
            val value = stateFlow.value
            if (stateFlow.compareAndSet(value, value.copy(selectedKey = null))) break
        }
    }

    /**
     * Tapping the already selected item skips straight to clearing the selection. A position row
     * navigates only if its id is found in its group. A group row toggles its expanded flag.
     */
    suspend fun onItemSelected(item: TradeListItem) {
        if (currentState().selectedKey != item.getKey()) {
            when (val type = item.getType()) {
                is PositionType -> {
                    val groupKey = item.groupKey()
                    val positionId = type.positionId()
                    val group = currentState().positions[groupKey]
                    val position = group?.firstOrNull { it.id == positionId }

                    if (position != null) {
                        interactor.navigate(
                            PositionDetailsArgs(
                                AnalyticsScreen.Trading,
                                position,
                                PositionDetailsScreen.PositionDetails
                            )
                        )
                    }
                }

                GroupType -> {
                    val itemId = item.getKey()
                    updateItem(itemId, TradesItemFunction(22.toByte()))
                    // A missing flag counts as false, so the first tap on a group stores true and
                    // the next stores false.
                    val isExpanded = !currentState().expanded[itemId].orFalse()
                    currentState().expanded[itemId] = isExpanded
                }
            }
        }

        clearSelection()
    }

    fun isFormEnabled(): Boolean {
        // A missing header counts as the form being disabled.
        return currentState().header?.formEnabled.orFalse()
    }

    /**
     * The title is produced only while the form is disabled, and null is returned otherwise.
     */
    fun formatTitle(): String? {
        if (isFormEnabled()) return null
        return stringFormattingResolver.getString(tradesTitle)
    }

    /**
     * Builds the item key as "openPosition" joined with the symbol, marks it expanded, then asks
     * the view to scroll to one past the index of the first group matching the symbol.
     */
    private fun openTradingForm(intent: OpenPositionForm) {
        val symbolKey = intent.symbol()
        val itemId = concatKey("openPosition", symbolKey)
        updateItem(itemId, TradesItemFunction(25.toByte()))
        currentState().expanded[itemId] = true
        val content = currentViewState().content
        if (content is TradesLoaded) {
            val index = indexOfFirstMatch(content.groups, KeyMatchFunction(symbolKey, 15.toByte()))
            sendEvent(ScrollToItem(index + 1))
        }
    }

    /**
     * If no order has this id, the method returns before clearSelection, so the current selection
     * stays.
     */
    suspend fun selectOrder(orderId: Long, key: String) {
        if (currentState().selectedKey != key) {
            val selectedOrder =
                currentState().orders.firstOrNull { it.details().id() == orderId }
                    ?: return
            interactor.navigate(
                OrderDetailsArgs(AnalyticsScreen.Trading, selectedOrder, OrderDetailsScreen.OrderDetails)
            )
        }

        clearSelection()
    }

    /**
     * Searches every loaded position across all groups first. If both the search and the lookup
     * come back empty, no navigation happens.
     */
    suspend fun openPositionDetails(positionId: Long) {
        val foundPosition = currentState().positions.values
            .asSequence()
            .flatten()
            .firstOrNull { it.id == positionId }
            // Not loaded yet: look it up with a five-second timeout
            ?: withTimeoutOrNull(5000L, PositionLookupBlock(this, positionId, null, 11.toByte())) as Position?
            ?: return
        interactor.navigate(
            PositionDetailsArgs(AnalyticsScreen.Trading, foundPosition, PositionDetailsScreen.PositionDetails)
        )
    }

    /**
     * Input keys are ignored, and each output key comes from extractSymbolCode on the group's
     * list. Lists with the same code collapse into one entry, the last one winning through toMap.
     * The value is resolved from the first position's instrument, so an empty list maps to null.
     */
    fun mapGroupsToPairs(groups: Map<String, List<Position>>): Map<String, ResolvedInstrument?> =
        groups.map { (_, orders) ->
            orders.firstOrNull()
                ?.instrument()
                ?.let { (instrumentResolver as InstrumentResolverImpl).resolve(it) }
                .let { Pair(orders.extractSymbolCode(), it) }
        }.toMap()

    /**
     * Analytics are sent only when the order is found locally, but the close job is launched in
     * either case with the id and a possibly null order.
     */
    private fun closeOrderById(intent: CloseOrder) {
        val orderId = intent.orderId()
        val order = currentState().orders.firstOrNull { it.details().id() == orderId }

        order?.let {
            val trade = order.details().trade()
            val instrument = order.instrument()
            val code = instrumentCode(
                if (instrument != null) (instrumentResolver as InstrumentResolverImpl).resolve(instrument) else null
            )
            analyticsTracker.track(
                OrderCloseClickedEvent(
                    trade.symbol(),
                    trade.side().name,
                    order.details().type().code(),
                    code
                )
            )
        }
        // The close job runs in componentScope, so this method returns before the close finishes.
        componentScope.launch(block = CloseOrderBlock(8.toByte(), orderId, null, this, order))
    }

    /**
     * The updater is applied to every group whose own key or any child's key matches, and a null
     * result leaves that group unchanged. Nothing happens when the list is not loaded.
     */
    fun updateItem(key: String, updater: (TradeGroupItem) -> TradeGroupItem?) {
        val internal = viewStateStore.state.value.content as? TradesLoaded ?: return
        val groups = internal.groups
        groups.forEachIndexed { index, item ->
            if (item.getKey() == key || item.children().any { it.getKey() == key }) {
                updater(item)?.let { groups[index] = it }
            }
        }
    }

    /**
     * Swaps the domain order at the position where oldOrder is found by equality, then rebuilds
     * the view row whose order id matches newOrder. The row is rebuilt with the current form flag
     * and selected key.
     */
    fun replaceOrder(
        oldOrder: Order,
        newOrder: Order,
        quote: String,
        timestamp: TimeSnapshot
    ) {
        val index = currentState().orders.indexOf(oldOrder)
        currentState().orders[index] = newOrder
        val internal = viewStateStore.state.value.content as? TradesLoaded ?: return
        val rows = internal.orders
        // If no row has that id, the view is left as it is and only the domain list changes.
        rows.indexOfFirst { it.orderId() == newOrder.details().id() }
            .takeIf { it >= 0 }
            ?.let { replacedIndex ->
                rows[replacedIndex] = buildOrderRow(
                    newOrder,
                    isFormEnabled(),
                    currentState().selectedKey,
                    stringFormattingResolver,
                    quote,
                    timestamp
                )
            }
    }

    /**
     * Edits rows in place by index, so no new list is made and the view state object stays the
     * same. Nothing happens when the list is not loaded.
     */
    fun updateOrdersWhere(
        predicate: (OrderRow) -> Boolean,
        updater: (OrderRow) -> OrderRow
    ) {
        val internal = viewStateStore.state.value.content as? TradesLoaded ?: return
        val list = internal.orders
        for (index in list.indices) {
            val oldOrder = list[index]
            if (predicate(oldOrder)) {
                list[index] = updater(oldOrder)
            }
        }
    }
}

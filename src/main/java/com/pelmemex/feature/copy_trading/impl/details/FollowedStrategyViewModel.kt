/*
 * Drives the screen for a strategy the user follows, merging the strategy, copy-trading, details
 * and orders stores into one model that toViewState turns into a screen state. Construction
 * subscribes collectors in actionScope to each store's updates and to four projections of the copy
 * controller's updates, then calls resetState. UI events arrive through eat, which navigates
 * through the router, calls store operations, launches tasks, or rewrites a store's state with
 * compare-and-set retry loops. resetState clears every store and restarts loading; it runs on
 * construction and again on RetryClicked.
 */
package com.pelmemex.feature.copy_trading.impl.details

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import unnamed.AllocationEvent
import unnamed.BackClicked
import unnamed.BalanceFlowMapper
import unnamed.CancelClicked
import unnamed.CancelOrder
import unnamed.ClosedArgs
import unnamed.CloseCancelled
import unnamed.CloseConfirmed
import unnamed.CloseTask
import unnamed.CompletedContinuation
import unnamed.ConfirmClicked
import unnamed.ConfirmationData
import unnamed.ConnectionStatus
import unnamed.CopyClicked
import unnamed.CopyController
import unnamed.CopyTradingRouter
import unnamed.CoroutineLauncher
import unnamed.DefaultValue
import unnamed.DepositClicked
import unnamed.DepositDialogClosed
import unnamed.DetailsStore
import unnamed.DialogClosed
import unnamed.DialogReducer
import unnamed.EventTracker
import unnamed.FetchDataCoroutine
import unnamed.FilterChanged
import unnamed.FollowedStrategyEvent
import unnamed.FollowedStrategyModel
import unnamed.FollowedStrategyStatus
import unnamed.FlowLauncher
import unnamed.IdleOrder
import unnamed.InfoClicked
import unnamed.InitCoroutine
import unnamed.InstrumentCloseClicked
import unnamed.LinkClicked
import unnamed.ListItemSelected
import unnamed.ListUtils
import app.checkout.MappedFlow
import unnamed.MoreClicked
import unnamed.MoreDialogClosed
import unnamed.NoPrices
import unnamed.NumberUtils
import unnamed.ObservedFlow
import unnamed.ObserverContinuation
import unnamed.OptionToggled
import unnamed.OrderActionClicked
import unnamed.OrderEstimateClosed
import unnamed.OrderEstimator
import unnamed.OrderSelected
import unnamed.OrderStore
import unnamed.OrdersState
import unnamed.PendingActionClicked
import unnamed.PeriodChanged
import unnamed.PeriodMapper
import unnamed.PeriodReducer
import unnamed.QrCodeScreenArgs
import unnamed.ReducingReducersHolder
import unnamed.RefreshOrders
import unnamed.ResetClicked
import unnamed.RetryClicked
import unnamed.RetryOrders
import unnamed.SearchQueryChanged
import unnamed.SectionSelected
import unnamed.SheetClosed
import unnamed.SimpleReducer
import unnamed.SizeUpdater
import unnamed.StatusDialogClosed
import unnamed.StopCopyingClicked
import unnamed.StoreCollector
import unnamed.StrategyClicked
import unnamed.StrategyContent
import unnamed.StrategyLoading
import unnamed.StrategyScreenState
import unnamed.StrategySettings
import unnamed.StrategyStore
import unnamed.StrategyTask
import unnamed.SubmitClicked
import unnamed.TextReducer
import unnamed.ToggleReducer
import app.viewmodel2.ViewModelScope
import unnamed.ViewModelTask

/**
 * The first scope goes to the base view model, while coroutineScope is used only by onCleared.
 * strategyId is passed to submit and to every launched task, and isStandalone decides whether
 * StrategyClicked leaves the screen or opens the strategy's details.
 */
class FollowedStrategyViewModel(
    val router: CopyTradingRouter,
    val settings: StrategySettings,
    val tracker: EventTracker,
    val copyController: CopyController,
    val strategyStore: StrategyStore,
    val detailsStore: DetailsStore,
    val orderActions: OrderStore,
    scope: ViewModelScope,
    val coroutineScope: ViewModelScope,
    val strategyId: String,
    val isStandalone: Boolean
) : FxViewModel<StrategyScreenState, FollowedStrategyModel, FollowedStrategyEvent>(
    scope,
    ReducingReducersHolder(strategyStore, copyController, detailsStore, orderActions, 6.toByte())
) {
    /**
     * All collectors are launched before resetState, so they are subscribed by the time the reset
     * clears the stores and the initial load begins.
     */
    init {
        FlowLauncher.launchIn(
            ObservedFlow(strategyStore.updates, StoreCollector(this, null, 2.toByte()), 3.toByte()),
            actionScope
        )
        // The copy controller's update stream is read once here and reused by the remaining
        // subscriptions below.
        val copyUpdates = copyController.updates
        FlowLauncher.launchIn(
            ObservedFlow(copyUpdates, StoreCollector(this, null, 3.toByte()), 3.toByte()),
            actionScope
        )
        FlowLauncher.launchIn(
            ObservedFlow(detailsStore.updates, StoreCollector(this, null, 4.toByte()), 3.toByte()),
            actionScope
        )
        FlowLauncher.launchIn(
            ObservedFlow(orderActions.updates, StoreCollector(this, null, 5.toByte()), 3.toByte()),
            actionScope
        )
        // Two projections of the copy updates go through BalanceFlowMapper and
        // CoroutineLauncher.distinct before reaching their own collectors, alongside the plain
        // store subscriptions above.
        FlowLauncher.launchIn(
            ObservedFlow(
                CoroutineLauncher.distinct(BalanceFlowMapper(MappedFlow(copyUpdates, 1.toByte()), 3.toByte())),
                StoreCollector(this, null, 0.toByte()),
                3.toByte()
            ),
            actionScope
        )
        FlowLauncher.launchIn(
            ObservedFlow(
                CoroutineLauncher.distinct(BalanceFlowMapper(MappedFlow(copyUpdates, 2.toByte()), 3.toByte())),
                StoreCollector(this, null, 1.toByte()),
                3.toByte()
            ),
            actionScope
        )
        // The last two projections skip BalanceFlowMapper and feed a ViewModelTask and a
        // FetchDataCoroutine instead of a StoreCollector.
        FlowLauncher.launchIn(
            ObservedFlow(
                CoroutineLauncher.distinct(MappedFlow(copyUpdates, 3.toByte())),
                ViewModelTask(this, null, 1.toByte()),
                3.toByte()
            ),
            actionScope
        )
        FlowLauncher.launchIn(
            ObservedFlow(
                CoroutineLauncher.distinct(MappedFlow(copyUpdates, 4.toByte())),
                FetchDataCoroutine(this, null, 20.toByte()),
                3.toByte()
            ),
            actionScope
        )
        resetState()
    }

    /**
     * Builds the screen from the strategy's screen state and overlays copy, details and orders
     * data on it only when that state is content.
     */
    override fun toViewState(model: FollowedStrategyModel): StrategyScreenState {
        val strategyState = model.strategy
        val details = model.details
        val screenState = strategyState.screenState
        // Any non-content state, such as the StrategyLoading set by resetState, is returned
        // unchanged, so details, orders and connection data stay hidden until content arrives.
        val content = screenState as? StrategyContent ?: return screenState
        val copyState = model.copyState
        val positions = copyState.positions
        val connection = copyState.connection
        // Positions are null after resetState until the copy controller publishes them; when
        // present their count goes to the tabs, e.g. three positions apply SizeUpdater(3, …).
        val updated = if (positions != null) {
            content.copy(tabs = content.tabs.update(SizeUpdater(positions.size, 11.toByte())))
        } else {
            content
        }
        // Missing positions count as a connection issue, so right after a reset the items show
        // connectionIssue = true even with no connection status yet.
        val itemsState = details.itemsState.copy(
            connectionIssue = positions == null || connection == ConnectionStatus.ConnectionIssue,
            connectionLost = connection == ConnectionStatus.LostConnection,
        )
        val orders = model.orders
        return updated.copy(
            itemsState = itemsState,
            sheet = details.sheet,
            orderHeader = orders.header,
            orderEstimate = orders.estimate,
            pendingClose = details.pendingClose,
            // A status already on the strategy wins over the one from the details
            status = content.status ?: details.status,
            statusMessage = details.statusMessage,
            connectionBanner = if (connection != null) FlowLauncher.toBanner(connection) else content.connectionBanner,
            connectionIcon = if (connection != null) FlowLauncher.toIcon(connection) else content.connectionIcon,
        )
    }

    /**
     * The task is launched in coroutineScope rather than actionScope, and before super.onCleared
     * runs.
     */
    override fun onCleared() {
        CoroutineLauncher.launch(
            coroutineScope,
            block = ViewModelTask(this, null, 0.toByte())
        )
        super.onCleared()
    }

    /**
     * Most branches that edit state read the current value, build a copy and retry compareAndSet
     * until no other writer changed it in between, so concurrent updates to the same store are not
     * lost.
     */
    override suspend fun eat(event: FollowedStrategyEvent) {
        when (event) {
            BackClicked -> {
                router.navigation.exit()
            }
            RetryClicked -> resetState()
            CopyClicked -> {
                val clipboardWriter = router.clipboard
                // The text comes from router.textSource at click time, not from the view model's
                // state.
                val text = router.textSource.text()
                clipboardWriter.copyText(text)
            }
            StatusDialogClosed -> {
                // The status is read before the dialog reducer and the details clear run, because
                // the clear nulls it and the exit check below needs the earlier value; a status on
                // the strategy takes precedence, matching toViewState.
                val strategy = strategyStore.content()
                val status = strategy?.status ?: detailsStore.state.value.status
                strategyStore.updateState(DialogReducer(3.toByte()))
                val detailsState = detailsStore.state
                do {
                    val current = detailsState.value
                } while (!detailsState.compareAndSet(current, current.copy(status = null, statusMessage = null)))
                // Only a FollowingEnded status closes the screen once the dialog is dismissed; any
                // other status just clears the dialog.
                if (status == FollowedStrategyStatus.FollowingEnded) {
                    router.navigation.exit()
                }
            }
            StrategyClicked -> {
                // When the screen was opened on its own, this leaves it; otherwise it opens a
                // details screen whose key includes the strategy id, and does nothing while no
                // content is loaded.
                if (isStandalone) {
                    router.navigation.exit()
                } else {
                    strategyStore.content()?.let { strategy ->
                        val id = strategy.id
                        router.navigation.navigateTo(
                            FragmentScreen(
                                "CopyTradingStrategyDetailsScreen_" + id,
                                fragmentCreator = ClosedArgs(id, 23.toByte()),
                            ),
                        )
                    }
                }
            }
            is SectionSelected -> {
                val section = event.section
                // The selected section is handed to the strategy store through its reducer;
                // nothing else changes here.
                strategyStore.updateState(CompletedContinuation(section, 13.toByte()))
            }
            DepositClicked -> {
                // The same reducer as DepositDialogClosed is applied before navigating to the
                // deposit methods screen, which gets null arguments.
                strategyStore.updateState(DialogReducer(2.toByte()))
                router.navigation.navigateTo(
                    FragmentScreen(
                        "DepositMethods",
                        fragmentCreator = QrCodeScreenArgs(null, null, 0.toByte()),
                    )
                )
            }
            DepositDialogClosed -> {
                strategyStore.updateState(DialogReducer(2.toByte()))
            }
            MoreClicked -> {
                strategyStore.updateState(SimpleReducer(28.toByte()))
            }
            SubmitClicked -> {
                // Submission always uses the constructor's strategyId, not the id of the loaded
                // content.
                strategyStore.submit(strategyId)
            }
            CancelClicked -> {
                strategyStore.cancel()
            }
            // This reducer is given the strategy store itself rather than any event data.
            InfoClicked -> {
                strategyStore.updateState(CompletedContinuation(strategyStore, 12.toByte()))
            }
            is LinkClicked -> {
                // The clicked url is only written into strategy state here; no navigation happens
                // in this branch.
                val url = event.url
                strategyStore.updateState(
                    TextReducer(url, 26.toByte()),
                )
            }
            // Works only when content exists and offers a pending action, and a new task starts
            // only if pendingJob is null or finished; e.g. a second quick tap finds the first job
            // active and is ignored.
            PendingActionClicked -> {
                strategyStore.content()?.let { strategy ->
                    strategy.pendingAction?.let { action ->
                        val job = strategyStore.pendingJob.takeIf {
                            it?.isActive == true
                        }
                        if (job == null) {
                            strategyStore.updateState(CompletedContinuation(action, 15.toByte()))
                            // The job is stored so the next click can see it is still running; the
                            // reducer above marks the action before the task starts.
                            strategyStore.pendingJob = CoroutineLauncher.launch(
                                actionScope,
                                block = StrategyTask(strategyStore, strategyId, action, strategy, null, 3.toByte()),
                            )
                        }
                    }
                }
            }
            MoreDialogClosed -> {
                strategyStore.updateState(SimpleReducer(29.toByte()))
            }
            ConfirmClicked -> {
                // Nothing happens without an allocation; the analytics event needs loaded content,
                // but the allocation update is applied even when content is null.
                strategyStore.state.value.allocation?.let { allocated ->
                    strategyStore.content()?.let { strategy ->
                        strategyStore.analytics.tracker.track(
                            AllocationEvent(strategy.id, strategyId)
                        )
                    }
                    strategyStore.updateState(ObserverContinuation(strategyStore, allocated, 21.toByte()))
                }
            }
            DialogClosed -> {
                strategyStore.updateState(DialogReducer(1.toByte()))
            }
            StopCopyingClicked -> {
                // The stop function is passed as a reference into the task, which decides when to
                // call it.
                val stopCopyingLambda = copyController::stop
                strategyStore.content()?.let { strategy ->
                    val stopCopying = strategy.stopCopying
                    // A new stop task starts only when a stop-copying entry exists and is not in
                    // progress; unlike the pending action, no job reference is kept, so this flag
                    // is the guard.
                    if (stopCopying != null && !stopCopying.inProgress) {
                        strategyStore.updateState(CompletedContinuation(stopCopying, 16.toByte()))
                        CoroutineLauncher.launch(
                            actionScope,
                            block = StrategyTask(strategyStore, strategyId, strategy, stopCopyingLambda, null, 4.toByte()),
                        )
                    }
                }
            }
            is ListItemSelected -> {
                // Selects the item and appends it when it is not already listed; with items [a,
                // b], selecting c gives [a, b, c], while selecting a leaves the list as is.
                val item = event.item
                val detailsState = detailsStore.state
                do {
                    val current = detailsState.value
                    val itemsState = current.itemsState
                    val newItemsState = itemsState.copy(
                        selectedItem = item,
                        items = if (item in itemsState.items) itemsState.items else itemsState.items + ListUtils.of(item),
                    )
                } while (!detailsState.compareAndSet(current, current.copy(itemsState = newItemsState)))
            }
            is SearchQueryChanged -> {
                // Search query and filter both go through TextReducer, told apart only by the byte
                // argument.
                detailsStore.update(
                    TextReducer(event.query, 28.toByte()),
                )
            }
            is FilterChanged -> {
                detailsStore.update(
                    TextReducer(event.value, 27.toByte()),
                )
            }
            // Dismissing the sheet only nulls it; item state and any pending close are kept.
            SheetClosed -> {
                val detailsState = detailsStore.state
                do {
                    val current = detailsState.value
                } while (!detailsState.compareAndSet(current, current.copy(sheet = null)))
            }
            // Only the items state is passed through NumberUtils.reset; status, sheet and pending
            // close stay as they are.
            ResetClicked -> {
                val detailsState = detailsStore.state
                do {
                    val current = detailsState.value
                } while (!detailsState.compareAndSet(
                        current,
                        current.copy(itemsState = NumberUtils.reset(current.itemsState)),
                    )
                )
            }
            is OptionToggled -> {
                // The toggle's id and enabled flag go to the details store's own update rather
                // than a compare-and-set loop.
                val id = event.id
                detailsStore.update(
                    ToggleReducer(event.enabled, id, 0.toByte()),
                )
            }
            is InstrumentCloseClicked -> {
                // Does nothing without content; otherwise it looks for the top-level item whose id
                // matches or that has a child with that id, using a snapshot of the items taken
                // once.
                val instr = event.instrumentId
                strategyStore.content()?.let { strategyState ->
                    val equity = strategyState.equity
                    val detailsState = detailsStore.state
                    val items = detailsState.value.itemsState.items
                    val err = items.firstOrNull { item ->
                        item.id == instr || item.children.any { it.id == instr }
                    }?.closedMessage
                    // If that item carries a closed message, the items are reset and a
                    // MarketClosed status with the message is shown instead of preparing a close.
                    if (err != null) {
                        do {
                            val current = detailsState.value
                        } while (!detailsState.compareAndSet(
                                current,
                                current.copy(
                                    itemsState = NumberUtils.reset(current.itemsState),
                                    status = FollowedStrategyStatus.MarketClosed,
                                    statusMessage = err,
                                ),
                            )
                        )
                    } else {
                        // The calculator gets the full item list, the instrument id and the
                        // strategy equity; a null result leaves the state untouched.
                        detailsStore.closeCalculator.calculate(items, instr, equity)?.let { newSave ->
                            do {
                                val current = detailsState.value
                            } while (!detailsState.compareAndSet(current, current.copy(pendingClose = newSave)))
                        }
                    }
                }
            }
            // Cancelling drops the pending close and resets the items, mirroring what
            // CloseConfirmed does before launching.
            CloseCancelled -> {
                val detailsState = detailsStore.state
                do {
                    val current = detailsState.value
                } while (!detailsState.compareAndSet(
                        current,
                        current.copy(itemsState = NumberUtils.reset(current.itemsState), pendingClose = null),
                    )
                )
            }
            // Needs loaded content and a pending close; the close is captured before being
            // cleared, then handed to CloseTask, so a later confirm finds null and launches
            // nothing.
            CloseConfirmed -> {
                strategyStore.content()?.let { strategy ->
                    val id = strategy.id
                    val detailsState = detailsStore.state
                    val pendingClose = detailsState.value.pendingClose
                    if (pendingClose != null) {
                        do {
                            val current = detailsState.value
                        } while (!detailsState.compareAndSet(
                                current,
                                current.copy(itemsState = NumberUtils.reset(current.itemsState), pendingClose = null),
                            )
                        )
                        CoroutineLauncher.launch(
                            actionScope,
                            block = CloseTask(detailsStore, pendingClose, id, strategyId, null, 0.toByte()),
                        )
                    }
                }
            }
            is OrderActionClicked -> {
                // Refresh, cancel and retry call the orders controller only when one exists;
                // resetState sets it to null, so these do nothing until a controller is assigned
                // again.
                val action = event.action
                val ordersState = orderActions.state
                when (action) {
                    RefreshOrders -> {
                        orderActions.controller?.refresh()
                    }
                    CancelOrder -> {
                        orderActions.controller?.cancel()
                    }
                    RetryOrders -> {
                        orderActions.controller?.retry()
                    }
                    is PeriodChanged -> {
                        // The chosen period is stored with the range PeriodMapper derives from it,
                        // then a refresh is requested so the orders are reloaded for that range.
                        val period = action.period
                        val range = PeriodMapper.toRange(period)
                        orderActions.update(
                            PeriodReducer(period, range, 0.toByte()),
                        )
                        orderActions.controller?.refresh()
                    }
                    is OrderSelected -> {
                        // Order ids are compared as strings, and an estimate is made only when the
                        // order is found and a position selection exists.
                        val orderId = action.orderId
                        val updates = ordersState.value
                        updates.items.firstOrNull {
                            it.id.toString() == orderId
                        }?.let { order ->
                            updates.selection?.let { position ->
                                val estimate = OrderEstimator.estimate(
                                    order,
                                    position.price,
                                    position.volume,
                                    updates.compact,
                                    orderActions.currency,
                                    orderActions.timeSource.now(),
                                )
                                // Inputs come from the earlier snapshot, but the retry loop
                                // replaces only the estimate on the latest value, so other fields
                                // changed meanwhile survive.
                                do {
                                    val current = ordersState.value
                                } while (!ordersState.compareAndSet(current, current.copy(estimate = estimate)))
                            }
                        }
                    }
                    is IdleOrder -> Unit
                }
            }
            // Closing the estimate only nulls it; the selection and order list remain.
            OrderEstimateClosed -> {
                val ordersState = orderActions.state
                do {
                    val current = ordersState.value
                } while (!ordersState.compareAndSet(current, current.copy(estimate = null)))
            }
        }
    }

    /**
     * Starts a load on the copy controller, then clears positions, account, connection, prices and
     * margin to their empty values, resets the orders and details stores, and puts the strategy
     * into StrategyLoading before launching the init coroutine.
     */
    fun resetState() {
        copyController.load()
        val copyState = copyController.state
        do {
            val current = copyState.value
        } while (!copyState.compareAndSet(
                current,
                current.copy(
                    positions = null,
                    account = null,
                    connection = null,
                    prices = NoPrices,
                    margin = DefaultValue,
                ),
            )
        )
        // Cancelling the old load job stops a load begun before the reset, and dropping the
        // controller makes the order actions in eat do nothing until one is set again.
        orderActions.loadJob?.cancel(null)
        orderActions.loadJob = null
        orderActions.controller = null
        val ordersState = orderActions.state
        do {
            val current = ordersState.value
        } while (!ordersState.compareAndSet(current, OrdersState(compact = current.compact)))
        val detailsState = detailsStore.state
        do {
            val current = detailsState.value
        } while (!detailsState.compareAndSet(current, DetailsState()))
        // StrategyLoading makes toViewState return the loading state unchanged until new content
        // is published; the message is cleared at the same time.
        val strategyState = strategyStore.state
        do {
            val current = strategyState.value
        } while (!strategyState.compareAndSet(current, current.copy(screenState = StrategyLoading, message = null)))
        CoroutineLauncher.launch(
            actionScope,
            block = InitCoroutine(this, null, 10.toByte())
        )
    }

    /**
     * Confirms only when positions and strategy content both exist, passing the strategy's code,
     * type and equity with the whole copy state and a false flag; positions and the copy state are
     * separate reads of the same state.
     */
    fun confirmOrder() {
        val position = copyController.state.value.positions
        if (position != null) {
            val strategy = strategyStore.content()
            if (strategy != null) {
                val data = ConfirmationData(strategy.code, strategy.type, strategy.equity)
                detailsStore.confirm(
                    position,
                    data,
                    copyController.state.value,
                    false
                )
            }
        }
    }
}

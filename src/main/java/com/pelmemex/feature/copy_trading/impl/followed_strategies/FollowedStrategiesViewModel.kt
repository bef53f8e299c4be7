/*
 * A two-tab screen model that lists followed copy-trading strategies as open and closed tabs and
 * turns their load state into a screen model. Creating it fires a tab analytics event, loads the
 * first page of the current tab, and reloads that tab each time the account source emits a changed
 * value. handleEvent turns user intents into navigation, tab switches, selection changes and page
 * requests. fetchTabData fetches pages of 10 and writes each tab's SummaryState, and reduce maps
 * the ViewState onto tabs, header amounts, list content and the selected strategy's details. All
 * fetches share pendingJob.
 */
package com.pelmemex.feature.copy_trading.impl.followed_strategies

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import unnamed.AccountDataSource
import unnamed.AmountItem
import unnamed.Amounts
import unnamed.AnalyticsTracker
import unnamed.BackAction
import unnamed.BalanceSource
import unnamed.CloseAction
import unnamed.ClosedStrategiesEmpty
import unnamed.ClosedStrategiesError
import unnamed.ClosedStrategiesList
import unnamed.ClosedStrategiesLoading
import unnamed.ClosedStrategiesStrings
import unnamed.ClosedStrategyFragmentCreator
import unnamed.ClosedStrategyItem
import unnamed.ClosedTabViewedEvent
import unnamed.EmptyItem
import unnamed.FailedSummary
import unnamed.Failure
import unnamed.FollowedStrategiesMapper
import unnamed.FollowedStrategiesQuery
import unnamed.FollowedStrategiesStrings
import unnamed.FollowedStrategyFragmentCreator
import unnamed.FormattedText
import unnamed.InitialState
import kotlinx.coroutines.Job
import unnamed.LimitedSlots
import unnamed.LoadMoreAction
import unnamed.LoadedSummary
import unnamed.LoadedTabState
import unnamed.LoadingSummary
import unnamed.MoneyZeroMode
import unnamed.OpenClosedAction
import unnamed.OpenDetailsAction
import unnamed.OpenStrategiesEmpty
import unnamed.OpenStrategiesError
import unnamed.OpenStrategiesLoading
import unnamed.OpenTabViewedEvent
import unnamed.PercentItem
import unnamed.RefreshAction
import unnamed.ReloadAction
import unnamed.RetryAction
import unnamed.SelectStrategyAction
import unnamed.SelectTabAction
import unnamed.SlotsAvailable
import unnamed.SlotsState
import unnamed.Success
import unnamed.SummaryState
import unnamed.Tab
import unnamed.ViewIntent
import app.viewmodel2.ViewModelScope
import unnamed.ViewState
import unnamed.addAmounts
import kotlinx.coroutines.flow.distinctUntilChanged
import unnamed.formatAmount
import unnamed.formatDateTime
import unnamed.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.resolveString
import unnamed.runTimed
import unnamed.systemTimeZone
import unnamed.toLocalDateTime

/**
 * Holds per-tab SummaryState plus the selected tab and selected strategy id in stateFlow; every
 * state change goes through a compare-and-set loop or reduceState, and reduce recomputes the whole
 * ScreenState from it.
 */
internal class FollowedStrategiesViewModel(
    val mapper: FollowedStrategiesMapper,
    val api: AccountDataSource,
    val router: AnalyticsTracker,
    balanceSource: BalanceSource,
    val navigationHelper: Navigation,
    scope: ViewModelScope,
) : FxViewModel<ScreenState, ViewState, ViewIntent>(
    scope,
    InitialState(),
) {

    /**
     * The most recent fetch coroutine. reloadTab cancels it before starting a first load, while
     * loadMore replaces the reference without cancelling the job it held.
     */
    var pendingJob: Job? = null

    /**
     * The analytics event is sent before the load starts, and both use the tab taken from the
     * initial state.
     */
    init {
        emitTabEvent(stateFlow.value.tab)
        reloadTab(stateFlow.value.tab)
        // Only distinct emissions get through, and each one reloads whichever tab is selected at
        // that moment; because reloadTab cancels pendingJob, the new load supersedes any fetch
        // still running.
        balanceSource.accountChanges.distinctUntilChanged()
            .onEach {
                reloadTab(stateFlow.value.tab)
            }.launchIn(viewModelScope)
    }

    override suspend fun handleEvent(action: ViewIntent) {
        when (action) {
            is CloseAction -> {
                navigationHelper.router.exit()
            }

            is BackAction -> {
                // Back navigation runs in the navigation helper's own scope, not in
                // viewModelScope.
                navigationHelper.scope.launch {
                    navigationHelper.navigateBack()
                }
            }

            is SelectTabAction -> {
                // An out-of-range index, such as -1 or one past the last entry, falls back to
                // Tab.DEFAULT instead of throwing.
                val newTab = Tab.entries.getOrElse(action.index) { Tab.DEFAULT }
                // The loop rereads the state and retries until compareAndSet succeeds, so a
                // concurrent update made between read and write is not overwritten.
                do {
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(current, current.copy(tab = newTab)))
                // The reload is given newTab directly rather than reading it back from the state.
                emitTabEvent(newTab)
                reloadTab(newTab)
            }

            is ReloadAction -> {
                reloadTab(stateFlow.value.tab)
            }

            is RefreshAction -> {
                // A refresh passes false, so a tab whose last load-more failed is not retried
                // here; only LoadMoreAction passes true and bypasses that gate.
                loadMore(false)
            }

            is LoadMoreAction -> {
                loadMore(true)
            }

            is SelectStrategyAction -> {
                val strategyId = action.strategyId
                // The strategy is looked up only among the open tab's loaded rows, so an id from
                // the closed tab, or any id while the open tab is loading or failed, gives null
                // and takes the navigation branch.
                val strategy = (stateFlow.value.openStrategies as? LoadedSummary)
                    ?.data?.strategies?.firstOrNull { it.id == strategyId }
                // Active strategies open in place, all others on their own screen.
                if (strategy != null && strategy.isActive()) {
                    // Selecting in place only stores the id; reduce then finds the row again and
                    // maps it to details.
                    do {
                        val current = stateFlow.value
                    } while (!stateFlow.compareAndSet(current, current.copy(selectedStrategyId = strategyId)))
                } else {
                    // The screen key embeds the strategy id, so screens for different strategies
                    // get different keys.
                    navigationHelper.router.navigateTo(
                        FragmentScreen(
                            "CopyTradingFollowedStrategyScreen_$strategyId",
                            fragmentCreator = FollowedStrategyFragmentCreator(strategyId, false),
                        ),
                    )
                }
            }

            is OpenDetailsAction -> {
                val strategyId = action.strategyId
                navigationHelper.router.navigateTo(
                    FragmentScreen(
                        "CopyTradingClosedStrategyDetailsScreen_$strategyId",
                        fragmentCreator = ClosedStrategyFragmentCreator(strategyId),
                    ),
                )
            }

            is OpenClosedAction -> {
                // Clears the selected strategy, then copies the link from the helper's link
                // provider to the clipboard.
                clearError()
                navigationHelper.clipboard.copyText(
                    navigationHelper.linkProvider.link(),
                )
            }

            is RetryAction -> {
                clearError()
            }
        }
    }

    /**
     * Requests the next page of the current tab, using the number of rows already loaded as the
     * offset. For example, 10 loaded rows out of a totalCount of 25 start a fetch at offset 10,
     * and 25 of 25 starts nothing.
     */
    fun loadMore(refreshingLoadMore: Boolean) {
        val state = stateFlow.value
        val tabState = when (state.tab) {
            Tab.OPEN -> state.openStrategies
            Tab.CLOSED -> state.closedStrategies
        }
        // Nothing happens while the tab is still loading or has failed its first load.
        val summary = tabState as? LoadedSummary ?: return
        val data = summary.data
        // A fetch is skipped while one is in progress or the tab is refreshing. A failed load-more
        // blocks new requests unless refreshingLoadMore is true.
        if (!summary.isLoadingMore &&
            (!summary.isLoadMoreFailed || refreshingLoadMore) &&
            !summary.isRefreshing &&
            data.strategies.size < data.stats.totalCount
        ) {
            // The job captures the tab read at call time, so switching tabs afterwards does not
            // redirect it.
            pendingJob = viewModelScope.launch {
                fetchTabData(state.tab, data.strategies.size)
            }
        }
    }

    fun emitTabEvent(tab: Tab) {
        when (tab) {
            Tab.OPEN -> router.tracker.track(OpenTabViewedEvent)
            Tab.CLOSED -> router.tracker.track(ClosedTabViewedEvent)
        }
    }

    /**
     * Rebuilds the screen from the state alone: the tab row, header amounts for the current tab,
     * its list content, and the open-tab details when a strategy is selected.
     */
    override fun reduce(state: ViewState): ScreenState {
        val itemMapper = mapper.itemMapper
        val formatSettings = mapper.formatSettings
        val tab = state.tab
        val closedState = state.closedStrategies
        val openState = state.openStrategies
        // One TabItem per enum entry, labelled with the entry's name and marked when it equals the
        // current tab.
        val tabs = TabList(
            Tab.entries.map {
                TabItem(it, it.name, it == tab)
            },
        )
        val items = buildList {
            when (tab) {
                Tab.OPEN -> {
                    val balanceTitle = resolveString(FollowedStrategiesStrings.totalBalance)
                    add(
                        when (openState) {
                            // A failed load shows a zero amount built from the current decimal
                            // separator; with "." it reads as "0" and ".00".
                            FailedSummary -> AmountItem(
                                "totalBalance",
                                balanceTitle,
                                FormattedText(
                                    "0",
                                    formatSettings.currentFormat().decimalSeparator + "00",
                                    MoneyZeroMode.ZERO,
                                    "",
                                ),
                                false,
                            )

                            LoadingSummary -> PercentItem("totalBalance", balanceTitle, true)

                            is LoadedSummary -> {
                                val stats = openState.data.stats
                                val balance = stats.totalBalance
                                // A loaded summary with no balance gets an EmptyItem placeholder
                                // rather than a zero amount.
                                if (balance != null) {
                                    // The balance is formatted with signed = false, while the PnL
                                    // below keeps formatAmount's default sign handling.
                                    AmountItem(
                                        "totalBalance",
                                        balanceTitle,
                                        balance.formatAmount(
                                            stats.currency,
                                            signed = false,
                                            format = formatSettings.currentFormat(),
                                        ),
                                        false,
                                    )
                                } else {
                                    EmptyItem("totalBalance", balanceTitle)
                                }
                            }
                        },
                    )
                    val pnlTitle = resolveString(FollowedStrategiesStrings.totalPnl)
                    add(
                        when (openState) {
                            FailedSummary -> AmountItem(
                                "totalPnl",
                                pnlTitle,
                                FormattedText(
                                    "0",
                                    formatSettings.currentFormat().decimalSeparator + "00",
                                    MoneyZeroMode.ZERO,
                                    "",
                                ),
                                false,
                            )

                            LoadingSummary -> PercentItem("totalPnl", pnlTitle, false)

                            is LoadedSummary -> {
                                val stats = openState.data.stats
                                val pnl = stats.totalPnl
                                // A missing PnL in a loaded summary becomes an EmptyItem, as the
                                // balance does.
                                if (pnl != null) {
                                    AmountItem(
                                        "totalPnl",
                                        pnlTitle,
                                        pnl.formatAmount(
                                            stats.currency,
                                            format = formatSettings.currentFormat(),
                                        ),
                                        true,
                                    )
                                } else {
                                    EmptyItem("totalPnl", pnlTitle)
                                }
                            }
                        },
                    )
                }

                Tab.CLOSED -> {
                    val pnlTitle = resolveString(ClosedStrategiesStrings.allTimeRealisedPnl)
                    add(
                        when (closedState) {
                            FailedSummary -> AmountItem(
                                "allTimeRealisedPnl",
                                pnlTitle,
                                FormattedText(
                                    "0",
                                    formatSettings.currentFormat().decimalSeparator + "00",
                                    MoneyZeroMode.ZERO,
                                    "",
                                ),
                                false,
                            )

                            LoadingSummary -> PercentItem("allTimeRealisedPnl", pnlTitle, true)

                            is LoadedSummary -> {
                                val data = closedState.data
                                // The realised PnL is summed over the rows loaded so far, with
                                // null counting as zero. Rows of 5, null and -2 give 3, and the
                                // total grows as later pages are appended.
                                var total = Amounts.ZERO
                                for (strategy in data.strategies) {
                                    total = addAmounts(total, strategy.result.realisedPnl ?: Amounts.ZERO)
                                }
                                AmountItem(
                                    "allTimeRealisedPnl",
                                    pnlTitle,
                                    total.formatAmount(
                                        data.stats.currency,
                                        format = formatSettings.currentFormat(),
                                    ),
                                    true,
                                )
                            }
                        },
                    )
                }
            }
        }

        val content: ListState = when (tab) {
            Tab.OPEN -> when (openState) {
                is LoadingSummary -> OpenStrategiesLoading
                is FailedSummary -> OpenStrategiesError
                is LoadedSummary -> {
                    val loadMoreFailed = openState.isLoadMoreFailed
                    val data = openState.data
                    val stats = data.stats
                    val activeCount = stats.activeCount
                    // A zero activeCount shows the empty state even when rows were returned.
                    if (activeCount == 0) {
                        OpenStrategiesEmpty
                    } else {
                        val format = formatSettings.currentFormat()
                        val strategyItems = data.strategies.map { dto ->
                            itemMapper.toItem(dto, format, true)
                        }
                        // This matches loadMore's gate, except that a load-more in progress does
                        // not hide the load-more option.
                        val canLoadMore = !openState.isRefreshing && !loadMoreFailed &&
                            data.strategies.size < data.stats.totalCount
                        val maxActiveCount = stats.maxActiveCount
                        // Slots are limited once activeCount reaches the maximum; an activeCount
                        // of 5 against a maxActiveCount of 5 gives LimitedSlots(5), and 4 gives
                        // SlotsAvailable.
                        val slots: SlotsState =
                            if (activeCount >= maxActiveCount) LimitedSlots(maxActiveCount) else SlotsAvailable
                        LoadedTabState(strategyItems, canLoadMore, loadMoreFailed, slots)
                    }
                }
            }

            Tab.CLOSED -> when (closedState) {
                is LoadingSummary -> ClosedStrategiesLoading
                is FailedSummary -> ClosedStrategiesError
                is LoadedSummary -> {
                    val loadMoreFailed = closedState.isLoadMoreFailed
                    val data = closedState.data
                    // The closed tab is empty by its closedCount stat, not by the row count.
                    if (data.stats.closedCount == 0) {
                        ClosedStrategiesEmpty
                    } else {
                        val format = formatSettings.currentFormat()
                        val strategyItems = data.strategies.map { strategy ->
                            val provider = strategy.provider
                            // Missing stop or follow times become empty strings. Present ones are
                            // converted to the system time zone before formatting.
                            val stoppedAt = strategy.stoppedAt?.let {
                                formatDateTime(it.toLocalDateTime(systemTimeZone()))
                            } ?: ""
                            val followedAt = strategy.followedAt?.let {
                                formatDateTime(it.toLocalDateTime(systemTimeZone()))
                            } ?: ""
                            val realisedPnl = strategy.result.realisedPnl
                            val pnl = if (realisedPnl != null) {
                                realisedPnl.formatAmount(strategy.currency, format = format)
                            } else {
                                // A null realised PnL falls back to the item mapper's empty
                                // amount, where the header sum counts it as zero.
                                itemMapper.emptyAmount()
                            }
                            ClosedStrategyItem(
                                strategy.id,
                                provider.name,
                                provider.imageUrl,
                                stoppedAt,
                                followedAt,
                                pnl,
                            )
                        }
                        val canLoadMore = !closedState.isRefreshing && !loadMoreFailed &&
                            data.strategies.size < data.stats.totalCount
                        ClosedStrategiesList(strategyItems, canLoadMore, loadMoreFailed)
                    }
                }
            }
        }

        val selectedId = state.selectedStrategyId
        // Details are produced only when the id is still among the open tab's loaded rows. After a
        // reload that drops the row, or while the tab is loading, selected is null even though the
        // id stays in the state.
        val selected = if (selectedId != null) {
            (openState as? LoadedSummary)?.let { summary ->
                summary.data.strategies.firstOrNull { it.id == selectedId }
                    ?.let { mapper.detailsMapper.map(it) }
            }
        } else {
            null
        }

        return ScreenState(tabs, items, content, selected)
    }

    /**
     * A null offset means a first load of the tab. Any other value requests a page after that many
     * rows and keeps what is already loaded.
     */
    suspend fun fetchTabData(
        tab: Tab,
        offset: Int?,
    ) {
        val initialLoad = offset == null

        // Replaces the load state of the given tab only.
        fun updateTabState(transform: (SummaryState) -> SummaryState) {
            reduceState { state ->
                when (tab) {
                    Tab.OPEN -> state.copy(openStrategies = transform(state.openStrategies))
                    Tab.CLOSED -> state.copy(closedStrategies = transform(state.closedStrategies))
                }
            }
        }

        // A first load discards existing rows by switching to LoadingSummary. A load-more keeps
        // the rows and only sets isLoadingMore, and a tab that is not yet loaded stays unchanged.
        updateTabState { current ->
            if (initialLoad) LoadingSummary else withLoadingFlags(current, true, false)
        }

        val statuses = when (tab) {
            Tab.OPEN -> FollowedStrategiesQuery.openStatuses
            Tab.CLOSED -> FollowedStrategiesQuery.closedStatuses
        }

        // Both branches request 10 rows. Only the first page is wrapped in runTimed with the
        // query's firstPageDurationMillis.
        val result = if (offset == null) {
            runTimed(FollowedStrategiesQuery.firstPageDurationMillis) {
                api.repository.getStrategies(10, 0, statuses)
            }
        } else {
            api.repository.getStrategies(10, offset, statuses)
        }

        // On success a first load replaces the tab's summary with the returned page, and a
        // load-more appends the page's rows to those already loaded; all three flags are cleared.
        if (result is Success) {
            val summary = result.value
            updateTabState { current ->
                val data = if (!initialLoad && current is LoadedSummary) {
                    summary.copy(strategies = current.data.strategies + summary.strategies)
                } else {
                    summary
                }
                LoadedSummary(data, false, false, false)
            }
        }
        // A failed first load replaces the tab with FailedSummary. A failed load-more keeps the
        // rows and sets isLoadMoreFailed, which stops refresh-driven paging until an explicit
        // LoadMoreAction.
        if (result is Failure) {
            updateTabState { current ->
                if (initialLoad) FailedSummary else withLoadingFlags(current, false, true)
            }
        }
    }

    /**
     * Cancelling first means that only one pending fetch is referenced at a time, and a reload of
     * one tab also cancels a load-more of the other tab still held in pendingJob.
     */
    fun reloadTab(tab: Tab) {
        pendingJob?.cancel(null)
        pendingJob = viewModelScope.launch {
            fetchTabData(tab, null)
        }
    }

    /**
     * Resets only selectedStrategyId, using the same compare-and-set retry as the other direct
     * state writes.
     */
    fun clearError() {
        do {
            val current = stateFlow.value
        } while (!stateFlow.compareAndSet(current, current.copy(selectedStrategyId = null)))
    }

    companion object {
        @JvmStatic
        fun withLoadingFlags(
            loadMoreState: SummaryState,
            isLoadingMore: Boolean,
            isLoadMoreFailed: Boolean,
        ): SummaryState {
            // Only a loaded summary changes: its data and isRefreshing are carried over, and the
            // two load-more flags are replaced. Loading and failed states come back as they were.
            return when (loadMoreState) {
                is LoadedSummary -> LoadedSummary(
                    loadMoreState.data,
                    isLoadingMore,
                    isLoadMoreFailed,
                    loadMoreState.isRefreshing,
                )

                is LoadingSummary, is FailedSummary -> loadMoreState
            }
        }
    }
}

/*
 * Drives the home copy-trading block, which keeps an internal state, reduces it into a visible
 * state and reacts to user events. A single refresh job reloads the strategy summary every 15
 * seconds while copy trading is active, and stops at the first failed load. Each emission of the
 * profile flow only raises a flag. The next refresh pass or a SyncFollows event turns that flag
 * into one sync call. Selection, search text and navigation to the followed-strategies, stats and
 * details screens are handled as events on the same state.
 */
package com.pelmemex.feature.home.main.impl.presentation.viewmodel.copytrading

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.seconds
import unnamed.AccountDataSource
import unnamed.AnalyticsTracker4
import unnamed.ProfileRepository as BalanceSource
import unnamed.ClearSearch
import unnamed.ClearSelection
import unnamed.ContentState
import unnamed.CopyId
import unnamed.CopyTradingChecker
import unnamed.CopyTradingEvent
import unnamed.CopyTradingInternalState
import unnamed.CopyTradingNavigator
import unnamed.CopyTradingVisibleState
import unnamed.CoroutineLauncher
import unnamed.Dependencies
import unnamed.DataState
import unnamed.DismissSelection
import unnamed.EffectChannel
import unnamed.Failure
import unnamed.FlowAdapter
import unnamed.FlowLauncher
import unnamed.FollowStatus
import unnamed.FollowedStrategiesCreator
import kotlinx.coroutines.Job
import unnamed.LoadFailed
import unnamed.OpenFollowed
import unnamed.OpenStats
import unnamed.ProfileRequest
import unnamed.Refresh
import unnamed.Reload
import unnamed.ResumeRefresh
import unnamed.StrategyClicked
import unnamed.StrategyDetailsCreator
import unnamed.StrategyOpenedEvent
import unnamed.SyncFollows
import unnamed.Success
import unnamed.UserSessionProvider
import unnamed.ViewDetails
import unnamed.ViewDetailsAlt
import app.viewmodel2.ViewModelScope
import unnamed.WalletSource
import unnamed.formatAmount

class HomeCopyTradingViewModel(
    private val strategyRepository: AccountDataSource,
    private val strategyMapper: UserSessionProvider,
    private val copyTradingChecker: CopyTradingChecker,
    private val stateMapper: Dependencies,
    private val router: CopyTradingNavigator,
    private val analytics: AnalyticsTracker4,
    private val syncUseCase: BalanceSource,
    private val scope: ViewModelScope,
) : FxViewModel<CopyTradingState, CopyTradingInternalState, CopyTradingEvent>(scope, InitialState5) {
    /**
     * Emits LoadFailed once for each failed load, so the screen can react without keeping the
     * failure in state.
     */
    val eventChannel = EffectChannel<LoadFailed>(scope)
    /**
     * Holds the current refresh loop, so at most one loop runs at a time.
     */
    private var refreshJob: Job? = null
    /**
     * Set by profile flow emissions and cleared by syncIfPending, so any number of emissions
     * between passes lead to a single sync.
     */
    private var syncPending = false

    init {
        // Collects the profile flow for the lifetime of scope, and only marks that a sync is due.
        FlowLauncher.launch(
            FlowAdapter(syncUseCase.profileFlow),
            scope,
        ) {
            syncPending = true
        }
    }

    /**
     * isRefreshing is true only when the internal state is both active and visible. The content
     * choice depends on the load state and on the stats count.
     */
    override fun reduce(internalState: CopyTradingInternalState): CopyTradingState {
        val contentState = internalState.toVisibleState()
        return when (val loadState = internalState.loadState) {
            DataState.Pending -> CopyTradingState(
                isRefreshing = contentState,
                contentState = ContentState.Loading,
            )

            DataState.Failed -> CopyTradingState(
                isRefreshing = contentState,
                contentState = ContentState.Error,
            )

            is DataState.Loaded -> when {
                // A loaded summary with a zero count shows the empty state, and no visible content
                // is built.
                loadState.summary.stats.count == 0 -> CopyTradingState(
                    isRefreshing = contentState,
                    contentState = ContentState.Empty,
                )

                // Above three strategies the block shows a stats summary instead of cards. For
                // example, a count of 4 lands here, while a count of 3 falls through to the card
                // list. A missing min or max amount becomes the formatter placeholder, and the min
                // amount is formatted without a sign.
                loadState.summary.stats.count > 3 -> CopyTradingState(
                    isRefreshing = contentState,
                    contentState = ContentState.Content,
                    visibleState = with(stateMapper) {
                        val ctx = configProvider.currentConfig()
                        CopyTradingVisibleState.Stats(
                            count = loadState.summary.stats.count,
                            minAmount = loadState.summary.stats.minAmount
                                ?.formatAmount(
                                    loadState.summary.stats.currency,
                                    withSign = false,
                                    config = ctx,
                                )
                                ?: itemFormatter.placeholder(),
                            maxAmount = loadState.summary.stats.maxAmount
                                ?.formatAmount(
                                    loadState.summary.stats.currency,
                                    config = ctx,
                                )
                                ?: itemFormatter.placeholder(),
                        )
                    },
                )

                else -> CopyTradingState(
                    isRefreshing = contentState,
                    contentState = ContentState.Content,
                    visibleState = with(stateMapper) {
                        val ctx = configProvider.currentConfig()
                        // Inactive strategies are dropped before mapping, so the list can hold
                        // fewer items than the count.
                        CopyTradingVisibleState.Strategies(
                            strategies = loadState.summary.strategies
                                .filterNot { it.status == FollowStatus.Inactive }
                                .map { strategy -> itemFormatter.map(strategy, ctx, isCompact = false) },
                        )
                    },
                )
            }
        }.let { state ->
            state.copy(
                selected = (internalState.selectedId)
                    ?.takeIf { (internalState.loadState as? DataState.Loaded) != null }
                    ?.let { selectedId ->
                        (internalState.loadState as? DataState.Loaded)
                            ?.summary
                            ?.strategies
                            ?.firstOrNull { strategy -> strategy.id == selectedId }
                            ?.let { stateMapper.detailsMapper.toItem(it) }
                    },
                searchText = internalState.searchText,
            )
        }
    }

    private fun CopyTradingInternalState.toVisibleState(): Boolean = isActive && isVisible
    override suspend fun handleEvent(event: CopyTradingEvent) {
        when (event) {
            // Rechecks whether copy trading is active, then restarts or stops the refresh loop.
            Refresh -> refreshFollowState()
            Reload -> {
                // Shows the loading state before the new loop runs its first load.
                _state.update { it.copy(loadState = DataState.Pending) }
                restartRefresh()
            }
            SyncFollows -> {
                // Stops periodic loading before the pending sync runs. The loop is not restarted
                // here.
                refreshJob?.cancel()
                syncIfPending()
            }
            OpenFollowed -> router.appRouter.navigateTo(
                FragmentScreen(
                    "CopyTradingFollowedStrategies",
                    fragmentCreator = FollowedStrategiesCreator(false),
                ),
            )
            // Launched in the router's scope, so opening stats does not hold up this event
            // handler.
            OpenStats -> CoroutineLauncher.launch(scope = router.scope) {
                router.openStats()
            }
            is StrategyClicked -> {
                val strategy = (_state.value.loadState as? DataState.Loaded)
                    ?.summary
                    ?.strategies
                    ?.firstOrNull { it.id == event.id }
                // The selection is stored even when the strategy is not found. Analytics are
                // tracked only when it is found in the loaded data.
                _state.update { it.copy(selectedId = event.id) }
                if (strategy != null) {
                    analytics.track(StrategyOpenedEvent(strategy.provider.id, strategy.id))
                }
            }
            DismissSelection -> _state.update { it.copy(selectedId = null) }
            // Moves the selected id into the search text and clears the selection.
            ClearSelection -> _state.update { it.copy(searchText = it.selectedId, selectedId = null) }
            ClearSearch -> _state.update { it.copy(searchText = null) }
            // Restarts only while a loop is still running. This begins a fresh load and a new
            // 15-second wait, and does nothing after the loop has ended or been cancelled.
            ResumeRefresh -> if (refreshJob?.isActive == true) {
                restartRefresh()
            }
            CopyId -> {
                // Clears the selection, then copies the value from the router's id source.
                _state.update { it.copy(selectedId = null) }
                router.clipboard.copy(router.copyIdSource.value())
            }

            // Does nothing without a selection. The selection is cleared before navigating.
            ViewDetails, ViewDetailsAlt -> _state.value
                .selectedId
                ?.let { id ->
                    _state.update { it.copy(selectedId = null) }
                    router.appRouter.navigateTo(
                        FragmentScreen(
                            "CopyTradingFollowedStrategyScreen_$id",
                            fragmentCreator = StrategyDetailsCreator(id, false),
                        ),
                    )
                }
        }
    }

    private suspend fun refreshFollowState() {
        val isActive = copyTradingChecker.check()
        _state.update { state ->
            state.copy(
                isActive = isActive,
                loadState = if (state.loadState == DataState.Failed) {
                    DataState.Pending
                } else {
                    state.loadState
                },
            )
        }
        restartRefresh()
    }

    private fun restartRefresh() {
        // Cancelling first means that when copy trading is inactive, no loop is left running.
        refreshJob?.cancel()
        if (!_state.value.isActive) return
        refreshJob = CoroutineLauncher.launch(scope = scope) {
            runRefreshLoop()
        }
    }

    // Reloads the strategies periodically until a load fails.
    private suspend fun runRefreshLoop() {
        var active = loadStrategies()
        while (true) {
            syncIfPending()
            if (!active) break
            delay(REFRESH_INTERVAL_SECONDS)
            active = loadStrategies()
        }
    }

    private suspend fun syncIfPending() {
        if (!syncPending) return
        // The flag is cleared before the suspending sync, so a profile emission during the sync
        // marks another sync for the next check.
        syncPending = false
        syncUseCase.sync(ProfileRequest(WalletSource.CopyTrading))
    }

    private suspend fun loadStrategies(): Boolean {
        // Requests strategies with the four statuses in ACTIVE_STATUSES. The result tells the loop
        // whether to continue: true on success, false on failure.
        return when (val result = strategyRepository.api.fetch(3, 0, ACTIVE_STATUSES)) {
            is Success -> {
                _state.update {
                    it.copy(
                        loadState = DataState.Loaded(result.data),
                    )
                }
                true
            }

            is Failure -> {
                _state.update {
                    it.copy(
                        loadState = DataState.Failed,
                    )
                }

                // The state is set to Failed before the event is sent, so anything that reacts to
                // the event already sees the error state.
                eventChannel.send(LoadFailed)
                false
            }
        }
    }

    companion object {
        /**
         * A 15-second Duration, passed straight to delay between loads.
         */
        private val REFRESH_INTERVAL_SECONDS = 15.seconds
        /**
         * Includes every status except Inactive, so strategies that are still being followed or
         * unfollowed, or whose unfollow failed, stay in the response.
         */
        private val ACTIVE_STATUSES = listOf(
            FollowStatus.Active,
            FollowStatus.FollowInProgress,
            FollowStatus.UnfollowInProgress,
            FollowStatus.UnfollowFailed,
        )
    }
}

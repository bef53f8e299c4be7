/*
 * Drives the home screen. A HomeState lives in stateFlow, reduce maps it to HomeUiState, and
 * handleEvent turns clicks and refresh requests into analytics, navigation and state writes.
 * Construction starts a first load and subscribes to balance store state, deposit updates and two
 * filtered views of the refresher's events, each handled by a task or collector bound to this view
 * model. State writes retry compareAndSet until they land, so a concurrent change is never
 * overwritten.
 */
package com.pelmemex.feature.home.main.impl.presentation.viewmodel

import com.pelmemex.direct.ui.main.MainActivity
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import unnamed.AnalyticsTracker4
import unnamed.BalanceHolder
import unnamed.BalanceSource
import unnamed.CoroutineLauncher
import unnamed.DepositHolder
import app.checkout.FilteredFlow
import unnamed.FirstLoyaltyLevel
import unnamed.FlowLauncher
import unnamed.FlowObserver
import unnamed.FlowOperators
import unnamed.HomeDataLoadTask
import unnamed.HomeEvent
import unnamed.HomeNavigator
import unnamed.HomeRefreshAnalyticsEvent
import unnamed.HomeRefreshTrigger
import unnamed.HomeSection
import unnamed.HomeState
import unnamed.HomeUiState
import unnamed.HomeViewModelCollector
import unnamed.HomeViewModelTask
import unnamed.InAppNotificationsCreator
import unnamed.InitialState5
import unnamed.LoadingFinished
import unnamed.LoyaltyBadge
import unnamed.LoyaltyIcons
import unnamed.LoyaltyLevelBadge
import app.checkout.MappedFlow
import unnamed.NoLoyaltyBadge
import unnamed.NotificationSource
import unnamed.NotificationSyncService
import unnamed.NotificationsClicked
import unnamed.NotificationsOpenedEvent
import unnamed.OnEachFlow
import unnamed.ProfileClicked
import unnamed.ProfileOpenedEvent
import unnamed.ProfileSource
import unnamed.ProfileTarget
import unnamed.RefreshRequested
import unnamed.SecondLoyaltyLevel
import unnamed.StringResolver
import unnamed.TaskScope
import unnamed.ThirdLoyaltyLevel
import unnamed.TradingSource
import unnamed.ViewModelAction
import app.viewmodel2.ViewModelScope
import unnamed.WalletSource

internal class HomeViewModel(
    val profileSource: ProfileSource,
    val walletSource: WalletSource,
    val tradingSource: TradingSource,
    balanceHolder: BalanceHolder,
    val notificationSource: NotificationSource,
    depositHolder: DepositHolder,
    val eventSink: AnalyticsTracker4,
    val navigation: HomeNavigator,
    val refresher: BalanceSource,
    val notificationSyncService: NotificationSyncService,
    scope: ViewModelScope,
) : FxViewModel<HomeUiState, HomeState, HomeEvent> (
    scope,
    InitialState5(19),
) {

    val taskScope = TaskScope(scope)

    init {
        // The first load passes isRefreshFlow = false, which tells it apart from a user refresh;
        // the subscriptions below are attached to viewModelScope.
        refresh(isRefreshFlow = false)
        FlowLauncher.launchIn(
            OnEachFlow(MappedFlow(balanceHolder.store.state, 3), HomeViewModelCollector(this, null, 1), 3),
            viewModelScope,
        )
        FlowLauncher.launchIn(
            OnEachFlow(
                FlowOperators.wrap(MappedFlow(depositHolder.updates, 1), 1),
                HomeViewModelTask(this, null, 2),
                3,
            ),
            viewModelScope,
        )
        // One events flow is filtered two ways, and each filtered stream gets its own handler.
        val events = refresher.events
        FlowObserver.observe(FilteredFlow(events, 12), scope, HomeViewModelCollector(this, null, 0))
        FlowObserver.observe(FilteredFlow(events, 13), scope, ViewModelAction(this, null, 22))
    }

    override fun reduce(state: HomeState): HomeUiState {
        // The result is NoLoyaltyBadge when the program is null, membership is null or isEnabled
        // is false. Otherwise it is a LoyaltyLevelBadge whose logo is null for any level other
        // than the three known ones.
        val profileLoyaltyUiModel: LoyaltyBadge = if (state.loyaltyProgram == null) {
            NoLoyaltyBadge
        } else {
            state.loyaltyProgram?.let {
                // return@let null makes let yield null, which the trailing ?: turns into
                // NoLoyaltyBadge.
                val membership = it.membership ?: return@let null
                val level = membership.level

                when (it.isEnabled) {
                    true -> {
                        val logo =
                            when (level) {
                                ThirdLoyaltyLevel -> LoyaltyIcons.thirdLevelIcon.value
                                FirstLoyaltyLevel -> LoyaltyIcons.firstLevelIcon.value
                                SecondLoyaltyLevel -> LoyaltyIcons.secondLevelIcon.value
                                else -> null
                            }
                        // The title comes from resolving "profile.loyaltyProgram." plus level.key,
                        // and falls back to membership.title when that resolves to null.
                        LoyaltyLevelBadge(
                            StringResolver.resolve("profile.loyaltyProgram." + level.key)
                                ?: membership.title,
                            level,
                            logo,
                        )
                    }

                    false -> null
                }
            } ?: NoLoyaltyBadge
        }
        // The fourth argument is true if any section is still loading or either flag is set. For
        // example, with empty loadingSections, isRefreshing false and isUpdating true, it is true.
        // isLoading is passed on its own.
        return HomeUiState(
            state.name,
            state.count,
            state.hasNotifications,
            state.loadingSections.isNotEmpty()
                    || state.isRefreshing
                    || state.isUpdating,
            profileLoyaltyUiModel,
            state.isLoading,
        )
    }

    override suspend fun handleEvent(event: HomeEvent) {
        when (event) {
            NotificationsClicked -> {
                // Records whether notifications existed at the moment of the click, read from the
                // current state.
                eventSink.track(
                    NotificationsOpenedEvent(stateFlow.value.hasNotifications),
                )
                navigation.navigator.navigateTo(
                    FragmentScreen(
                        key = "InAppNotifications",
                        fragmentCreator = InAppNotificationsCreator(null, null, 1),
                    ),
                )
            }

            ProfileClicked -> {
                eventSink.track(ProfileOpenedEvent)
                (navigation.activityHolder.activity as? MainActivity)
                    ?.openDestination(ProfileTarget)
            }

            RefreshRequested -> {
                // Retry until the state is swapped without a concurrent change
                while (true) {
                    val current = stateFlow.value
                    val updated = current.copy(
                        loadingSections = setOf(
                            HomeSection.Banners,
                            HomeSection.ProfileWallet,
                            HomeSection.TradingAccounts,
                            HomeSection.CopyTrading,
                        ),
                        isRefreshing = true,
                        isUpdating = true,
                    )
                    // compareAndSet compares with equals and fails if another writer changed the
                    // state since it was read, so the loop re-reads and rebuilds the copy.
                    if (stateFlow.compareAndSet(current, updated)) break
                }
                // All four sections are marked loading before any load starts, so the refresh
                // shows as in progress from the first frame.
                refresh(isRefreshFlow = true)
                refresher.refresh(HomeRefreshTrigger)
            }

            LoadingFinished -> {
                // Only isLoading is cleared, and the same retry loop keeps other fields written
                // concurrently.
                while (true) {
                    val current = stateFlow.value
                    if (stateFlow.compareAndSet(current, current.copy(isLoading = false))) break
                }
            }
        }
    }

    fun refresh(isRefreshFlow: Boolean) {
        // Three tasks are handed to CoroutineLauncher.launch on viewModelScope, and the analytics
        // event is tracked once those calls return, not when the tasks end.
        CoroutineLauncher.launch(viewModelScope, null, null, HomeViewModelTask(this, null, 1), 3)
        CoroutineLauncher.launch(viewModelScope, null, null, HomeViewModelTask(this, null, 0), 3)
        // Only this task receives isRefreshFlow; the other two tasks are launched the same way for
        // both a first load and a refresh.
        CoroutineLauncher.launch(viewModelScope, null, null, HomeDataLoadTask(this, false, isRefreshFlow, null), 3)
        eventSink.track(HomeRefreshAnalyticsEvent)
    }
}

/*
 * Holds the app bar's state and feeds it from live sources. At construction it subscribes to five
 * streams: account updates, connection state, balance events, equity and subscriber count. Each
 * one is collected in the view model's scope by an action bound to this instance. refreshState
 * rebuilds the state from its arguments or the current values, and does nothing while no audit
 * countdown exists. Intents arrive through handleEvent and go to handleIntent, which records tab
 * analytics, shows or hides the confirmation card, and may navigate after that card is tapped,
 * writing the view state by compare-and-set.
 */
package com.pelmemex.feature.trading.platform.appbar.presentation.viewmodel

import com.pelmemex.core.presentation.component.SingleComponent
import com.github.terrakok.cicerone.androidx.FragmentScreen
import unnamed.AccountSource
import unnamed.AccountSourceImpl
import unnamed.AccountUpdateAction
import unnamed.AppBarConfirmationCardDismissed
import unnamed.AppBarConfirmationCardShown
import unnamed.AppBarConfirmationCardTapped
import unnamed.AppBarContentLoaded
import unnamed.AppBarIntent
import unnamed.AppBarMonitor
import unnamed.AppBarRouter
import unnamed.AppBarSettingsProvider
import unnamed.AppBarStateUpdate
import unnamed.AppBarTabSelected
import unnamed.AppBarUiState
import unnamed.AppBarUpdateAction
import unnamed.AppBarViewState
import unnamed.AppOpenCounter
import unnamed.AppropriatenessDataSourceProvider
import unnamed.AuditCountdown
import unnamed.BalanceEventFlow
import unnamed.BlockFlow
import unnamed.BooleanChecks
import unnamed.ConnectionSubscriberCountFlow
import unnamed.CountdownInfo
import app.bidask.CurrencyInfo
import unnamed.Enums
import unnamed.EquityFlow
import unnamed.EquityInfo
import unnamed.FlowWrapper
import unnamed.FlowLauncher
import unnamed.LocaleProvider
import unnamed.OnEachFlow
import unnamed.Outcomes
import unnamed.PrimaryTabEvent
import com.pelmemex.core.common.provider.ResourceProvider
import unnamed.ScreenCreator
import unnamed.SecondaryTabEvent
import unnamed.SparklineStore
import unnamed.StateFactory
import unnamed.SuspendBlock
import unnamed.TabAnalyticsEvent
import unnamed.TertiaryTabEvent
import unnamed.ViewModelScopes
import unnamed.ViewStateFactory

/**
 * The superclass constructor arguments are evaluated before the init block, so the state factory
 * receives the same account source that init subscribes to afterwards.
 */
class AppBarViewModel(
    accountSource: AccountSource,
    feedEvents: BalanceEventFlow,
    equityFeed: EquityFlow,
    presenceSource: ConnectionSubscriberCountFlow,
    val resources: ResourceProvider,
    val dataSource: AppropriatenessDataSourceProvider,
    val router: AppBarRouter,
    val settingsSource: AppBarSettingsProvider,
    val appOpenCounter: AppOpenCounter,
    val monitor: AppBarMonitor,
    val sparklineStore: SparklineStore,
    val localeProvider: LocaleProvider,
) : SingleComponent<AppBarUiState, AppBarViewState, AppBarIntent>(
        StateFactory(accountSource, 5),
        ViewStateFactory(15),
    ) {
    init {
        // Any AccountSource other than AccountSourceImpl makes this cast throw, so construction
        // fails for other implementations.
        val accountSourceImpl = accountSource as AccountSourceImpl
        val accountUpdates = accountSourceImpl.accountUpdates
        val accountUpdateAction = AccountUpdateAction(this, null, 3)
        // Each subscription is launched separately in the scope from ViewModelScopes, so the five
        // streams are collected independently.
        FlowLauncher.launchIn(OnEachFlow(accountUpdates, accountUpdateAction, 3), ViewModelScopes.of(this))
        val connectionState = accountSourceImpl.connectionState
        val connectionAction = AppBarUpdateAction(this, null, 3)
        FlowLauncher.launchIn(OnEachFlow(connectionState, connectionAction, 3), ViewModelScopes.of(this))
        val balanceEvents = feedEvents.events()
        // Balance events are wrapped first because events() is called once here and its result is
        // what the collector sees.
        val balanceFlow = FlowWrapper(balanceEvents, 3)
        val balanceAction = AppBarUpdateAction(this, null, 0)
        FlowLauncher.launchIn(OnEachFlow(balanceFlow, balanceAction, 3), ViewModelScopes.of(this))
        // Equity arrives through a suspend block turned into a flow, unlike the other sources,
        // which are read as flow properties.
        val equityBlock = SuspendBlock(equityFeed, null, 5)
        val equityFlow = BlockFlow(equityBlock, 16)
        val equityAction = AppBarUpdateAction(this, null, 1)
        FlowLauncher.launchIn(OnEachFlow(equityFlow, equityAction, 3), ViewModelScopes.of(this))
        val subscriberCount = presenceSource.subscriberCount
        val subscriberAction = AppBarUpdateAction(this, null, 2)
        FlowLauncher.launchIn(OnEachFlow(subscriberCount, subscriberAction, 3), ViewModelScopes.of(this))
    }

    /**
     * Any argument left out falls back to the matching value in the current state, so a caller
     * changes only the fields it passes.
     */
    @Suppress("LongParameterList")
    fun refreshState(
        equity: EquityInfo = currentState().equity,
        isMarginLevelFinite: Boolean = currentState().isMarginLevelFinite,
        auditCountdown: AuditCountdown? = currentState().auditCountdown,
        currencySymbol: CurrencyInfo = currentState().currencySymbol,
        nextAuditCountdown: CountdownInfo = currentState().nextAuditCountdown,
    ) {
        // With no audit countdown, whether passed or current, the call returns without any state
        // update.
        if (auditCountdown == null) return
        // The locale is read on each call, so every update uses the locale current at that moment.
        val locale = localeProvider.current()
        updateState(
            AppBarStateUpdate(
                auditCountdown,
                this,
                equity,
                nextAuditCountdown,
                locale,
                currencySymbol,
                isMarginLevelFinite,
            ),
        )
    }

    /**
     * Works on the view state passed in and writes through viewStateFlow, while reading the latest
     * value on each retry.
     */
    suspend fun handleIntent(intent: AppBarIntent, currentState: AppBarViewState) {
        val stateFlow = viewStateFlow
        when (intent) {
            is AppBarTabSelected -> {
                val items = currentState.tabs.items
                val event: TabAnalyticsEvent =
                    when (Enums.ordinalOf(items[intent.tabIndex].kind)) {
                        0 -> PrimaryTabEvent
                        1 -> SecondaryTabEvent
                        2 -> TertiaryTabEvent
                        else -> throw NoWhenBranchMatchedException()
                    }
                // Analytics are sent before the selection is stored, so an event is tracked even
                // if the state write retries.
                monitor.track(event)
                // Retries until the view state is swapped atomically.
                do {
                    val state = stateFlow.value
                } while (!stateFlow.compareAndSet(state, state.copy(tabs = state.tabs.select(intent.tabIndex))))
            }

            AppBarConfirmationCardShown -> {
                // When the content is not loaded, the intent is dropped with no state change.
                val content = currentState.content as? AppBarContentLoaded ?: return
                // Only the outer state is re-read on each attempt; the new content is copied from
                // the currentState argument.
                do {
                    val state = stateFlow.value
                } while (
                    !stateFlow.compareAndSet(state, state.copy(content = content.copy(confirmationCardVisible = true)))
                )
            }

            AppBarConfirmationCardDismissed -> {
                val content = currentState.content as? AppBarContentLoaded ?: return
                do {
                    val state = stateFlow.value
                } while (
                    !stateFlow.compareAndSet(state, state.copy(content = content.copy(confirmationCardVisible = false)))
                )
            }

            AppBarConfirmationCardTapped -> {
                val content = currentState.content as? AppBarContentLoaded ?: return
                do {
                    val state = stateFlow.value
                } while (
                    !stateFlow.compareAndSet(state, state.copy(content = content.copy(confirmationCardVisible = false)))
                )
                // The card is hidden before loading, so it closes whatever the load returns;
                // navigation follows only when retestRequired passes BooleanChecks.isTrue.
                val pd = Outcomes.valueOrNull(dataSource.load())
                if (BooleanChecks.isTrue(pd?.retestRequired)) {
                    router.router.navigateTo(
                        FragmentScreen("MiviFenCompose", fragmentCreator = ScreenCreator(6)),
                    )
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The UI state is not used; only the intent and view state reach handleIntent.
     */
    override suspend fun handleEvent(
        intent: AppBarIntent,
        state: AppBarUiState,
        viewState: AppBarViewState,
    ) =
        handleIntent(intent, viewState)
}

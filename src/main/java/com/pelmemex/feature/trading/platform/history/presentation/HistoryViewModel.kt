/*
 * The view model for a screen of closed deals builds its state from flows that the init block
 * starts in componentScope: account updates, combined account and equity balances, paged deal
 * items, sampled quotes, connection status, trading session changes and app lifecycle events.
 * Changes to HistoryState and HistoryViewState go through stateFlow and viewStateFlow in
 * compare-and-set retry loops, so concurrent writers don't overwrite each other. Selecting a
 * period saves it, updates state and refreshes the paginator. handleAction dispatches user actions
 * by index to paging, period selection, navigation and the deal details panel.
 */
package com.pelmemex.feature.trading.platform.history.presentation

import com.pelmemex.core.presentation.component.SingleComponent
import com.github.terrakok.cicerone.androidx.FragmentScreen
import unnamed.AccountRepository
import unnamed.AccountsSource
import unnamed.Analytics
import unnamed.AppLifecycle
import unnamed.BalanceSources
import unnamed.ClosedDealOpenedEvent
import unnamed.CombineFunctions
import app.checkout.CombinedFlow
import unnamed.ConnectionMonitor
import unnamed.CurrentMonthPeriod
import unnamed.CurrentWeekPeriod
import unnamed.CustomPeriod
import unnamed.DealsRepository
import unnamed.EquitySource
import unnamed.ExchangeAccountType
import app.checkout.FilteredFlow
import unnamed.HiddenDealDetails
import unnamed.HistoryAction
import unnamed.HistoryNavigator
import unnamed.HistoryPageLoader
import unnamed.HistoryPeriod
import com.pelmemex.feature.trading.platform.history.domain.repository.HistoryRepository
import unnamed.HistorySessionHandlers
import unnamed.HistoryState
import unnamed.HistoryTasks
import unnamed.HistoryUpdates
import unnamed.HistoryViewState
import unnamed.HistoryViewStateMapper
import unnamed.InitialStateFactory
import unnamed.InstrumentOpenedEvent
import app.checkout.MappedFlow
import unnamed.NettingAccountType
import unnamed.NumberFormatProvider
import unnamed.OnEachFlow
import unnamed.OpenDealAction
import unnamed.OpenInstrumentAction
import unnamed.Paginator
import unnamed.PeriodChangedEvent
import unnamed.PeriodUpdate
import unnamed.QUOTES_REFRESH_INTERVAL
import unnamed.QuoteFlow
import unnamed.QuotesProvider
import unnamed.SampleTask
import unnamed.ScreenFactories
import unnamed.SelectPeriodAction
import unnamed.SessionCombiners
import unnamed.SettingsStore
import com.pelmemex.core.common.provider.ResourceProvider
import unnamed.ThreeMonthsPeriod
import unnamed.TodayPeriod
import unnamed.TradingSession
import unnamed.actionIndex
import unnamed.analyticsName
import unnamed.buildFlow
import unnamed.componentScope
import unnamed.currencySymbol
import unnamed.dealDetails
import unnamed.distinctValues
import unnamed.dropValues
import unnamed.formatMoney
import unnamed.launchCollect
import unnamed.launchTask
import unnamed.logMessage
import unnamed.periodRange
import java.math.BigDecimal

/**
 * ViewModel for History screen.
 * Shows closed deals, filtered by period.
 */
class HistoryViewModel(
    quotesProvider: QuotesProvider,
    val historyRepository: HistoryRepository,
    val dealsRepository: DealsRepository,
    val accountRepository: AccountRepository,
    accountsSource: AccountsSource,
    balanceSources: BalanceSources,
    val settingsStore: SettingsStore,
    val historySettings: SettingsStore,
    connectionMonitor: ConnectionMonitor,
    tradingSession: TradingSession,
    val navigator: HistoryNavigator,
    appLifecycle: AppLifecycle,
    val stringProvider: ResourceProvider,
    val analytics: Analytics,
    val numberFormatProvider: NumberFormatProvider
) : SingleComponent<HistoryState, HistoryViewState, HistoryAction>(
    InitialStateFactory(9),
    HistoryViewStateMapper(stringProvider)
) {

    /**
     * The paginator runs in the same componentScope as the collectors below; init collects its
     * items flow, and selectPeriod and handleAction drive its refresh, loadMore and retry calls.
     */
    val paginator = Paginator(componentScope, HistoryPageLoader(this, null))

    init {
        // This task is launched once at construction, before any of the flow collectors below are
        // registered.
        componentScope.launchTask(block = HistoryTasks(this, null, 0))

        val accountUpdates = distinctValues(FilteredFlow(MappedFlow(accountsSource.observe(), 3), 1))
        launchCollect(OnEachFlow(accountUpdates, HistoryUpdates(this, null, 2), 3), componentScope)

        // Account and equity sources are merged into one stream for a single handler; the casts
        // assume balanceSources holds exactly these concrete source types and throw
        // ClassCastException otherwise.
        val balances = distinctValues(
            CombinedFlow(
                (balanceSources.accounts as AccountsSource).observe(),
                (balanceSources.equity as EquitySource).observe(),
                CombineFunctions(3, null, 2)
            )
        )
        launchCollect(OnEachFlow(balances, HistoryTasks(this, null, 2), 3), componentScope)

        launchCollect(OnEachFlow(paginator.items, HistoryUpdates(this, null, 1), 3), componentScope)

        // Quotes are sampled at a fixed interval
        val quotes = QuoteFlow(quotesProvider.source.observe(), quotesProvider, 10)
        // SampleTask takes the refresh interval as a plain millisecond count, so the Duration is
        // converted here; a one-second interval, for example, becomes 1000.
        val intervalMillis = QUOTES_REFRESH_INTERVAL.inWholeMilliseconds
        val sampledQuotes = buildFlow(SampleTask(quotes, intervalMillis, null))
        launchCollect(OnEachFlow(sampledQuotes, HistoryUpdates(this, null, 0), 3), componentScope)

        launchCollect(OnEachFlow(connectionMonitor.observe(), HistoryTasks(this, null, 1), 3), componentScope)

        // Session state and connectivity are combined before they reach the session handler, so it
        // reacts to the pair rather than to either source alone.
        val sessionChanges = MappedFlow(
            dropValues(
                CombinedFlow(tradingSession.state, connectionMonitor.observe(), SessionCombiners(3, null, 0)),
                1
            ),
            1
        )
        launchCollect(OnEachFlow(sessionChanges, HistorySessionHandlers(this, null, 0), 3), componentScope)

        // Lifecycle events go to a second HistorySessionHandlers instance, separate from the one
        // that handles session changes.
        launchCollect(
            OnEachFlow(appLifecycle.monitor.events, HistorySessionHandlers(this, null, 1), 3),
            componentScope
        )
    }

    /**
     * Stores the chosen period, updates the state and reloads the history.
     */
    suspend fun selectPeriod(period: HistoryPeriod) {
        // The event is tracked before the state changes, so currentState().period still holds the
        // previous period and the event records the old and new values.
        analytics.track(PeriodChangedEvent(analyticsName(currentState().period), analyticsName(period)))

        val setting = historySettings.settings.historyPeriod
        // Fixed periods are saved under their names, and a custom period is saved as JSON from its
        // serializer. If encoding fails, the error is logged and the value is null, so nothing is
        // saved, but the state still changes and the history reloads.
        val value: String? = when (period) {
            TodayPeriod -> "Today"
            CurrentWeekPeriod -> "CurrentWeek"
            CurrentMonthPeriod -> "CurrentMonth"
            ThreeMonthsPeriod -> "ThreeMonths"
            is CustomPeriod -> try {
                setting.json.encode(CustomPeriod.serializer(), period)
            } catch (e: Exception) {
                logMessage(4, e.message ?: "", null, e)
                null
            }
        }
        if (value != null) {
            setting.storage.save(value)
        }

        // The value is read again and the copy is retried whenever another writer changed the
        // state between the read and compareAndSet, so concurrent field updates are not lost.
        val flow = stateFlow
        do {
            val current = flow.value
            val updated = current.copy(period = period)
        } while (!flow.compareAndSet(current, updated))

        // The period range is applied only after the state holds the new period, and the paginator
        // refreshes last so that new pages load for that range.
        applyChange(PeriodUpdate(period, periodRange(period), 1))
        paginator.refresh()
    }

    /**
     * The raw balance goes into HistoryState first, then a formatted copy goes into the view state
     * using the account currency and the current number format settings. The two writes are
     * separate, so an observer can briefly see the new raw balance next to the old formatted text.
     */
    fun updateBalance(balance: BigDecimal) {
        val flow = stateFlow
        do {
            val current = flow.value
            val updated = current.copy(balance = balance)
        } while (!flow.compareAndSet(current, updated))

        val currency = currentState().account?.currency ?: ""
        val viewFlow = viewStateFlow
        do {
            val current = viewFlow.value
            val updated = current.copy(
                balance = balance.formatMoney(
                    currency,
                    symbol = currencySymbol(currency),
                    settings = numberFormatProvider.current()
                )
            )
        } while (!viewFlow.compareAndSet(current, updated))
    }

    /**
     * Dispatch uses actionIndex, and each cast assumes the index matches the action's concrete
     * type; a mismatch throws ClassCastException, and any index outside 0 to 6 throws
     * NoWhenBranchMatchedException.
     */
    override suspend fun handleAction(action: HistoryAction, state: HistoryState, viewState: HistoryViewState) {
        val flow = viewStateFlow
        when (actionIndex(action)) {
            0 -> paginator.refresh()
            1 -> paginator.loadMore()
            2 -> paginator.retry()
            3 -> selectPeriod((action as SelectPeriodAction).period)
            4 -> {
                val symbol = (action as OpenInstrumentAction).symbol
                analytics.track(InstrumentOpenedEvent(symbol))
                navigator.router.navigateTo(
                    FragmentScreen("InstrumentDetails", fragmentCreator = ScreenFactories(symbol, 18))
                )
            }
            // Only the view state changes here; HiddenDealDetails replaces the details while
            // HistoryState is left untouched.
            5 -> {
                do {
                    val current = flow.value
                    val updated = current.copy(details = HiddenDealDetails)
                } while (!flow.compareAndSet(current, updated))
            }
            6 -> {
                val dealId = (action as OpenDealAction).dealId
                // The deal is matched by comparing the string form of its id with dealId; if no
                // deal matches or no account is loaded, the action returns without tracking or
                // showing anything.
                val deal = currentState().deals.firstOrNull { it.id.toString() == dealId } ?: return
                val account = currentState().account ?: return
                val accountType = account.type

                // Entry ordinals 0 and 1 map to In and Out. Ordinal 2 becomes None only for
                // netting or exchange accounts and stays null otherwise, so ordinal 2 on a netting
                // account gives None. Any other ordinal throws.
                var direction: String? = when (deal.entry.ordinal) {
                    0 -> "In"
                    1 -> "Out"
                    2 -> null
                    else -> throw NoWhenBranchMatchedException()
                }
                if (direction == null) {
                    direction = if (accountType is NettingAccountType || accountType is ExchangeAccountType) {
                        "None"
                    } else {
                        null
                    }
                }

                // Close reason ordinals map to analytics labels, with 0 and 7 both counted as
                // User; a null closeReason or any unlisted ordinal gives a null reason.
                val reason = when (deal.closeReason?.ordinal) {
                    0, 7 -> "User"
                    3 -> "StopLoss"
                    4 -> "TakeProfit"
                    5 -> "StopOut"
                    else -> null
                }

                analytics.track(
                    ClosedDealOpenedEvent(deal.symbol, deal.side.name, direction, deal.time, reason, deal.profit)
                )

                // The details are built with the current hideAmounts flag and the account
                // currency, then written with the same compare-and-set retry loop as the other
                // view state updates.
                do {
                    val current = flow.value
                    val updated = current.copy(
                        details = dealDetails(
                            deal,
                            accountType,
                            account.currency,
                            currentState().hideAmounts,
                            stringProvider,
                            numberFormatProvider.current()
                        )
                    )
                } while (!flow.compareAndSet(current, updated))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

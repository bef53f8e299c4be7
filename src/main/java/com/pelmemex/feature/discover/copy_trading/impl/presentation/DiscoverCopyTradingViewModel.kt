/*
 * Drives the copy trading discovery screen. UI intents reach handleEvent, which can start or
 * cancel the load job, navigate through the router, or send one-off events. Loaded data is merged
 * into mutableState with compare-and-set retry loops, and reduce turns that state into a view
 * state. reduce builds items only when content is a StrategyListState; every other content maps to
 * a fixed view state. The init block subscribes to a stream built from screenArgs for the lifetime
 * of viewModelScope.
 */
package com.pelmemex.feature.discover.copy_trading.impl.presentation

import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import android.icu.util.ULocale

import com.pelmemex.direct.ui.main.MainActivity
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel

import unnamed.AccountDataSource
import unnamed.ActionHandler
import unnamed.AnalyticsTracker
import unnamed.AppClock
import unnamed.CopyTradingConfig
import unnamed.CopyTradingIntent
import unnamed.CopyTradingState
import unnamed.CopyTradingStrings
import unnamed.CopyTradingViewState
import unnamed.DataViewState
import unnamed.ErrorState
import unnamed.ErrorViewState
import unnamed.FollowedStrategiesCreator
import unnamed.HeaderItem
import unnamed.HomeScreenCreator
import unnamed.InitialStateFactory
import unnamed.LaunchedTask
import unnamed.LimitsRepository
import unnamed.LoadContentBlock
import unnamed.LoadIntent
import unnamed.LoadJobBlock
import unnamed.LoadingState
import unnamed.LoadingViewState
import unnamed.MappedStream
import unnamed.MeasureFormatCache
import unnamed.MyStrategiesState
import unnamed.MyStrategiesViewState
import unnamed.NavigationHolderAlias
import unnamed.NoStatsState
import unnamed.OpenAllStrategiesIntent
import unnamed.OpenFollowedIntent
import unnamed.OpenHomeIntent
import unnamed.PricePoint
import unnamed.RefreshIntent
import unnamed.RegistrationIntentCreator
import unnamed.RegistrationStatus
import unnamed.ResumeRegistrationArgs
import unnamed.RetryIntent
import unnamed.ScreenArgs
import unnamed.ScreenRefreshIntent
import unnamed.ShowHomeEvent
import unnamed.StatsFormatted
import unnamed.StatsRange
import unnamed.StatsState
import unnamed.StrategyActionBlock
import unnamed.StrategyCardItem
import unnamed.StrategyCardsSection
import unnamed.StrategyClickEvent
import unnamed.StrategyDataSource
import unnamed.StrategyDetailItem
import unnamed.StrategyDetailsIntent
import unnamed.StrategyGroupDto
import unnamed.StrategyInfoLoader
import unnamed.StrategyKind
import unnamed.StrategyListSection
import unnamed.StrategyListState
import unnamed.StrategyOpenEvent
import unnamed.StrategyScreenCreator
import unnamed.StrategyUseCaseFactory
import unnamed.StringResolver
import unnamed.SummaryItem
import unnamed.TrackLoadEvent
import unnamed.TradingUseCase
import app.viewmodel2.ViewModelScope
import unnamed.currentTimeZone
import unnamed.formatAmount
import unnamed.formatMoney
import unnamed.formatPercent
import unnamed.formatRisk
import unnamed.groupTitle
import unnamed.launchJob
import unnamed.launchStream
import unnamed.periodBetween
import unnamed.runScoped
import unnamed.valueOrNull

class DiscoverCopyTradingViewModel(
    val config: CopyTradingConfig,
    val dataSource: StrategyDataSource,
    val accountDataSource: AccountDataSource,
    val strategyInfoLoader: StrategyInfoLoader,
    val statusRepository: LimitsRepository,
    val tradingUseCase: TradingUseCase,
    strategyUseCaseFactory: StrategyUseCaseFactory,
    val analytics: AnalyticsTracker,
    val navigationHolder: NavigationHolderAlias,
    val screenArgs: ScreenArgs,
    scope: ViewModelScope,
) : FxViewModel<CopyTradingViewState, CopyTradingState, CopyTradingIntent>(
    scope,
    InitialStateFactory(25.toByte()),
) {

    /**
     * Holds the running load. LoadIntent and RetryIntent cancel the old job before they launch a
     * new one, so at most one load started here runs at a time. ScreenRefreshIntent cancels the
     * job without replacing it.
     */
    var loadJob: LaunchedTask? = null
    /**
     * Carries one-off events out of the view model; RefreshIntent uses it to send
     * StrategyOpenEvent.
     */
    val actionsHelper = ActionHandler(scope)

    init {
        // The use case is built once from screenArgs, and its stream stays collected until
        // viewModelScope ends.
        val strategyActions = strategyUseCaseFactory.create(screenArgs)
        val onAction = StrategyActionBlock(this, null, 6.toByte())
        launchStream(MappedStream(strategyActions, onAction, 3.toByte()), viewModelScope)
    }

    override fun reduce(state: CopyTradingState): CopyTradingViewState {
        val formatters = config
        return when (val content = state.content) {
            LoadingState -> LoadingViewState
            ErrorState -> ErrorViewState
            MyStrategiesState -> MyStrategiesViewState
            is StrategyListState -> {
                val stats = state.stats
                val summary = state.accountSummary
                // The header is shown if any subscription is unviewed; an empty subscription list
                // shows no header.
                val hasUnviewed = state.subscriptions.any { !it.isViewed }
                val resources = formatters.resources
                val localeProvider = formatters.localeProvider
                // formatLocale formats numbers and money, while languageTag keys the duration
                // formatter cache below.
                val formatLocale = localeProvider.formatLocale()
                val languageTag = localeProvider.languageTag()
                // Read once per reduce, so every card's duration is measured against the same
                // instant.
                val now = AppClock.system.now()
                // Turns per-card stats lookups into map reads; if a strategyId appears twice,
                // associateBy keeps the last entry.
                val statsById = stats.associateBy { it.strategyId }
                DataViewState(buildList {
                    if (hasUnviewed) {
                        add(HeaderItem)
                    }
                    if (summary != null) {
                        val accountStats = summary.stats
                        val count = accountStats.count
                        // With zero strategies counted, no summary item is added, even when profit
                        // or balance is present.
                        if (count > 0) {
                            val title = StringResolver.resolve(CopyTradingStrings.summaryTitle.value)
                            val profit = accountStats.profit
                            val profitText = if (profit != null) {
                                formatMoney(profit, accountStats.currency, null, false, false, formatLocale, 6)
                            } else {
                                null
                            }
                            val balance = accountStats.balance
                            val balanceText = if (balance != null) {
                                formatMoney(balance, accountStats.currency, null, false, false, formatLocale, 14)
                            } else {
                                null
                            }
                            var summaryItem: SummaryItem? = SummaryItem(title, count, profitText, balanceText)
                            // The summary is dropped only when both texts are null; for example, a
                            // profit with no balance still shows, with balanceText null.
                            if (profitText == null && balanceText == null) {
                                summaryItem = null
                            }
                            if (summaryItem != null) {
                                add(summaryItem)
                            }
                        }
                    }
                    val sections = content.groups.mapNotNull { group ->
                        // Kinds 0 and 1 become sections, kind 2 is left out
                        when (group.kind.ordinal) {
                            // Card section: chart points come from state.stats, which
                            // loadStrategyStats fills only for groups of kind StrategyKind.Cards.
                            0 -> {
                                val title = groupTitle(resources, group.id, group.name)
                                val cards = group.strategies.map { strategy ->
                                    val id = strategy.id
                                    val name = strategy.name
                                    val description = strategy.description ?: ""
                                    val manager = strategy.manager
                                    val managerName = manager.name
                                    val managerVerified = manager.isVerified
                                    val risk = formatRisk(strategy.drawdown, formatLocale)
                                    // A strategy with no stats entry gets an empty chart instead
                                    // of failing.
                                    val chart = statsById[strategy.id]?.let { strategyStats ->
                                        strategyStats.points.map { point ->
                                            PricePoint(point.timestamp, point.value)
                                        }
                                    } ?: emptyList()
                                    // New strategies show NoStatsState, so their min deposit,
                                    // duration and profit are not formatted.
                                    val statsState: StatsState = if (strategy.isNew) {
                                        NoStatsState
                                    } else {
                                        val minDeposit = formatAmount(6, formatLocale, strategy.minDeposit, strategy.currency)
                                        // A null startDate yields an empty duration string.
                                        val duration = strategy.startDate?.let { startDate ->
                                            // The end is never before the start, so the period stays non-negative
                                            val end = maxOf(startDate, now)
                                            val period = periodBetween(startDate, end, currentTimeZone())
                                            val years = period.years()
                                            val months = period.months()
                                            val days = period.days()
                                            // Formatters are cached per languageTag, so each
                                            // locale's NARROW MeasureFormat is built once and then
                                            // reused.
                                            val formats = MeasureFormatCache.formats
                                            var cached = formats[languageTag]
                                            if (cached == null) {
                                                cached = MeasureFormat.getInstance(
                                                    ULocale.forLanguageTag(languageTag),
                                                    MeasureFormat.FormatWidth.NARROW,
                                                )
                                                formats[languageTag] = cached
                                            }
                                            val format = cached as MeasureFormat
                                            // Only non-zero units are kept. For example, 1 year, 0
                                            // months and 3 days gives [1 year, 3 days].
                                            val measures = buildList {
                                                if (years > 0) {
                                                    add(Measure(years, MeasureUnit.YEAR))
                                                }
                                                if (months > 0) {
                                                    add(Measure(months, MeasureUnit.MONTH))
                                                }
                                                // The isEmpty check means a period of 0/0/0 still
                                                // yields one 0-day measure, so formatMeasures always
                                                // receives at least one measure.
                                                if (days > 0 || isEmpty()) {
                                                    add(Measure(days, MeasureUnit.DAY))
                                                }
                                            }.toTypedArray()
                                            format.formatMeasures(*measures)
                                        } ?: ""
                                        // Profit is formatted as a percent from strategy.profit
                                        // with formatLocale.
                                        val profitText = formatPercent(strategy.profit, 0, 0, formatLocale, 15)
                                        StatsFormatted(minDeposit, duration, profitText)
                                    }
                                    StrategyCardItem(id, name, description, managerName, managerVerified, risk, chart, statsState)
                                }
                                StrategyCardsSection(group.id, title, cards)
                            }

                            1 -> {
                                val title = groupTitle(resources, group.id, group.name)
                                // index == 0 marks the first strategy of each group, and the flag
                                // restarts in every group.
                                val details = group.strategies.mapIndexed { index, strategy ->
                                    val manager = strategy.manager
                                    StrategyDetailItem(
                                        strategy.id,
                                        strategy.name,
                                        strategy.description ?: "",
                                        manager.name,
                                        manager.isVerified,
                                        formatRisk(strategy.drawdown, formatLocale),
                                        index == 0,
                                        strategy.isNew,
                                    )
                                }
                                StrategyListSection(group.id, title, details)
                            }

                            // This group yields null, and mapNotNull drops it, so the sections
                            // keep their original group order without it.
                            2 -> null
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    // The sections always come after the optional header and summary items.
                    addAll(sections)
                })
            }
        }
    }

    override suspend fun handleEvent(event: CopyTradingIntent) {
        when (event) {
            is LoadIntent -> {
                // Analytics is tracked on every LoadIntent, before the previous job is cancelled
                // and a new one starts.
                analytics.client.track(TrackLoadEvent)
                loadJob?.cancel(null)
                loadJob = launchJob(viewModelScope, null, null, LoadJobBlock(this, null, 9.toByte()), 3)
            }

            is ScreenRefreshIntent -> {
                // Resets to a fresh CopyTradingState after cancelling; no new load is started in
                // this branch.
                loadJob?.cancel(null)
                // Retries until the swap succeeds, so a concurrent update cannot be overwritten by
                // a stale read.
                do {
                    val current = mutableState.value
                } while (!mutableState.compareAndSet(current, CopyTradingState()))
            }

            is RetryIntent -> {
                // Same restart as LoadIntent, but without the analytics event.
                loadJob?.cancel(null)
                loadJob = launchJob(viewModelScope, null, null, LoadJobBlock(this, null, 9.toByte()), 3)
            }

            is OpenFollowedIntent -> {
                navigationHolder.router.navigateTo(
                    FragmentScreen(
                        "CopyTradingFollowedStrategies",
                        fragmentCreator = FollowedStrategiesCreator(15.toByte(), false),
                    )
                )
            }

            is RefreshIntent -> {
                // Opens the first unviewed subscription's strategy; if every subscription is
                // viewed or there are none, nothing happens.
                val subscription = mutableState.value.subscriptions.firstOrNull { !it.isViewed }
                if (subscription != null) {
                    analytics.client.track(StrategyClickEvent)
                    actionsHelper.sendEvent(StrategyOpenEvent(subscription.strategyId))
                }
            }

            is OpenAllStrategiesIntent -> {
                val source = event.source
                navigationHolder.router.navigateTo(
                    FragmentScreen(
                        "CopyTradingAllStrategiesScreen",
                        fragmentCreator = StrategyScreenCreator(source, 11.toByte()),
                    )
                )
            }

            is StrategyDetailsIntent -> {
                val strategyId = event.id
                // Details can only be opened while the content is a strategy list; in any other
                // state the intent is ignored.
                val listState = mutableState.value.content as? StrategyListState
                if (listState != null) {
                    // Searches the groups in order and takes the first strategy whose id matches;
                    // an unknown id does nothing.
                    val strategy = listState.groups.firstNotNullOfOrNull { group ->
                        group.strategies.firstOrNull { it.id == strategyId }
                    }
                    if (strategy != null) {
                        val id = strategy.id
                        // The screen key includes the id, so different strategies get distinct
                        // screen keys.
                        navigationHolder.router.navigateTo(
                            FragmentScreen(
                                "CopyTradingStrategyDetailsScreen_" + id,
                                fragmentCreator = StrategyScreenCreator(id, 23.toByte()),
                            )
                        )
                    }
                }
            }

            is OpenHomeIntent -> {
                // Without an account, OpenHomeIntent does nothing.
                val account = mutableState.value.account
                if (account != null) {
                    val registrationData = account.registrationData
                    // Registration is resumed only when the status is Pending and registration
                    // data exists; Pending with null data falls through to Home.
                    if (account.registrationStatus == RegistrationStatus.Pending && registrationData != null) {
                        val screenArgs = ResumeRegistrationArgs(registrationData)
                        navigationHolder.router.navigateTo(
                            ActivityScreen(
                                "ResumeRegistrationActivity",
                                intentCreator = RegistrationIntentCreator(screenArgs, 12.toByte()),
                            )
                        )
                    } else {
                        // Replaces the whole stack with Home instead of pushing it.
                        navigationHolder.router.newRootScreen(
                            FragmentScreen(
                                "Home",
                                fragmentCreator = HomeScreenCreator(13.toByte(), false),
                            )
                        )
                        val activity = navigationHolder.activityHolder.activity
                        // The home event is sent only when the current activity is a MainActivity;
                        // otherwise only the navigation happens.
                        if (activity is MainActivity) {
                            activity.homeEvents().send(ShowHomeEvent(3.toByte()))
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects the distinct strategy ids of Cards groups. For example, [Cards: a, b], [Cards: b,
     * c] and a group of another kind with d gives [a, b, c]. If no ids remain, it returns early
     * and leaves state.stats unchanged.
     */
    suspend fun loadStrategyStats(groups: List<StrategyGroupDto>) {
        val strategyIds = groups
            .filter { it.kind == StrategyKind.Cards }
            .flatMap { group -> group.strategies.map { strategy -> strategy.id } }
            .distinct()
            .takeIf { it.isNotEmpty() }
            ?: return
        val result = strategyInfoLoader.load(strategyIds, StatsRange.All)
        // When valueOrNull gives null, stats becomes an empty list, which clears earlier stats and
        // leaves every chart empty.
        val stats = valueOrNull(result) ?: emptyList()
        // Compare-and-set loop: it re-reads and retries whenever another update lands in between,
        // so copy() keeps the other fields that were written concurrently.
        do {
            val current = mutableState.value
        } while (!mutableState.compareAndSet(current, current.copy(stats = stats)))
    }

    suspend fun loadAccountSummary() {
        val result = accountDataSource.repository.loadSummary(1, 0, emptyList())
        // A null summary is still written, which clears accountSummary so that reduce adds no
        // summary item.
        val summary = valueOrNull(result)
        // Uses the same retry loop as loadStrategyStats, so this write and the stats write do not
        // overwrite each other.
        do {
            val current = mutableState.value
        } while (!mutableState.compareAndSet(current, current.copy(accountSummary = summary)))
    }

    suspend fun loadContent() {
        // Runs LoadContentBlock through runScoped; LoadIntent and RetryIntent start LoadJobBlock
        // in the separate loadJob.
        runScoped(LoadContentBlock(this, null, 3.toByte()))
    }
}

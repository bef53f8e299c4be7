/*
 * Turns one screen state, which holds the section config and each section's load results, into a
 * list of UI sections, and turns screen events into analytics, navigation, dispatched actions and
 * reloads. The loaded config decides which sections exist. mapState sorts those sections and maps
 * each one's status to loading, error, empty or loaded content, so the UI shows only what the
 * state holds. Most refreshes first mark their section as loading in the state and then run a
 * scoped load block; tab switches do the same for the new tab. ScreenStarted starts the load job,
 * and ScreenStopped cancels the held jobs and resets the state. State writes go through
 * compareAndSet retry loops or reducers.
 */
package com.pelmemex.feature.discover.market_insights.impl.presentation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.AccountRepository
import unnamed.AccountRepositoryImpl
import unnamed.ActionDispatcher
import unnamed.AnalyticsNames
import unnamed.AnalyticsTracker
import unnamed.AppLog
import unnamed.AppRouter
import unnamed.CancellableJob
import unnamed.ChangeDirection
import unnamed.DecimalConstants
import unnamed.DecimalFormatter
import unnamed.DiscoverRouter
import unnamed.DiscoverStrings
import unnamed.DurationConverter
import unnamed.DurationTextFormatter
import unnamed.EconomicEvent
import unnamed.EconomicEventAction
import unnamed.EconomicEventClick
import unnamed.EconomicEventClicked
import unnamed.EconomicEventMapper
import unnamed.EconomicEventsEmpty
import unnamed.EconomicEventsError
import unnamed.EconomicEventsLoaded
import unnamed.EconomicEventsLoader
import unnamed.EconomicEventsLoading
import unnamed.EconomicEventsRetry
import unnamed.EconomicEventsRepositoryImpl
import unnamed.EconomicEventsScreenCreator
import unnamed.EconomicEventsSection
import unnamed.EconomicEventsSeeAllClick
import unnamed.EconomicEventsSeeAllClicked
import unnamed.EconomicEventsShown
import unnamed.EconomicEventsUiSection
import unnamed.EventImportance
import unnamed.FormatSettings
import unnamed.FundAnalysisClick
import unnamed.FundAnalysisEmpty
import unnamed.FundAnalysisError
import unnamed.FundAnalysisListScreenCreator
import unnamed.FundAnalysisLoaded
import unnamed.FundAnalysisLoader
import unnamed.FundAnalysisLoading
import unnamed.FundAnalysisPage
import unnamed.FundAnalysisRetry
import unnamed.FundAnalysisScroll
import unnamed.FundAnalysisScrolled
import unnamed.FundAnalysisSection
import unnamed.FundAnalysisSeeAllClick
import unnamed.FundAnalysisSeeAllClicked
import unnamed.FundAnalysisUiItem
import unnamed.FundAnalysisUiSection
import unnamed.InitialStateFactory
import unnamed.InstrumentIconNone
import unnamed.InstrumentIconPair
import unnamed.InstrumentIconSingle
import unnamed.InstrumentIcons
import unnamed.InstrumentOpener
import unnamed.InstrumentsLoader
import unnamed.InteractionType
import unnamed.LaunchedJob
import unnamed.ListScreenCreator
import unnamed.LoadStateError
import unnamed.LoadStateLoading
import unnamed.LoadStateSuccess
import unnamed.MarketInsightsConfigLoader
import unnamed.MarketInsightsEvent
import unnamed.MarketInsightsFormatter
import unnamed.MarketInsightsState
import unnamed.MarketInsightsStrings
import unnamed.MarketInsightsUiState
import unnamed.MostTradedAnalytics
import unnamed.MostTradedEmpty
import unnamed.MostTradedError
import unnamed.MostTradedInstrument
import unnamed.MostTradedInstrumentClick
import unnamed.MostTradedInstrumentClicked
import unnamed.MostTradedLoaded
import unnamed.MostTradedLoader
import unnamed.MostTradedLoading
import unnamed.MostTradedRetry
import unnamed.MostTradedSection
import unnamed.MostTradedSeeAllClick
import unnamed.MostTradedSeeAllClicked
import unnamed.MostTradedTab
import unnamed.MostTradedTabLookup
import unnamed.MostTradedTabSelect
import unnamed.MostTradedTabSelected
import unnamed.MostTradedUiItem
import unnamed.MostTradedUiSection
import unnamed.NamingStyle
import unnamed.NewsEmpty
import unnamed.NewsError
import unnamed.NewsItemClick
import unnamed.NewsItemMapper
import unnamed.NewsLoaded
import unnamed.NewsLoader
import unnamed.NewsLoading
import unnamed.NewsPage
import unnamed.NewsRetry
import unnamed.NewsScroll
import unnamed.NewsScrolled
import unnamed.NewsSection
import unnamed.NewsSeeAllClick
import unnamed.NewsSeeAllClicked
import unnamed.NewsCategory as NewsTab
import unnamed.NewsTabSelect
import unnamed.NewsTabSelected
import unnamed.NewsUiSection
import unnamed.OpenFundAnalysisAction
import unnamed.OpenNewsAction
import unnamed.OpenTradingSignalAction
import unnamed.PriceChangeUiModel
import unnamed.ResetStateReducer
import unnamed.ResultFailure
import unnamed.ResultSuccess
import unnamed.ScreenSource
import unnamed.ScreenStarted
import unnamed.ScreenStopped
import unnamed.SectionLoadBlock
import unnamed.SectionOrderComparator
import unnamed.SignalBadgeUiModel
import unnamed.SignalLevelsUiModel
import unnamed.SignalUiItem
import unnamed.SignalsEmpty
import unnamed.SignalsError
import unnamed.SignalsLoaded
import unnamed.SignalsLoading
import unnamed.SignalsPage
import unnamed.SignalsStrings
import unnamed.SignalsTab
import unnamed.StringResolver
import unnamed.SymbolIconResolver
import unnamed.TabUiModel
import unnamed.TopMover
import unnamed.TopMoverClick
import unnamed.TopMoverClicked
import unnamed.TopMoverUiMapper
import unnamed.TopMoversAnalytics
import unnamed.TopMoversCategory
import unnamed.TopMoversError
import unnamed.TopMoversLoadBlock
import unnamed.TopMoversLoaded
import unnamed.TopMoversLoader
import unnamed.TopMoversLoading
import unnamed.TopMoversLoadingReducer
import unnamed.TopMoversRetry
import unnamed.TopMoversSection
import unnamed.TopMoversSeeAllClick
import unnamed.TopMoversSeeAllClicked
import unnamed.TopMoversTabSelect
import unnamed.TopMoversTabSelected
import unnamed.TopMoversUiSection
import unnamed.TopMoversUiTab
import unnamed.TradingSignalClick
import unnamed.TradingSignalsLoader
import unnamed.TradingSignalsRetry
import unnamed.TradingSignalsScroll
import unnamed.TradingSignalsScrolled
import unnamed.TradingSignalsSection
import unnamed.TradingSignalsSeeAllClick
import unnamed.TradingSignalsSeeAllClicked
import unnamed.TradingSignalsTabSelect
import unnamed.TradingSignalsTabSelected
import unnamed.TradingSignalsUiSection
import unnamed.Video
import unnamed.VideoClick
import unnamed.VideoPlayerScreenCreator
import unnamed.VideoTab
import unnamed.VideoTabSelect
import unnamed.VideoTabSelected
import unnamed.VideoUiItem
import unnamed.ViewModelContext
import unnamed.VideosLoadBlock
import unnamed.VideosLoaded
import unnamed.VideosLoader
import unnamed.VideosLoading
import unnamed.VideosRetry
import unnamed.VideosSection
import unnamed.VideosUiSection
import unnamed.VideosUnavailable
import unnamed.runScoped
import unnamed.startJob

/**
 * Builds the Discover market insights screen from the configured sections and handles its events.
 */
class DiscoverMarketInsightsViewModel(
    val analytics: AnalyticsTracker,
    val topMoversAnalytics: TopMoversAnalytics,
    val mostTradedAnalytics: MostTradedAnalytics,
    val accountRepository: AccountRepository,
    val formatter: MarketInsightsFormatter,
    val router: DiscoverRouter,
    val fundAnalysisLoader: FundAnalysisLoader,
    val topMoversLoader: TopMoversLoader,
    val mostTradedLoader: MostTradedLoader,
    val newsLoader: NewsLoader,
    val tradingSignalsLoader: TradingSignalsLoader,
    val videosLoader: VideosLoader,
    val economicEventsLoader: EconomicEventsLoader,
    val instrumentsLoader: InstrumentsLoader,
    val stringResolver: StringResolver,
    val configLoader: MarketInsightsConfigLoader,
    val playerSource: String,
    val formatSettings: FormatSettings,
    context: ViewModelContext,
) : FxViewModel<MarketInsightsUiState, MarketInsightsState, MarketInsightsEvent>(context, InitialStateFactory(26)) {

    /**
     * Held so that ScreenStarted can cancel a previous run before it starts a new one, and so that
     * ScreenStopped can cancel it.
     */
    var loadJob: LaunchedJob? = null
    /**
     * Per-section job slots; ScreenStopped cancels each one that is not null.
     */
    var economicEventsJob: LaunchedJob? = null
    var fundAnalysisJob: LaunchedJob? = null
    var mostTradedJob: LaunchedJob? = null
    var newsJob: LaunchedJob? = null
    var tradingSignalsJob: LaunchedJob? = null
    /**
     * Jobs kept per key in insertion order; ScreenStopped cancels every value in this map and in
     * videoJobs, but does not remove the entries.
     */
    val topMoversJobs = LinkedHashMap<Any, CancellableJob>()
    val videoJobs = LinkedHashMap<Any, CancellableJob>()

    /**
     * Returns early when there is no config or the config has no fund analysis section, so a
     * section that is not configured is never loaded.
     */
    suspend fun refreshFundAnalysis() {
        if (state.value.config?.fundAnalysis == null) return
        // Read-modify-write loop: compareAndSet fails if another update replaced the state after
        // it was read, and the copy is then rebuilt from the newer value, so concurrent changes to
        // other fields are not lost.
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, current.copy(fundAnalysisStatus = LoadStateLoading))) break
        }
        // The block runs after the status is already loading, so mapState shows
        // FundAnalysisLoading until the block stores a result; FundAnalysisRetry calls this same
        // method.
        runScoped(SectionLoadBlock(this, null, 0))
    }

    /**
     * Follows the pattern of refreshFundAnalysis for news: check the config, set newsStatus to
     * loading, then run the same block that NewsTabSelect runs.
     */
    suspend fun refreshNews() {
        if (state.value.config?.news == null) return
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, current.copy(newsStatus = LoadStateLoading))) break
        }
        runScoped(SectionLoadBlock(this, null, 1))
    }

    /**
     * Reloads the most traded list for the tab already in state; MostTradedTabSelect runs this
     * same block after it changes the tab.
     */
    suspend fun refreshMostTraded() {
        if (state.value.config?.mostTraded == null) return
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, current.copy(mostTradedStatus = LoadStateLoading))) break
        }
        runScoped(SectionLoadBlock(this, null, 2))
    }

    /**
     * The reducer marks only the given categories as loading, and only those are reloaded, so a
     * retry for one category leaves the results of the other tabs in place.
     */
    suspend fun refreshTopMovers(categories: List<TopMoversCategory>) {
        if (state.value.config?.topMovers == null) return
        updateState(TopMoversLoadingReducer(categories, 3))
        runScoped(TopMoversLoadBlock(categories, this, null))
    }

    /**
     * Guards on the config, sets signalsStatus to loading, then runs the same block that
     * TradingSignalsTabSelect runs after a tab switch.
     */
    suspend fun refreshTradingSignals() {
        if (state.value.config?.tradingSignals == null) return
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, current.copy(signalsStatus = LoadStateLoading))) break
        }
        runScoped(SectionLoadBlock(this, null, 3))
    }

    /**
     * Reloads only the selected video tab, even when it already holds a result; entries for other
     * tabs are kept.
     */
    suspend fun refreshVideos() {
        if (state.value.config?.videos == null) return
        loadVideos(state.value.videoTab)
    }

    /**
     * Reads the account, number format and language once and reuses them for every event; an empty
     * list maps to an empty list.
     */
    fun mapEconomicEvents(events: List<EconomicEvent>) = run {
        // The cast needs the injected repository to be AccountRepositoryImpl; any other
        // implementation throws ClassCastException here.
        val account = (accountRepository as AccountRepositoryImpl).currentAccount()
        val numberFormat = formatSettings.numberFormat()
        val language = formatSettings.language()
        events.map {
            EconomicEventMapper.toUiModel(it, stringResolver, account, true, false, false, true, numberFormat, language)
        }
    }

    /**
     * Builds the whole UI state again from the given state each time, without storing anything or
     * starting loads; a null config yields an empty section list.
     */
    override fun mapState(current: MarketInsightsState): MarketInsightsUiState {
        // The formatter's resolver is cast once and passed to the news, signal and video mappers
        // below as their resources.
        val resources = formatter.stringResolver as StringResolver
        val config = current.config
        // listOfNotNull drops the sections the config leaves out, and the comparator then sets the
        // display order, whatever order they are listed in here.
        val sections = listOfNotNull(
            config?.economicEvents,
            config?.fundAnalysis,
            config?.topMovers,
            config?.mostTraded,
            config?.news,
            config?.tradingSignals,
            config?.videos,
        ).sortedWith(SectionOrderComparator(29))
        // Each configured section becomes one UI section; its title comes from
        // formatter.resolveTitle, given a default string and the config's own title, and its
        // subtitle from the config's subtitle.
        val uiSections = sections.map { section ->
            when (section) {
                is EconomicEventsSection -> {
                    val events = current.economicEvents
                    // A null list means nothing has been stored yet: loading, or the error when that
                    // load failed. A later failed load in loadEconomicEvents leaves the list
                    // unchanged, so the section keeps showing what it showed before.
                    val content = if (events == null) {
                        if (current.economicEventsFailed) EconomicEventsError else EconomicEventsLoading
                    } else if (events.isEmpty()) {
                        EconomicEventsEmpty
                    } else {
                        EconomicEventsLoaded(events)
                    }
                    val title = formatter.resolveTitle(DiscoverStrings.economicEventsTitle.value, section.title)
                    val subtitle = formatter.resolveSubtitle(section.subtitle)
                    EconomicEventsUiSection(title, subtitle, content)
                }
                is FundAnalysisSection -> {
                    // Fund analysis has one shared status; LoadStateSuccess carries untyped data,
                    // which is cast to FundAnalysisPage below.
                    val status = current.fundAnalysisStatus
                    val title = formatter.resolveTitle(MarketInsightsStrings.fundAnalysisTitle.value, section.title)
                    val subtitle = formatter.resolveSubtitle(section.subtitle)
                    val content = when (status) {
                        is LoadStateLoading -> FundAnalysisLoading
                        is LoadStateError -> FundAnalysisError
                        is LoadStateSuccess -> {
                            val page = status.data as FundAnalysisPage
                            // An empty page shows the empty state rather than an empty list;
                            // otherwise only id, title and details reach each UI item.
                            if (page.items.isEmpty()) {
                                FundAnalysisEmpty
                            } else {
                                FundAnalysisLoaded(page.items.map { FundAnalysisUiItem(it.id, it.title, it.details) })
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    FundAnalysisUiSection(title, subtitle, content)
                }
                is TopMoversSection -> {
                    // Top movers keep a separate status for each category instead of one shared
                    // status.
                    val statuses = current.topMovers
                    val title = formatter.resolveTitle(MarketInsightsStrings.topMoversTitle.value, section.title)
                    val subtitle = formatter.resolveSubtitle(section.subtitle)
                    // One tab per TopMoversCategory entry, whatever has loaded; a category with no
                    // status yet counts as loading, the same as an explicit LoadStateLoading.
                    val tabs = TopMoversCategory.entries.map { category ->
                        val status = statuses[category]
                        // Example: statuses holding only one category, set to LoadStateError,
                        // gives that tab TopMoversError and every other tab TopMoversLoading.
                        val content = if (status != null && status != LoadStateLoading) {
                            if (status == LoadStateError) {
                                TopMoversError
                            } else if (status is LoadStateSuccess) {
                                // Success data is cast to top movers and each one is mapped
                                // through the formatter's TopMoverUiMapper.
                                val movers = status.data as Iterable<TopMover>
                                val mapper = formatter.topMoverMapper as TopMoverUiMapper
                                TopMoversLoaded(movers.map { mapper.toUiModel(it) })
                            } else {
                                throw NoWhenBranchMatchedException()
                            }
                        } else {
                            TopMoversLoading
                        }
                        TopMoversUiTab(category, content)
                    }
                    TopMoversUiSection(title, subtitle, tabs)
                }
                is MostTradedSection -> {
                    val selectedTab = current.mostTradedTab
                    val status = current.mostTradedStatus
                    val title = formatter.resolveTitle(MarketInsightsStrings.mostTradedTitle.value, section.title)
                    val subtitle = formatter.resolveSubtitle(section.subtitle)
                    // Every MostTradedTab entry becomes a tab, and the one equal to the state's
                    // tab is marked selected; the content below belongs to the selected tab only.
                    val tabs = MostTradedTab.entries.map { tab ->
                        val key = tab.key
                        // Labels are chosen by ordinal, which covers three entries; a further
                        // entry reaches the else branch and throws.
                        val label = when (tab.ordinal) {
                            0 -> StringResolver.resolve(DiscoverStrings.firstMostTradedTab.value)
                            1 -> StringResolver.resolve(DiscoverStrings.secondMostTradedTab.value)
                            2 -> StringResolver.resolve(MarketInsightsStrings.thirdMostTradedTab.value)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        TabUiModel(key, label, tab == selectedTab)
                    }
                    val content = when (status) {
                        is LoadStateLoading -> MostTradedLoading
                        is LoadStateError -> MostTradedError
                        is LoadStateSuccess -> {
                            // Success data is cast to a list of instruments; an empty list shows
                            // MostTradedEmpty.
                            val instruments = status.data as List<MostTradedInstrument>
                            if (instruments.isEmpty()) {
                                MostTradedEmpty
                            } else {
                                // The number format is read once per mapping and shared by all
                                // instruments.
                                val numberFormat = (formatter.formatSettings as FormatSettings).numberFormat()
                                MostTradedLoaded(instruments.map { instrument ->
                                    val price = instrument.price
                                    val symbol = instrument.symbol
                                    val change = instrument.changePercent
                                    val digits = instrument.digits
                                    // A missing name is shown as empty text.
                                    val name = instrument.name ?: ""
                                    // Price and change are shown only when price, change percent
                                    // and digits are all present. Example: price and change set
                                    // but digits null gives priceChange null, so the item has no
                                    // price line.
                                    val priceChange = if (price != null && change != null && digits != null) {
                                        val priceText = DecimalFormatter.format(price, digits, true, numberFormat, 4)
                                        // The percentage is formatted from its absolute value with
                                        // two digits, so the sign is carried only by the direction
                                        // computed next.
                                        val changeText = DecimalFormatter.format(change.abs(), 2, true, numberFormat, 4) + "%"
                                        val neutral = DecimalConstants.neutralChange
                                        // Direction compares against
                                        // DecimalConstants.neutralChange: above it is positive,
                                        // below it is negative, and equal is neutral.
                                        val direction = if (change > neutral) {
                                            ChangeDirection.POSITIVE
                                        } else if (change < neutral) {
                                            ChangeDirection.NEGATIVE
                                        } else {
                                            ChangeDirection.NEUTRAL
                                        }
                                        PriceChangeUiModel(priceText, changeText, direction)
                                    } else {
                                        null
                                    }
                                    // The icon is built from the icon URLs that the formatter's
                                    // SymbolIconResolver returns for the symbol.
                                    val icon = InstrumentIcons.toIcon((formatter.iconResolver as SymbolIconResolver).iconUrls(symbol))
                                    MostTradedUiItem(symbol, name, icon, priceChange)
                                })
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    MostTradedUiSection(title, subtitle, tabs, content)
                }
                is NewsSection -> {
                    val selectedTab = current.newsTab
                    val status = current.newsStatus
                    val title = formatter.resolveTitle(MarketInsightsStrings.newsTitle.value, section.title)
                    val subtitle = formatter.resolveSubtitle(section.subtitle)
                    // Every news category becomes a tab with its resolved label; the content shows
                    // only the result for the selected category.
                    val tabs = NewsTab.entries.map { tab ->
                        TabUiModel(tab.key, StringResolver.resolve(tab.label), tab == selectedTab)
                    }
                    val content = when (status) {
                        is LoadStateLoading -> NewsLoading
                        is LoadStateError -> NewsError
                        is LoadStateSuccess -> {
                            // Success data is a news page; an empty page shows NewsEmpty,
                            // otherwise items map through NewsItemMapper with the resolved
                            // resources.
                            val page = status.data as NewsPage
                            if (page.items.isEmpty()) {
                                NewsEmpty
                            } else {
                                NewsLoaded(page.items.map { NewsItemMapper.toUiModel(it, resources) })
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    NewsUiSection(title, subtitle, tabs, content)
                }
                is TradingSignalsSection -> {
                    val selectedTab = current.signalsTab
                    val status = current.signalsStatus
                    val title = formatter.resolveTitle(SignalsStrings.tradingSignalsTitle.value, section.title)
                    val subtitle = formatter.resolveSubtitle(section.subtitle)
                    // Signals follow the news pattern: tabs from SignalsTab entries and one shared
                    // status for the selected tab.
                    val tabs = SignalsTab.entries.map { tab ->
                        TabUiModel(tab.key, StringResolver.resolve(tab.label), tab == selectedTab)
                    }
                    val content = when (status) {
                        is LoadStateError -> SignalsError
                        is LoadStateLoading -> SignalsLoading
                        is LoadStateSuccess -> {
                            // Success data is a signals page; an empty signal list shows
                            // SignalsEmpty.
                            val page = status.data as SignalsPage
                            if (page.signals.isEmpty()) {
                                SignalsEmpty
                            } else {
                                SignalsLoaded(page.signals.map { signal ->
                                    val iconUrls = signal.iconUrls
                                    // The icon depends on the URL count: none gives
                                    // InstrumentIconNone, one gives a single icon, two or more
                                    // give a pair of the first two. Example: three URLs show only
                                    // the first two.
                                    val icon = if (iconUrls.isEmpty()) {
                                        InstrumentIconNone
                                    } else if (iconUrls.size == 1) {
                                        InstrumentIconSingle(iconUrls[0])
                                    } else {
                                        InstrumentIconPair(iconUrls[0], iconUrls[1])
                                    }
                                    // The badge pairs the strategy title with the direction value.
                                    val badge = SignalBadgeUiModel(signal.strategy.title, signal.direction.value)
                                    // The signal's age is turned into text with the resolved
                                    // resources.
                                    val ageText = DurationTextFormatter.format(signal.age, resources)
                                    val levels = signal.levels
                                    // Levels are optional; when present, primary and secondary are
                                    // each formatted by MarketInsightsFormatter.formatLevels.
                                    val levelsUi = if (levels != null) {
                                        SignalLevelsUiModel(
                                            MarketInsightsFormatter.formatLevels(levels.primary),
                                            MarketInsightsFormatter.formatLevels(levels.secondary),
                                        )
                                    } else {
                                        null
                                    }
                                    SignalUiItem(signal.id, icon, signal.symbol, badge, ageText, signal.description, levelsUi)
                                })
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    TradingSignalsUiSection(title, subtitle, tabs, content)
                }
                is VideosSection -> {
                    val selectedTab = current.videoTab
                    val statuses = current.videos
                    val title = formatter.resolveTitle(MarketInsightsStrings.videosTitle.value, section.title)
                    val subtitle = formatter.resolveSubtitle(section.subtitle)
                    // Video tab labels are also chosen by ordinal, which covers two entries;
                    // another entry would throw.
                    val tabs = VideoTab.entries.map { tab ->
                        val key = tab.key
                        val label = when (tab.ordinal) {
                            0 -> MarketInsightsStrings.firstVideoTab.value
                            1 -> MarketInsightsStrings.secondVideoTab.value
                            else -> throw NoWhenBranchMatchedException()
                        }
                        TabUiModel(key, StringResolver.resolve(label), tab == selectedTab)
                    }
                    // Only the selected tab's status is read; a tab that has never been loaded has
                    // no entry and shows loading.
                    val status = statuses[selectedTab]
                    // A failed load and an empty list are shown the same way.
                    val content = if (status == null || status is LoadStateLoading) {
                        VideosLoading
                    } else if (status is LoadStateError) {
                        VideosUnavailable
                    } else if (status is LoadStateSuccess) {
                        // Success data is cast to a list of videos.
                        val videos = status.data as List<Video>
                        if (videos.isEmpty()) {
                            VideosUnavailable
                        } else {
                            // Each duration goes from seconds to a Duration, through
                            // DurationConverter, and is then formatted as text.
                            VideosLoaded(videos.map { video ->
                                val durationText = DurationTextFormatter.format(
                                    DurationConverter.convert(video.durationSeconds.toDuration(DurationUnit.SECONDS)),
                                    resources,
                                )
                                val author = video.author
                                // The author shown is the first non-null of display name, name and
                                // login, else empty text.
                                val authorName = author.displayName ?: author.name ?: author.login ?: ""
                                VideoUiItem(video.id, durationText, video.title, authorName)
                            })
                        }
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                    // The selected tab is passed along with the tabs, so the UI section knows
                    // which one the content belongs to.
                    VideosUiSection(title, subtitle, tabs, selectedTab, content)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        return MarketInsightsUiState(uiSections)
    }

    /**
     * Handles each event by its type; an event that matches no branch throws
     * NoWhenBranchMatchedException.
     */
    override suspend fun handleEvent(event: MarketInsightsEvent) {
        when (event) {
            is ScreenStarted -> {
                // Cancelling the previous load job first keeps at most one job from this branch
                // running when the screen starts again.
                loadJob?.cancel(null)
                loadJob = viewModelScope.startJob(block = SectionLoadBlock(this, null, 5))
            }
            is ScreenStopped -> {
                // Cancels every job field and every job in both maps, then resets the state
                // through ResetStateReducer, so a later ScreenStarted begins again from that reset
                // state.
                loadJob?.cancel(null)
                economicEventsJob?.cancel(null)
                fundAnalysisJob?.cancel(null)
                for (job in topMoversJobs.values) {
                    job.cancel(null)
                }
                mostTradedJob?.cancel(null)
                newsJob?.cancel(null)
                tradingSignalsJob?.cancel(null)
                for (job in videoJobs.values) {
                    job.cancel(null)
                }
                updateState(ResetStateReducer(20))
            }
            EconomicEventsRetry -> {
                // The section shows loading again until this load ends.
                updateState { copy(economicEventsFailed = false) }
                // Awaited directly inside handleEvent instead of being held as a job, so it
                // finishes before this event is done.
                loadEconomicEvents()
            }
            EconomicEventsSeeAllClick -> {
                // The click is tracked before the full economic events screen is pushed.
                analytics.track(EconomicEventsSeeAllClicked)
                (router.navigator as AppRouter).navigateTo(
                    FragmentScreen(key = "EconomicEvents", fragmentCreator = EconomicEventsScreenCreator(null, null, 1))
                )
            }
            is EconomicEventClick -> {
                analytics.track(EconomicEventClicked)
                // The click carries only an id; the original event is looked up in the map that
                // loadEconomicEvents stores. An unknown id dispatches nothing, but the click has
                // already been tracked.
                val economicEvent = state.value.economicEventsById[event.id]
                if (economicEvent != null) {
                    (router.actionDispatcher as ActionDispatcher).dispatch(
                        EconomicEventAction(economicEvent, ScreenSource.Discover, InteractionType.Click)
                    )
                }
            }
            is FundAnalysisScroll -> analytics.track(FundAnalysisScrolled)
            is FundAnalysisClick -> {
                val id = event.id
                // The click acts only when the status is a success whose page holds an item with
                // that id; during loading or after an error it is ignored.
                val loaded = state.value.fundAnalysisStatus as? LoadStateSuccess
                if (loaded != null) {
                    val page = loaded.data as FundAnalysisPage?
                    if (page != null) {
                        val item = page.items.firstOrNull { it.id == id }
                        if (item != null) {
                            (router.actionDispatcher as ActionDispatcher).dispatch(
                                OpenFundAnalysisAction(item, ScreenSource.Discover)
                            )
                        }
                    }
                }
            }
            is FundAnalysisRetry -> refreshFundAnalysis()
            is FundAnalysisSeeAllClick -> {
                analytics.track(FundAnalysisSeeAllClicked)
                (router.navigator as AppRouter).navigateTo(
                    FragmentScreen(key = "DiscoverFundAnalysisList", fragmentCreator = FundAnalysisListScreenCreator(5))
                )
            }
            is TopMoverClick -> {
                val symbol = event.symbol
                // Tracks the click and opens the instrument by symbol, with no change to the
                // state.
                topMoversAnalytics.tracker.track(TopMoverClicked(symbol))
                (router.instrumentOpener as InstrumentOpener).open(symbol)
            }
            is TopMoversTabSelect -> {
                // Only analytics: mapState already builds every category tab from its own status,
                // so selecting a tab neither loads nor changes the state.
                topMoversAnalytics.tracker.track(TopMoversTabSelected(event.category.analyticsName))
            }
            is TopMoversRetry -> refreshTopMovers(listOf(event.category))
            is TopMoversSeeAllClick -> {
                topMoversAnalytics.tracker.track(TopMoversSeeAllClicked)
                // This list opens on the event's category, whereas the other See all branches use
                // the tab stored in state.
                val key = event.category.key
                (router.navigator as AppRouter).navigateTo(
                    FragmentScreen(key = "DiscoverTopMoversList", fragmentCreator = ListScreenCreator(key, 28))
                )
            }
            is MostTradedInstrumentClick -> {
                val symbol = event.symbol
                // Same flow as a top mover click, but tracked through the most traded analytics.
                mostTradedAnalytics.tracker.track(MostTradedInstrumentClicked(symbol))
                (router.instrumentOpener as InstrumentOpener).open(symbol)
            }
            is MostTradedTabSelect -> {
                // An unknown key, or the tab that is already selected, is ignored, so selecting
                // the same tab again neither reloads nor tracks.
                val tab = MostTradedTabLookup.fromKey(event.key)
                if (tab != null && tab != state.value.mostTradedTab) {
                    mostTradedAnalytics.tracker.track(MostTradedTabSelected(tab.analyticsName))
                    // Tab and loading status change in one atomic update, so mapState never pairs
                    // the new tab with the old tab's data.
                    while (true) {
                        val current = state.value
                        if (state.compareAndSet(
                                current,
                                current.copy(mostTradedTab = tab, mostTradedStatus = LoadStateLoading),
                            )
                        ) break
                    }
                    // The same block as refreshMostTraded, which now loads for the newly stored
                    // tab.
                    runScoped(SectionLoadBlock(this, null, 2))
                }
            }
            is MostTradedRetry -> refreshMostTraded()
            is MostTradedSeeAllClick -> {
                mostTradedAnalytics.tracker.track(MostTradedSeeAllClicked)
                // The list screen opens on the most traded tab currently selected.
                val key = state.value.mostTradedTab.key
                (router.navigator as AppRouter).navigateTo(
                    FragmentScreen(key = "DiscoverMostTradedList", fragmentCreator = ListScreenCreator(key, 22))
                )
            }
            is NewsScroll -> analytics.track(NewsScrolled)
            is NewsItemClick -> {
                (router.actionDispatcher as ActionDispatcher).dispatch(OpenNewsAction(event.id, ScreenSource.Discover))
            }
            is NewsTabSelect -> {
                // The tab is found by key among the news categories; analytics gets the key
                // formatted with NamingStyle.System.
                val tab = NewsTab.entries.firstOrNull { it.key == event.key }
                if (tab != null && tab != state.value.newsTab) {
                    analytics.track(NewsTabSelected(AnalyticsNames.format(tab.key, NamingStyle.System)))
                    while (true) {
                        val current = state.value
                        if (state.compareAndSet(current, current.copy(newsTab = tab, newsStatus = LoadStateLoading))) break
                    }
                    // Reloads news after the new tab and loading status have been stored.
                    runScoped(SectionLoadBlock(this, null, 1))
                }
            }
            is NewsSeeAllClick -> {
                analytics.track(NewsSeeAllClicked)
                // The list screen opens on the news tab currently selected.
                val key = state.value.newsTab.key
                (router.navigator as AppRouter).navigateTo(
                    FragmentScreen(key = "DiscoverNewsList", fragmentCreator = ListScreenCreator(key, 24))
                )
            }
            is NewsRetry -> refreshNews()
            TradingSignalsRetry -> refreshTradingSignals()
            TradingSignalsSeeAllClick -> {
                analytics.track(TradingSignalsSeeAllClicked)
                // The list screen opens on the signals tab currently selected.
                val key = state.value.signalsTab.key
                (router.navigator as AppRouter).navigateTo(
                    FragmentScreen(key = "DiscoverTradingSignalsList", fragmentCreator = ListScreenCreator(key, 25))
                )
            }
            TradingSignalsScroll -> analytics.track(TradingSignalsScrolled)
            is TradingSignalsTabSelect -> {
                val tab = SignalsTab.entries.firstOrNull { it.key == event.key }
                // Same flow as news: ignore unknown or unchanged tabs, store the tab with a
                // loading status in one update, then reload.
                if (tab != null && tab != state.value.signalsTab) {
                    analytics.track(TradingSignalsTabSelected(AnalyticsNames.format(tab.key, NamingStyle.System)))
                    while (true) {
                        val current = state.value
                        if (state.compareAndSet(current, current.copy(signalsTab = tab, signalsStatus = LoadStateLoading))) break
                    }
                    runScoped(SectionLoadBlock(this, null, 3))
                }
            }
            is TradingSignalClick -> {
                (router.actionDispatcher as ActionDispatcher).dispatch(
                    OpenTradingSignalAction(event.id, ScreenSource.Discover)
                )
            }
            is VideosRetry -> refreshVideos()
            is VideoTabSelect -> {
                val tab = VideoTab.entries.firstOrNull { it.key == event.key }
                // The tab is stored without touching any video status, so a tab that already has a
                // result shows it at once.
                if (tab != null && tab != state.value.videoTab) {
                    analytics.track(VideoTabSelected(tab.analyticsName))
                    while (true) {
                        val current = state.value
                        if (state.compareAndSet(current, current.copy(videoTab = tab))) break
                    }
                    // Videos of a tab are loaded only once.
                    if (state.value.videos[tab] == null) {
                        loadVideos(tab)
                    }
                }
            }
            is VideoClick -> {
                val id = event.id
                val value = state.value
                // Only the selected tab's videos that loaded successfully can be opened; a click
                // during loading or after an error does nothing.
                val loaded = value.videos[value.videoTab] as? LoadStateSuccess
                if (loaded != null) {
                    val videos = loaded.data as List<Video>?
                    if (videos != null) {
                        val video = videos.firstOrNull { it.id == id }
                        if (video != null) {
                            val videoUrl = video.videoUrl
                            val previewUrl = video.previewUrl
                            // The player gets the clicked id, both URLs, playerSource and every id
                            // in that tab's list, in list order.
                            val ids = videos.map { it.id }
                            (router.navigator as AppRouter).navigateTo(
                                FragmentScreen(
                                    key = "PelmeMexVideoPlayer",
                                    fragmentCreator = VideoPlayerScreenCreator(id, previewUrl, videoUrl, playerSource, ids),
                                )
                            )
                        }
                    }
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Stores whatever the repository returns; if that is null, mapState shows no sections and
     * every refresh returns early.
     */
    suspend fun loadConfig() {
        val config = configLoader.repository.loadConfig()
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, current.copy(config = config))) break
        }
    }

    /**
     * Returns without loading or changing the state when there is no config or no economic events
     * section.
     */
    suspend fun loadEconomicEvents() {
        val config = state.value.config ?: return
        val section = config.economicEvents ?: return
        // Importance names are matched case-insensitively and unknown names are dropped. Example:
        // "High", "urgent", "low" gives High and Low.
        val importances = section.importanceLevels.mapNotNull { level ->
            when (level.lowercase()) {
                "high" -> EventImportance.High
                "medium" -> EventImportance.Medium
                "low" -> EventImportance.Low
                else -> null
            }
        }
        // The repository must be EconomicEventsRepositoryImpl for this cast to succeed.
        val result = (economicEventsLoader.repository as EconomicEventsRepositoryImpl).getUpcomingEvents(3, importances)
        when (result) {
            is ResultSuccess -> {
                val events = result.value as List<EconomicEvent>
                val eventsById = events.associateBy { it.id }
                // UI models and the by-id map are written in one update, so the shown list and the
                // lookup used by EconomicEventClick stay in step. Success leaves
                // economicEventsFailed unchanged; Retry clears it before calling.
                while (true) {
                    val current = state.value
                    if (state.compareAndSet(
                            current,
                            current.copy(economicEvents = mapEconomicEvents(events), economicEventsById = eventsById),
                        )
                    ) break
                }
                // The shown event is tracked only when at least one event arrived.
                if (events.isNotEmpty()) {
                    analytics.track(EconomicEventsShown)
                }
            }
            is ResultFailure -> {
                val error = result.error as Throwable
                // A failure is logged; without a stored list the section shows its error with Retry.
                AppLog.log(4, "Failed to load economic events", null, error)
                updateState { copy(economicEventsFailed = true) }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Replaces this tab's entry with loading while keeping the other tabs' entries, then runs the
     * load block for that tab.
     */
    suspend fun loadVideos(tab: VideoTab) {
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, current.copy(videos = current.videos + (tab to LoadStateLoading)))) break
        }
        runScoped(VideosLoadBlock(this, tab, null, 24))
    }
}

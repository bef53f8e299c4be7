/*
 * Builds Discover's market insights segment. A config lists the sections in order, and each loader
 * asks its section's query for at most SECTION_ROWS rows and turns the answer into a LoadState in
 * MarketInsightsState. The view model's uiStateFlow carries the section models that
 * MarketInsightsSegment draws. SectionLoadBlock with section 5 loads the config and then launches
 * one job per section. TopMoversLoadBlock and VideosLoadBlock keep one job per tab in the view
 * model's maps and cancel a tab's old job before launching its new one. Clicks become
 * MarketInsightsEvent values sent to dispatch, and the creators and ActionDispatcher open the
 * screens they lead to.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.viewmodel.compose.viewModel
import app.client.CalendarEventsUseCase
import app.profile.checks.GetPermissions
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelmemex.direct.core.Either
import com.pelmemex.direct.data.CalendarEvent
import com.pelmemex.direct.data.remote.CalendarView
import com.pelmemex.direct.ui.discover.fund_analysis.list.DiscoverFundAnalysisListFragment
import com.pelmemex.direct.ui.discover.most_traded.list.DiscoverMostTradedListFragment
import com.pelmemex.direct.ui.discover.news.list.DiscoverMarketNewsListFragment
import com.pelmemex.direct.ui.discover.top_movers.list.DiscoverTopMoversListFragment
import com.pelmemex.direct.ui.discover.trading_signals.list.DiscoverTradingSignalsListFragment
import com.pelmemex.direct.ui.discover.videos.PelmeMexVideoPlayerFragment
import com.pelmemex.feature.discover.market_insights.impl.presentation.DiscoverMarketInsightsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.time.toKotlinDuration

// Discover's market insights segment (DiscoverMarketInsightsViewModel): its sections (economic events, fund analysis,
// top movers, most traded, news, trading signals, videos), each a short list from the query that the section's own
// list screen asks (the calendar, FundAnalysisQuery, TopMoversQuery, MostTradedQuery, MarketNewsQuery,
// TradingSignalsQuery), and where their clicks lead.

typealias ViewModelContext = CoroutineScope
typealias LaunchedJob = Job
typealias CancellableJob = Job

/**
 * Launches the block in the receiver scope with the default context and start mode, and returns
 * the Job so a caller can keep it and cancel it later.
 */
fun CoroutineScope.startJob(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)

typealias ResultSuccess = Success<*>
typealias ResultFailure = Failure<*>

/** How many rows a section shows; its See all opens the whole list. */
private const val SECTION_ROWS = 5

/** A section's load: loading, failed, or loaded with [data]. */
sealed interface LoadState
/**
 * Loading is the default of every section status in MarketInsightsState, so a section shows its
 * spinner until its first load ends.
 */
data object LoadStateLoading : LoadState
data object LoadStateError : LoadState
data class LoadStateSuccess(val data: Any?) : LoadState

/**
 * Any Success becomes LoadStateSuccess holding transform of its value, which is cast to T without
 * a check. Anything else becomes LoadStateError and the failure's cause is dropped. For example,
 * FundAnalysisLoader turns a page of funds into a FundAnalysisPage here.
 */
@Suppress("UNCHECKED_CAST")
fun <T> SuccessOrFailure<T, *>.toLoadState(transform: (T) -> Any? = { it }): LoadState =
    (this as? Success<*>)?.let { LoadStateSuccess(transform(it.value as T)) } ?: LoadStateError

/** A localisation key. */
@JvmInline
value class TextKey(val value: String)

/**
 * Keys for the economic events title and the day and week tabs of most traded; the month tab's key
 * is in MarketInsightsStrings.
 */
object DiscoverStrings {
    val economicEventsTitle = TextKey("economicEventsTitle")
    val firstMostTradedTab = TextKey("mostTradedPeriod_day")
    val secondMostTradedTab = TextKey("mostTradedPeriod_week")
}

/**
 * The top movers and most traded titles take their keys from the TopMoversStrings and Strings
 * constants rather than from a literal.
 */
object MarketInsightsStrings {
    val fundAnalysisTitle = TextKey("fundAnalysisTitle")
    val topMoversTitle = TextKey(TopMoversStrings.defaultTitle)
    val mostTradedTitle = TextKey(Strings.mostTradedTitle)
    val thirdMostTradedTab = TextKey("mostTradedPeriod_month")
    val newsTitle = TextKey("marketNewsSectionTitle")
    val videosTitle = TextKey("videosTitle")
    val firstVideoTab = TextKey("videosEducation")
    val secondVideoTab = TextKey("videosMarketing")
}

object SignalsStrings {
    val tradingSignalsTitle = TextKey("tradingSignalsTitle")
}

// The sections, as the config lists them; [order] places them on the screen.
sealed interface InsightsSection {
    /**
     * A null title or subtitle comes from a config that names none.
     * MarketInsightsFormatter.resolveTitle then uses the section's own key, and resolveSubtitle
     * leaves the subtitle out.
     */
    val title: String?
    val subtitle: String?
    val order: Int
}

/**
 * The importances are strings, as the config gives them; the repository lists "high", "medium" and
 * "low".
 */
data class EconomicEventsSection(
    override val title: String?, override val subtitle: String?, override val order: Int, val importanceLevels: List<String>,
) : InsightsSection
data class FundAnalysisSection(override val title: String?, override val subtitle: String?, override val order: Int) : InsightsSection
data class TopMoversSection(override val title: String?, override val subtitle: String?, override val order: Int) : InsightsSection
data class MostTradedSection(override val title: String?, override val subtitle: String?, override val order: Int) : InsightsSection
data class NewsSection(override val title: String?, override val subtitle: String?, override val order: Int) : InsightsSection
data class TradingSignalsSection(override val title: String?, override val subtitle: String?, override val order: Int) : InsightsSection
data class VideosSection(override val title: String?, override val subtitle: String?, override val order: Int) : InsightsSection

/**
 * Sorts by order, lowest first. Two sections with the same order compare equal, so a stable sort
 * keeps them in their input order. The constructor's Int is not read.
 */
class SectionOrderComparator(@Suppress("UNUSED_PARAMETER") defaults: Int) : Comparator<InsightsSection> {
    override fun compare(a: InsightsSection, b: InsightsSection) = a.order.compareTo(b.order)
}

/**
 * A null entry is a section the config leaves out; loadConfig sets no videos section, so that one
 * stays null.
 */
data class MarketInsightsConfig(
    val economicEvents: EconomicEventsSection? = null,
    val fundAnalysis: FundAnalysisSection? = null,
    val topMovers: TopMoversSection? = null,
    val mostTraded: MostTradedSection? = null,
    val news: NewsSection? = null,
    val tradingSignals: TradingSignalsSection? = null,
    val videos: VideosSection? = null,
)

/**
 * The segment's sections. No settings service of the tree names them, so the config is the sections whose lists an
 * endpoint serves, with their default titles; videos are left out (no endpoint lists them).
 */
class MarketInsightsConfigRepository {
    /**
     * Orders go from 0 to 5. Economic events come first, then news, trading signals, top movers
     * and most traded, with fund analysis last, so sorting with SectionOrderComparator gives that
     * screen order.
     */
    fun loadConfig() = MarketInsightsConfig(
        economicEvents = EconomicEventsSection(null, null, 0, listOf("high", "medium", "low")),
        news = NewsSection(null, null, 1),
        tradingSignals = TradingSignalsSection(null, null, 2),
        topMovers = TopMoversSection(null, null, 3),
        mostTraded = MostTradedSection(null, null, 4),
        fundAnalysis = FundAnalysisSection(null, null, 5),
    )
}

/**
 * Holds the repository that the view model reads the config from.
 */
class MarketInsightsConfigLoader(val repository: MarketInsightsConfigRepository)

// The sections' tabs.
enum class TopMoversCategory(val direction: MoverDirection) {
    /**
     * A category's key and its analytics name are both its direction's value, so the two give the
     * same string.
     */
    Gainers(MoverDirection.Gainers), Losers(MoverDirection.Losers);

    val key get() = direction.value
    val analyticsName get() = direction.value
}

/**
 * Unlike TopMoversCategory, the key comes from the period's value and the analytics name from the
 * period's own analyticsName, so the two can differ.
 */
enum class MostTradedTab(val period: MostTradedPeriod) {
    Day(MostTradedPeriod.Day), Week(MostTradedPeriod.Week), Month(MostTradedPeriod.Month);

    val key get() = period.value
    val analyticsName get() = period.analyticsName
}

/**
 * Gives null for a key that matches none of Day, Week and Month; the caller decides what a null
 * means.
 */
object MostTradedTabLookup {
    fun fromKey(key: String) = MostTradedTab.entries.firstOrNull { it.key == key }
}

/**
 * Signal tabs reuse CategoryFilter. Its All entry goes out as no category in TradingSignalsLoader.
 */
typealias SignalsTab = CategoryFilter

/**
 * The keys are lowercase strings, and the analytics name is the key itself.
 */
enum class VideoTab(val key: String) {
    Education("education"), Marketing("marketing");

    val analyticsName get() = key
}

// The sections' data.
typealias EconomicEvent = CalendarEvent
typealias TopMover = Mover

/**
 * The number is matched against a calendar event's volatility in getUpcomingEvents. With
 * importances [High, Medium], only events with volatility 3 or 2 are kept.
 */
enum class EventImportance(val volatility: Int) { High(3), Medium(2), Low(1) }

/**
 * FundAnalysisLoader fills it from a fund's id, its name as the title and its period as the
 * details.
 */
data class FundAnalysisEntry(val id: String, val title: String, val details: String)
data class FundAnalysisPage(val items: List<FundAnalysisEntry>)

/**
 * MostTradedLoader sets price from the asset's bid and digits from its dem, and always leaves
 * changePercent null.
 */
data class MostTradedInstrument(val symbol: String, val name: String?, val price: BigDecimal?, val changePercent: BigDecimal?, val digits: Int?)

data class SignalStrategy(val title: String)
data class SignalDirection(val value: String)
data class SignalLevels(val primary: List<String>, val secondary: List<String>)

/** A signal as the segment shows it; the list query carries no levels (a signal's details do). */
class SignalCard(signal: TradingSignal) {
    val id = signal.id
    val symbol = signal.instrument.symbol
    /**
     * Icon URLs are resolved from the symbol when the card is built, each time through a new
     * SymbolIconResolver.
     */
    val iconUrls = SymbolIconResolver().iconUrls(symbol)
    val strategy = SignalStrategy(signal.title)
    val direction = SignalDirection(signal.subtitle)
    /**
     * Instant.parse needs an ISO-8601 instant and throws DateTimeParseException on other text. The
     * age is measured against now once, at construction, so it does not advance while the card
     * lives.
     */
    val age = DurationBreakdown.from(Duration.between(Instant.parse(signal.publishedAt), Instant.now()).toKotlinDuration())
    val description = signal.description
    val levels: SignalLevels? = null
}

/**
 * The three author names are carried as they come; this class does not choose which one is shown.
 */
data class VideoAuthor(val displayName: String?, val name: String?, val login: String?)
data class Video(
    val id: String, val title: String, val videoUrl: String, val previewUrl: String?, val durationSeconds: Long, val author: VideoAuthor,
)

// The loaders, each on its section's query.
class EconomicEventsRepositoryImpl(private val calendar: CalendarEventsUseCase) {
    /** This week's events still to come, earliest first, of the given importances, at most [count]. */
    suspend fun getUpcomingEvents(count: Int, importances: List<EventImportance>): LoadResult<List<EconomicEvent>> =
        when (val result = calendar(CalendarEventsUseCase.CalendarRequest(CalendarView.Week, null))) {
            is Either.Right -> {
                // Now is read once. An event dated exactly now passes, because isBefore is false
                // for an equal date.
                val now = LocalDateTime.now()
                // Filters, sorts by date from the earliest, then takes count, so a count of 0
                // gives an empty Success. A Left becomes a Failure whose message is the Left
                // value's toString.
                Success(
                    result.b.filter { event -> !event.date.isBefore(now) && importances.any { it.volatility == event.volatility } }
                        .sortedBy { it.date }.take(count),
                )
            }
            is Either.Left -> Failure(Exception(result.a.toString()))
        }
}

/**
 * Holds the repository for the view model's economic events load.
 */
class EconomicEventsLoader(val repository: EconomicEventsRepositoryImpl)

/**
 * Asks for SECTION_ROWS funds, with the query's three other arguments left null.
 */
class FundAnalysisLoader(private val api: FundsApi) {
    suspend fun load() = api.getFunds(SECTION_ROWS, null, null, null)
        .toLoadState { page -> FundAnalysisPage(page.items.map { FundAnalysisEntry(it.id, it.name, it.period) }) }
}

/**
 * Uses the default period and asset group in Filters with the category's direction. The list is
 * kept as the query returns it, with no transform.
 */
class TopMoversLoader(private val api: MoversApi) {
    suspend fun load(category: TopMoversCategory) =
        api.fetch(Filters.DefaultPeriod, category.direction, Filters.DefaultAssetGroup, SECTION_ROWS).toLoadState()
}

/**
 * BigDecimal.valueOf works from the double's shortest string form, so a bid of 1.1 becomes 1.1 and
 * not its long binary expansion.
 */
class MostTradedLoader(private val api: MostTradedApi) {
    suspend fun load(tab: MostTradedTab) =
        api.fetchAssets(tab.period, MostTradedFilters.DefaultDirection, MostTradedFilters.DefaultAssetGroup, SECTION_ROWS)
            .toLoadState { assets -> assets.map { MostTradedInstrument(it.isin, it.name, BigDecimal.valueOf(it.bid), null, it.dem) } }
}

/**
 * takeIf sends null for NewsCategory.All and the tab's id for any other category.
 */
class NewsLoader(private val api: MarketNewsService) {
    /** The All tab is sent as no category, as the news list sends it. */
    suspend fun load(tab: NewsCategory) = api.fetchNews(tab.id.takeIf { tab != NewsCategory.All }, null, null, SECTION_ROWS).toLoadState()
}

/**
 * Like NewsLoader, All goes out as a null category and other tabs as their id, for SECTION_ROWS
 * signals.
 */
class TradingSignalsLoader(private val api: SignalsApi) {
    suspend fun load(tab: CategoryFilter) = api.fetchSignals(tab.id.takeIf { tab != CategoryFilter.All }, null, null, SECTION_ROWS).toLoadState()
}

/** A tab's videos. No endpoint of the tree lists videos; the config shows no videos section. */
fun interface VideosLoader {
    /**
     * Returns a result, not a LoadState; VideosLoadBlock converts it with toLoadState.
     */
    suspend fun load(tab: VideoTab): LoadResult<List<Video>>
}

/** Handed to the view model; none of its sections asks it. */
class InstrumentsLoader

// The loads that the view model runs.
/** Loads a section ([section]: 0 fund analysis, 1 news, 2 most traded, 3 trading signals), or, for 5, the config and then every section. */
class SectionLoadBlock(
    private val viewModel: DiscoverMarketInsightsViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?, private val section: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only 0, 1, 2, 3 and 5 have branches; any other value matches none, so nothing loads.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        when (section) {
            0 -> vm.fundAnalysisLoader.load().let { vm.updateState { copy(fundAnalysisStatus = it) } }
            // The news tab is read from state.value when the load starts, and the result is
            // written into newsStatus through updateState.
            1 -> vm.newsLoader.load(vm.state.value.newsTab).let { vm.updateState { copy(newsStatus = it) } }
            2 -> vm.mostTradedLoader.load(vm.state.value.mostTradedTab).let { vm.updateState { copy(mostTradedStatus = it) } }
            3 -> vm.tradingSignalsLoader.load(vm.state.value.signalsTab).let { vm.updateState { copy(signalsStatus = it) } }
            // The config loads first, inside this coroutine, and only then are the section jobs
            // launched.
            5 -> {
                vm.loadConfig()
                // The economic events, fund analysis, news, most traded and signals jobs are kept
                // in the view model's fields. They run at the same time, so their results arrive
                // in no fixed order.
                vm.economicEventsJob = scope.launch { vm.loadEconomicEvents() }
                vm.fundAnalysisJob = scope.launch { vm.refreshFundAnalysis() }
                vm.newsJob = scope.launch { vm.refreshNews() }
                vm.mostTradedJob = scope.launch { vm.refreshMostTraded() }
                vm.tradingSignalsJob = scope.launch { vm.refreshTradingSignals() }
                // Top movers and videos are not kept here, because their own blocks keep one job
                // per tab in the view model's maps.
                scope.launch { vm.refreshTopMovers(TopMoversCategory.entries) }
                scope.launch { vm.refreshVideos() }
            }
        }
    }
}

/** Loads each of [categories]' top movers in a job of its own. */
class TopMoversLoadBlock(
    private val categories: List<TopMoversCategory>, private val viewModel: DiscoverMarketInsightsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Launches one job per category, so Gainers and Losers load at the same time.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        for (category in categories) {
            // Cancels the category's earlier job first, so an older load still suspended does not
            // write its result after the newer one.
            viewModel.topMoversJobs[category]?.cancel(null)
            viewModel.topMoversJobs[category] = scope.launch {
                val status = viewModel.topMoversLoader.load(category)
                // Adding a pair to the map replaces only this category's entry and leaves the
                // other tabs' statuses as they are.
                viewModel.updateState { copy(topMovers = topMovers + (category to status)) }
            }
        }
    }
}

class VideosLoadBlock(
    private val viewModel: DiscoverMarketInsightsViewModel, private val tab: VideoTab, @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * As with top movers, the tab's earlier job is cancelled before a new one is stored under the
     * same tab.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.videoJobs[tab]?.cancel(null)
        viewModel.videoJobs[tab] = scope.launch {
            // The loader's result is turned into a LoadState, and only this tab's entry in videos
            // is replaced.
            val status = viewModel.videosLoader.load(tab).toLoadState()
            viewModel.updateState { copy(videos = videos + (tab to status)) }
        }
    }
}

class TopMoversLoadingReducer(private val categories: List<TopMoversCategory>, @Suppress("UNUSED_PARAMETER") defaults: Int) :
    (MarketInsightsState) -> MarketInsightsState {
    /**
     * Marks only the given categories Loading. For example, [Gainers] applied to {Gainers:
     * Success, Losers: Error} gives {Gainers: Loading, Losers: Error}.
     */
    override fun invoke(state: MarketInsightsState) = state.copy(topMovers = state.topMovers + categories.associateWith { LoadStateLoading })
}

/** Back to the start state, so that the next start loads everything again. */
class ResetStateReducer(@Suppress("UNUSED_PARAMETER") defaults: Int) : (MarketInsightsState) -> MarketInsightsState {
    /**
     * Ignores the state it is given and returns the defaults: no config, every status Loading,
     * empty tab maps and the first tab of each section.
     */
    override fun invoke(state: MarketInsightsState) = MarketInsightsState()
}

/**
 * The topMovers and videos maps start empty, so a tab without an entry has not begun loading. A
 * null economicEvents list is one not yet built.
 */
data class MarketInsightsState(
    val config: MarketInsightsConfig? = null,
    val economicEvents: List<EconomicEventUiModel>? = null,
    val economicEventsById: Map<String, EconomicEvent> = emptyMap(),
    val economicEventsFailed: Boolean = false,
    val fundAnalysisStatus: LoadState = LoadStateLoading,
    val topMovers: Map<TopMoversCategory, LoadState> = emptyMap(),
    val mostTradedTab: MostTradedTab = MostTradedTab.Day,
    val mostTradedStatus: LoadState = LoadStateLoading,
    val newsTab: NewsCategory = NewsCategory.All,
    val newsStatus: LoadState = LoadStateLoading,
    val signalsTab: CategoryFilter = CategoryFilter.All,
    val signalsStatus: LoadState = LoadStateLoading,
    val videoTab: VideoTab = VideoTab.Education,
    val videos: Map<VideoTab, LoadState> = emptyMap(),
)

// What the segment shows.
data class MarketInsightsUiState(val sections: List<Any>)

data class TabUiModel(val key: String, val label: String, val isSelected: Boolean)

/**
 * The direction of a price change, carried with the formatted price and change in
 * PriceChangeUiModel.
 */
enum class ChangeDirection { POSITIVE, NEGATIVE, NEUTRAL }
data class PriceChangeUiModel(val price: String, val change: String, val direction: ChangeDirection)

sealed interface InstrumentIcon
data object InstrumentIconNone : InstrumentIcon
data class InstrumentIconSingle(val url: String) : InstrumentIcon
data class InstrumentIconPair(val first: String, val second: String) : InstrumentIcon

object InstrumentIcons {
    /** No URL: no icon; one: a single icon; more: a pair of the first two. */
    fun toIcon(urls: List<String>): InstrumentIcon = when (urls.size) {
        0 -> InstrumentIconNone
        // A list of three or more URLs falls to the else branch, so only the first two become the
        // pair.
        1 -> InstrumentIconSingle(urls[0])
        else -> InstrumentIconPair(urls[0], urls[1])
    }
}

data class EconomicEventUiModel(val id: String, val name: String, val details: String)
/**
 * A section's content holds one of the Loading, Error, Empty or Loaded objects. The segment picks
 * rows with as? and the spinner or Retry with ==.
 */
data object EconomicEventsLoading
data object EconomicEventsError
data object EconomicEventsEmpty
data class EconomicEventsLoaded(val events: List<EconomicEventUiModel>)
data class EconomicEventsUiSection(val title: String, val subtitle: String?, val content: Any)

data class FundAnalysisUiItem(val id: String, val title: String, val details: String)
/**
 * Fund analysis content follows the same pattern: one of Loading, Error, Empty or Loaded.
 */
data object FundAnalysisLoading
data object FundAnalysisError
data object FundAnalysisEmpty
data class FundAnalysisLoaded(val items: List<FundAnalysisUiItem>)
data class FundAnalysisUiSection(val title: String, val subtitle: String?, val content: Any)

/**
 * Top movers has no Empty object; each tab's content is Loading, Error or Loaded with its rows.
 */
data object TopMoversLoading
data object TopMoversError
data class TopMoversLoaded(val items: List<MoverRow>)
data class TopMoversUiTab(val category: TopMoversCategory, val content: Any)
data class TopMoversUiSection(val title: String, val subtitle: String?, val tabs: List<TopMoversUiTab>)

/**
 * priceChange may be null, for an item with no formatted price line.
 */
data class MostTradedUiItem(val symbol: String, val name: String, val icon: InstrumentIcon, val priceChange: PriceChangeUiModel?)
data object MostTradedLoading
data object MostTradedError
data object MostTradedEmpty
data class MostTradedLoaded(val items: List<MostTradedUiItem>)
data class MostTradedUiSection(val title: String, val subtitle: String?, val tabs: List<TabUiModel>, val content: Any)

data object NewsLoading
data object NewsEmpty
data class NewsLoaded(val items: List<NewsListItem>)
data class NewsUiSection(val title: String, val subtitle: String?, val tabs: List<TabUiModel>, val content: Any)

data class SignalBadgeUiModel(val title: String, val direction: String)
data class SignalLevelsUiModel(val primary: String, val secondary: String)
data class SignalUiItem(
    val id: Int, val icon: InstrumentIcon, val symbol: String, val badge: SignalBadgeUiModel, val age: String, val description: String,
    val levels: SignalLevelsUiModel?,
)
/**
 * Signal content is one of these four objects, and each item's levels may be null.
 */
data object SignalsLoading
data object SignalsError
data object SignalsEmpty
data class SignalsLoaded(val items: List<SignalUiItem>)
data class TradingSignalsUiSection(val title: String, val subtitle: String?, val tabs: List<TabUiModel>, val content: Any)

data class VideoUiItem(val id: String, val duration: String, val title: String, val author: String)
data object VideosLoading
/**
 * The segment counts VideosUnavailable as failed, so a videos tab in this state shows Retry.
 */
data object VideosUnavailable
data class VideosLoaded(val items: List<VideoUiItem>)
data class VideosUiSection(val title: String, val subtitle: String?, val tabs: List<TabUiModel>, val selectedTab: VideoTab, val content: Any)

// Mappers and formatters.
class MarketInsightsFormatter(
    val stringResolver: StringResolver, val topMoverMapper: TopMoverUiMapper, val formatSettings: FormatSettings,
    val iconResolver: SymbolIconResolver,
) {
    /** The config's title (a key or a text), else the section's own. */
    fun resolveTitle(defaultKey: String, title: String?) = title?.let { stringResolver.fromRaw(it) } ?: stringResolver.resolve(defaultKey)

    /**
     * There is no default subtitle: a null subtitle stays null.
     */
    fun resolveSubtitle(subtitle: String?) = subtitle?.let { stringResolver.fromRaw(it) }

    companion object {
        /**
         * Joins the levels with slashes; ["high", "medium"] gives "high / medium" and an empty
         * list gives an empty string.
         */
        fun formatLevels(levels: List<String>) = levels.joinToString(" / ")
    }
}

typealias TopMoverUiMapper = MoverItemMapper

object NewsItemMapper {
    /**
     * Passes the item and the resolver on to toListItem.
     */
    fun toUiModel(item: NewsItem, resources: StringResolver) = toListItem(item, resources)
}

object DurationConverter {
    /**
     * Splits a Kotlin duration into its parts through DurationBreakdown.from.
     */
    fun convert(duration: kotlin.time.Duration) = DurationBreakdown.from(duration)
}

object DecimalFormatter {
    /** [value] with [digits] decimals, grouped by thousands when [grouping] says so, in [symbols]' signs. */
    fun format(value: BigDecimal, digits: Int, grouping: Boolean, symbols: DecimalFormatSymbols, @Suppress("UNUSED_PARAMETER") defaults: Int): String =
        DecimalFormat(if (grouping) "#,##0" else "0", symbols).apply {
            // Minimum and maximum fraction digits are both set to digits, so every result has
            // exactly that many decimals.
            minimumFractionDigits = digits
            // The value is rounded HALF_UP first. With digits 2 and grouping in US signs, 1234.567
            // gives "1,234.57", and 1.005 gives "1.01".
            maximumFractionDigits = digits
        }.format(value.setScale(digits, RoundingMode.HALF_UP))
}

object EconomicEventMapper {
    /** An event's row: its name, then its currency and its time, as [showCurrency] and [showTime] ask. */
    fun toUiModel(
        event: EconomicEvent, resolver: StringResolver, @Suppress("UNUSED_PARAMETER") account: DepositAccount?, showCurrency: Boolean,
        showCountry: Boolean, showValues: Boolean, showTime: Boolean, @Suppress("UNUSED_PARAMETER") symbols: DecimalFormatSymbols,
        language: String,
    ): EconomicEventUiModel {
        // Only the parts whose flag is true are kept; listOfNotNull drops the rest. The kept parts
        // are joined with two spaces, and the values part is actual, consensus and previous joined
        // with slashes.
        val details = listOfNotNull(
            event.currency.takeIf { showCurrency },
            event.country.takeIf { showCountry },
            listOf(event.actual, event.consensus, event.previous).joinToString(" / ").takeIf { showValues },
            event.date.format(DateTimeFormatter.ofPattern("EEE HH:mm", Locale.forLanguageTag(language))).takeIf { showTime },
        ).joinToString("  ")
        // The event's name passes through fromRaw, and the event's id becomes the row id that
        // EconomicEventClick carries.
        return EconomicEventUiModel(event.id, resolver.fromRaw(event.name), details)
    }
}

/** The account repository that also keeps the last account it loaded, for what is shown without a load. */
class AccountRepositoryImpl(getPermissions: GetPermissions) : AccountRepository(getPermissions) {
    /**
     * Volatile, so an account written by a load on one thread is seen by currentAccount on
     * another.
     */
    @Volatile
    private var account: DepositAccount? = null

    /**
     * Only a Success replaces the kept account; a failed load leaves the last loaded one in place.
     */
    override suspend fun loadAccount(refresh: Boolean) =
        super.loadAccount(refresh).also { result -> (result as? Success<DepositAccount>)?.let { account = it.value } }

    /**
     * Null until a first successful load.
     */
    fun currentAccount() = account
}

enum class NamingStyle { System }

object AnalyticsNames {
    /**
     * The style is not read; the key is only lowercased, so "Day" gives "day".
     */
    fun format(key: String, @Suppress("UNUSED_PARAMETER") style: NamingStyle) = key.lowercase()
}

// Events.
sealed interface MarketInsightsEvent
/**
 * Sent by MarketInsightsSegment when it enters composition; ScreenStopped is sent when it leaves.
 */
data object ScreenStarted : MarketInsightsEvent
data object ScreenStopped : MarketInsightsEvent
data object EconomicEventsSeeAllClick : MarketInsightsEvent
data class EconomicEventClick(val id: String) : MarketInsightsEvent
data object EconomicEventsRetry : MarketInsightsEvent
data object FundAnalysisScroll : MarketInsightsEvent
data class FundAnalysisClick(val id: String) : MarketInsightsEvent
data object FundAnalysisRetry : MarketInsightsEvent
data object FundAnalysisSeeAllClick : MarketInsightsEvent
data class TopMoverClick(val symbol: String) : MarketInsightsEvent
data class TopMoversTabSelect(val category: TopMoversCategory) : MarketInsightsEvent
data class TopMoversRetry(val category: TopMoversCategory) : MarketInsightsEvent
data class TopMoversSeeAllClick(val category: TopMoversCategory) : MarketInsightsEvent
data class MostTradedInstrumentClick(val symbol: String) : MarketInsightsEvent
/**
 * Tab events carry the tab's key string; for most traded, MostTradedTabLookup.fromKey turns it
 * back into a tab.
 */
data class MostTradedTabSelect(val key: String) : MarketInsightsEvent
data object MostTradedRetry : MarketInsightsEvent
data object MostTradedSeeAllClick : MarketInsightsEvent
data object NewsScroll : MarketInsightsEvent
data class NewsItemClick(val id: String) : MarketInsightsEvent
data class NewsTabSelect(val key: String) : MarketInsightsEvent
data object NewsSeeAllClick : MarketInsightsEvent
data object NewsRetry : MarketInsightsEvent
data object TradingSignalsRetry : MarketInsightsEvent
data object TradingSignalsSeeAllClick : MarketInsightsEvent
data object TradingSignalsScroll : MarketInsightsEvent
data class TradingSignalsTabSelect(val key: String) : MarketInsightsEvent
data class TradingSignalClick(val id: Int) : MarketInsightsEvent
data object VideosRetry : MarketInsightsEvent
data class VideoTabSelect(val key: String) : MarketInsightsEvent
data class VideoClick(val id: String) : MarketInsightsEvent

// Analytics events.
data object EconomicEventsSeeAllClicked
/**
 * The analytics events carry at most a symbol or a tab's analytics name.
 */
data object EconomicEventClicked
data object EconomicEventsShown
data object FundAnalysisScrolled
data object FundAnalysisSeeAllClicked
data class TopMoverClicked(val symbol: String)
data class TopMoversTabSelected(val name: String)
data object TopMoversSeeAllClicked
data class MostTradedInstrumentClicked(val symbol: String)
data class MostTradedTabSelected(val name: String)
data object MostTradedSeeAllClicked
data object NewsScrolled
data class NewsTabSelected(val name: String)
data object NewsSeeAllClicked
data object TradingSignalsSeeAllClicked
data object TradingSignalsScrolled
data class TradingSignalsTabSelected(val name: String)
data class VideoTabSelected(val name: String)

/**
 * Holds the tracker that most traded analytics events are sent to.
 */
class MostTradedAnalytics(val tracker: AnalyticsTracker)

// Where clicks lead.
enum class InteractionType { Click }

/**
 * An economic event click keeps the whole event, because ActionDispatcher reads its id and date.
 */
data class EconomicEventAction(val event: EconomicEvent, val source: ScreenSource, val type: InteractionType)
data class OpenFundAnalysisAction(val item: FundAnalysisEntry, val source: ScreenSource)
data class OpenTradingSignalAction(val id: Int, val source: ScreenSource)

/** Opens what an action of the segment names: an article, a signal, a fund's analysis, an economic event. */
class ActionDispatcher(private val router: Router) {
    /**
     * Any action of another type matches no branch and is ignored. For an economic event, the id
     * is parsed as a Long, giving null when it is not numeric, and the date is taken in the
     * device's time zone as epoch seconds.
     */
    fun dispatch(action: Any) {
        when (action) {
            is OpenNewsAction -> router.navigateTo(NewsDetailsScreen(action.itemId, AnalyticsScreen.DiscoverMarketNewsList))
            is OpenTradingSignalAction -> router.navigateTo(SignalDetailsScreen(action.id, AnalyticsScreen.TradingSignalsList))
            is OpenFundAnalysisAction -> router.navigateTo(FundAnalysisDetailsScreen(action.item.id, AnalyticsScreen.DiscoverFundAnalysisList))
            is EconomicEventAction -> router.navigateTo(
                FragmentScreen(
                    key = "EconomicEvents",
                    fragmentCreator = EconomicEventsScreenCreator(
                        action.event.id.toLongOrNull(), action.event.date.atZone(java.time.ZoneId.systemDefault()).toEpochSecond(), 1,
                    ),
                ),
            )
        }
    }
}

/**
 * Opens an instrument from a most traded or top movers click.
 */
typealias InstrumentOpener = AssetOpener

/**
 * Groups the app router, the action dispatcher and the instrument opener that the segment's clicks
 * go through.
 */
class DiscoverRouter(val navigator: AppRouter, val actionDispatcher: ActionDispatcher, val instrumentOpener: InstrumentOpener)

/** A Discover list screen ([screen]: 22 most traded, 24 news, 25 trading signals, 28 top movers), opened on [key]. */
class ListScreenCreator(private val key: String, private val screen: Int) : Creator<FragmentFactory, Fragment> {
    /**
     * Only 22, 24 and 25 have branches. Any other number, not just 28, opens the top movers list.
     */
    override fun create(argument: FragmentFactory): Fragment = when (screen) {
        // The argument names are fixed strings that each list fragment reads to start on the
        // chosen tab or category.
        22 -> DiscoverMostTradedListFragment().apply { arguments = bundleOf("KEY_SELECTED_MOST_TRADED_DIRECTION_ID" to key) }
        24 -> DiscoverMarketNewsListFragment().apply { arguments = bundleOf("selected_news_category_id" to key) }
        25 -> DiscoverTradingSignalsListFragment().apply { arguments = bundleOf("selected_category_id" to key) }
        else -> DiscoverTopMoversListFragment().apply { arguments = bundleOf("KEY_SELECTED_TOP_MOVERS_DIRECTION_ID" to key) }
    }
}

/**
 * The constructor's Int is not read; the fund analysis list opens with no arguments.
 */
class FundAnalysisListScreenCreator(@Suppress("UNUSED_PARAMETER") defaults: Int) : Creator<FragmentFactory, Fragment> {
    override fun create(argument: FragmentFactory): Fragment = DiscoverFundAnalysisListFragment()
}

/**
 * previewUrl is not read; only the id, the URL, the playlist ids and the application id go to the
 * player.
 */
class VideoPlayerScreenCreator(
    private val id: String, @Suppress("UNUSED_PARAMETER") previewUrl: String?, private val videoUrl: String,
    private val applicationId: String, private val ids: List<String>,
) : Creator<FragmentFactory, Fragment> {
    /**
     * The ids are copied into an ArrayList so the bundle gets a Serializable list.
     */
    override fun create(argument: FragmentFactory): Fragment = PelmeMexVideoPlayerFragment().apply {
        arguments = bundleOf(
            "ARG_VIDEO_ID" to id, "ARG_VIDEO_URL" to videoUrl, "ARG_PLAYLIST_VIDEO_IDS" to ArrayList(ids), "ARG_APPLICATION_ID" to applicationId,
        )
    }
}

/** The market insights segment's body: each section's title (its See all), its tabs, and its rows, or Retry. */
@Composable
fun MarketInsightsSegment() {
    // The view model comes from viewModel(), so it lives in the current ViewModelStoreOwner rather
    // than in composition.
    val viewModel: DiscoverMarketInsightsViewModel = viewModel()
    // Keyed on the view model, so the start and stop events also run again if a different view
    // model instance arrives.
    DisposableEffect(viewModel) {
        viewModel.dispatch(ScreenStarted)
        onDispose { viewModel.dispatch(ScreenStopped) }
    }
    val state by viewModel.uiStateFlow.collectAsState()
    // A single method reference is passed to every row, so each click goes to dispatch.
    val send = viewModel::dispatch
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        // Sections are drawn in the order uiStateFlow lists them, one branch per section type.
        state.sections.forEach { section ->
            when (section) {
                is EconomicEventsUiSection -> {
                    // The title row is clickable and sends the section's See all event.
                    Line(section.title, EconomicEventsSeeAllClick, send)
                    (section.content as? EconomicEventsLoaded)?.events?.forEach { Line("${it.name}  ${it.details}", EconomicEventClick(it.id), send) }
                    // Loaded and Empty content show neither a spinner nor Retry; only the Loading
                    // and Error objects do.
                    Status(section.content == EconomicEventsLoading, section.content == EconomicEventsError, EconomicEventsRetry, send)
                }
                is FundAnalysisUiSection -> {
                    Line(section.title, FundAnalysisSeeAllClick, send)
                    (section.content as? FundAnalysisLoaded)?.items?.forEach { Line(it.title, FundAnalysisClick(it.id), send) }
                    Status(section.content == FundAnalysisLoading, section.content == FundAnalysisError, FundAnalysisRetry, send)
                }
                is TopMoversUiSection -> {
                    // The top movers title is plain text. Each tab's key row sends See all for
                    // that tab's category, and each tab shows its own rows and status.
                    Text(section.title, Pad)
                    section.tabs.forEach { tab ->
                        Line(tab.category.key, TopMoversSeeAllClick(tab.category), send)
                        (tab.content as? TopMoversLoaded)?.items?.forEach { Line("${it.symbol}  ${it.change}", TopMoverClick(it.symbol), send) }
                        Status(tab.content == TopMoversLoading, tab.content == TopMoversError, TopMoversRetry(tab.category), send)
                    }
                }
                is MostTradedUiSection -> {
                    Line(section.title, MostTradedSeeAllClick, send)
                    // The constructor reference turns a clicked tab's key into a
                    // MostTradedTabSelect event.
                    Tabs(section.tabs, ::MostTradedTabSelect, send)
                    (section.content as? MostTradedLoaded)?.items?.forEach { Line(it.symbol, MostTradedInstrumentClick(it.symbol), send) }
                    Status(section.content == MostTradedLoading, section.content == MostTradedError, MostTradedRetry, send)
                }
                is NewsUiSection -> {
                    Line(section.title, NewsSeeAllClick, send)
                    Tabs(section.tabs, ::NewsTabSelect, send)
                    (section.content as? NewsLoaded)?.items?.forEach { Line(it.title, NewsItemClick(it.id), send) }
                    Status(section.content == NewsLoading, section.content == NewsError, NewsRetry, send)
                }
                is TradingSignalsUiSection -> {
                    Line(section.title, TradingSignalsSeeAllClick, send)
                    Tabs(section.tabs, ::TradingSignalsTabSelect, send)
                    (section.content as? SignalsLoaded)?.items?.forEach { Line("${it.symbol}  ${it.badge.title}", TradingSignalClick(it.id), send) }
                    Status(section.content == SignalsLoading, section.content == SignalsError, TradingSignalsRetry, send)
                }
                is VideosUiSection -> {
                    // The videos title is not clickable, so this section has no See all.
                    Text(section.title, Pad)
                    Tabs(section.tabs, ::VideoTabSelect, send)
                    (section.content as? VideosLoaded)?.items?.forEach { Line("${it.title}  ${it.duration}", VideoClick(it.id), send) }
                    // VideosUnavailable counts as failed, so an unavailable tab offers Retry.
                    Status(section.content == VideosLoading, section.content == VideosUnavailable, VideosRetry, send)
                }
            }
        }
    }
}

/**
 * The one padding that rows, titles, tabs and the spinner share.
 */
private val Pad = Modifier.padding(8.dp)

/**
 * The row spans the full width and is clickable before the padding, so the padded area also sends
 * the event.
 */
@Composable
private fun Line(text: String, event: MarketInsightsEvent, send: (MarketInsightsEvent) -> Unit) =
    Text(text, Modifier.fillMaxWidth().clickable { send(event) }.then(Pad))

/** A tab row; the chosen tab shows in brackets. */
@Composable
private fun Tabs(tabs: List<TabUiModel>, select: (String) -> MarketInsightsEvent, send: (MarketInsightsEvent) -> Unit) = Row {
    // A selected tab shows as "[Day]", and clicking any tab sends select built from that tab's
    // key.
    tabs.forEach { tab -> Text(if (tab.isSelected) "[${tab.label}]" else tab.label, Modifier.clickable { send(select(tab.key)) }.then(Pad)) }
}

@Composable
private fun Status(loading: Boolean, failed: Boolean, retry: MarketInsightsEvent?, send: (MarketInsightsEvent) -> Unit) {
    // loading and failed come from two different == checks on one content value, so at most one of
    // them is true for a section.
    if (loading) CircularProgressIndicator(Pad)
    // A failed status shows Retry only when a retry event is given; with null, nothing shows.
    if (failed && retry != null) Line("Retry", retry, send)
}

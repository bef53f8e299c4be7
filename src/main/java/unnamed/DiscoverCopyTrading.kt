/*
 * Holds the state, list rows, intents, load blocks, GraphQL loaders, screen creators, formatters
 * and Compose screen of the copy-trading segment. The screen dispatches LoadIntent for its view
 * model. LoadContentBlock then sets the content to LoadingState and asks viewModel.dataSource for
 * the groups. On success it publishes StrategyListState and only then launches the stats and
 * account-summary loads side by side; a failure sets ErrorState. StrategyGroupsApi and
 * StrategyInfoLoader parse GraphQL JSON into StrategyGroupDto and StrategyStats, and the screen
 * turns clicks and StrategyOpenEvent values back into intents.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.icu.text.MeasureFormat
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.viewmodel.compose.viewModel
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.Creator
import com.pelmemex.direct.ui.auth.AuthActivity
import com.pelmemex.direct.ui.main.copy_trading.CopyTradingAllStrategiesFragment
import com.pelmemex.direct.ui.main.copy_trading.CopyTradingFollowedStrategiesFragment
import com.pelmemex.direct.ui.main.copy_trading.CopyTradingStrategyDetailsFragment
import com.pelmemex.direct.ui.main.home.HomeFragment
import com.pelmemex.feature.deeplink.data.AuthDestinations
import com.pelmemex.feature.discover.copy_trading.impl.presentation.DiscoverCopyTradingViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.time.Period
import java.time.ZoneId
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Discover's copy-trading segment (DiscoverCopyTradingViewModel): the server's strategy groups, their strategies' charts,
// the totals of the user's followed strategies and the follows not yet looked at.

/** What the segment holds: loading, failed, the user's own strategies, or the groups of strategies to follow. */
sealed interface CopyTradingContent
data object MyStrategiesState : CopyTradingContent
/**
 * Keeps the groups in the order the loader returned them; the stats for their strategies arrive
 * separately in CopyTradingState.stats.
 */
data class StrategyListState(val groups: List<StrategyGroupDto>) : CopyTradingContent

/** How a group shows: as cards, as a list, or not at all. */
enum class StrategyKind { Cards, List, Hidden }

data class StrategyManager(val name: String, val isVerified: Boolean)

/** A strategy of a group: [profit] is its return in percent, [drawdown] its largest loss in percent. */
data class StrategyDto(
    val id: String,
    val name: String,
    val description: String?,
    val manager: StrategyManager,
    val drawdown: Double?,
    val isNew: Boolean,
    val minDeposit: BigDecimal,
    val currency: String,
    val startDate: Instant?,
    val profit: Double,
)

/**
 * kind decides how the group is drawn, and strategies keep the server's order.
 */
data class StrategyGroupDto(val id: String, val name: String?, val kind: StrategyKind, val strategies: List<StrategyDto>)

data class StatsPoint(val timestamp: Long, val value: Double)
/**
 * strategyId matches StrategyDto.id, which is how a strategy's chart points are found among the
 * loaded stats.
 */
data class StrategyStats(val strategyId: String, val points: List<StatsPoint>)
/**
 * StrategyInfoLoader sends the range's name upper-cased, so All goes out as "ALL".
 */
enum class StatsRange { All }

/** The totals of the user's followed strategies: how many are active, their profit and balance. */
data class SummaryStats(val count: Int, val profit: BigDecimal?, val currency: String, val balance: BigDecimal?)
data class StrategiesAccountSummary(val stats: SummaryStats)

/**
 * A strategy that the user follows, and whether its followed screen was opened since; a story of the strip
 * ([StoryPreview]) is one too (its id, and whether it was opened).
 */
open class StrategySubscription(val strategyId: String, val isViewed: Boolean)

/** The user's registration, for the segment's way home. */
data class CopyTradingAccount(val registrationStatus: RegistrationStatus, val registrationData: String?)

/**
 * A new state shows LoadingState with no stats, summary, follows or account. LoadContentBlock only
 * replaces content, StrategyActionBlock only replaces subscriptions, and each copy keeps the other
 * fields, so a reload keeps the previous stats and summary until new ones are written.
 */
data class CopyTradingState(
    val content: CopyTradingContent = LoadingState,
    val stats: List<StrategyStats> = emptyList(),
    val accountSummary: StrategiesAccountSummary? = null,
    val subscriptions: List<StrategySubscription> = emptyList(),
    val account: CopyTradingAccount? = null,
)

/**
 * The start state of the view model that names [id]: 2 the KotaniPay result (none), 26 the market insights segment,
 * else the copy-trading segment.
 */
class InitialStateFactory<S>(private val id: Byte) : () -> S {
    /**
     * The cast is unchecked because S is erased: a caller whose S does not match the id gets no
     * error here, only a ClassCastException where the value is first used as S.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = when (id.toInt()) {
        // Id 2 yields Unit, and 26 a fresh MarketInsightsState. Any other id, including 0, falls
        // through to an empty CopyTradingState.
        2 -> Unit
        26 -> MarketInsightsState()
        else -> CopyTradingState()
    } as S
}

/** A row of the segment's list. */
interface CopyTradingListItem

sealed interface CopyTradingViewState
data class DataViewState(val items: List<CopyTradingListItem>) : CopyTradingViewState
data object MyStrategiesViewState : CopyTradingViewState

sealed interface StatsState
data object NoStatsState : StatsState
/**
 * The fields are finished strings; the card row joins minDeposit and profit with a space.
 */
data class StatsFormatted(val minDeposit: String, val duration: String, val profit: String) : StatsState

data class PricePoint(val timestamp: Long, val value: Double)

/** A strategy's card of a cards group. */
data class DiscoverStrategyCard(
    val id: String,
    val name: String,
    val description: String,
    val managerName: String,
    val managerVerified: Boolean,
    val risk: String,
    val chart: List<PricePoint>,
    val stats: StatsState,
)

/**
 * Passes its arguments in the same order to DiscoverStrategyCard, so a reordered parameter list
 * here swaps card fields silently when the types match.
 */
fun StrategyCardItem(
    id: String, name: String, description: String, managerName: String, managerVerified: Boolean, risk: String,
    chart: List<PricePoint>, stats: StatsState,
) = DiscoverStrategyCard(id, name, description, managerName, managerVerified, risk, chart, stats)

/**
 * The row built for a Cards group: a title and one card per strategy.
 */
data class StrategyCardsSection(val id: String, val title: String, val cards: List<DiscoverStrategyCard>) : CopyTradingListItem

data class StrategyDetailItem(
    val id: String,
    val name: String,
    val description: String,
    val managerName: String,
    val managerVerified: Boolean,
    val risk: String,
    val isFirst: Boolean,
    val isNew: Boolean,
)

/**
 * The row built for a List group; isFirst on an item marks the section's first strategy.
 */
data class StrategyListSection(val id: String, val title: String, val items: List<StrategyDetailItem>) : CopyTradingListItem

/** The totals row of the user's followed strategies. */
data class CopyTradingSummaryItem(override val title: String, val count: Int, val profit: String?, val balance: String?) : SummaryItem {
    /**
     * The id is fixed, so every summary row has the same key whatever its counts or amounts.
     */
    override val id: String get() = "copyTradingSummary"
}

/**
 * Builds a CopyTradingSummaryItem but returns it as the SummaryItem interface.
 */
fun SummaryItem(title: String, count: Int, profit: String?, balance: String?): SummaryItem = CopyTradingSummaryItem(title, count, profit, balance)

sealed interface CopyTradingIntent
/**
 * The screen dispatches this from a LaunchedEffect keyed on the view model, so recomposition does
 * not send it again.
 */
data object LoadIntent : CopyTradingIntent
data object ScreenRefreshIntent : CopyTradingIntent
/**
 * Sent from the error state's Retry text.
 */
data object RetryIntent : CopyTradingIntent
/**
 * Sent by a click on the totals row.
 */
data object OpenFollowedIntent : CopyTradingIntent
/** Opens the first followed strategy not looked at yet. */
data object RefreshIntent : CopyTradingIntent
/**
 * The screen's all-strategies link sends it with a null source.
 */
data class OpenAllStrategiesIntent(val source: String?) : CopyTradingIntent
/**
 * Sent by clicks on cards and list rows, and for each StrategyOpenEvent that the screen collects.
 */
data class StrategyDetailsIntent(val id: String) : CopyTradingIntent
data object OpenHomeIntent : CopyTradingIntent

data object TrackLoadEvent
data object StrategyClickEvent
data class StrategyOpenEvent(val strategyId: String)

/** One-off events of the segment to its screen. */
class ActionHandler(private val scope: CoroutineScope) {
    /**
     * With no collector the shared flow has no replay, so an emitted event is lost. With
     * collectors, up to 16 events can wait before emit suspends the coroutine that sendEvent
     * launched.
     */
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)
    fun sendEvent(event: Any) {
        // Emitting in a new coroutine lets sendEvent return at once without suspending; once scope
        // is cancelled, nothing more is emitted.
        scope.launch { events.emit(event) }
    }
}

class LaunchedTask(private val job: Job) {
    /**
     * A null cause cancels the job with the default cancellation exception.
     */
    fun cancel(cause: CancellationException?) = job.cancel(cause)
}

/**
 * A null context becomes EmptyCoroutineContext, so the job runs in the scope's own context, and a
 * null start becomes CoroutineStart.DEFAULT.
 */
fun launchJob(
    scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend (CoroutineScope) -> Unit,
    @Suppress("UNUSED_PARAMETER") flags: Int,
) = LaunchedTask(scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { block(this) })

/** A load of the segment: its content, then its charts and totals side by side. */
class LoadJobBlock(
    private val viewModel: DiscoverCopyTradingViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("UNUSED_PARAMETER") id: Byte,
) : suspend (CoroutineScope) -> Unit {
    // Delegates the whole load to viewModel.loadContent.
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadContent()
}

/** Loads the groups; a failure shows the error, groups are shown at once and their charts and totals follow. */
class LoadContentBlock(
    private val viewModel: DiscoverCopyTradingViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("UNUSED_PARAMETER") id: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Resetting to LoadingState first makes a retry or refresh show the spinner and clear any
        // earlier groups or error. The other state fields stay as they were.
        viewModel.mutableState.update { it.copy(content = LoadingState) }
        when (val result = viewModel.dataSource.loadGroups()) {
            is Success -> {
                val groups = result.value
                // The groups are published before any chart or total is requested, so the list
                // shows without waiting for them.
                viewModel.mutableState.update { it.copy(content = StrategyListState(groups)) }
                // The two loads are separate children of scope: they run at the same time, neither
                // waits for the other, and cancelling the scope cancels both.
                scope.launch { viewModel.loadStrategyStats(groups) }
                scope.launch { viewModel.loadAccountSummary() }
            }
            is Failure -> viewModel.mutableState.update { it.copy(content = ErrorState) }
        }
    }
}

/** Keeps the user's follows as they arrive. */
class StrategyActionBlock(
    private val viewModel: DiscoverCopyTradingViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("UNUSED_PARAMETER") id: Byte,
) : suspend (List<StrategySubscription>) -> Unit {
    override suspend fun invoke(subscriptions: List<StrategySubscription>) {
        // Each emission replaces the whole list of follows rather than merging into it.
        viewModel.mutableState.update { it.copy(subscriptions = subscriptions) }
    }
}

class MappedStream<T>(val flow: Flow<T>, val block: suspend (T) -> Unit, @Suppress("UNUSED_PARAMETER") id: Byte)

/**
 * onEach runs the block for each value in order, one at a time, and launchIn collects in scope.
 * The returned Job ends when the flow completes, the scope is cancelled, or the block throws.
 */
fun <T> launchStream(stream: MappedStream<T>, scope: CoroutineScope): Job = stream.flow.onEach(stream.block).launchIn(scope)

/**
 * A Failure, or any result that is not a Success, yields null.
 */
fun <T> valueOrNull(result: SuccessOrFailure<T, *>): T? = (result as? Success<T>)?.value

/** The user's follows, for the segment's screen arguments (the stories' list, for the stories' screens). */
fun interface StrategyUseCaseFactory {
    fun create(args: ScreenArgs): Flow<List<StrategySubscription>>
}

/** The segment's trading entry (no member is called); the stories' close: [close] loads the strip's list again. */
class TradingUseCase(private val onClose: suspend () -> Unit = {}) {
    // With the default onClose the call does nothing.
    suspend fun close() = onClose()
}

class NavigationHolderAlias(val router: Router, val activityHolder: ActivityHolder)

class FollowedStrategiesCreator(@Suppress("UNUSED_PARAMETER") id: Byte, @Suppress("UNUSED_PARAMETER") fromDetails: Boolean) :
    Creator<FragmentFactory, Fragment> {
    /** As the Home's copy-trading section opens it. */
    constructor(fromDetails: Boolean) : this(0, fromDetails)

    /**
     * Returns a new CopyTradingFollowedStrategiesFragment with no arguments on each call.
     */
    override fun create(argument: FragmentFactory): Fragment = CopyTradingFollowedStrategiesFragment()
}

/** All strategies on the category [argument] (id 11), or the details of the strategy [argument] (id 23). */
class StrategyScreenCreator(private val argument: String?, private val id: Byte) : Creator<FragmentFactory, Fragment> {
    override fun create(argument: FragmentFactory): Fragment = when (id.toInt()) {
        23 -> CopyTradingStrategyDetailsFragment.newInstance(this.argument.orEmpty())
        else -> CopyTradingAllStrategiesFragment().apply { arguments = bundleOf("KEY_SELECTED_CATEGORY_ID" to this@StrategyScreenCreator.argument) }
    }
}

class HomeScreenCreator(@Suppress("UNUSED_PARAMETER") id: Byte, @Suppress("UNUSED_PARAMETER") flag: Boolean) : Creator<FragmentFactory, Fragment> {
    override fun create(argument: FragmentFactory): Fragment = HomeFragment()
}

class ResumeRegistrationArgs(val data: String)

/** The full registration, where a pending registration goes on. */
class RegistrationIntentCreator(@Suppress("UNUSED_PARAMETER") args: ResumeRegistrationArgs, @Suppress("UNUSED_PARAMETER") id: Byte) :
    Creator<Context, Intent> {
    /**
     * The cast picks putExtra's Parcelable overload for the destination under the "screen" extra.
     */
    override fun create(argument: Context): Intent =
        Intent(argument, AuthActivity::class.java).putExtra("screen", AuthDestinations.FullRegistration as android.os.Parcelable)
}

class ShowHomeEvent(@Suppress("UNUSED_PARAMETER") id: Byte = 0)

/** Where a screen asks the main shell to show its Home tab. */
fun interface HomeEvents {
    /**
     * Implementations only supply show; send and dispatch both end up calling it.
     */
    fun show()
    fun send(@Suppress("UNUSED_PARAMETER") event: ShowHomeEvent) = show()
    fun dispatch(event: ShowHomeEvent) = send(event)
}

object SystemAppClock {
    fun now(): Instant = Instant.now()
}

object AppClock {
    val system = SystemAppClock
}

class StrategyPeriod(private val period: Period) {
    /**
     * Each getter returns one component of the period, not a total: a period of one year, two
     * months and three days gives days() equal to 3.
     */
    fun years() = period.years
    fun months() = period.months
    fun days() = period.days
}

fun currentTimeZone(): ZoneId = ZoneId.systemDefault()

/**
 * Both instants become local dates in zone before Period.between, so time of day is dropped. Two
 * instants on the same local date give a zero period, one late on a day and one early the next
 * give one day, and an end before start gives negative components.
 */
fun periodBetween(start: Instant, end: Instant, zone: ZoneId) = StrategyPeriod(Period.between(start.atZone(zone).toLocalDate(), end.atZone(zone).toLocalDate()))

object MeasureFormatCache {
    val formats = HashMap<String, MeasureFormat>()
}

/** The locale that the segment formats in. */
object CopyTradingLocale {
    fun formatLocale(): Locale = Locale.getDefault()
    fun languageTag(): String = Locale.getDefault().toLanguageTag()
}

/**
 * The amount is rounded to two places half-up and then formatted with grouping. For example,
 * 1234.565 and "USD" with signed set, in an English locale, give "+1,234.57 USD"; signed also puts
 * a minus on negatives.
 */
fun formatMoney(
    amount: BigDecimal, currency: String, @Suppress("UNUSED_PARAMETER") symbol: String?, signed: Boolean,
    @Suppress("UNUSED_PARAMETER") compact: Boolean, locale: Locale, @Suppress("UNUSED_PARAMETER") id: Int,
): String = String.format(locale, if (signed) "%+,.2f %s" else "%,.2f %s", amount.setScale(2, RoundingMode.HALF_UP), currency)

/**
 * No rounding step is needed, because %.2f rounds a BigDecimal half-up itself. For example, 12.5
 * and "EUR" give "12.50 EUR".
 */
fun formatAmount(@Suppress("UNUSED_PARAMETER") id: Int, locale: Locale, amount: BigDecimal, currency: String): String =
    String.format(locale, "%,.2f %s", amount, currency)

/**
 * The pattern is built from max: max 2 makes "%+.2f%%", so 12.3 gives "+12.30%" and -5.0 with max
 * 1 gives "-5.0%". The %% writes a literal percent sign.
 */
fun formatPercent(value: Double, @Suppress("UNUSED_PARAMETER") min: Int, max: Int, locale: Locale, @Suppress("UNUSED_PARAMETER") id: Int): String =
    String.format(locale, "%+.${max}f%%", value)

/** A strategy's risk: its largest loss in percent, or a dash when the server gives none. */
fun formatRisk(drawdown: Double?, locale: Locale): String = drawdown?.let { String.format(locale, "%.0f%%", it) } ?: "-"

/** A group's title: its name (a text key), else its id. */
fun groupTitle(resources: StringResolver, id: String, name: String?): String = resources.resolve(name ?: id)

/** The strategy groups of Discover's segment (CopyTradingStrategyGroupsQuery on the app's GraphQL endpoint at [url]). */
class StrategyGroupsApi(private val client: OkHttpClient, private val url: String) {
    // The query has no variables, so an empty JSON object is sent with it.
    suspend fun load(): SuccessOrFailure<List<StrategyGroupDto>, Exception> = contentQuery(
        client, url, "CopyTradingStrategyGroupsQuery",
        "query CopyTradingStrategyGroupsQuery { copyTradingStrategyGroups { id name kind strategies { id name description owner verified " +
            "drawdown isNew minAmount currency startDate returns } } }",
        JSONObject(),
    ) { data ->
        val groups = data.getJSONArray("copyTradingStrategyGroups")
        // isNull is true both for a missing key and for JSON null, so either case becomes Kotlin
        // null.
        fun JSONObject.text(key: String) = if (isNull(key)) null else getString(key)
        (0 until groups.length()).map { groups.getJSONObject(it) }.map { group ->
            val strategies = group.getJSONArray("strategies")
            // kind is matched case-insensitively against the enum names, so "CARDS" maps to Cards,
            // and a kind with no match makes first throw NoSuchElementException. minAmount is read
            // as a string into BigDecimal to keep its exact decimal digits, and startDate, when
            // present, must be an ISO-8601 instant for Instant.parse.
            StrategyGroupDto(
                group.getString("id"), group.text("name"), StrategyKind.entries.first { it.name.equals(group.getString("kind"), true) },
                (0 until strategies.length()).map { strategies.getJSONObject(it) }.map { s ->
                    StrategyDto(
                        s.getString("id"), s.getString("name"), s.text("description"), StrategyManager(s.getString("owner"), s.getBoolean("verified")),
                        if (s.isNull("drawdown")) null else s.getDouble("drawdown"), s.getBoolean("isNew"), BigDecimal(s.getString("minAmount")),
                        s.getString("currency"), s.text("startDate")?.let(Instant::parse), s.getDouble("returns"),
                    )
                },
            )
        }
    }
}

/** The strategies' return over time (CopyTradingStrategyStatsQuery). */
class StrategyInfoLoader(private val client: OkHttpClient, private val url: String) {
    /**
     * The ids travel as a JSON array and the range as its upper-cased name, so one request covers
     * all strategies.
     */
    suspend fun load(ids: List<String>, range: StatsRange): SuccessOrFailure<List<StrategyStats>, Exception> = contentQuery(
        client, url, "CopyTradingStrategyStatsQuery",
        "query CopyTradingStrategyStatsQuery(\$ids: [String!]!, \$range: String!) { copyTradingStrategyStats(ids: \$ids, range: \$range) " +
            "{ strategyId points { timestamp value } } }",
        JSONObject().put("ids", JSONArray(ids)).put("range", range.name.uppercase()),
    ) { data ->
        val stats = data.getJSONArray("copyTradingStrategyStats")
        (0 until stats.length()).map { stats.getJSONObject(it) }.map { s ->
            val points = s.getJSONArray("points")
            // Points keep the server's order, and each timestamp is taken as a long without
            // conversion.
            StrategyStats(s.getString("strategyId"), (0 until points.length()).map { points.getJSONObject(it) }.map { StatsPoint(it.getLong("timestamp"), it.getDouble("value")) })
        }
    }
}

/** Discover's copy-trading segment: the totals of the followed strategies, the groups, and the way to all strategies. */
@Composable
fun DiscoverCopyTradingSegment() {
    // viewModel() returns the instance scoped to the current owner, so the segment keeps its state
    // across recomposition.
    val viewModel: DiscoverCopyTradingViewModel = viewModel()
    // The effect runs when the segment enters composition, and again only if the view model
    // instance changes.
    LaunchedEffect(viewModel) { viewModel.dispatch(LoadIntent) }
    LaunchedEffect(viewModel) {
        // The flow replays nothing, so events sent before this collector starts are lost. Only
        // StrategyOpenEvent is acted on here; other events are passed over.
        viewModel.actionsHelper.events.collect { if (it is StrategyOpenEvent) viewModel.dispatch(StrategyDetailsIntent(it.strategyId)) }
    }
    // Each new view state recomposes the column.
    val state by viewModel.uiStateFlow.collectAsState()
    // The segment scrolls as one column and composes every row at once.
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        when (val content = state) {
            LoadingViewState -> CircularProgressIndicator(Modifier.padding(16.dp))
            ErrorViewState -> {
                Text(StringResolver.resolve("copyTradingStrategiesError"), Modifier.padding(16.dp))
                Text("Retry", Modifier.clickable { viewModel.dispatch(RetryIntent) }.padding(16.dp))
            }
            MyStrategiesViewState -> Text(StringResolver.resolve("copyTradingMyStrategies"), Modifier.padding(16.dp))
            is DataViewState -> content.items.forEach { item ->
                when (item) {
                    // The header's click sends RefreshIntent, whose handling opens the first
                    // followed strategy not yet viewed.
                    HeaderItem -> Text(StringResolver.resolve("copyTradingNewFollowed"), Modifier.clickable { viewModel.dispatch(RefreshIntent) }.padding(16.dp))
                    is CopyTradingSummaryItem -> Row(Modifier.fillMaxWidth().clickable { viewModel.dispatch(OpenFollowedIntent) }.padding(16.dp)) {
                        Text(item.title, Modifier.padding(end = 8.dp))
                        Text(item.count.toString(), Modifier.padding(end = 8.dp))
                        // A null profit or balance leaves its text out of the row instead of
                        // showing a placeholder.
                        item.profit?.let { Text(it, Modifier.padding(end = 8.dp)) }
                        item.balance?.let { Text(it) }
                    }
                    is StrategyCardsSection -> {
                        Text(item.title, Modifier.padding(16.dp))
                        item.cards.forEach { card ->
                            Row(Modifier.fillMaxWidth().clickable { viewModel.dispatch(StrategyDetailsIntent(card.id)) }.padding(16.dp)) {
                                Text(card.name, Modifier.padding(end = 8.dp))
                                Text(card.managerName, Modifier.padding(end = 8.dp))
                                Text(card.risk, Modifier.padding(end = 8.dp))
                                (card.stats as? StatsFormatted)?.let { Text(it.minDeposit + " " + it.profit) }
                            }
                        }
                    }
                    is StrategyListSection -> {
                        Text(item.title, Modifier.padding(16.dp))
                        item.items.forEach { strategy ->
                            Row(Modifier.fillMaxWidth().clickable { viewModel.dispatch(StrategyDetailsIntent(strategy.id)) }.padding(16.dp)) {
                                Text(strategy.name, Modifier.padding(end = 8.dp))
                                Text(strategy.managerName, Modifier.padding(end = 8.dp))
                                Text(strategy.risk)
                            }
                        }
                    }
                }
            }
        }
        // The link sits outside the when, so it shows in every state, including loading and error.
        Text(StringResolver.resolve("copyTradingAllStrategies"), Modifier.clickable { viewModel.dispatch(OpenAllStrategiesIntent(null)) }.padding(16.dp))
    }
}

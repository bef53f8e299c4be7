package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.github.terrakok.cicerone.Router
import com.pelmemex.feature.discover.fund_analysis.list.impl.presentation.FundAnalysisListViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.OkHttpClient
import org.json.JSONObject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/** The period a fund analysis covers; All lists every period (and sends no filter). */
enum class PeriodFilter(val id: String, val title: String) {
    All("all", "fundAnalysisPeriod_all"),
    Short("short", "fundAnalysisPeriod_short"),
    Medium("medium", "fundAnalysisPeriod_medium"),
    Long("long", "fundAnalysisPeriod_long"),
}

/** One fund of the list, as the content endpoint gives it. */
data class FundItem(
    val id: String,
    val name: String,
    val period: String,
    val durationSeconds: kotlin.Long,
    val totalScore: Int,
    val symbols: List<String>,
)

data class FundListPage(val items: List<FundItem>, val hasMore: Boolean)

/** What the list area holds: loading, an error, or a page (with a next page loading). */
sealed interface FundListContent
data object LoadingState : FundListContent, CopyTradingContent
data object ErrorState : FundListContent, CopyTradingContent
data class FundListState(val page: FundListPage, val isLoadingMore: Boolean) : FundListContent

data class FundAnalysisListState(
    val selectedFilterId: String = PeriodFilter.All.id,
    val searchQuery: String = "",
    val isSearchActive: Boolean = false,
    val infoTitle: List<String>? = null,
    val content: FundListContent = LoadingState,
)

data class IconModel(val symbol: String)

object IconModels {
    fun from(symbol: String) = IconModel(symbol)
}

data class FundItemUi(
    val id: String,
    val name: String,
    val period: String,
    val duration: String,
    val totalScore: Int,
    val icons: List<IconModel>,
)

sealed interface FundListContentUi
data object LoadingUi : FundListContentUi
data object ErrorUi : FundListContentUi
data object EmptyContentUi : FundListContentUi
data class ContentUi(val selectedFilterId: String, val items: List<FundItemUi>, val hasMore: Boolean) : FundListContentUi

data class FundAnalysisListUiState(
    val title: String,
    val isSearchActive: Boolean,
    val searchQuery: String,
    val filters: List<CategoryItem>,
    val content: FundListContentUi,
)

sealed interface FundListEvent
data object BackClickedEvent : FundListEvent
data object LoadMoreEvent : FundListEvent
data object RefreshEvent : FundListEvent, com.pelmemex.core.presentation.component.Component.Event
data object ClearSearchEvent : FundListEvent
data object SearchStartedEvent : FundListEvent
data class FilterSelectedEvent(val filterId: String) : FundListEvent
data class SearchQueryChangedEvent(val query: String) : FundListEvent
data class FundItemClickedEvent(val fundId: String) : FundListEvent

data object NavigateBackEffect
data class FilterSelectedEffect(val message: String)
data class OpenFundDetailEffect(val fund: FundItem, val source: AnalyticsScreen)

/** The analytics message of a chosen period filter. */
object MessageFactory {
    fun create(filterId: String) = "fund_analysis_filter_$filterId"
}

object FundAnalysisStrings {
    const val title = "fundAnalysisTitle"
}

object FlowTimings {
    val searchDebounce: Duration = 500.milliseconds
}

object FundListTimings {
    const val minimumLoading = 300L
}

fun <T> MutableEventFlow() = MutableSharedFlow<T>(extraBufferCapacity = 1)

/** A span split into whole days, hours and minutes. */
data class DurationBreakdown(val days: kotlin.Long, val hours: Int, val minutes: Int) {
    companion object {
        fun from(duration: Duration) = duration.toComponents { days, hours, minutes, _, _ -> DurationBreakdown(days, hours, minutes) }
    }
}

/** The unit suffixes of a duration text. */
data class DurationUnits(val day: String = "d", val hour: String = "h", val minute: String = "m")

object DurationTextFormatter {
    /** The non-zero parts, largest first ("2d 4h"); a span under a minute reads as "0m". */
    fun format(breakdown: DurationBreakdown, units: DurationUnits): String =
        listOfNotNull(
            breakdown.days.takeIf { it > 0 }?.let { "$it${units.day}" },
            breakdown.hours.takeIf { it > 0 }?.let { "$it${units.hour}" },
            breakdown.minutes.takeIf { it > 0 }?.let { "$it${units.minute}" },
        ).joinToString(" ").ifEmpty { "0${units.minute}" }

    /** The same, in the unit letters that [resolver] translates. */
    fun format(breakdown: DurationBreakdown, resolver: StringResolver) =
        format(breakdown, DurationUnits(resolver.fromRaw("d"), resolver.fromRaw("h"), resolver.fromRaw("m")))
}

/** An instrument's icon key: its symbol in upper case. */
class SymbolIconResolver {
    fun resolve(symbol: String) = symbol.uppercase()

    /** The icons of [symbol] (no art is fetched: the symbol itself stands for it). */
    fun iconUrls(symbol: String) = listOf(resolve(symbol))
}

/** The formatters that a list's reducer is handed; the contact details read the profile's through it. */
class FormatterSet(
    val strings: DurationUnits = DurationUnits(),
    val iconResolver: SymbolIconResolver = SymbolIconResolver(),
    private val profiles: com.pelmemex.feature.profile.domain.repositories.ProfileRepository? = null,
) {
    suspend fun getContactDetails() = loadContactDetails(profiles)
}

/** The fund analyses of the content GraphQL endpoint at [url] (FundAnalysisQuery, FundAnalysisInfoQuery). */
class FundsApi(private val client: OkHttpClient, private val url: String) {
    suspend fun getFunds(limit: Int, cursor: String?, period: String?, search: String?): LoadResult<FundListPage> =
        contentQuery(
            client, url, "FundAnalysisQuery",
            "query FundAnalysisQuery(\$limit: Int!, \$cursor: String, \$period: String, \$search: String) { " +
                "fundAnalysis(limit: \$limit, cursor: \$cursor, period: \$period, search: \$search) { " +
                "items { id name period durationSeconds totalScore symbols } hasMore } }",
            JSONObject().put("limit", limit).put("cursor", cursor ?: JSONObject.NULL).put("period", period ?: JSONObject.NULL)
                .put("search", search ?: JSONObject.NULL),
        ) { data ->
            val list = data.getJSONObject("fundAnalysis")
            val items = list.getJSONArray("items")
            FundListPage(
                (0 until items.length()).map { items.getJSONObject(it) }.map { f ->
                    val symbols = f.getJSONArray("symbols")
                    FundItem(
                        f.getString("id"), f.getString("name"), f.getString("period"), f.getLong("durationSeconds"),
                        f.getInt("totalScore"), (0 until symbols.length()).map { symbols.getString(it) },
                    )
                },
                list.getBoolean("hasMore"),
            )
        }

    suspend fun getInfo(): LoadResult<FundAnalysisInfo> =
        contentQuery(client, url, "FundAnalysisInfoQuery", "query FundAnalysisInfoQuery { fundAnalysisInfo { title } }", JSONObject()) { data ->
            val info = data.optJSONObject("fundAnalysisInfo")
            val title = info?.optJSONArray("title")
            FundAnalysisInfo(title?.let { t -> FundInfoDetails((0 until t.length()).map { t.getString(it) }) })
        }
}

class CategorySource private constructor(private val funds: FundsApi?, val source: SlideReactions) {
    constructor(api: FundsApi) : this(api, SlideReactions())

    /** The slides' likes and dislikes, as the stories' slides read them. */
    constructor(source: SlideReactions) : this(null, source)

    val api: FundsApi get() = funds!!
}

data class FundInfoDetails(val title: List<String>)

data class FundAnalysisInfo(val details: FundInfoDetails?)

/** The list's header info; a failed load gives none, and the list keeps its default title. */
class FundInfoService(private val api: FundsApi) {
    suspend fun load(): FundAnalysisInfo = (api.getInfo() as? Success<FundAnalysisInfo>)?.value ?: FundAnalysisInfo(null)
}

class CategoryList(val service: FundInfoService)

/** Opens a fund's analysis from the list. */
class FundScreens(private val router: Router) {
    fun open(effect: OpenFundDetailEffect) {
        router.navigateTo(FundAnalysisDetailsScreen(effect.fund.id, effect.source))
    }
}

class Navigator2(val router: Router, val screens: FundScreens)

/**
 * The fund analysis list: its title, the period filters, then the funds (name, period, duration, score and
 * instruments), or the loading, empty or error state; a fund opens its analysis.
 */
@Composable
fun FundAnalysisListContent(modifier: Modifier) {
    val viewModel: FundAnalysisListViewModel = viewModel()
    val state by viewModel.uiStateFlow.collectAsState()
    Column(modifier.fillMaxSize()) {
        Text(state.title, Modifier.padding(16.dp))
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
            state.filters.forEach { filter ->
                Text(filter.title, Modifier.clickable { viewModel.dispatch(FilterSelectedEvent(filter.id)) }.padding(8.dp))
            }
        }
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            when (val content = state.content) {
                LoadingUi -> CircularProgressIndicator(Modifier.padding(16.dp))
                EmptyContentUi -> Text("Empty", Modifier.padding(16.dp))
                ErrorUi -> Text("Retry", Modifier.clickable { viewModel.dispatch(RefreshEvent) }.padding(16.dp))
                is ContentUi -> {
                    content.items.forEach { fund ->
                        Column(Modifier.fillMaxWidth().clickable { viewModel.dispatch(FundItemClickedEvent(fund.id)) }.padding(16.dp)) {
                            Text(fund.name)
                            Text("${fund.period} · ${fund.duration} · ${fund.totalScore}")
                            Text(fund.icons.joinToString(" ") { it.symbol })
                        }
                    }
                    if (content.hasMore) Text("More", Modifier.clickable { viewModel.dispatch(LoadMoreEvent) }.padding(16.dp))
                }
            }
        }
    }
}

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
import app.checkout.getStringOrNull
import app.di2.AppScreens
import com.github.terrakok.cicerone.Router
import com.pelmemex.feature.discover.top_movers.list.impl.presentation.TopMoversListViewModel
import app.trading2.TradingSession
import kotlinx.coroutines.flow.first
import okhttp3.OkHttpClient
import org.json.JSONObject
import java.time.Clock
import java.util.Locale

/** Which way the listed instruments moved; [value] is the key the list screen opens on and the server reads. */
enum class MoverDirection(val value: String) { Gainers("gainers"), Losers("losers") }

/** The span over which the change is measured. */
enum class MoverPeriod(val value: String) { Day("day"), Week("week"), Month("month") }

/** The instrument group that the list is limited to (All: no limit). */
enum class AssetGroup(val value: String) { All("all"), Forex("forex"), Metals("metals"), Crypto("crypto") }

enum class FilterType { Direction, Period, AssetGroup }

data class Filters(val direction: MoverDirection, val period: MoverPeriod, val asset: AssetGroup) {
    companion object {
        val DefaultDirection = MoverDirection.Gainers
        val DefaultPeriod = MoverPeriod.Day
        val DefaultAssetGroup = AssetGroup.All
        val Default = Filters(DefaultDirection, DefaultPeriod, DefaultAssetGroup)
    }
}

/** One instrument of the ranking: its symbol, description and change over the period in percent. */
data class Mover(val symbol: String, val description: String, val changePercent: Double)

sealed interface Content {
    data object Loading : Content
    data object Error : Content
    data class Loaded(val movers: List<Mover>) : Content
}

/** The list screen's state: the title (null: the default one), the ranking, the filters and the open selector. */
data class TopMoversScreenState(
    val title: String? = null,
    val content: Content = Content.Loading,
    val filters: Filters = Filters.Default,
    val filterType: FilterType? = null,
)

/** The opener's arguments: the direction key the list opens on. */
data class TopMoversArgs(val directionId: String)

/** The start state: the direction the opener names (else the default) and the asset group [asset] names. */
fun TopMoversInitialState(args: TopMoversArgs, asset: String) = TopMoversScreenState(
    filters = Filters.Default.copy(
        direction = MoverDirection.entries.firstOrNull { it.value == args.directionId } ?: Filters.DefaultDirection,
        asset = AssetGroup.entries.firstOrNull { it.value == asset } ?: Filters.DefaultAssetGroup,
    ),
)

sealed interface MoversEvent {
    data object OnBackClick : MoversEvent
    data class OnAssetClick(val assetId: String) : MoversEvent
    data class OnFilterClick(val filterType: FilterType) : MoversEvent
    data object OnRefresh : MoversEvent
    data object OnResetFilters : MoversEvent
    data class OnDirectionSelected(val direction: MoverDirection) : MoversEvent
    data class OnPeriodSelected(val period: MoverPeriod) : MoversEvent
    data class OnAssetGroupSelected(val assetGroup: AssetGroup) : MoversEvent
    data object OnNoOp : MoversEvent
}

data class DirectionFilterEvent(val direction: String)
data class PeriodFilterEvent(val period: String)
data class AssetGroupFilterEvent(val assetGroup: String)

data class MoverRow(val symbol: String, val description: String, val change: String)

sealed interface ListState {
    data object Loading : ListState
    data object Error : ListState
    data object Empty : ListState
    data class Items(val rows: List<MoverRow>) : ListState
}

data class FilterChip(val type: FilterType, val label: String, val isDefault: Boolean)

data class FilterOption<T>(val value: T, val label: String, val selected: Boolean)

sealed interface FilterOptions
data class DirectionOptions(val options: List<FilterOption<MoverDirection>>) : FilterOptions
data class PeriodOptions(val options: List<FilterOption<MoverPeriod>>) : FilterOptions
data class AssetGroupOptions(val options: List<FilterOption<AssetGroup>>) : FilterOptions

/** The options of the open filter selector: none while no selector is open. */
sealed interface FilterOptionsChange {
    data object InitialState : FilterOptionsChange
    data class Changed(val options: FilterOptions) : FilterOptionsChange
}

data class MoversViewState(
    val title: String,
    val listState: ListState,
    val filterChips: List<FilterChip>,
    val filterOptions: FilterOptionsChange,
)

object TopMoversStrings {
    const val defaultTitle = "topMoversTitle"
}

class MoverItemMapper {
    fun map(mover: Mover) = MoverRow(mover.symbol, mover.description, String.format(Locale.US, "%+.2f%%", mover.changePercent))

    /** [map], as Discover's market insights segment calls it. */
    fun toUiModel(mover: Mover) = map(mover)
}

/** The labels of the filters and the rows, as localisation keys resolved by [stringResolver]. */
class TopMoversUiMapper(val stringResolver: StringResolver, val itemMapper: MoverItemMapper = MoverItemMapper()) {
    fun directionLabel(direction: MoverDirection) = stringResolver.resolve("topMoversDirection_${direction.value}")
    fun periodLabel(period: MoverPeriod) = stringResolver.resolve("topMoversPeriod_${period.value}")
    fun assetGroupLabel(group: AssetGroup) = stringResolver.resolve("topMoversAssetGroup_${group.value}")
}

/** The ranking of the content GraphQL endpoint at [url] (TopMoversQuery). */
class MoversApi(private val client: OkHttpClient, private val url: String) {
    suspend fun fetch(period: MoverPeriod, direction: MoverDirection, asset: AssetGroup, limit: Int): LoadResult<List<Mover>> =
        contentQuery(
            client, url, "TopMoversQuery",
            "query TopMoversQuery(\$period: String!, \$direction: String!, \$assetGroup: String!, \$limit: Int!) { " +
                "topMovers(period: \$period, direction: \$direction, assetGroup: \$assetGroup, limit: \$limit) { symbol description change } }",
            JSONObject().put("period", period.value).put("direction", direction.value).put("assetGroup", asset.value).put("limit", limit),
        ) { data ->
            val items = data.getJSONArray("topMovers")
            (0 until items.length()).map { items.getJSONObject(it) }
                .map { Mover(it.getString("symbol"), it.getStringOrNull("description").orEmpty(), it.getDouble("change")) }
        }
}

class MoversRepository(val api: MoversApi)

/** The list's status: the market's, null while it is open. */
data class MoversStatus(val status: MarketState?)

enum class MarketState { marketClosed }

class MoversStatusRepository(private val checker: MarketStatusChecker) {
    suspend fun load() = MoversStatus(if (checker.isOpen()) null else MarketState.marketClosed)
}

class FundInfoLoader(val repository: MoversStatusRepository) {
    constructor(clock: Clock) : this(MoversStatusRepository(MarketStatusChecker(clock)))
}

/** Opens an instrument's chart with the trading status of the current account (none without one). */
class AssetOpener(private val router: Router, private val session: TradingSession) {
    suspend fun open(symbol: String) {
        val status = session.tradingStatus.first() ?: return
        router.navigateTo(AppScreens.MarketsChart(symbol, status))
    }

    /** The same, under the name the most traded list calls it. */
    suspend fun openAsset(id: String) = open(id)
}

class TopMoversNavigator(val router: Router, val assetNavigator: AssetOpener)

class TopMoversAnalytics(val tracker: AnalyticsTracker)

/**
 * The top movers list: its title, the filter chips (a chip opens its options, an option selects it), then the
 * instruments with their change (or the loading, empty or error state); an instrument opens its chart.
 */
@Composable
internal fun TopMoversList(selectedCategoryId: String) {
    val viewModel: TopMoversListViewModel = viewModel()
    val state by viewModel.uiStateFlow.collectAsState()
    Column(Modifier.fillMaxSize()) {
        Text(state.title, Modifier.padding(16.dp))
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
            state.filterChips.forEach { chip ->
                Text(chip.label, Modifier.clickable { viewModel.dispatch(MoversEvent.OnFilterClick(chip.type)) }.padding(8.dp))
            }
        }
        (state.filterOptions as? FilterOptionsChange.Changed)?.options?.let { options ->
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
                val items: List<Pair<String, MoversEvent>> = when (options) {
                    is DirectionOptions -> options.options.map { it.label to MoversEvent.OnDirectionSelected(it.value) }
                    is PeriodOptions -> options.options.map { it.label to MoversEvent.OnPeriodSelected(it.value) }
                    is AssetGroupOptions -> options.options.map { it.label to MoversEvent.OnAssetGroupSelected(it.value) }
                }
                items.forEach { (label, event) -> Text(label, Modifier.clickable { viewModel.dispatch(event) }.padding(8.dp)) }
            }
        }
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            when (val list = state.listState) {
                ListState.Loading -> CircularProgressIndicator(Modifier.padding(16.dp))
                ListState.Empty -> Text("Empty", Modifier.padding(16.dp))
                ListState.Error -> Text("Error", Modifier.padding(16.dp))
                is ListState.Items -> list.rows.forEach { row ->
                    Row(
                        Modifier.fillMaxWidth().clickable { viewModel.dispatch(MoversEvent.OnAssetClick(row.symbol)) }.padding(16.dp),
                    ) {
                        Text(row.symbol, Modifier.padding(end = 8.dp))
                        Text(row.description, Modifier.padding(end = 8.dp))
                        Text(row.change)
                    }
                }
            }
        }
    }
}

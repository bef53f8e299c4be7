/*
 * Models and shows the most traded instruments list: the filter enums with their server keys, the
 * model and view states, text formatters for prices and last-trade instants, two GraphQL fetchers
 * (the ranking and the page title), and the Compose screen. The composable reads
 * MostTradedViewState from MostTradedListViewModel's uiStateFlow and sends every user input back
 * as a MostTradedEvent through dispatch. MostTradedApi and MostTradedDateFormatter share the
 * lastTrades map: each fetch writes a symbol's last trade instant there, and format reads it back
 * by symbol. The formatters only build strings from values they are given.
 */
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
import com.github.terrakok.cicerone.Router
import com.pelmemex.feature.discover.most_traded.list.impl.presentation.MostTradedListViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.OkHttpClient
import org.json.JSONObject
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The side the ranked trades took; [value] is the key the list opens on and the server reads. */
enum class MostTradedDirection(val value: String) {
    Buy("buy"), Sell("sell");

    /**
     * analyticsName returns value itself, so a renamed server key also renames the analytics name.
     */
    val analyticsName get() = value
}

/**
 * value is sent as the $period variable of MostTradedQuery and also builds the label key, e.g.
 * Week gives "mostTradedPeriod_week".
 */
enum class MostTradedPeriod(val value: String) {
    Day("day"), Week("week"), Month("month");

    val analyticsName get() = value
}

/** The instrument group the list is limited to (All: no limit). */
enum class MostTradedAssetGroup(val value: String) {
    /**
     * All is sent to the server like any other group, as "all"; the label key is built the same
     * way, e.g. Metals gives "mostTradedAssetGroup_metals".
     */
    All("all"), Forex("forex"), Metals("metals"), Crypto("crypto");

    val analyticsName get() = value
}

/**
 * Names which filter's options are open: OpenFilterEvent carries it and
 * MostTradedState.openedFilter holds it (null while none is open).
 */
enum class FilterKind { Period, AssetGroup, Direction }

data class MostTradedFilters(val period: MostTradedPeriod, val asset: MostTradedAssetGroup, val direction: MostTradedDirection) {
    /**
     * Initial is Day, All and Buy; MostTradedInitialState replaces only the direction, from the
     * opener's key.
     */
    companion object {
        val DefaultPeriod = MostTradedPeriod.Day
        val DefaultAssetGroup = MostTradedAssetGroup.All
        val DefaultDirection = MostTradedDirection.Buy
        val Initial = MostTradedFilters(DefaultPeriod, DefaultAssetGroup, DefaultDirection)
    }
}

/** One instrument of the ranking as the content endpoint gives it: symbol, name, digits, spread, prices. */
data class MostTradedAsset(val isin: String, val name: String?, val dem: Int, val sp1: Double, val bid: Double, val ask: Double)

/**
 * The fetch status of the ranking; MostTradedState starts in MostTradedListLoading.
 */
sealed interface MostTradedLoadState
data object MostTradedListLoading : MostTradedLoadState
data object MostTradedListError : MostTradedLoadState
data class LoadedState(val list: List<MostTradedAsset>) : MostTradedLoadState

/** The opener's arguments: the direction key the list opens on (null: the default). */
data class ScreenArgs(val id: String?)

/**
 * The list's model: the title, an optional query, the load state, the current filters and the open
 * filter; its defaults are loading, the Initial filters and no open filter.
 */
data class MostTradedState(
    val title: String,
    val query: String? = null,
    val loadState: MostTradedLoadState = MostTradedListLoading,
    val filters: MostTradedFilters = MostTradedFilters.Initial,
    val openedFilter: FilterKind? = null,
)

/** The start state: the direction the opener names (else the default) and the opener's [title]. */
fun MostTradedInitialState(args: ScreenArgs, title: String) = MostTradedState(
    title = title,
    filters = MostTradedFilters.Initial.copy(
        direction = MostTradedDirection.entries.firstOrNull { it.value == args.id } ?: MostTradedFilters.DefaultDirection,
    ),
)

sealed interface MostTradedEvent
data class OpenAssetEvent(val id: String) : MostTradedEvent
/**
 * This one object is also a ChannelEvent and a WithdrawalMethodsEvent, so the same back event
 * serves those screens too.
 */
data object BackEvent : MostTradedEvent, ChannelEvent, WithdrawalMethodsEvent
data object MostTradedRetryEvent : MostTradedEvent
data class SetDirectionEvent(val direction: MostTradedDirection) : MostTradedEvent
data class SetPeriodEvent(val period: MostTradedPeriod) : MostTradedEvent
data class SetAssetGroupEvent(val asset: MostTradedAssetGroup) : MostTradedEvent
data object ResetFiltersEvent : MostTradedEvent
data class OpenFilterEvent(val type: FilterKind) : MostTradedEvent
data object CloseFilterEvent : MostTradedEvent

data class DirectionSelected(val direction: String)
data class PeriodSelected(val period: String)
data class AssetGroupSelected(val asset: String)

/**
 * One row as it is shown; every field is already text, and the composable lays them out as isin,
 * name, price, date.
 */
data class AssetItem(val isin: String, val name: String, val date: String, val price: String)

/**
 * ContentEmpty is separate from ContentItems so the screen can show its "Empty" text rather than
 * an empty column.
 */
sealed interface MostTradedListContent
data object ContentLoading : MostTradedListContent
data object ContentError : MostTradedListContent
data object ContentEmpty : MostTradedListContent
data class ContentItems(val list: List<AssetItem>) : MostTradedListContent

/**
 * A chip shows label; a tap sends OpenFilterEvent(type). isSelected is not read by the composable.
 */
data class MostTradedChip(val type: FilterKind, val label: String, val isSelected: Boolean)

data class MostTradedOption<T>(val value: T, val label: String, val isSelected: Boolean)

/**
 * There is one subclass per filter kind, so the composable's when has no else branch and each list
 * maps to its own Set event type.
 */
sealed interface MostTradedOptions
data class MostTradedPeriodOptions(val list: List<MostTradedOption<MostTradedPeriod>>) : MostTradedOptions
data class MostTradedAssetGroupOptions(val list: List<MostTradedOption<MostTradedAssetGroup>>) : MostTradedOptions
data class MostTradedDirectionOptions(val list: List<MostTradedOption<MostTradedDirection>>) : MostTradedOptions

sealed interface MostTradedFilterContent
/**
 * Visible holds the options of the open filter, which the composable shows as a second row; Hidden
 * shows nothing.
 */
data class FilterContentVisible(val options: MostTradedOptions) : MostTradedFilterContent
data object FilterContentHidden : MostTradedFilterContent

data class MostTradedViewState(
    val title: String,
    val listContent: MostTradedListContent,
    val listFilters: List<MostTradedChip>,
    val filterContent: MostTradedFilterContent,
)

object Strings {
    const val mostTradedTitle = "mostTradedTitle"
    val genericError = StringKey("genericError")
}

/**
 * MutableSharedFlow's defaults have no replay and no buffer: emit suspends until every current
 * subscriber takes the value, and a value emitted with no subscribers is dropped.
 */
fun <T> createEventFlow() = MutableSharedFlow<T>()

/** An instant (ISO) as the list's date text, in UTC; an empty text stays empty. */
fun toDateText(instant: String): String =
    if (instant.isEmpty()) "" else DateTimeFormatter.ofPattern("dd MMM HH:mm", Locale.US).withZone(ZoneOffset.UTC).format(Instant.parse(instant))

/** The instruments' last trade instants, as the last fetch gave them, by symbol. */
class MostTradedDateFormatter {
    // Maps symbol to the raw ISO text of its last trade. Each fetch overwrites the symbols it
    // returns, and a symbol missing from a later fetch keeps its older entry.
    val lastTrades = java.util.concurrent.ConcurrentHashMap<String, String>()

    // Returns the stored text unformatted; a symbol that was never fetched, or came without
    // lastTradeAt, gives "".
    fun format(isin: String): String = lastTrades[isin].orEmpty()
}

/** An instrument's prices with its digits, then its spread. */
class MostTradedAssetFormatter(val dateFormatter: MostTradedDateFormatter) {
    /**
     * dem sets how many decimals bid and ask get, and the spread prints through %s. Locale.US
     * keeps the dot separator. Example: dem 5, bid 1.08123, ask 1.08131, sp1 0.8 gives "1.08123 /
     * 1.08131 · 0.8".
     */
    fun format(dem: Int, sp1: Double, bid: Double, ask: Double): String =
        String.format(Locale.US, "%.${dem}f / %.${dem}f · %s", bid, ask, sp1)
}

/** The labels of the filters, as localisation keys resolved by [stringResolver]. */
class MostTradedLabelFormatter(val stringResolver: StringResolver, val assetFormatter: MostTradedAssetFormatter) {
    /**
     * Each key is a fixed prefix plus the enum's value, e.g. Crypto gives
     * "mostTradedAssetGroup_crypto".
     */
    fun periodLabel(period: MostTradedPeriod) = stringResolver.resolve("mostTradedPeriod_${period.value}")
    fun assetGroupLabel(group: MostTradedAssetGroup) = stringResolver.resolve("mostTradedAssetGroup_${group.value}")
    fun directionLabel(direction: MostTradedDirection) = stringResolver.resolve("mostTradedDirection_${direction.value}")
}

/** The ranking of the content GraphQL endpoint at [url] (MostTradedQuery); each row's last trade goes to [dates]. */
class MostTradedApi(private val client: OkHttpClient, private val url: String, private val dates: MostTradedDateFormatter) {
    /**
     * Sends the four filters and limit as GraphQL variables; contentQuery hands the response's
     * data object to the lambda, which maps the mostTraded array in its index order.
     */
    suspend fun fetchAssets(period: MostTradedPeriod, direction: MostTradedDirection, asset: MostTradedAssetGroup, limit: Int): LoadResult<List<MostTradedAsset>> =
        contentQuery(
            client, url, "MostTradedQuery",
            "query MostTradedQuery(\$period: String!, \$direction: String!, \$assetGroup: String!, \$limit: Int!) { " +
                "mostTraded(period: \$period, direction: \$direction, assetGroup: \$assetGroup, limit: \$limit) { symbol description digits spread bid ask lastTradeAt } }",
            JSONObject().put("period", period.value).put("direction", direction.value).put("assetGroup", asset.value).put("limit", limit),
        ) { data ->
            val items = data.getJSONArray("mostTraded")
            (0 until items.length()).map { items.getJSONObject(it) }.map {
                // Stored before the asset is built; a missing lastTradeAt is stored as "", which
                // toDateText also keeps empty.
                dates.lastTrades[it.getString("symbol")] = it.getStringOrNull("lastTradeAt").orEmpty()
                // An empty description becomes a null name. getString, getInt and getDouble throw
                // JSONException when a required field is missing.
                MostTradedAsset(
                    it.getString("symbol"), it.getStringOrNull("description")?.ifEmpty { null }, it.getInt("digits"),
                    it.getDouble("spread"), it.getDouble("bid"), it.getDouble("ask"),
                )
            }
        }
}

class MostTradedRepository(val api: MostTradedApi)

data class MostTradedDetails(val name: String)

/** The list's page details (its title key); none when the endpoint gives none or fails. */
data class MostTradedInfo(val details: MostTradedDetails?)

/**
 * Any Failure from contentQuery becomes MostTradedInfo(null), as do a missing mostTradedInfo
 * object and an empty name, so fetch itself returns no failure.
 */
class MostTradedInfoService(private val client: OkHttpClient, private val url: String) {
    suspend fun fetch(): MostTradedInfo =
        when (val result = contentQuery(client, url, "MostTradedInfoQuery", "query MostTradedInfoQuery { mostTradedInfo { name } }", JSONObject()) { data ->
            data.optJSONObject("mostTradedInfo")?.optString("name")?.ifEmpty { null }?.let(::MostTradedDetails)
        }) {
            is Success -> MostTradedInfo(result.value)
            is Failure -> MostTradedInfo(null)
        }
}

class AssetFetcher(val service: MostTradedInfoService)

class MostTradedNavigator(val router: Router, val assetRouter: AssetOpener)

class AnalyticsHolder(val tracker: AnalyticsTracker)

/**
 * The most traded list: its title, the filter chips (a chip opens its options, an option selects it), then the
 * instruments with their prices and last trade (or the loading, empty or error state); an instrument opens its chart.
 */
@Composable
internal fun MostTradedList(selectedCategoryId: String) {
    /**
     * viewModel() returns the instance kept by the current ViewModelStoreOwner, so recompositions
     * reuse the same view model and its state.
     */
    val viewModel: MostTradedListViewModel = viewModel()
    /**
     * Each new view state on the flow recomposes the whole screen.
     */
    val state by viewModel.uiStateFlow.collectAsState()
    Column(Modifier.fillMaxSize()) {
        Text(state.title, Modifier.padding(16.dp))
        // The chips scroll sideways; a chip only reports its kind, and the view model decides what
        // opens.
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
            state.listFilters.forEach { chip ->
                Text(chip.label, Modifier.clickable { viewModel.dispatch(OpenFilterEvent(chip.type)) }.padding(8.dp))
            }
        }
        (state.filterContent as? FilterContentVisible)?.options?.let { options ->
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
                // Pairs each option with its matching Set event so one loop draws all three kinds;
                // the option's isSelected is not shown.
                val items: List<Pair<String, MostTradedEvent>> = when (options) {
                    is MostTradedPeriodOptions -> options.list.map { it.label to SetPeriodEvent(it.value) }
                    is MostTradedAssetGroupOptions -> options.list.map { it.label to SetAssetGroupEvent(it.value) }
                    is MostTradedDirectionOptions -> options.list.map { it.label to SetDirectionEvent(it.value) }
                }
                items.forEach { (label, event) -> Text(label, Modifier.clickable { viewModel.dispatch(event) }.padding(8.dp)) }
            }
        }
        // A plain scrolling Column rather than a lazy list, so every row is composed at once.
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            when (val list = state.listContent) {
                ContentLoading -> CircularProgressIndicator(Modifier.padding(16.dp))
                ContentEmpty -> Text("Empty", Modifier.padding(16.dp))
                // The error text doubles as the retry button.
                ContentError -> Text("Error", Modifier.clickable { viewModel.dispatch(MostTradedRetryEvent) }.padding(16.dp))
                is ContentItems -> list.list.forEach { row ->
                    Row(Modifier.fillMaxWidth().clickable { viewModel.dispatch(OpenAssetEvent(row.isin)) }.padding(16.dp)) {
                        // Row order: symbol, name, formatted prices, then the last trade text.
                        Text(row.isin, Modifier.padding(end = 8.dp))
                        Text(row.name, Modifier.padding(end = 8.dp))
                        Text(row.price, Modifier.padding(end = 8.dp))
                        Text(row.date)
                    }
                }
            }
        }
    }
}

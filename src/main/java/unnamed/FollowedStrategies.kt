/*
 * Turns the user's copy accounts, loaded page by page from a GraphQL endpoint, into the followed
 * strategies screen and the embedded followed strategy view. The repository parses each response
 * into FollowedStrategy rows plus FollowedStats totals. The mappers turn those into display items,
 * with amounts split into whole and decimal parts in the device's number symbols and dates in the
 * system time zone. The composables only render the view models' states and dispatch intents back
 * to them. The fragment creators build the screens that navigation opens, with a copy account id
 * in their arguments.
 */
package unnamed

import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pelmemex.feature.copy_trading.impl.details.FollowedStrategyViewModel
import com.github.terrakok.cicerone.androidx.Creator
import com.pelmemex.direct.ui.main.copy_trading.CopyTradingClosedStrategyDetailsFragment
import com.pelmemex.direct.ui.main.copy_trading.CopyTradingFollowedStrategyFragment
import com.pelmemex.feature.copy_trading.impl.followed_strategies.FollowedStrategiesViewModel
import com.pelmemex.feature.copy_trading.impl.followed_strategies.ListState
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormatSymbols
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The followed strategies screen's intents (the tab, list and close intents of other screens serve it too). */
interface ViewIntent

/**
 * Also a CloseAction, so the same object can be dispatched wherever a close intent of that type is
 * expected; BackAction below likewise doubles as a WithdrawalDetailsAction.
 */
data object FollowedStrategiesCloseAction : ViewIntent, CloseAction
data object BackAction : ViewIntent, WithdrawalDetailsAction
/**
 * Sent by the retry text of either tab's error state.
 */
data object ReloadAction : ViewIntent
data object RefreshAction : ViewIntent
data object OpenClosedAction : ViewIntent
/**
 * Sent by an open strategy's row; closed rows send OpenDetailsAction instead.
 */
data class SelectStrategyAction(val strategyId: String) : ViewIntent
data class OpenDetailsAction(val strategyId: String) : ViewIntent

enum class Tab {
    OPEN, CLOSED;

    companion object {
        /**
         * The tab a fresh ViewState starts on.
         */
        val DEFAULT = OPEN
    }
}

/** A strategy's provider as a followed strategy names it. */
data class StrategyProvider(val name: String, val imageUrl: String?, val id: String? = null)
/**
 * Realised profit or loss, null when the server sends none.
 */
data class StrategyResult(val realisedPnl: BigDecimal?)

/** One copy account of the user: the strategy it follows, its status, balance and dates. */
data class FollowedStrategy(
    val id: String,
    val status: String,
    val provider: StrategyProvider,
    val currency: String,
    val balance: BigDecimal?,
    val followedAt: Instant?,
    val stoppedAt: Instant?,
    val result: StrategyResult,
)

/**
 * Only an exact ACTIVE counts, so a CLOSING strategy, though listed on the open tab, is not
 * active.
 */
fun FollowedStrategy.isActive(): Boolean = status == "ACTIVE"

/** The totals of the user's copy accounts, in [currency]; [totalCount] counts those of the asked statuses. */
data class FollowedStats(
    val totalCount: Int,
    val activeCount: Int,
    val maxActiveCount: Int,
    val closedCount: Int,
    val currency: String,
    val totalBalance: BigDecimal?,
    val totalPnl: BigDecimal?,
) {
    // As the Home's copy-trading section reads them: how many, their balance (shown unsigned) and profit (signed).
    val count: Int get() = totalCount
    /**
     * Null when the stats carry no total balance; maxAmount below is likewise null without a total
     * profit.
     */
    val minAmount: BigDecimal? get() = totalBalance
    val maxAmount: BigDecimal? get() = totalPnl
}

/**
 * One response: the requested slice of strategies together with the stats over the asked statuses.
 */
data class FollowedStrategiesPage(val strategies: List<FollowedStrategy>, val stats: FollowedStats)

/**
 * A tab's load: LoadingSummary until the first answer, FailedSummary if it fails, LoadedSummary
 * afterwards with flags for loading more, a failed load-more and a refresh.
 */
sealed interface SummaryState
data object LoadingSummary : SummaryState
data object FailedSummary : SummaryState
data class LoadedSummary(
    val data: FollowedStrategiesPage,
    val isLoadingMore: Boolean,
    val isLoadMoreFailed: Boolean,
    val isRefreshing: Boolean,
) : SummaryState

/** The screen's state: the tab shown, each tab's load and the open strategy selected in place. */
data class ViewState(
    val tab: Tab = Tab.DEFAULT,
    val openStrategies: SummaryState = LoadingSummary,
    val closedStrategies: SummaryState = LoadingSummary,
    val selectedStrategyId: String? = null,
)

/**
 * Open tab shown, both tabs loading and no strategy selected.
 */
fun InitialState() = ViewState()

/** A total above the list: an amount, one still loading, or none. */
sealed interface SummaryItem : CopyTradingListItem { val id: String; val title: String }
/**
 * Shown by its amount's display text.
 */
data class AmountItem(override val id: String, override val title: String, val amount: FormattedText, val isColored: Boolean) : SummaryItem
/**
 * Drawn as a progress indicator in place of a value.
 */
data class PercentItem(override val id: String, override val title: String, val isLarge: Boolean) : SummaryItem
/**
 * Drawn as a dash.
 */
data class EmptyItem(override val id: String, override val title: String) : SummaryItem

typealias MoneyZeroMode = ValueSign

/** What [FormattedText] reads as: the number, its decimals and the currency after it. */
val FormattedText.display: String get() = text + prefix + if (symbol.isEmpty()) "" else " $symbol"

/** The amount in [currency], split into its whole part and its decimals ([FormattedText.prefix]), signed when [signed]. */
fun BigDecimal.formatAmount(currency: String, signed: Boolean = true, format: DecimalFormatSymbols): FormattedText {
    // Rounds half up to the currency's number of decimals: with two, 1234.565 becomes 1234.57 and
    // -0.004 becomes 0.00, whose signum is 0, so it gets no mark.
    val rounded = setScale(currencyDecimals(currency), RoundingMode.HALF_UP)
    // The absolute value as plain digits, never in exponent notation, so the sign is written once
    // below.
    val plain = rounded.abs().toPlainString()
    val sign = when (rounded.signum()) { 1 -> ValueSign.POSITIVE; -1 -> ValueSign.NEGATIVE; else -> ValueSign.ZERO }
    // A minus is always written, a plus only when signed, and zero gets neither.
    val mark = when { sign == ValueSign.NEGATIVE -> "-"; signed && sign == ValueSign.POSITIVE -> "+"; else -> "" }
    val whole = plain.substringBefore('.')
    // With a scale of 0 there is no '.', so the decimals stay empty; otherwise the locale's
    // separator replaces '.', so ',' gives ",57".
    val decimals = plain.substringAfter('.', "").let { if (it.isEmpty()) "" else format.decimalSeparator + it }
    // For -1234.567 in a two-decimal currency with '.' as separator: text "-1234", decimals ".57",
    // sign NEGATIVE, so display reads "-1234.57" followed by a space and the currency.
    return FormattedText(mark + whole, decimals, sign, currency)
}

/** [formatAmount], as the Home's copy-trading section names its arguments. */
fun BigDecimal.formatAmount(currency: String, config: DecimalFormatSymbols, withSign: Boolean = true): FormattedText =
    formatAmount(currency, withSign, config)

fun addAmounts(a: BigDecimal, b: BigDecimal): BigDecimal = a.add(b)
/**
 * The device's zone, read at each call.
 */
fun systemTimeZone(): ZoneId = ZoneId.systemDefault()
fun Instant.toLocalDateTime(zone: ZoneId): LocalDateTime = LocalDateTime.ofInstant(this, zone)
/**
 * English month abbreviations regardless of the device locale: a two-digit day, short month and
 * year, then 24-hour time.
 */
fun formatDateTime(dateTime: LocalDateTime): String = DateTimeFormatter.ofPattern("dd MMM yyyy, HH:mm", Locale.US).format(dateTime)

/** [block]'s result, not before [minMillis] have passed, so that a loading state does not flash. */
suspend fun <T> runTimed(minMillis: Long, block: suspend () -> T): T {
    val start = System.currentTimeMillis()
    // A block that throws skips the delay, and its exception propagates.
    val result = block()
    // Waits out the rest of minMillis: a 200 ms block under a minMillis of 500 waits 300 more. If
    // the block took longer, the argument is zero or negative and delay returns at once.
    kotlinx.coroutines.delay(minMillis - (System.currentTimeMillis() - start))
    return result
}

object FollowedStrategiesQuery {
    /**
     * CLOSING counts as open, so a strategy being stopped stays on the open tab until it is
     * closed.
     */
    val openStatuses = listOf("ACTIVE", "CLOSING")
    val closedStatuses = listOf("CLOSED")
    const val firstPageDurationMillis = CopyTradingTimings.minLoadingDuration
}

object FollowedStrategiesStrings {
    /**
     * String keys for resolveString, not display text.
     */
    const val totalBalance = "copyTradingFollowedTotalBalance"
    const val totalPnl = "copyTradingFollowedTotalPnl"
}

object ClosedStrategiesStrings {
    const val allTimeRealisedPnl = "copyTradingClosedAllTimeRealisedPnl"
}

data object OpenTabViewedEvent
data object ClosedTabViewedEvent

/**
 * Whether more strategies may be followed; LimitedSlots carries the maximum shown under the open
 * list.
 */
sealed interface SlotsState
data object SlotsAvailable : SlotsState
data class LimitedSlots(val max: Int) : SlotsState

/** An open strategy's row. */
data class StrategyItem(val id: String, val name: String, val imageUrl: String?, val balance: FormattedText, val isActive: Boolean)

/**
 * stoppedAt and followedAt are already formatted text; the closed list shows only stoppedAt.
 */
data class ClosedStrategyItem(
    val id: String, val name: String, val imageUrl: String?, val stoppedAt: String, val followedAt: String, val pnl: FormattedText,
)

/** An open strategy selected in place: its name, balance and since when it is followed. */
data class StrategyDetails(val id: String, val name: String, val balance: FormattedText, val followedAt: String)

/**
 * The open tab's content states; LoadedTabState holds its rows, paging flags and slot info.
 */
data object OpenStrategiesLoading : ListState
data object OpenStrategiesError : ListState
data object OpenStrategiesEmpty : ListState
data class LoadedTabState(val items: List<StrategyItem>, val canLoadMore: Boolean, val loadMoreFailed: Boolean, val slots: SlotsState) : ListState
/**
 * The closed tab's counterparts. The composable handles each of these eight states, and any other
 * ListState draws nothing.
 */
data object ClosedStrategiesLoading : ListState
data object ClosedStrategiesError : ListState
data object ClosedStrategiesEmpty : ListState
data class ClosedStrategiesList(val items: List<ClosedStrategyItem>, val canLoadMore: Boolean, val loadMoreFailed: Boolean) : ListState

/** Number formats in the device's locale. */
class NumberFormatSettings {
    /**
     * The symbols are fetched on each call, so a locale change shows up at the next format.
     */
    fun currentFormat(): DecimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.getDefault())
    /**
     * The same symbols under another name.
     */
    fun currentConfig() = currentFormat()
}

class FollowedItemMapper {
    /** An open strategy's row, its balance unsigned ([isOpen]: listed on the open tab). */
    fun toItem(strategy: FollowedStrategy, format: DecimalFormatSymbols, isOpen: Boolean) = StrategyItem(
        strategy.id, strategy.provider.name, strategy.provider.imageUrl,
        strategy.balance?.formatAmount(strategy.currency, signed = !isOpen, format = format) ?: emptyAmount(), strategy.isActive(),
    )

    /**
     * Displays as a single dash, since its decimals and currency are empty; it stands for a
     * missing balance.
     */
    fun emptyAmount() = FormattedText("-", "", ValueSign.ZERO, "")
    fun placeholder() = emptyAmount()

    /** A row of the Home's copy-trading section: an open strategy's, which has one size there. */
    fun map(strategy: FollowedStrategy, format: DecimalFormatSymbols, @Suppress("UNUSED_PARAMETER") isCompact: Boolean) = toItem(strategy, format, true)
}

/**
 * Reads the symbols from settings at each map call, while FollowedItemMapper receives them from
 * its caller.
 */
class FollowedDetailsMapper(private val settings: NumberFormatSettings) {
    /**
     * The balance is unsigned and a missing one shows a dash. A missing follow time becomes an
     * empty string; otherwise it is formatted in the device's zone.
     */
    fun map(strategy: FollowedStrategy) = StrategyDetails(
        strategy.id, strategy.provider.name,
        strategy.balance?.formatAmount(strategy.currency, signed = false, format = settings.currentFormat()) ?: FollowedItemMapper().emptyAmount(),
        strategy.followedAt?.let { formatDateTime(it.toLocalDateTime(systemTimeZone())) }.orEmpty(),
    )

    /**
     * Same result as map.
     */
    fun toItem(strategy: FollowedStrategy) = map(strategy)
}

class FollowedStrategiesMapper(val itemMapper: FollowedItemMapper, val formatSettings: NumberFormatSettings, val detailsMapper: FollowedDetailsMapper) {
    /**
     * configProvider and itemFormatter return these same instances under other names.
     */
    val configProvider: NumberFormatSettings get() = formatSettings
    val itemFormatter: FollowedItemMapper get() = itemMapper
}

/** The user's followed strategies of the app's GraphQL endpoint at [url] (CopyTradingFollowedStrategiesQuery). */
class FollowedStrategiesRepository(private val client: OkHttpClient, private val url: String) {
    /** The totals of the user's followed strategies (Discover's segment): a page of [limit] of [statuses] with its stats. */
    suspend fun loadSummary(limit: Int, offset: Int, statuses: List<String>): SuccessOrFailure<StrategiesAccountSummary, Exception> =
        when (val page = getStrategies(limit, offset, statuses)) {
            is Success -> page.value.stats.let { Success(StrategiesAccountSummary(SummaryStats(it.activeCount, it.totalPnl, it.currency, it.totalBalance))) }
            is Failure -> page
        }

    /** The strategies that the user follows, and whether each one's screen was opened since (CopyTradingSubscriptionsQuery). */
    suspend fun subscriptions(): SuccessOrFailure<List<StrategySubscription>, Exception> = contentQuery(
        client, url, "CopyTradingSubscriptionsQuery", "query CopyTradingSubscriptionsQuery { copyTradingSubscriptions { strategyId viewed } }", JSONObject(),
    ) { data ->
        val items = data.getJSONArray("copyTradingSubscriptions")
        (0 until items.length()).map { items.getJSONObject(it) }.map { StrategySubscription(it.getString("strategyId"), it.getBoolean("viewed")) }
    }

    /** [getStrategies], as the Home's copy-trading section asks for its first page. */
    suspend fun fetch(limit: Int, offset: Int, statuses: List<String>) = getStrategies(limit, offset, statuses)

    /**
     * Sends the query with limit, offset and statuses as variables, the statuses as a JSON array,
     * so openStatuses sends ["ACTIVE","CLOSING"]. The lambda turns the response's data object into
     * a page.
     */
    suspend fun getStrategies(limit: Int, offset: Int, statuses: List<String>): SuccessOrFailure<FollowedStrategiesPage, Exception> =
        contentQuery(
            client, url, "CopyTradingFollowedStrategiesQuery",
            "query CopyTradingFollowedStrategiesQuery(\$limit: Int!, \$offset: Int!, \$statuses: [String!]!) { copyTradingFollowedStrategies(" +
                "limit: \$limit, offset: \$offset, statuses: \$statuses) { stats { totalCount activeCount maxActiveCount closedCount currency " +
                "totalBalance totalPnl } items { id status followedAt stoppedAt currency amount realisedPnl provider { id name image } } } }",
            JSONObject().put("limit", limit).put("offset", offset).put("statuses", JSONArray(statuses)),
        ) { data ->
            val page = data.getJSONObject("copyTradingFollowedStrategies")
            val stats = page.getJSONObject("stats")
            // JSON null and a missing key both become Kotlin null, since isNull is true for
            // either; any other value is read in its string form.
            fun JSONObject.text(key: String) = if (isNull(key)) null else getString(key)
            // Keeps the items in the server's order.
            val items = page.getJSONArray("items").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.map {
                // The provider object itself must be present, because getJSONObject throws
                // otherwise.
                val provider = it.getJSONObject("provider")
                // Amounts go through BigDecimal(String), so no binary rounding enters, and times
                // must be ISO-8601 instants for Instant.parse. An empty provider image is treated
                // as none.
                FollowedStrategy(
                    it.getString("id"), it.getString("status"), StrategyProvider(provider.text("name").orEmpty(), provider.text("image")?.takeIf { s -> s.isNotEmpty() }, provider.text("id")),
                    it.getString("currency"), it.text("amount")?.let(::BigDecimal), it.text("followedAt")?.let(Instant::parse),
                    it.text("stoppedAt")?.let(Instant::parse), StrategyResult(it.text("realisedPnl")?.let(::BigDecimal)),
                )
            }
            // The four counts are required ints; only the two totals may be null.
            FollowedStrategiesPage(
                items,
                FollowedStats(
                    stats.getInt("totalCount"), stats.getInt("activeCount"), stats.getInt("maxActiveCount"), stats.getInt("closedCount"),
                    stats.getString("currency"), stats.text("totalBalance")?.let(::BigDecimal), stats.text("totalPnl")?.let(::BigDecimal),
                ),
            )
        }
}

class AccountDataSource(val repository: FollowedStrategiesRepository) {
    /**
     * Hands back the same repository.
     */
    val api: FollowedStrategiesRepository get() = repository
}

/** Opens a followed strategy's own screen ([fromDetails]: opened from the strategy details). */
class FollowedStrategyFragmentCreator(private val copyAccountId: String, private val fromDetails: Boolean) : Creator<FragmentFactory, Fragment> {
    /**
     * Builds a new fragment on each create call; the copy account id and the from-details flag
     * travel in its arguments under these keys.
     */
    override fun create(argument: FragmentFactory): Fragment = CopyTradingFollowedStrategyFragment().apply {
        arguments = bundleOf("KEY_COPY_ACCOUNT_ID" to copyAccountId, "KEY_IS_OPENED_FROM_STRATEGY_DETAILS" to fromDetails)
    }
}

class ClosedStrategyFragmentCreator(private val copyAccountId: String) : Creator<FragmentFactory, Fragment> {
    /**
     * Builds a new fragment with only the copy account id in its arguments.
     */
    override fun create(argument: FragmentFactory): Fragment = CopyTradingClosedStrategyDetailsFragment().apply {
        arguments = bundleOf("KEY_COPY_ACCOUNT_ID" to copyAccountId)
    }
}

object FollowedStrategiesComposables {
    /**
     * The followed strategies: the Open and Closed tabs, the tab's totals, then its strategies (an open one shows its
     * details in place when tapped, a closed one opens its details), or its loading, empty or error state.
     */
    @Composable
    fun FollowedStrategies() {
        // Scoped to the nearest ViewModelStoreOwner, so recompositions reuse the same instance.
        val viewModel: FollowedStrategiesViewModel = viewModel()
        // Each emitted state recomposes the screen.
        val state by viewModel.uiStateFlow.collectAsState()
        // The whole screen scrolls as one column, not a lazy list, so every loaded row is
        // composed.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(resolveString("copyTradingFollowedClose"), Modifier.clickable { viewModel.dispatch(FollowedStrategiesCloseAction) })
            Row(Modifier.fillMaxWidth()) {
                // A tab is selected by its position in this list, not by the Tab enum.
                state.tabs.items.forEachIndexed { index, tab ->
                    Text(tab.title, Modifier.clickable { viewModel.dispatch(SelectTabAction(index)) }.padding(8.dp))
                }
            }
            // Each summary item shows its title, then a value by its kind; CopyTradingSummaryItem,
            // from the Home's section, shows its count.
            state.items.forEach { item ->
                Text(item.title)
                when (item) {
                    is AmountItem -> Text(item.amount.display)
                    is PercentItem -> CircularProgressIndicator()
                    is EmptyItem -> Text("-")
                    is CopyTradingSummaryItem -> Text(item.count.toString())
                }
            }
            // While the open tab reloads (funds were added to a strategy), the strategy selected in place stays shown.
            val shown = remember { arrayOfNulls<StrategyDetails>(1) }
            // This is written during composition into a remembered array, not observable state.
            // While the open tab loads, the previous selection is kept; otherwise it follows
            // state.selected, so a cleared selection disappears once loading ends.
            if (state.content != OpenStrategiesLoading) shown[0] = state.selected
            shown[0]?.let {
                Text("${it.name}  ${it.balance.display}  ${it.followedAt}")
                // Embeds the copy account view under the details, keyed by this id and marked as
                // not opened from strategy details.
                ClosedAndFollowedStrategyComposables.FollowedStrategy(Modifier, it.id, false)
            }
            when (val content = state.content) {
                // Both tabs' loading states share one spinner.
                OpenStrategiesLoading, ClosedStrategiesLoading -> CircularProgressIndicator(Modifier.padding(16.dp))
                // Either tab's error offers the same retry, which sends ReloadAction.
                OpenStrategiesError, ClosedStrategiesError ->
                    Text(resolveString("copyTradingFollowedRetry"), Modifier.clickable { viewModel.dispatch(ReloadAction) }.padding(16.dp))
                OpenStrategiesEmpty -> Text(resolveString("copyTradingFollowedEmpty"), Modifier.padding(16.dp))
                ClosedStrategiesEmpty -> Text(resolveString("copyTradingClosedEmpty"), Modifier.padding(16.dp))
                is LoadedTabState -> {
                    // Tapping an open row sends SelectStrategyAction with that row's id.
                    content.items.forEach { item ->
                        Row(Modifier.fillMaxWidth().clickable { viewModel.dispatch(SelectStrategyAction(item.id)) }.padding(16.dp)) {
                            Text(item.name, Modifier.padding(end = 8.dp))
                            Text(item.balance.display)
                        }
                    }
                    (content.slots as? LimitedSlots)?.let { Text(resolveString("copyTradingFollowedSlotsLimit", it.max)) }
                    // Load more and Retry both send LoadMoreAction, and both show if both flags
                    // are set.
                    if (content.canLoadMore) Text("Load more", Modifier.clickable { viewModel.dispatch(LoadMoreAction) }.padding(16.dp))
                    if (content.loadMoreFailed) Text("Retry", Modifier.clickable { viewModel.dispatch(LoadMoreAction) }.padding(16.dp))
                }
                is ClosedStrategiesList -> {
                    // Tapping a closed row sends OpenDetailsAction with that row's id.
                    content.items.forEach { item ->
                        Row(Modifier.fillMaxWidth().clickable { viewModel.dispatch(OpenDetailsAction(item.id)) }.padding(16.dp)) {
                            Text(item.name, Modifier.padding(end = 8.dp))
                            Text(item.pnl.display, Modifier.padding(end = 8.dp))
                            Text(item.stoppedAt)
                        }
                    }
                    if (content.canLoadMore) Text("Load more", Modifier.clickable { viewModel.dispatch(LoadMoreAction) }.padding(16.dp))
                    if (content.loadMoreFailed) Text("Retry", Modifier.clickable { viewModel.dispatch(LoadMoreAction) }.padding(16.dp))
                }
                else -> Unit
            }
        }
    }
}

/**
 * A followed strategy's own screen and a closed strategy's details. A followed strategy shows its copy account
 * (FollowedStrategyViewModel): its balance, and while it is followed, Add funds and Stop copying, then the status that
 * follows.
 */
object ClosedAndFollowedStrategyComposables {
    @Composable
    fun FollowedStrategy(modifier: Modifier, copyAccountId: String, isOpenedFromStrategyDetails: Boolean) {
        val owner = LocalViewModelStoreOwner.current
        // Copies the owner's default extras, when it offers them, so the default factory still
        // gets what it needs. The arguments bundle is then added under DEFAULT_ARGS_KEY, from
        // which a SavedStateHandle takes its defaults.
        val defaults = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        // Keyed by copy account id, so each account embedded under the same owner gets its own
        // view model instead of sharing one.
        val viewModel: FollowedStrategyViewModel = viewModel(
            key = "FollowedStrategy_$copyAccountId",
            extras = MutableCreationExtras(defaults).apply {
                set(DEFAULT_ARGS_KEY, bundleOf("KEY_COPY_ACCOUNT_ID" to copyAccountId, "KEY_IS_STANDALONE" to isOpenedFromStrategyDetails))
            },
        )
        val state by viewModel.uiStateFlow.collectAsState()
        Column(modifier.padding(16.dp)) {
            // One branch per screen state: loading, error, or the loaded content.
            when (val content = state) {
                StrategyLoading -> CircularProgressIndicator()
                StrategyError -> Text(resolveString("copyTradingFollowedRetry"), Modifier.clickable { viewModel.dispatch(RetryClicked) }.padding(8.dp))
                is StrategyContent -> {
                    Text(content.name, Modifier.clickable { viewModel.dispatch(StrategyClicked) })
                    Text(content.owner)
                    // Equity without a plus sign, in the device's current symbols; a negative
                    // equity still shows its minus.
                    Text(content.equity.formatAmount(content.currency, signed = false, format = NumberFormatSettings().currentFormat()).display)
                    // The banner holds a string key, which is resolved here.
                    content.connectionBanner?.let { Text(resolveString(it)) }
                    // Adding funds opens on this screen only, while the strategy is followed.
                    if (content.isActive) {
                        // Reset to closed whenever another copy account is shown; leaving the
                        // active branch also drops it.
                        var addingFunds by remember(content.copyAccountId) { mutableStateOf(false) }
                        if (addingFunds) AddFundsToStrategy(content.copyAccountId)
                        else Text(resolveString("copyTradingAddFunds"), Modifier.clickable { addingFunds = true }.padding(8.dp))
                    }
                    // Null once the strategy is no longer active; while the stop is in progress, a
                    // spinner replaces the button.
                    content.stopCopying?.let { stop ->
                        if (stop.inProgress) CircularProgressIndicator()
                        else Text(resolveString("copyTradingStopCopying"), Modifier.clickable { viewModel.dispatch(StopCopyingClicked) }.padding(8.dp))
                    }
                    // The status key is built from the enum name, so StopFailed reads
                    // copyTradingStatusStopFailed.
                    content.status?.let { status ->
                        Text(resolveString("copyTradingStatus$status"))
                        content.statusMessage?.let { Text(it) }
                        // OK sends StatusDialogClosed; the status stays on screen until the state
                        // drops it.
                        Text(resolveString("copyTradingStatusOk"), Modifier.clickable { viewModel.dispatch(StatusDialogClosed) }.padding(8.dp))
                    }
                }
            }
        }
    }

    @Composable
    fun ClosedStrategyDetails(modifier: Modifier, copyAccountId: String) {
        // Shows only the copy account id.
        Text(copyAccountId, modifier)
    }
}

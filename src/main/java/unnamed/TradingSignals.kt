package unnamed

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentFactory
import kotlinx.coroutines.delay
import okhttp3.OkHttpClient
import org.json.JSONObject
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** The trading signals list's events. */
sealed interface TradingSignalsListEvent {
    data object Back : TradingSignalsListEvent
    data object Scroll : TradingSignalsListEvent
    data object Retry : TradingSignalsListEvent
    data object Refresh : TradingSignalsListEvent
    data object Reset : TradingSignalsListEvent
    data class CategorySelected(val id: String) : TradingSignalsListEvent
    data class SearchChanged(val query: String) : TradingSignalsListEvent
    data class NavigateSignal(val signalId: Int) : TradingSignalsListEvent
}

/** The signal categories that the list filters by; All sends no filter. */
enum class CategoryFilter(val id: String, val title: String) {
    All("all", "signalsCategoryAll"),
    Forex("forex", "signalsCategoryForex"),
    Stocks("stocks", "signalsCategoryStocks"),
    Commodities("commodities", "signalsCategoryCommodities"),
    Crypto("crypto", "signalsCategoryCrypto");

    /** The id and title, as Discover's market insights segment names them for its signals tabs. */
    val key get() = id
    val label get() = title
}

enum class NamingMode { System }

object CategoryName {
    fun of(id: String, mode: NamingMode): String = id.lowercase()
}

/** The trading signals screens' analytics events. */
sealed interface AnalyticsEvent {
    data object ScreenClosed : AnalyticsEvent
    data class CategoryChanged(val category: String) : AnalyticsEvent

    // the newer withdrawal providers screen: its way on
    data object ProfileStatusOpened : AnalyticsEvent
    data class TabSelected(val tab: TabType, val source: Any?) : AnalyticsEvent

    /** An event about [subject] (the passwordless channel step's: what was chosen, and the step or failure). */
    data class Tracked(val subject: Any?, val detail: Any?) : AnalyticsEvent

    companion object {
        operator fun invoke(subject: Any?, detail: Any?): AnalyticsEvent = Tracked(subject, detail)
    }
}

data class SignalInstrument(val symbol: String)

@JvmInline
value class SignalDigits(val value: Int)

/** One signal: its instrument, texts and publishing time (ISO instant). */
data class TradingSignal(
    val id: Int,
    val instrument: SignalInstrument,
    val digits: SignalDigits,
    val title: String,
    val subtitle: String,
    val description: String,
    val publishedAt: String,
)

data class SignalsPage(val items: List<TradingSignal>, val hasMore: Boolean) {
    /** The signals as Discover's market insights segment shows them. */
    val signals get() = items.map(::SignalCard)
}

data class SignalsHeader(val tokens: List<String>?)

data class SignalsCategories(val header: SignalsHeader?)

typealias LoadResult<T> = SuccessOrFailure<T, Exception>

data class TradingSignalsInternalState(
    val selectedCategoryId: String,
    val searchQuery: String = "",
    val tokens: List<String>? = null,
    val paging: SignalsPage? = null,
    val isRefreshing: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasError: Boolean = false,
)

data class SignalsCategoryUiModel(val id: String, val label: String, val selected: Boolean)

data class InstrumentLabel(val symbol: String, val digits: Int)

data class SignalRow(
    val instrument: InstrumentLabel,
    val title: String,
    val publishedTime: String,
    val subtitle: String,
    val description: String,
    val id: Int,
)

sealed interface TradingSignalsContent {
    data object Error : TradingSignalsContent
    data object Loading : TradingSignalsContent
    data object Empty : TradingSignalsContent
    data class Loaded(val selectedCategoryId: String, val signals: List<SignalRow>, val hasMore: Boolean) : TradingSignalsContent
}

data class TradingSignalsListState(
    val titleRaw: String,
    val isRefreshing: Boolean,
    val searchQuery: String,
    val categories: List<SignalsCategoryUiModel>,
    val content: TradingSignalsContent,
)

object StringResource {
    // The passwordless channel step's texts.
    const val resendNow = "passwordlessResendNow"
    const val resendTimer = "passwordlessResendTimer"
    const val verifyPending = "passwordlessVerifyPending"
    const val verifyWrongCode = "passwordlessWrongCode"
    const val tooManyAttempts = "passwordlessTooManyAttempts"
    const val codeExpired = "passwordlessCodeExpired"
    const val networkError = "passwordlessNetworkError"

    object DateTimeToken {
        const val Now = "dateTimeNow"
    }
}

object DebounceDefaults {
    const val searchInput = 500L
}

object LoadingDefaults {
    const val minDuration = 300L
}

/** Runs [block], taking at least [millis] in all. */
suspend fun <T> withMinimumDuration(millis: Long, block: suspend () -> T): T {
    val start = System.currentTimeMillis()
    val result = block()
    val left = millis - (System.currentTimeMillis() - start)
    if (left > 0) delay(left)
    return result
}

/** A signal's publishing time (ISO instant) as the device's local date and time. */
fun formatPublishedTime(publishedAt: String, resolver: StringResolver): String =
    runCatching { DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm").format(Instant.parse(publishedAt).atZone(ZoneId.systemDefault())) }
        .getOrDefault(resolver.fromRaw(publishedAt))

class SignalFormatter(val stringResolver: StringResolver, val dateFormat: String = "dd.MM.yyyy HH:mm")

/** The trading signal article screen, for [signalId], opened from [source]. */
class SignalDetailsScreen(val signalId: Int, val source: AnalyticsScreen) : FragmentScreen {
    override val screenKey: String get() = "TradingSignalDetailsScreen_$signalId"

    override fun createFragment(factory: FragmentFactory) =
        TradingSignalDetailsFragment().apply { arguments = bundleOf("signal_id" to signalId, "source" to source.name) }
}

class ScreenOpener(private val router: Router) {
    fun open(screen: Screen) = router.navigateTo(screen)
}

class Navigator(val router: Router, val signalDetails: ScreenOpener) {
    /** Back to the screen before (the instrument app bar dismissed). */
    fun back() = router.exit()

    /** The app's host, the browser and the disclaimer's address, as the copy-trading follow step opens its documents. */
    lateinit var environment: BaseUrlProvider
        private set
    lateinit var browser: LinkOpener
        private set
    lateinit var disclaimerLink: DisclaimerLink
        private set

    constructor(router: Router, environment: BaseUrlProvider, browser: LinkOpener, disclaimerLink: DisclaimerLink) : this(router, ScreenOpener(router)) {
        this.environment = environment
        this.browser = browser
        this.disclaimerLink = disclaimerLink
    }
}

/** The address of the copy-trading disclaimer. */
fun interface DisclaimerLink { fun url(): String }

/**
 * The trading signals of the content GraphQL endpoint at [url]: the signals (TradingSignalsQuery) and the list's
 * header (TradingSignalCategoriesQuery).
 */
class SignalsApi(private val client: OkHttpClient, private val url: String) {

    suspend fun fetchSignals(categoryId: String?, searchQuery: String?, after: Int?, limit: Int): LoadResult<SignalsPage> =
        call("TradingSignalsQuery", "query TradingSignalsQuery(\$category: String, \$query: String, \$after: Int, \$limit: Int!) { " +
            "tradingSignals(category: \$category, query: \$query, after: \$after, limit: \$limit) { " +
            "items { id symbol digits title subtitle description publishedAt } hasMore } }",
            JSONObject().put("category", categoryId ?: JSONObject.NULL).put("query", searchQuery ?: JSONObject.NULL)
                .put("after", after ?: JSONObject.NULL).put("limit", limit),
        ) { data ->
            val signals = data.getJSONObject("tradingSignals")
            val items = signals.getJSONArray("items")
            SignalsPage((0 until items.length()).map { items.getJSONObject(it).toSignal() }, signals.getBoolean("hasMore"))
        }

    suspend fun fetchCategories(): SignalsCategories =
        when (val result = call("TradingSignalCategoriesQuery", "query TradingSignalCategoriesQuery { tradingSignalsHeader { tokens } }", JSONObject()) { data ->
            val tokens = data.getJSONObject("tradingSignalsHeader").optJSONArray("tokens")
            SignalsCategories(SignalsHeader(tokens?.let { array -> (0 until array.length()).map { array.getString(it) } }))
        }) {
            is Success -> result.value
            is Failure -> SignalsCategories(null)
        }

    private fun JSONObject.toSignal() = TradingSignal(
        getInt("id"), SignalInstrument(getString("symbol")), SignalDigits(getInt("digits")), getString("title"),
        getString("subtitle"), getString("description"), getString("publishedAt"),
    )

    private suspend fun <T> call(name: String, query: String, variables: JSONObject, read: (JSONObject) -> T): LoadResult<T> =
        contentQuery(client, url, name, query, variables, read)
}

class SignalsService(val api: SignalsApi)

/** The signals in pages of 25, after the signal [page] names (null: from the newest). */
class SignalsRepository(private val api: SignalsApi) {
    suspend fun loadSignals(categoryId: String?, searchQuery: String?, page: Int?): LoadResult<SignalsPage> =
        api.fetchSignals(categoryId, searchQuery, page, 25)
}

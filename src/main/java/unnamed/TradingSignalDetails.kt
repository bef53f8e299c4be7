/*
 * Holds the data models, network access and screen for a single trading signal. SignalDetailsApi
 * sends GraphQL queries through contentQuery to the content endpoint and parses the JSON into a
 * SignalDetails, a bare description or the subscription flag. DescriptionLoader,
 * SignalsProfileRepository and ExchangeComponent build on that API. TradingSignalDetailsFragment
 * hosts TradingSignalDetails, which renders the view model's ScreenState and turns each button
 * press into a UiEvent dispatch. It starts loading by dispatching RetryEvent on first composition,
 * and the DetailsBody variant decides which view is drawn.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.util3.copyToClipboard
import com.github.terrakok.cicerone.Router
import com.pelmemex.direct.core.ComposableBaseFragment
import com.pelmemex.feature.discover.trading_signals.details.impl.presentation.TradingSignalDetailsViewModel
import kotlinx.coroutines.flow.first
import okhttp3.OkHttpClient
import org.json.JSONObject
import app.protocol.mapping.InstrumentRepository
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** The trading signal details screen's events. */
sealed interface UiEvent
/**
 * RetryEvent is dispatched both on first composition and from the retry button, so the first load
 * and a reload take the same path.
 */
data object BackClick : UiEvent
data object RetryEvent : UiEvent
data object ShareClick : UiEvent
data object CopyClick : UiEvent

/** Its analytics events. */
data class OpenSignalEffect(val signal: SignalDetails)
data class CopyTextEffect(val text: String, val message: String? = null)
data class HighlightEffect(val signal: SignalDetails)
data class ShowDetailsEffect(val signal: SignalDetails)

/**
 * These are integer scores as the server sends them, and the screen shows each beside a name.
 */
data class SignalScores(val overall: Int, val intraday: Int, val shortTerm: Int, val mediumTerm: Int)

/**
 * Every level is kept as the server's string, so no rounding or number formatting happens here.
 */
data class SignalStats(
    val pivot: String, val resistance1: String, val resistance2: String, val resistance3: String,
    val support1: String, val support2: String, val support3: String, val updatedAt: String,
)

/** One signal's analysis as the content endpoint's TradingSignalQuery gives it. */
data class SignalDetails(
    val id: Int, val symbol: String, val publishedAt: String, val headline: String, val summary: String,
    val trend: String, val scores: SignalScores, val entryPrice: String, val takeProfit: String, val stopLoss: String,
    val stats: SignalStats, val tags: List<String>, val chartPoints: List<Double>,
)

/**
 * Pairs the loaded details with whether the user liked the signal.
 */
data class FundInfoResult(val value: SignalDetails, val isLiked: Boolean)

data class TradingSignalDetailsState(
    val origin: AnalyticsScreen,
    val signalId: Int? = null,
    val fundInfo: FundInfoResult? = null,
    val isError: Boolean = false,
    val shareLink: String? = null,
    val isSubscribed: Boolean = false,
) {
    /** Opened from outside the signals list (a link) rather than from one of its rows. */
    val isFromDeeplink: Boolean get() = origin != AnalyticsScreen.TradingSignalsList
}

/**
 * One labelled score, used both for the trend and for each term row on the screen.
 */
data class TermScore(val name: String, val score: Int)

data class StatsUi(
    val pivot: String, val resistance1: String, val resistance2: String, val resistance3: String,
    val support1: String, val support2: String, val support3: String, val updatedAt: String,
)

/**
 * This is what the details screen draws: the trend comes first, then the term scores in list
 * order.
 */
data class SignalInfoUi(
    val chartPoints: List<Double>, val date: String, val headline: String, val summary: String, val trend: TermScore,
    val terms: List<TermScore>, val entryPrice: String, val takeProfit: String, val stopLoss: String, val stats: StatsUi,
)

/**
 * Limits the tags to at most two shown, with one case for each count.
 */
sealed interface TagsUi
data object NoTags : TagsUi
data class SingleTag(val tag: String) : TagsUi
data class TwoTags(val first: String, val second: String) : TagsUi

/**
 * The screen switches on these variants; only DetailsContent carries data to draw.
 */
sealed interface DetailsBody
data object EmptyState : DetailsBody
data object NotFoundState : DetailsBody
data class DetailsContent(
    val title: String, val info: SignalInfoUi, val isSubscribed: Boolean, val isFollowed: Boolean, val tags: TagsUi,
) : DetailsBody

/**
 * InitialScreenState makes the screen close itself, while ContentScreenState wraps whichever body
 * is shown.
 */
sealed interface ScreenState
data object InitialScreenState : ScreenState
data class ContentScreenState(val content: DetailsBody) : ScreenState

/** An HTTP-like failure of a request, with its status [code]. */
class ApiException(val code: Int) : Exception("HTTP $code")

/** An ISO instant as the device's local date in [pattern]; the text itself when it is no instant. */
fun formatDate(instant: String, pattern: String): String =
    runCatching { DateTimeFormatter.ofPattern(pattern).format(Instant.parse(instant).atZone(ZoneId.systemDefault())) }
        .getOrDefault(instant)

/** One signal of the content endpoint at [url] (TradingSignalQuery); an unknown id fails with a 404. */
class SignalDetailsApi(private val client: OkHttpClient, private val url: String) {

    // GraphQL title and description become headline and summary. getString and getInt throw on a
    // missing or mistyped field, so a partial response fails the read rather than yielding
    // defaults.
    suspend fun getSignal(id: Int): LoadResult<SignalDetails> =
        signal(id, "id symbol title description publishedAt trend entryPrice takeProfit stopLoss tags chartPoints " +
            "scores { overall intraday shortTerm mediumTerm } " +
            "stats { pivot resistance1 resistance2 resistance3 support1 support2 support3 updatedAt }") { s ->
            val scores = s.getJSONObject("scores")
            val stats = s.getJSONObject("stats")
            val tags = s.getJSONArray("tags")
            // Both arrays are copied index by index, so an empty JSON array gives an empty list.
            val points = s.getJSONArray("chartPoints")
            SignalDetails(
                s.getInt("id"), s.getString("symbol"), s.getString("publishedAt"), s.getString("title"), s.getString("description"),
                s.getString("trend"),
                SignalScores(scores.getInt("overall"), scores.getInt("intraday"), scores.getInt("shortTerm"), scores.getInt("mediumTerm")),
                s.getString("entryPrice"), s.getString("takeProfit"), s.getString("stopLoss"),
                SignalStats(
                    stats.getString("pivot"), stats.getString("resistance1"), stats.getString("resistance2"), stats.getString("resistance3"),
                    stats.getString("support1"), stats.getString("support2"), stats.getString("support3"), stats.getString("updatedAt"),
                ),
                (0 until tags.length()).map { tags.getString(it) }, (0 until points.length()).map { points.getDouble(it) },
            )
        }

    // Asks only for the description field; any result other than Success, a failure or a missing
    // signal, comes back as null.
    suspend fun getDescription(id: Int): String? =
        when (val result = signal(id, "description") { it.getString("description") }) { is Success -> result.value; else -> null }

    // Sends an empty variables object. A missing or null subscription gives null through
    // optJSONObject, and so does a failed request, so callers cannot tell the two apart.
    suspend fun getSubscription(): SignalsSubscription? =
        when (val result = contentQuery(client, url, "TradingSignalsProfileQuery", "query TradingSignalsProfileQuery { tradingSignalsProfile { subscription { isActive } } }", JSONObject()) { data ->
            data.getJSONObject("tradingSignalsProfile").optJSONObject("subscription")?.let { SignalsSubscription(it.getBoolean("isActive")) }
        }) { is Success -> result.value; else -> null }

    // The requested fields are spliced into the selection set, and the id goes in as the query's
    // Int variable. A null or absent tradingSignal throws ApiException with HTTP_NOT_FOUND inside
    // the read lambda, so how it surfaces depends on contentQuery.
    private suspend fun <T> signal(id: Int, fields: String, read: (JSONObject) -> T): LoadResult<T> =
        contentQuery(client, url, "TradingSignalQuery", "query TradingSignalQuery(\$id: Int!) { tradingSignal(id: \$id) { $fields } }",
            JSONObject().put("id", id)) { data ->
            read(data.optJSONObject("tradingSignal") ?: throw ApiException(java.net.HttpURLConnection.HTTP_NOT_FOUND))
        }
}

/**
 * Holds the details API for code that reaches it through this component.
 */
class ExchangeComponent(val repository: SignalDetailsApi) {
    /** The exchange rates' updates, on each of which the Home's wallet section reloads its balance. */
    val rates = BalanceSource()
}

/** The signal's description, which is what a subscriber shares; a market news article, which its screen shows. */
class DescriptionLoader private constructor(private val api: SignalDetailsApi?, private val news: MarketNewsService?) {
    constructor(api: SignalDetailsApi) : this(api, null)
    constructor(news: MarketNewsService) : this(null, news)

    /**
     * Delegates to getDescription, so a failed request yields null.
     */
    suspend fun load(id: Int): String? = api!!.getDescription(id)

    /**
     * A null newsId returns null without calling the news service.
     */
    suspend fun load(newsId: String?): NewsArticle? = newsId?.let { news!!.fetchArticle(it) }
}

data class SignalsSubscription(val isActive: Boolean)
data class SignalsProfile(val subscription: SignalsSubscription?)

/**
 * Wraps the API's subscription status in a profile.
 */
class SignalsProfileRepository(private val api: SignalDetailsApi) {
    suspend fun getProfile(): SignalsProfile = SignalsProfile(api.getSubscription())
}

class DetailsService(val profileRepository: SignalsProfileRepository)

/** The active account's favourite instruments. */
class FollowedSymbolsStore(private val instruments: InstrumentRepository) {
    /**
     * Takes only the first value of the active account id flow. A null id skips the favourites
     * lookup, and orEmpty turns that null into an empty list.
     */
    suspend fun getFollowedSymbols(): List<String> =
        instruments.getActiveAccountIdFlow().first()?.let { instruments.getFavorites(it) }.orEmpty()
}

class TextClipboard(private val context: Context) {
    /**
     * Puts the text on the system clipboard through the context extension.
     */
    fun copy(text: String) = context.copyToClipboard(text)

    /** [copy], as the followed strategies screen names it. */
    fun copyText(text: String) = copy(text)
}

/** The trading signal screen that [SignalDetailsScreen] opens: the view model's state, loaded when first shown. */
class TradingSignalDetailsFragment : ComposableBaseFragment(false, showConnectionStatus = true) {
    @Composable
    override fun ScreenContent() {
        // Closing goes through the activity's back dispatcher, so any registered back callbacks
        // run as they would for a system back press.
        TradingSignalDetails(close = { requireActivity().onBackPressedDispatcher.onBackPressed() })
    }
}

@Composable
internal fun TradingSignalDetails(close: () -> Unit) {
    val viewModel: TradingSignalDetailsViewModel = viewModel()
    val state by viewModel.uiStateFlow.collectAsState()
    // Keyed on Unit, this runs once per entry into composition; it is what triggers the first
    // load.
    LaunchedEffect(Unit) { viewModel.dispatch(RetryEvent) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        when (val screen = state) {
            // Closes once the first time this state is composed, not on every recomposition.
            InitialScreenState -> LaunchedEffect(Unit) { close() }
            is ContentScreenState -> when (val content = screen.content) {
                NotFoundState -> CircularProgressIndicator()
                // Offers a retry that sends the same event as the initial load.
                EmptyState -> Button(onClick = { viewModel.dispatch(RetryEvent) }) { Text("Retry") }
                is DetailsContent -> {
                    val info = content.info
                    Text(content.title)
                    Text(info.date)
                    Text(info.headline)
                    Text(info.summary)
                    (listOf(info.trend) + info.terms).forEach { Text("${it.name}: ${it.score}") }
                    listOf("Entry" to info.entryPrice, "Take profit" to info.takeProfit, "Stop loss" to info.stopLoss)
                        .forEach { (name, value) -> Text("$name: $value") }
                    // Of the stats, only the pivot is shown.
                    with(info.stats) { Text("Pivot: $pivot") }
                    when (val tags = content.tags) {
                        NoTags -> Unit
                        is SingleTag -> Text(tags.tag)
                        is TwoTags -> { Text(tags.first); Text(tags.second) }
                    }
                    if (content.isFollowed) Text("Followed")
                    Button(onClick = { viewModel.dispatch(CopyClick) }) { Text("Copy") }
                    // The share button appears only for subscribed users.
                    if (content.isSubscribed) Button(onClick = { viewModel.dispatch(ShareClick) }) { Text("Share") }
                    // Close is routed through the view model as BackClick rather than calling the
                    // close callback directly.
                    Button(onClick = { viewModel.dispatch(BackClick) }) { Text("Close") }
                }
            }
        }
    }
}

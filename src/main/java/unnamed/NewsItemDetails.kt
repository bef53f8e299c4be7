package unnamed

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.shared.trading.presentation.news.viewmodel.NewsItemDetailsViewModel
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope

/**
 * The trading news articles loaded so far, by id, each as the content endpoint's MarketNewsArticleQuery gives it
 * (the news operation of the tree; the trading news list itself loads no items). A news item's details are those that
 * it holds when the item is opened.
 */
class NewsDataSource(private val service: MarketNewsService) {
    private val articles = ConcurrentHashMap<String, NewsArticle>()

    suspend fun load(id: String): NewsArticle? = service.fetchArticle(id)?.also { articles[id] = it }

    fun article(id: String): NewsArticle? = articles[id]
}

/** The quotes channel of an opened news item. */
data class NewsItemLink(val id: String, val quotesChannel: String)

data class RelatedInstrument(val symbol: String, val change: Double)

data class NewsItemDetailsData(
    val headline: String, val category: String, val body: String, val publishedAt: String,
    val relatedInstruments: List<RelatedInstrument>,
)

/** The news item's state: the screen it was opened from, the instrument whose news it is, the item and its details. */
data class NewsItemDetailsState(
    val screen: ScreenSource,
    val symbol: String,
    val viewMode: Int,
    val newsItem: NewsItemLink?,
    val details: NewsItemDetailsData?,
) : Component.ModelState

/** The first state of the item [newsId]: its details as [source] holds them (none when it holds no such article). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun NewsItemStateFactory(source: NewsDataSource, eventSource: SingleComponent.EventSource, screen: ScreenSource, newsId: String): NewsItemDetailsState {
    val article = source.article(newsId)
    return NewsItemDetailsState(
        screen, article?.symbols?.firstOrNull()?.name.orEmpty(), 0,
        article?.let { NewsItemLink(it.id, "news/${it.id}/quotes") },
        article?.let { a ->
            NewsItemDetailsData(a.title, a.category, a.body, a.publishedAt, a.symbols.map { RelatedInstrument(it.name, it.change) })
        },
    )
}

sealed interface NewsItemDetailsViewState : Component.ViewState
data object NewsItemHidden : NewsItemDetailsViewState
data class NewsItemTextViewState(val viewMode: Int, val isLoading: Boolean, val text: String) : NewsItemDetailsViewState
data class NewsItemContentViewState(val viewMode: Int, val isLoading: Boolean, val content: NewsItemContent) : NewsItemDetailsViewState

data class NewsItemContent(val item: NewsDisplayModel, val relatedQuotes: List<RelatedInstrument>)

/** The item as it is shown: headline, category, text, time and its instruments. */
data class NewsDisplayModel(
    val headline: String, val category: String, val body: String, val publishedAt: String, val instruments: List<String>,
)

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SharedViewStateFactory(kind: Int): NewsItemDetailsViewState = NewsItemHidden

object NewsMappers {
    @Suppress("UNUSED_PARAMETER")
    fun toDisplayModel(details: NewsItemDetailsData, eventSource: SingleComponent.EventSource, withInstruments: Boolean, options: Int) =
        NewsDisplayModel(
            details.headline, details.category, details.body, details.publishedAt,
            if (withInstruments) details.relatedInstruments.map { it.symbol } else emptyList(),
        )
}

sealed interface NewsItemDetailsAction : Component.Action
data class ShowNewsText(val text: String) : NewsItemDetailsAction
data object ShowNewsDetails : NewsItemDetailsAction
data class OpenRelatedInstrument(val symbol: String) : NewsItemDetailsAction
data object CloseNewsItem : NewsItemDetailsAction
data class LoadRelatedInstrument(val symbol: String) : NewsItemDetailsAction
data object IgnoredNewsAction : NewsItemDetailsAction

/** The host asks for the quotes of [symbol] on [screen]. */
data class RelatedInstrumentRequested(val screen: ScreenSource, val symbol: String) : Component.Event

data class NewsTextShownEvent(val symbol: String, val headline: String, val category: String)
data class NewsDetailsShownEvent(val symbol: String, val headline: String, val category: String)
data class RelatedInstrumentOpenedEvent(val symbol: String, val related: String, val headline: String, val category: String)
data class NewsItemClosedEvent(val symbol: String, val headline: String, val category: String)

class NewsAnalytics(val tracker: AnalyticsTracker)

/** The quotes that the news items listen to, by channel and by the key of the item that asked for them. */
class SubscriptionManager {
    private val subscriptions = ConcurrentHashMap<Pair<String, String>, Set<String>>()

    fun subscribe(channel: String, symbols: Set<String>, key: String) {
        subscriptions.merge(channel to key, symbols) { a, b -> a + b }
    }

    fun unsubscribe(channel: String, symbols: Set<String>, key: String) {
        subscriptions.computeIfPresent(channel to key) { _, held -> (held - symbols).ifEmpty { null } }
    }

    fun subscribed(channel: String, key: String): Set<String> = subscriptions[channel to key].orEmpty()
}

class RelatedInstrumentsProvider
class TimeFormatter
class NewsResources

/** The instrument details screen of a symbol (the "InstrumentDetails" key's creator). */
typealias FragmentCreators = DetailsFragmentCreator

/** Listens to the quotes of the related instrument [symbol] of the opened item. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SharedLaunchBlock(viewModel: NewsItemDetailsViewModel, symbol: String, continuation: Nothing?, kind: Int): suspend CoroutineScope.() -> Unit = {
    viewModel.currentState().newsItem?.let { viewModel.subscriptionManager.subscribe(it.quotesChannel, setOf(symbol), viewModel.instrumentsKey) }
}

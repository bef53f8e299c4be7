package unnamed

import android.content.SharedPreferences
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import okhttp3.OkHttpClient
import org.json.JSONObject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The market news list's events. */
sealed interface ListAction

data class SearchAction2(val query: String) : ListAction
data object ClearSearchAction : ListAction
data class CategoryChangedAction(val categoryId: String) : ListAction
data object RefreshAction3 : ListAction
data object LoadMoreAction : ListAction, ViewIntent
data object ScrollTopAction : ListAction
data object BackEvent2 : ListAction
data class OpenArticleAction(val newsId: String) : ListAction

/** The news categories that the list filters by; All sends no filter. */
enum class NewsCategory(val id: String, val title: String) {
    All("all", "newsCategoryAll"),
    Forex("forex", "newsCategoryForex"),
    Stocks("stocks", "newsCategoryStocks"),
    Commodities("commodities", "newsCategoryCommodities"),
    Crypto("crypto", "newsCategoryCrypto");

    /** The id and title, as Discover's market insights segment names them for its news tabs. */
    val key get() = id
    val label get() = title
}

/** One article of the list; its [cursor] asks for the articles after it. */
data class NewsItem(val id: String, val title: String, val summary: String, val publishedAt: String, val cursor: String)

data class NewsPage(val items: List<NewsItem>, val hasMore: Boolean)

data class NewsConfig(val locale: String?, val isShareEnabled: Boolean = false)

data class NewsDetails(val config: NewsConfig?)

/** The list's state: the category, the search, the loaded page and what is loading. */
data class NewsListUiState(
    val selectedCategoryId: String,
    val searchQuery: String = "",
    val locale: String? = null,
    val page: NewsPage? = null,
    val isError: Boolean = false,
    val isRefreshing: Boolean = false,
    val isLoadingMore: Boolean = false,
)

/** The list's first state, on the category that its opener names. */
class ListViewModelArgs(private val preferences: PreferenceStore, private val categoryId: String) : () -> NewsListUiState {
    override fun invoke() = NewsListUiState(selectedCategoryId = categoryId)
}

data class CategoryItem(val id: String, val title: String, val isSelected: Boolean)

data class NewsListItem(val id: String, val title: String, val summary: String, val date: String)

/** What the list's body shows. */
sealed interface NewsListBody

data object NewsError : NewsListBody
data object LoadingNews : NewsListBody
data object EmptyNews : NewsListBody
data class NewsListContent(val selectedCategoryId: String, val items: List<NewsListItem>, val hasMore: Boolean) : NewsListBody

data class NewsListViewState(
    val locale: String,
    val isRefreshing: Boolean,
    val searchQuery: String,
    val categories: List<CategoryItem>,
    val content: NewsListBody,
)

fun toListItem(item: NewsItem, stringResolver: StringResolver) =
    NewsListItem(item.id, stringResolver.fromRaw(item.title), stringResolver.fromRaw(item.summary), item.publishedAt.take(10))

/** How a category is named to analytics. */
enum class LocaleMode { System }

fun toAnalyticsValue(categoryId: String, mode: LocaleMode): String = categoryId.lowercase()

data class OpenCategoryEvent(val category: String)

data object CloseEvent2

object DebounceTimes {
    const val search = 500L
}

object NewsListTimings {
    const val firstPageDelay = 300L
}

object LocaleHolder {
    const val defaultLocale = "en"
}

class FieldMapper2(val stringResolver: StringResolver)

/** Where the app keeps small settings: [putString] stores [value] under [key]. */
class PreferenceStore(private val preferences: SharedPreferences) {
    fun putString(value: String, key: String) = preferences.edit().putString(key, value).apply()

    fun put(value: String, key: String) = putString(value, key)

    fun get(key: String): String? = preferences.getString(key, null)

    /** The keys that change from now on, with null first, so that a collector starts at once. */
    val changes: Flow<String?>
        get() = callbackFlow {
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key -> trySend(key) }
            preferences.registerOnSharedPreferenceChangeListener(listener)
            trySend(null)
            awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
        }
}

/** Opens screens on the app's router. */
class ScreenNavigator(private val router: Router) {
    fun navigate(screen: Screen) = router.navigateTo(screen)

    fun open(screen: Screen) = navigate(screen)

    fun exit() = router.exit()

    /** [navigate], as the Payrock deposit form opens a screen. */
    fun navigateTo(screen: Screen) = navigate(screen)

    /** Back to [screen], and [screen] in place of the top one, as a news item opens its related instrument. */
    fun backTo(screen: Screen?) = router.backTo(screen)
    fun replaceScreen(screen: Screen) = router.replaceScreen(screen)
}

class NewsListNavigation(val router: Router, val navigator: ScreenNavigator)

/** The market news article screen, for the article [newsId], opened from [source]. */
class NewsDetailsScreen(val newsId: String, val source: AnalyticsScreen) : FragmentScreen {
    override val screenKey: String get() = "MarketNewsDetailsScreen_$newsId"

    override fun createFragment(factory: FragmentFactory) =
        MarketNewsDetailsFragment().apply { arguments = bundleOf("news_id" to newsId, "source" to source.name) }
}

/**
 * The market news of the content GraphQL endpoint at [url]: the articles (MarketNewsQuery) and the news
 * settings (MarketNewsConfigQuery).
 */
class MarketNewsService(private val client: OkHttpClient, private val url: String) {

    suspend fun fetchNews(category: String?, query: String?, cursor: String?, limit: Int): SuccessOrFailure<NewsPage, Exception> =
        call("MarketNewsQuery", "query MarketNewsQuery(\$category: String, \$query: String, \$cursor: String, \$limit: Int!) { " +
            "marketNews(category: \$category, query: \$query, cursor: \$cursor, limit: \$limit) { items { id title summary publishedAt } hasMore } }",
            JSONObject().put("category", category ?: JSONObject.NULL).put("query", query ?: JSONObject.NULL)
                .put("cursor", cursor ?: JSONObject.NULL).put("limit", limit),
        ) { data ->
            val news = data.getJSONObject("marketNews")
            val items = news.getJSONArray("items")
            NewsPage((0 until items.length()).map { items.getJSONObject(it).toNewsItem() }, news.getBoolean("hasMore"))
        }

    suspend fun fetchDetails(): NewsDetails =
        when (val result = call("MarketNewsConfigQuery", "query MarketNewsConfigQuery { marketNewsConfig { locale } }", JSONObject()) { data ->
            NewsDetails(NewsConfig(data.getJSONObject("marketNewsConfig").optString("locale").ifEmpty { null }))
        }) {
            is Success -> result.value
            is Failure -> NewsDetails(null)
        }

    /** One article (MarketNewsArticleQuery); null for an unknown id or a failed call. */
    suspend fun fetchArticle(id: String): NewsArticle? =
        when (val result = call("MarketNewsArticleQuery", "query MarketNewsArticleQuery(\$id: String!) { " +
            "marketNewsArticle(id: \$id) { id category title summary body publishedAt symbols { name change } } }", JSONObject().put("id", id)) { data ->
            data.optJSONObject("marketNewsArticle")?.let { a ->
                val symbols = a.getJSONArray("symbols")
                NewsArticle(a.getString("id"), a.getString("category"), a.getString("title"), a.getString("summary"), a.getString("body"),
                    a.getString("publishedAt"), (0 until symbols.length()).map { symbols.getJSONObject(it).let { s -> NewsSymbol(s.getString("name"), s.getDouble("change")) } })
            }
        }) {
            is Success -> result.value
            is Failure -> null
        }

    private fun JSONObject.toNewsItem() = NewsItem(getString("id"), getString("title"), getString("summary"), getString("publishedAt"), getString("id"))

    private suspend fun <T> call(name: String, query: String, variables: JSONObject, read: (JSONObject) -> T): SuccessOrFailure<T, Exception> =
        contentQuery(client, url, name, query, variables, read)
}

class NewsApi(val api: MarketNewsService)

class NewsRepository(val api: MarketNewsService)

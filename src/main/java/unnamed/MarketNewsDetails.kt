package unnamed

import androidx.compose.foundation.clickable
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
import app.di2.AppScreens
import com.github.terrakok.cicerone.Router
import com.pelmemex.direct.core.ComposableBaseFragment
import com.pelmemex.feature.discover.news.details.impl.presentation.MarketNewsDetailsViewModel
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** The market news article screen's events. */
interface DetailsAction {
    /** What the newer withdrawal flow's details step is opened for (DetailsStep). */
    companion object {
        val SET_DETAILS_PAYOUT: DetailsAction = DetailsStep.SET_DETAILS_PAYOUT
        val SET_DETAILS_REFUND: DetailsAction = DetailsStep.SET_DETAILS_REFUND
        val CHANGE_PAYOUT: DetailsAction = DetailsStep.CHANGE_PAYOUT
        val CHANGE_REFUND: DetailsAction = DetailsStep.CHANGE_REFUND
    }
}
data class OpenNewsAction(val itemId: String) : DetailsAction {
    /** The article to open from a list of [source] (Discover's market insights segment). */
    constructor(itemId: String, @Suppress("UNUSED_PARAMETER") source: ScreenSource) : this(itemId)
}
data object ShareAction : DetailsAction
/** Asks for the article (again). */
data object FavoriteAction : DetailsAction
data class CopyLinkAction(val url: String) : DetailsAction
data object CloseNewsAction : DetailsAction, CloseAction
data object BackAction2 : DetailsAction

/** Its analytics events. */
data class NewsLinkEvent(val newsId: String, val title: String, val itemId: String, val symbols: List<String>)
data class NewsSharedEvent(val newsId: String, val title: String, val category: String)
data class CopyLinkEvent(val url: String)
data object ExitEvent
data object NavigateBackEvent

typealias JobHandle = kotlinx.coroutines.Job

data class NewsSymbol(val name: String, val change: Double)

/** One article as the content endpoint's MarketNewsArticleQuery gives it. */
data class NewsArticle(
    val id: String, val category: String, val title: String, val summary: String, val body: String, val publishedAt: String,
    val symbols: List<NewsSymbol>,
)

/** The article screen's state: the article [newsId] and what is loaded of it. */
data class DetailsState(
    val source: AnalyticsScreen,
    val isLoading: Boolean,
    val isShareEnabled: Boolean = false,
    val locale: String? = null,
    val newsId: String? = null,
    val news: NewsArticle? = null,
    val openedItemId: String? = null,
    val shareUrl: String? = null,
)

/** The screen's first state: the article [assetId] that its opener names, loading. */
class DetailsArgs(private val assetId: String, private val screen: AnalyticsScreen) : () -> DetailsState {
    override fun invoke() = DetailsState(source = screen, isLoading = true, newsId = assetId)
}

data class NewsArticleUi(val title: String, val date: String, val summary: String, val body: String)

data class SymbolItem(val name: String, val change: String)

sealed interface NewsBody
data class LoadingContent(val newsId: String) : NewsBody {
    /** The Home wallet section's loading state, which it names by the class. */
    companion object : WalletContent
}
data object ErrorContent : NewsBody, WalletContent
data class NewsContent(val article: NewsArticleUi, val symbols: List<SymbolItem>) : NewsBody

sealed interface DetailsViewState
data object NoNewsViewState : DetailsViewState
data class NewsViewState(val locale: String, val canShare: Boolean, val content: NewsBody) : DetailsViewState
data class OpenedItemViewState(val locale: String, val canShare: Boolean, val itemId: String) : DetailsViewState

/** The device's time zone, in which articles are dated. */
class ZoneSetting {
    fun current(): ZoneId = ZoneId.systemDefault()
}

/** The news texts (server keys translated) and the locale's display name. */
class CopyTradingConfig(val formatter: StringResolver, val settings: ZoneSetting) {
    fun formatLocale(locale: String?): String = StringResolver.resolveLocale(locale ?: LocaleHolder.defaultLocale)

    /** The locale that the copy-trading lists format numbers in. */
    val formatSettings: FormatSettingsProvider get() = FormatSettingsProvider { FormatSettings }

    /** The texts and the locale of Discover's copy-trading segment. */
    val resources: StringResolver get() = formatter
    val localeProvider: CopyTradingLocale get() = CopyTradingLocale

    // the newer withdrawal providers screen: its texts, the theme, and a threshold's text
    val strings: StringResolver get() = formatter
    val isDarkTheme: kotlinx.coroutines.flow.StateFlow<Boolean> = kotlinx.coroutines.flow.MutableStateFlow(false)
    fun format(value: Double, @Suppress("UNUSED_PARAMETER") isDarkTheme: Boolean): String = AmountFormatter.format("", value)

    /** The all-strategies filter: "All" first, then the server's categories, [selected] marked. */
    fun mapCategories(categories: LoadedCategories, selected: String): CategoriesFilterUi = CategoriesUi(
        listOf(StrategyCategory("CategoryAll", "copyTradingCategoryAll")).plus(categories.items)
            .map { CategoryChip(it.id, formatter.resolve(it.title), it.id == selected) },
    )
}

/** The article for its screen, dated in [zone]; [short] keeps the body's first paragraph only. */
fun toArticle(news: NewsArticle, resolver: StringResolver, short: Boolean, zone: ZoneId): NewsArticleUi {
    val body = resolver.fromRaw(news.body)
    val date = runCatching { DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm").format(Instant.parse(news.publishedAt).atZone(zone)) }
        .getOrDefault(news.publishedAt)
    return NewsArticleUi(resolver.fromRaw(news.title), date, resolver.fromRaw(news.summary), if (short) body.substringBefore("\n\n") else body)
}

/** A day's change in percent, signed, two decimals. */
fun formatChange(change: Double): String = String.format(java.util.Locale.US, "%+.2f%%", change)

/** The app's settings store, which the article screen is handed; for the Home's wallet section, the server's wallet balance. */
class BalanceLoader() {
    private var wallets: com.pelmemex.feature.profile.domain.repositories.WalletsRepository? = null

    constructor(wallets: com.pelmemex.feature.profile.domain.repositories.WalletsRepository) : this() {
        this.wallets = wallets
    }

    private var profiles: com.pelmemex.feature.profile.domain.repositories.ProfileRepository? = null

    /** As the newer profile menu takes it: the wallet, and the profile whose status [loadProfile] reads. */
    constructor(
        wallets: com.pelmemex.feature.profile.domain.repositories.WalletsRepository,
        profiles: com.pelmemex.feature.profile.domain.repositories.ProfileRepository,
    ) : this(wallets) {
        this.profiles = profiles
    }

    /** The profile of the server with its wallet's account number; a failed load of either fails. */
    suspend fun loadProfile(): SuccessOrFailure<MenuProfile, Any?> {
        val profile = profiles?.getProfile(true)
        val wallet = wallets?.getWallet(true)
        if (profile !is com.pelmemex.core.domain.arch.Outcome.Success || wallet !is com.pelmemex.core.domain.arch.Outcome.Success) {
            return Failure(profile)
        }
        return Success(MenuProfile(profile.data.status, wallet.data.reference))
    }

    /** The wallet's balance (null when the server gives none); a failed load fails. */
    suspend fun load(): Result<WalletBalanceResult?> =
        when (val wallet = wallets?.getWallet(true)) {
            is com.pelmemex.core.domain.arch.Outcome.Success -> Result.success(wallet.data.balance?.let { WalletBalanceResult.Balance(it, wallet.data.currency) })
            else -> Result.failure(IllegalStateException("no wallet"))
        }
}

/** Opens a link in the device's browser. */
class LinkOpener(private val router: Router) {
    fun open(url: String) = router.navigateTo(AppScreens.WebView(url))
}

class NavigationHolder2(val router: Router, val linkOpener: LinkOpener)

/** The article screen that [NewsDetailsScreen] opens: the view model's state, the article asked for when first shown. */
class MarketNewsDetailsFragment : ComposableBaseFragment(false, showConnectionStatus = true) {
    @Composable
    override fun ScreenContent() {
        MarketNewsDetails(close = { requireActivity().onBackPressedDispatcher.onBackPressed() })
    }
}

@Composable
internal fun MarketNewsDetails(close: () -> Unit) {
    val viewModel: MarketNewsDetailsViewModel = viewModel()
    val state by viewModel.uiStateFlow.collectAsState()
    LaunchedEffect(Unit) { viewModel.dispatch(FavoriteAction) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        when (val screen = state) {
            NoNewsViewState -> LaunchedEffect(Unit) { close() }
            is OpenedItemViewState -> {
                Text(screen.itemId)
                Button(onClick = { viewModel.dispatch(BackAction2) }) { Text("Back") }
            }
            is NewsViewState -> {
                when (val content = screen.content) {
                    is LoadingContent -> CircularProgressIndicator()
                    ErrorContent -> Button(onClick = { viewModel.dispatch(FavoriteAction) }) { Text("Retry") }
                    is NewsContent -> {
                        Text(content.article.title)
                        Text(content.article.date)
                        Text(content.article.summary)
                        Text(content.article.body)
                        content.symbols.forEach { symbol ->
                            Text("${symbol.name} ${symbol.change}", Modifier.clickable { viewModel.dispatch(OpenNewsAction(symbol.name)) })
                        }
                    }
                }
                if (screen.canShare) Button(onClick = { viewModel.dispatch(ShareAction) }) { Text("Share") }
                Button(onClick = { viewModel.dispatch(CloseNewsAction) }) { Text("Close") }
            }
        }
    }
}

/*
 * Drives the market-news details screen: it loads the share flag and locale on start, loads
 * article content whenever a FavoriteAction emits the current news id, and takes that id from
 * balanceSource updates. All data lands in the shared DetailsState, and reduce turns that state
 * into a view state. UI actions arrive through handleEvent, which opens or closes an inner item,
 * shares, copies a link or navigates back, tracking analytics along the way. Content appears only
 * after a news id exists and a load has stored news.
 */
package com.pelmemex.feature.discover.news.details.impl.presentation

import android.content.Intent
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnalyticsScreen
import unnamed.AnalyticsTracker4
import unnamed.BackAction2
import unnamed.BalanceLoader
import unnamed.BalanceSource
import unnamed.CloseAction
import unnamed.CopyLinkAction
import unnamed.CopyLinkEvent
import unnamed.CopyTradingConfig
import unnamed.DescriptionLoader
import unnamed.DetailsAction
import unnamed.DetailsArgs
import unnamed.DetailsState
import unnamed.DetailsViewState
import unnamed.ErrorContent
import unnamed.ExitEvent
import unnamed.FavoriteAction
import unnamed.FollowedSymbolsStore
import unnamed.JobHandle
import unnamed.LoadingContent
import unnamed.NavigateBackEvent
import unnamed.NavigationHolder2
import unnamed.NewsContent
import unnamed.NewsLinkEvent
import unnamed.NewsRepository
import unnamed.NewsSharedEvent
import unnamed.NewsViewState
import unnamed.NoNewsViewState
import unnamed.OpenNewsAction
import unnamed.OpenedItemViewState
import unnamed.ShareAction
import unnamed.SymbolItem
import app.viewmodel2.ViewModelScope
import unnamed.collectIn
import unnamed.formatChange
import unnamed.orFalse
import unnamed.toArticle

@Suppress("LongParameterList")
internal class MarketNewsDetailsViewModel(
    private val newsRepository: NewsRepository,
    private val settings: BalanceLoader,
    contentMapper: DescriptionLoader,
    followedSymbols: FollowedSymbolsStore,
    navigation: NavigationHolder2,
    resources: CopyTradingConfig,
    analyticsTracker: AnalyticsTracker4,
    balanceSource: BalanceSource,
    assetId: String,
    coroutineScope: ViewModelScope,
    screen: AnalyticsScreen
) : FxViewModel<DetailsViewState, DetailsState, DetailsAction>(
    coroutineScope,
    DetailsArgs(assetId = assetId, screen = screen)
) {
    private val contentMapper = contentMapper
    private val relatedNewsMapper = followedSymbols
    private val navigation = navigation
    private val resources = resources
    private val eventChannel = analyticsTracker
    /**
     * Cancelled, when set, by handleCopyLink and handleBack; this class never assigns it itself.
     */
    var loadJob: JobHandle? = null
    /**
     * Has no replay, so an id is only loaded if the collector below is already subscribed when
     * FavoriteAction emits.
     */
    private val markReadFlow = MutableSharedFlow<String?>()

    init {
        coroutineScope.launch {
            loadDetails()
        }
        coroutineScope.launch {
            // collectLatest cancels a content load still in flight when a newer id arrives, so
            // only the latest result writes to state.
            markReadFlow.collectLatest { newsId ->
                val news = contentMapper.load(newsId)
                state.update { it.copy(isLoading = false, news = news) }
            }
        }
        // The cast throws if an update carries anything other than a String.
        collectIn(balanceSource.updates, coroutineScope) { newsId ->
            state.update { it.copy(newsId = newsId as String) }
        }
    }

    override fun reduce(state: DetailsState): DetailsViewState {
        // Without a news id nothing else in the state is shown.
        val newsId = state.newsId ?: return NoNewsViewState
        val formattedLocale = resources.formatLocale(state.locale)
        // Sharing needs both the config flag from loadDetails and a known URL, for example enabled
        // with a null shareUrl still gives false.
        val canShare = state.isShareEnabled && state.shareUrl != null
        val news = state.news
        val openedItemId = state.openedItemId
        // Branch order matters: loading beats the null-news error, so a fresh load with no news
        // yet shows LoadingContent rather than ErrorContent.
        return when {
            state.isLoading -> NewsViewState(formattedLocale, canShare, LoadingContent(newsId))
            news == null -> NewsViewState(formattedLocale, canShare, ErrorContent)
            openedItemId != null -> OpenedItemViewState(formattedLocale, canShare, openedItemId)
            else -> NewsViewState(
                formattedLocale,
                canShare,
                NewsContent(
                    toArticle(news, resources.formatter, false, resources.settings.current()),
                    news.symbols.map { symbol -> SymbolItem(symbol.name, formatChange(symbol.change)) }
                )
            )
        }
    }

    override suspend fun handleEvent(event: DetailsAction) {
        when (event) {
            is OpenNewsAction -> handleOpenNews(event.itemId)
            is ShareAction -> shareNews()
            is FavoriteAction -> markReadFlow.emit(state.value.newsId)
            is CopyLinkAction -> handleCopyLink(event.url)
            is CloseAction -> handleBack()
            is BackAction2 -> handleBackFromDetails()
        }
    }

    private fun handleOpenNews(itemId: String) {
        // The opened item is stored even before news loads, but the analytics event needs the
        // loaded article's id, title and symbols.
        state.update { it.copy(openedItemId = itemId) }
        val news = state.value.news ?: return
        eventChannel.track(
            NewsLinkEvent(
                news.id,
                news.title,
                itemId,
                news.symbols.map { it.name }
            )
        )
    }

    private fun handleBackFromDetails() {
        state.update { it.copy(openedItemId = null) }
        // Clearing openedItemId returns reduce to the article or loading branches.
        eventChannel.track(ExitEvent)
    }

    private fun handleCopyLink(url: String) {
        loadJob?.cancel(null)
        navigation.linkOpener.open(url)
        eventChannel.track(CopyLinkEvent(url))
    }

    private fun handleBack() {
        loadJob?.cancel(null)
        // Resetting before tracking means the view falls back to whatever reduce makes of the
        // cleared state.
        resetLoading()
        eventChannel.track(NavigateBackEvent)
    }

    suspend fun loadDetails() {
        val result = newsRepository.api.fetchDetails()
        state.update {
            it.copy(
                isShareEnabled = result.config?.isShareEnabled.orFalse(),
                locale = result.config?.locale
            )
        }
    }

    fun resetLoading() {
        // Only source, the share flag and locale survive, with false passed as the second
        // argument; other fields such as the news id and loaded news are not carried over.
        state.update { DetailsState(it.source, false, it.isShareEnabled, it.locale) }
    }

    suspend fun shareNews() {
        val current = state.value
        // Without a share URL this is a no-op and nothing is tracked.
        val shareUrl = current.shareUrl ?: return
        navigation.router.navigateTo(
            ActivityScreen(key = "Share") { context ->
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, shareUrl),
                    // chooser title resource
                    context.getString(2131957095)
                )
            }
        )

        // The share is tracked only when article content is loaded, since the event needs its id,
        // title and category.
        current.news?.let { news ->
            eventChannel.track(NewsSharedEvent(news.id, news.title, news.category))
        }
    }
}

/*
 * Loads and pages a market-news list filtered by category and search text. Three sources trigger a
 * fresh first-page load: a distinct category change, a debounced distinct search query and an
 * explicit reload. They are merged and handled with collectLatest, so a newer trigger cancels an
 * older load. Cursor-based "load more" requests go through a separate flow and append to the
 * current page. reduce maps the shared NewsListUiState into categories plus error, loading, empty
 * or list content.
 */
package com.pelmemex.feature.discover.news.list.impl.presentation

import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnalyticsScreen
import unnamed.AnalyticsTracker4
import unnamed.BackEvent2
import unnamed.CategoryChangedAction
import unnamed.CategoryItem
import unnamed.ClearSearchAction
import unnamed.CloseEvent2
import unnamed.DebounceTimes
import unnamed.EmptyNews
import unnamed.Failure
import unnamed.FieldMapper2
import unnamed.ListAction
import unnamed.ListViewModelArgs
import unnamed.LoadMoreAction
import unnamed.LoadingNews
import unnamed.LocaleHolder
import unnamed.LocaleMode
import unnamed.NewsApi
import unnamed.NewsCategory
import unnamed.NewsDetailsScreen
import unnamed.NewsError
import unnamed.NewsListContent
import unnamed.NewsListNavigation
import unnamed.NewsListTimings
import unnamed.NewsListUiState
import unnamed.NewsListViewState
import unnamed.NewsPage
import unnamed.NewsRepository
import unnamed.OpenArticleAction
import unnamed.OpenCategoryEvent
import unnamed.PreferenceStore
import unnamed.RefreshAction3
import unnamed.ScrollTopAction
import unnamed.SearchAction2
import unnamed.StringResolver
import unnamed.Success
import app.viewmodel2.ViewModelScope
import unnamed.toAnalyticsValue
import unnamed.toListItem

@Suppress("LongParameterList")
internal class MarketNewsListViewModel(
    private val newsApi: NewsApi,
    private val preferences: PreferenceStore,
    private val formatters: FieldMapper2,
    private val navigation: NewsListNavigation,
    analyticsTracker: AnalyticsTracker4,
    private val newsRepository: NewsRepository,
    coroutineScope: ViewModelScope,
    categoryId: String
) : FxViewModel<NewsListViewState, NewsListUiState, ListAction>(
    coroutineScope,
    ListViewModelArgs(preferences, categoryId)
) {
    private val eventChannel = analyticsTracker

    val refreshFlow = MutableSharedFlow<Unit>()
    val loadMoreFlow = MutableSharedFlow<String?>()
    private val reloadFlow = MutableSharedFlow<Unit>()
    /**
     * Emits the initial category at once, which is what starts the first load when the collector
     * in init subscribes.
     */
    val categoriesState = stateFlow.map { it.selectedCategoryId }.distinctUntilChanged()

    /**
     * drop(1) skips the initial query so startup does not load twice, and debounce waits for
     * typing to pause before reloading.
     */
    val statsState = stateFlow.map { it.searchQuery }
        .distinctUntilChanged()
        .drop(1)
        .debounce(DebounceTimes.search)

    init {
        coroutineScope.launch { loadCategories() }
        coroutineScope.launch {
            // collectLatest cancels an unfinished loadNews when a new trigger arrives;
            // isRefreshing is cleared only after a load completes.
            merge(categoriesState, statsState, reloadFlow).collectLatest {
                loadNews(null)
                stateFlow.update { it.copy(isRefreshing = false) }
            }
        }
        coroutineScope.launch {
            // Plain collect runs load-more requests one after another instead of cancelling, so
            // pages append in order.
            loadMoreFlow.collect { cursor -> loadNews(cursor) }
        }
    }

    override fun reduce(state: NewsListUiState): NewsListViewState {
        val stringResolver = formatters.stringResolver
        // Uses the locale from loaded config, or the default locale until that config arrives.
        val formattedLocale = state.locale?.let { StringResolver.resolveLocale(it) }
            ?: StringResolver.resolve(LocaleHolder.defaultLocale)
        val selectedCategoryId = state.selectedCategoryId
        val categories = NewsCategory.entries.map { category ->
            CategoryItem(
                category.id,
                StringResolver.resolve(category.title),
                category.id == selectedCategoryId
            )
        }
        val page = state.page
        // Error is checked first, and a null page means loading, because loadNews clears the page
        // at the start of every refresh.
        val content = when {
            state.isError -> NewsError
            page == null -> LoadingNews
            page.items.isEmpty() -> EmptyNews
            else -> NewsListContent(
                selectedCategoryId,
                page.items.map { item ->
                    toListItem(item, stringResolver)
                },
                page.hasMore,
            )
        }
        return NewsListViewState(formattedLocale, state.isRefreshing, state.searchQuery, categories, content)
    }

    override suspend fun handleEvent(event: ListAction) {
        when (event) {
            is SearchAction2 -> stateFlow.update { it.copy(searchQuery = event.query) }
            // Clearing to an empty query still goes through the search flow, which reloads without
            // a text filter.
            ClearSearchAction -> stateFlow.update { it.copy(isRefreshing = false, searchQuery = "") }
            is CategoryChangedAction -> handleCategorySelected(event.categoryId)
            RefreshAction3 -> {
                // The flag is set before the reload is emitted so the spinner shows at once; the
                // collector in init clears it.
                stateFlow.update { it.copy(isRefreshing = true) }
                reloadFlow.emit(Unit)
            }
            LoadMoreAction -> {
                val current = stateFlow.value
                val page = current.page
                // Guards against duplicate paging: nothing is requested while a load-more is
                // running, when the last page reported no more items, or when the page has no
                // items to take a cursor from.
                if (page != null && page.hasMore && !current.isLoadingMore) {
                    val lastItem = page.items.lastOrNull()
                    if (lastItem != null) {
                        loadMoreFlow.emit(lastItem.cursor)
                    }
                }
            }
            ScrollTopAction -> refreshFlow.emit(Unit)
            BackEvent2 -> handleBack()
            is OpenArticleAction -> navigation.navigator.navigate(
                NewsDetailsScreen(event.newsId, AnalyticsScreen.DiscoverMarketNewsList)
            )
        }
    }

    suspend fun loadCategories() {
        val result = newsRepository.api.fetchDetails()
        stateFlow.update { it.copy(locale = result.config?.locale) }
    }

    suspend fun loadNews(cursor: String?) {
        // A null cursor means a fresh first page, which clears the page so reduce shows
        // LoadingNews; otherwise the existing items stay and isLoadingMore is set.
        val isRefresh = cursor == null
        stateFlow.update {
            it.copy(
                page = if (isRefresh) null else it.page,
                isLoadingMore = !isRefresh,
                isError = false
            )
        }

        val currentState = stateFlow.value
        // The All category maps to no filter, and a query shorter than two characters after
        // trimming is ignored, so " a " searches everything.
        val category = currentState.selectedCategoryId.takeIf { it != NewsCategory.All.id }
        val query = currentState.searchQuery.trim().takeIf { it.length >= 2 }

        val result = if (isRefresh) {
            val firstPageDelay = NewsListTimings.firstPageDelay
            val loadFirstPage = suspend { newsApi.api.fetchNews(category, query, null, 25) }
            // The fetch runs concurrently with the delay, so a first page takes at least
            // firstPageDelay even when the network answers sooner.
            coroutineScope {
                val firstPage = async { loadFirstPage() }
                delay(firstPageDelay)
                firstPage.await()
            }
        } else {
            newsApi.api.fetchNews(category, query, cursor, 25)
        }

        if (result is Success<*>) {
            val page = result.value as NewsPage
            stateFlow.update {
                val current = it.page
                it.copy(
                    page = if (current == null) page else page.copy(items = current.items + page.items),
                    isLoadingMore = false,
                    isError = false
                )
            }
        }

        if (result is Failure<*>) {
            // Any failure, including a failed load-more, drops the whole page and shows the error
            // state.
            stateFlow.update { it.copy(page = null, isLoadingMore = false, isError = true) }
        }
    }

    private fun handleCategorySelected(category: String) {
        // Reselecting the current category is ignored, so nothing is tracked, saved or reloaded.
        if (category == stateFlow.value.selectedCategoryId) return

        eventChannel.track(OpenCategoryEvent(toAnalyticsValue(category, LocaleMode.System)))
        preferences.putString(category, "selected_news_category_id")
        // Updating the state changes categoriesState, which triggers a fresh load through the
        // merged flow.
        stateFlow.update { it.copy(selectedCategoryId = category) }
    }

    private fun handleBack() {
        eventChannel.track(CloseEvent2)
        navigation.router.exit()
    }
}

/*
 * Drives a trading signals list screen by keeping internal state in stateFlow, turning UI events
 * into state changes, and reducing that state to display state. Events either edit state directly
 * or emit into refreshEvents and scrollEvents. A collector started in init merges category
 * changes, debounced search changes and refreshes, which mean the first page, with scroll events,
 * which carry the last loaded signal id, and calls loadSignals for each. loadSignals replaces or
 * appends the page, while loadCategories runs once at start to fetch the header tokens used for
 * the title.
 */
package com.pelmemex.feature.discover.trading_signals.list.impl.presentation

import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnalyticsEvent
import unnamed.AnalyticsScreen
import unnamed.AnalyticsTracker
import unnamed.CategoryFilter
import unnamed.CategoryName
import unnamed.DebounceDefaults
import unnamed.Failure
import unnamed.InstrumentLabel
import unnamed.LoadResult
import unnamed.LoadingDefaults
import unnamed.NamingMode
import unnamed.Navigator
import unnamed.PreferenceStore
import unnamed.SignalDetailsScreen
import unnamed.SignalFormatter
import unnamed.SignalRow
import unnamed.SignalsCategoryUiModel
import unnamed.SignalsPage
import unnamed.SignalsRepository
import unnamed.SignalsService
import unnamed.StringResolver
import unnamed.StringResource
import unnamed.Success
import unnamed.TradingSignalsContent
import unnamed.TradingSignalsInternalState
import unnamed.TradingSignalsListEvent
import unnamed.TradingSignalsListState
import unnamed.formatPublishedTime
import unnamed.withMinimumDuration
import app.viewmodel2.ViewModelScope

internal class TradingSignalsListViewModel(
    private val analytics: AnalyticsTracker,
    private val repository: SignalsRepository,
    private val preferences: PreferenceStore,
    private val formatter: SignalFormatter,
    private val navigator: Navigator,
    private val signalsService: SignalsService,
    viewModelScope: ViewModelScope,
    categoryId: String,
) : FxViewModel<TradingSignalsListState, TradingSignalsInternalState, TradingSignalsListEvent>(
    viewModelScope,
    {
        /**
         * The persisted category from preferences wins over the categoryId passed in, so a
         * returning user sees the category they last chose.
         */
        TradingSignalsInternalState(
            selectedCategoryId = preferences.get(key = preferenceSelectedCategoryIdKey) ?: categoryId,
        )
    },
) {
    // With no replay and no buffer, an emit made while nobody collects is dropped, so these flows
    // only work once the init collector is running.
    val refreshEvents: MutableSharedFlow<Unit> = MutableSharedFlow()
    // Carries the id of the last loaded signal, which loadSignals receives as its page argument.
    val scrollEvents: MutableSharedFlow<Int> = MutableSharedFlow()

    // stateFlow hands its current value to a new collector, so this emits the starting category at
    // once, and that emission triggers the first page load.
    val selectedCategoryChanges: Flow<String> = stateFlow
        .map { state: TradingSignalsInternalState -> state.selectedCategoryId }
        .distinctUntilChanged()
    // drop(1) skips the starting query, so startup loads only once, through
    // selectedCategoryChanges, and debounce waits for typing to pause.
    val searchQueryChanges: Flow<String> = stateFlow
        .map { state: TradingSignalsInternalState -> state.searchQuery }
        .distinctUntilChanged()
        .drop(1)
        .debounce(DebounceDefaults.searchInput)

    init {
        viewModelScope.launch {
            loadCategories()
        }
        // Because collect runs its body to completion before taking the next value, loads happen
        // one after another and never overlap.
        viewModelScope.launch {
            // Category, search and refresh changes reload from the first page; scroll events continue from the given signal.
            // A finished load also ends a refresh.
            merge(
                merge(selectedCategoryChanges, searchQueryChanges, refreshEvents).map { null },
                scrollEvents,
            ).collect { page: Int? ->
                loadSignals(page = page)
                // This runs after every load, scroll loads included, so whatever load finishes
                // next clears the indicator set by Reset.
                stateFlow.update { state: TradingSignalsInternalState -> state.copy(isRefreshing = false) }
            }
        }
    }

    override suspend fun handleEvent(action: TradingSignalsListEvent) {
        when (action) {
            TradingSignalsListEvent.Back -> {
                analytics.track(value = AnalyticsEvent.ScreenClosed)
                navigator.router.exit()
            }

            // More pages load only once a first page exists, more items are available and no
            // load-more is already running.
            TradingSignalsListEvent.Scroll -> {
                val state: TradingSignalsInternalState = stateFlow.value
                val currentPage: SignalsPage = state.paging ?: return
                if (currentPage.hasMore && !state.isLoadingMore) {
                    // An empty page has no last id, so nothing is requested.
                    val signalId: Int = currentPage.items.lastOrNull()?.id ?: return
                    scrollEvents.emit(value = signalId)
                }
            }

            TradingSignalsListEvent.Retry -> refreshEvents.emit(value = Unit)

            // Clearing a non-empty query already starts a load through searchQueryChanges after
            // the debounce, so an explicit refresh is sent only when the query was already empty
            // and state did not change.
            TradingSignalsListEvent.Refresh -> {
                val hadEmptyQuery: Boolean = stateFlow.value.searchQuery.isEmpty()
                stateFlow.update { state: TradingSignalsInternalState -> state.copy(isRefreshing = false, searchQuery = "") }
                if (hadEmptyQuery) refreshEvents.emit(value = Unit)
            }

            TradingSignalsListEvent.Reset -> {
                stateFlow.update { state: TradingSignalsInternalState -> state.copy(isRefreshing = true) }
                refreshEvents.emit(value = Unit)
            }

            is TradingSignalsListEvent.CategorySelected -> {
                // Picking the current category again does nothing, so no analytics event or
                // preference write happens.
                if (action.id == stateFlow.value.selectedCategoryId) return
                analytics.track(
                    value = AnalyticsEvent.CategoryChanged(
                        category = CategoryName.of(action.id, NamingMode.System),
                    )
                )
                // The stored value is read back in the initial-state builder when this ViewModel
                // is next created.
                preferences.put(value = action.id, key = preferenceSelectedCategoryIdKey)
                stateFlow.update { state: TradingSignalsInternalState -> state.copy(selectedCategoryId = action.id) }
            }

            is TradingSignalsListEvent.SearchChanged -> {
                // No load starts here; searchQueryChanges picks up the new query after the
                // debounce.
                stateFlow.update { state: TradingSignalsInternalState -> state.copy(searchQuery = action.query) }
            }

            is TradingSignalsListEvent.NavigateSignal -> {
                navigator.signalDetails.open(
                    screen = SignalDetailsScreen(
                        signalId = action.signalId,
                        source = AnalyticsScreen.TradingSignalsList,
                    ),
                )
            }
        }
    }
    private companion object {
        private const val preferenceSelectedCategoryIdKey: String = "selected_category_id"
    }

    // The title is built from the header tokens, or falls back to the "now" string until
    // loadCategories has set them.
    override fun reduce(state: TradingSignalsInternalState): TradingSignalsListState {
        val resolver: StringResolver = formatter.stringResolver
        val categoryId: String = state.selectedCategoryId
        val titleRaw = state.tokens?.let { currentTokens ->
            StringResolver.format(currentTokens)
        } ?: StringResolver.resolve(StringResource.DateTimeToken.Now)

        // Every CategoryFilter entry becomes a chip, and only the one whose id matches the
        // selected category is marked selected.
        val categories = CategoryFilter.entries.map { category ->
            SignalsCategoryUiModel(
                id = category.id,
                label = StringResolver.resolve(category.title),
                selected = category.id == categoryId,
            )
        }
        val paging: SignalsPage? = state.paging
        // Branch order matters: an error wins even over stale items, and a null page means a
        // first-page load is running, because loadSignals clears the page first.
        val contentData = when {
            state.hasError -> TradingSignalsContent.Error
            paging == null -> TradingSignalsContent.Loading
            paging.items.isEmpty() -> TradingSignalsContent.Empty
            else -> TradingSignalsContent.Loaded(
                selectedCategoryId = categoryId,
                signals = paging.items.map { signal ->
                    SignalRow(
                        instrument = InstrumentLabel(signal.instrument.symbol, signal.digits.value),
                        title = signal.title,
                        publishedTime = formatPublishedTime(signal.publishedAt, resolver),
                        subtitle = signal.subtitle,
                        description = signal.description,
                        id = signal.id,
                    )
                },
                hasMore = paging.hasMore,
            )
        }

        return TradingSignalsListState(
            titleRaw = titleRaw,
            isRefreshing = state.isRefreshing,
            searchQuery = state.searchQuery,
            categories = categories,
            content = contentData,
        )
    }

    suspend fun loadCategories() {
        val data = signalsService.api.fetchCategories()
        stateFlow.update { state: TradingSignalsInternalState -> state.copy(tokens = data.header?.tokens) }
    }

    // A null page means load from the start and replace the list; otherwise the result is appended
    // to the current items.
    suspend fun loadSignals(page: Int?) {
        val isFirstPage: Boolean = page == null
        // Clearing paging for a first-page load makes reduce show Loading instead of stale
        // results.
        stateFlow.update { state: TradingSignalsInternalState ->
            state.copy(
                paging = if (isFirstPage) null else state.paging,
                isLoadingMore = !isFirstPage,
                hasError = false,
            )
        }
        // The query and category are read after the update above, so they are the values at the
        // moment this load starts.
        val state = stateFlow.value
        // The All category sends no category filter.
        val categoryId: String? = state.selectedCategoryId.takeIf { it != CategoryFilter.All.id }
        // The query is trimmed and must be at least 2 characters, so " a " becomes "a", which is
        // too short, and the load runs unfiltered.
        val query: String? = state.searchQuery.trim().takeIf { it.length >= 2 }
        val result: LoadResult<SignalsPage> = if (isFirstPage) {
            // Only first-page loads are held to a minimum duration, which keeps the full-screen
            // loading state from flashing.
            withMinimumDuration(LoadingDefaults.minDuration) {
                repository.loadSignals(categoryId = categoryId, searchQuery = query, page = null)
            }
        } else {
            repository.loadSignals(categoryId = categoryId, searchQuery = query, page = page)
        }
        // A failure clears the page and sets hasError even for a load-more, so reduce shows Error
        // and Retry starts again from the first page.
        when (result) {
            is Success -> stateFlow.update { state: TradingSignalsInternalState ->
                val loaded: SignalsPage = result.value
                val currentPage: SignalsPage? = state.paging
                state.copy(
                    paging = if (currentPage == null) {
                        loaded
                    } else {
                        // Example: 20 current items plus 20 loaded ones give 40, with hasMore
                        // taken from the newest page.
                        SignalsPage(items = currentPage.items + loaded.items, hasMore = loaded.hasMore)
                    },
                    isLoadingMore = false,
                    hasError = false,
                )
            }

            is Failure -> stateFlow.update { state: TradingSignalsInternalState ->
                state.copy(paging = null, isLoadingMore = false, hasError = true)
            }
        }
    }
}

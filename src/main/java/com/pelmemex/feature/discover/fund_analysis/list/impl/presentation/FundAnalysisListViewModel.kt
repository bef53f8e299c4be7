/*
 * Runs a fund analysis list screen: it keeps a FundAnalysisListState, turns it into a
 * FundAnalysisListUiState in reduce, and turns user events into state updates, analytics sends and
 * navigation. At construction two coroutines start, one loading the header title and one loading
 * fund pages. Refresh, filter and search changes all merge into one flow that restarts loading
 * from the first page. Load-more instead emits the last fund id as a cursor. Because the flow is
 * collected with collectLatest, a newer trigger cancels the load still running, and each result is
 * written back into the state as list or error content.
 */
package com.pelmemex.feature.discover.fund_analysis.list.impl.presentation

import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import unnamed.AnalyticsScreen
import unnamed.AnalyticsTracker4
import unnamed.BackClickedEvent
import unnamed.CategoryItem
import unnamed.CategoryList
import unnamed.CategorySource
import unnamed.ClearSearchEvent
import unnamed.ContentUi
import unnamed.DurationBreakdown
import unnamed.DurationTextFormatter
import unnamed.EmptyContentUi
import unnamed.ErrorState
import unnamed.ErrorUi
import unnamed.Failure
import unnamed.FilterSelectedEffect
import unnamed.FilterSelectedEvent
import unnamed.FlowTimings
import unnamed.FormatterSet
import unnamed.FundAnalysisListState
import unnamed.FundAnalysisListUiState
import unnamed.FundAnalysisStrings
import unnamed.FundItemClickedEvent
import unnamed.FundItemUi
import unnamed.FundListEvent
import unnamed.FundListPage
import unnamed.FundListTimings
import unnamed.IconModels
import unnamed.FundListState as ListState
import unnamed.LoadMoreEvent
import unnamed.LoadingState
import unnamed.LoadingUi
import unnamed.MessageFactory
import unnamed.MutableEventFlow
import unnamed.NavigateBackEffect
import unnamed.Navigator2
import unnamed.OpenFundDetailEffect
import unnamed.PeriodFilter
import unnamed.RefreshEvent
import unnamed.SearchQueryChangedEvent
import unnamed.SearchStartedEvent
import unnamed.StringResolver
import unnamed.Success
import app.viewmodel2.ViewModelScope
import unnamed.withMinimumDuration

class FundAnalysisListViewModel(
    val fundRepository: CategorySource,
    val formatters: FormatterSet,
    val navigator: Navigator2,
    val effectChannel: AnalyticsTracker4,
    val dataSource: CategoryList,
    viewModelScope: ViewModelScope
) : FxViewModel<FundAnalysisListUiState, FundAnalysisListState, FundListEvent>(viewModelScope, { FundAnalysisListState() }) {

    // Emitted on RefreshEvent and mapped to a null cursor, so a refresh always reloads the first
    // page.
    val refreshTrigger = MutableEventFlow<Unit>()
    // Carries the id of the last loaded fund, and only LoadMoreEvent emits it.
    val loadMoreCursor = MutableEventFlow<String>()

    // Since stateFlow is a state flow, collecting this emits the current filter at once, which
    // starts the first page load. After that it emits only when the filter actually changes.
    val filterChanges = stateFlow
        .map { it.selectedFilterId }
        .distinctUntilChanged()

    // drop(1) skips the initial query, which the filter flow has already loaded for. The debounce
    // waits for typing to pause for FlowTimings.searchDebounce, so each keystroke does not start a
    // request.
    val searchQueryChanges = stateFlow
        .map { it.searchQuery }
        .distinctUntilChanged()
        .drop(1)
        .debounce(FlowTimings.searchDebounce)

    init {
        // Runs apart from the fund loading, so the title request does not hold up the list.
        viewModelScope.launch {
            loadAnalysisInfo()
        }

        viewModelScope.launch {
            // A null cursor reloads the first page, a fund id requests the page after it.
            merge<String?>(
                refreshTrigger.map { null },
                filterChanges.map { null },
                searchQueryChanges.map { null },
                loadMoreCursor,
            ).collectLatest { cursor -> loadFunds(cursor) }
        }
    }

    override fun reduce(state: FundAnalysisListState): FundAnalysisListUiState {
        val strings = formatters.strings
        val selectedFilterId = state.selectedFilterId

        // When no info title has been loaded yet, or details had none, the default screen title is
        // used.
        val title = state.infoTitle?.let { StringResolver.format(it) }
            ?: StringResolver.resolve(FundAnalysisStrings.title)

        val isSearchActive = state.isSearchActive
        val searchQuery = state.searchQuery

        // Builds one chip per PeriodFilter entry and marks the one whose id matches the selected
        // filter.
        val filters = PeriodFilter.entries.map { filter ->
            CategoryItem(
                filter.id,
                StringResolver.resolve(filter.title),
                filter.id == selectedFilterId,
            )
        }

        val content = when (val contentState = state.content) {
            ErrorState -> ErrorUi
            LoadingState -> LoadingUi

            is ListState -> {
                val page: FundListPage = contentState.page

                // An empty page is shown as EmptyContentUi instead of a list with no rows.
                if (page.items.isEmpty()) EmptyContentUi
                else {
                    ContentUi(
                        selectedFilterId,
                        page.items.map { fund ->
                            val icons = fund.symbols
                                .take(3)
                                .map { symbol ->
                                    IconModels.from(formatters.iconResolver.resolve(symbol))
                                }
                            FundItemUi(
                                fund.id,
                                fund.name,
                                fund.period,
                                DurationTextFormatter.format(DurationBreakdown.from(fund.durationSeconds.seconds), strings),
                                fund.totalScore,
                                icons,
                            )
                        },
                        page.hasMore,
                    )
                }
            }
        }

        return FundAnalysisListUiState(
            title,
            isSearchActive,
            searchQuery,
            filters,
            content,
        )
    }

    override suspend fun handleEvent(event: FundListEvent) {
        when (event) {
            is BackClickedEvent -> {
                // The analytics effect is sent before the router exits the screen.
                effectChannel.send(NavigateBackEffect)
                navigator.router.exit()
            }

            is LoadMoreEvent -> {
                // Load-more is ignored unless a fund list is currently shown.
                val listState = stateFlow.value.content as? ListState ?: return
                val page = listState.page
                // Only while more pages exist and no next page is already being loaded.
                if (!page.hasMore || listState.isLoadingMore) return
                // An empty page gives no cursor, so nothing is requested.
                val lastFund = page.items.lastOrNull() ?: return
                loadMoreCursor.emit(lastFund.id)
            }

            is RefreshEvent -> refreshTrigger.emit(Unit)

            is ClearSearchEvent -> stateFlow.update {
                // Resetting the query to an empty string changes searchQuery, so the debounced
                // search flow reloads the first page with no search.
                it.copy(isSearchActive = false, searchQuery = "")
            }

            is SearchStartedEvent -> stateFlow.update {
                it.copy(isSearchActive = true)
            }

            is FilterSelectedEvent -> {
                val filterId = event.filterId
                // Choosing the filter that is already selected sends no analytics and leaves the
                // state unchanged.
                if (filterId != stateFlow.value.selectedFilterId) {
                    effectChannel.send(FilterSelectedEffect(MessageFactory.create(filterId)))
                    stateFlow.update { current ->
                        current.copy(selectedFilterId = filterId)
                    }
                }
            }

            is SearchQueryChangedEvent -> {
                val query = event.query
                stateFlow.update {
                    it.copy(searchQuery = query)
                }
            }

            is FundItemClickedEvent -> {
                val fundId = event.fundId
                val listState = stateFlow.value.content as? ListState ?: return
                // A click on an id that is not in the current page does nothing.
                val fund = listState.page.items.firstOrNull { it.id == fundId } ?: return
                navigator.screens.open(OpenFundDetailEffect(fund, AnalyticsScreen.DiscoverFundAnalysisList))
            }
        }
    }

    suspend fun loadAnalysisInfo() {
        // Only details?.title is kept, so when details are missing the title stays null and reduce
        // uses the default.
        val info = dataSource.service.load()
        stateFlow.update { state ->
            state.copy(infoTitle = info.details?.title)
        }
    }

    suspend fun loadFunds(cursor: String?) {
        // A null cursor means the first page.
        val isFirstPage = cursor == null

        // A first-page load replaces whatever is shown with LoadingState. A next-page load keeps
        // the current page and sets its loading-more flag.
        stateFlow.update { current ->
            val listState = current.content as? ListState
            // Keeps the loaded funds on screen while the next page is requested.
            val content = if (!isFirstPage && listState != null) ListState(listState.page, true) else LoadingState
            current.copy(content = content)
        }

        val state = stateFlow.value
        // The All filter is sent as null, so no period filter is applied.
        val filterId = state.selectedFilterId.takeIf { it != PeriodFilter.All.id }
        // Queries shorter than two characters are not sent.
        val search = state.searchQuery.trim().takeIf { it.length >= 2 }

        val result = if (isFirstPage) {
            // Only first-page loads are wrapped in withMinimumDuration with
            // FundListTimings.minimumLoading, and next pages are not.
            withMinimumDuration(FundListTimings.minimumLoading) {
                // Pages hold 25 funds, and the first page is requested without a cursor.
                fundRepository.api.getFunds(25, null, filterId, search)
            }
        } else {
            fundRepository.api.getFunds(25, cursor, filterId, search)
        }

        if (result is Success<*>) {
            val page = result.value as FundListPage
            // The content becomes the returned page, and the loading-more flag is cleared.
            updateState { copy(content = ListState(page, false)) }
        }

        if (result is Failure<*>) {
            // Any failure, including a next-page failure, replaces the content with ErrorState.
            stateFlow.update { it.copy(content = ErrorState) }
        }
    }
}

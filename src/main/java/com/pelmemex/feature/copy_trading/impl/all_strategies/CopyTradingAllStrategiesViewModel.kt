/*
 * Backs the copy trading screen that lists all strategies, with category filtering and paged
 * loading. Category changes and load-more offsets arrive on two flows collected in init, and both
 * lead into loadStrategies, which moves the strategy slot through loading, loaded or failed.
 * mapToUiState turns that state into the filter and list UI, including whether another page may be
 * requested. Screen events change the selected category, request more pages, retry, scroll to top
 * or open a strategy's details.
 */
package com.pelmemex.feature.copy_trading.impl.all_strategies

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelmemex.direct.ui.main.copy_trading.CopyTradingStrategyDetailsFragment
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AllStrategiesEvent
import unnamed.AllStrategiesOpenedEvent
import unnamed.AllStrategiesState
import unnamed.AllStrategiesUiState
import unnamed.AppRouter
import unnamed.BackClicked
import unnamed.CategoriesLoadingUi
import unnamed.CategorySelected
import unnamed.CopyTradingAnalytics
import unnamed.CopyTradingConfig
import unnamed.CopyTradingTimings
import unnamed.FailedCategories
import unnamed.FailedStrategies
import unnamed.Failure
import unnamed.LoadMoreRequested
import unnamed.LoadedCategories
import unnamed.LoadedStrategies
import unnamed.LoadingCategories
import unnamed.LoadingStrategies
import unnamed.PercentageCalculator
import unnamed.RetryClicked
import unnamed.ScrollToTopClicked
import unnamed.StrategiesEmptyUi
import unnamed.StrategiesErrorUi
import unnamed.StrategiesListUi
import unnamed.StrategiesLoadingUi
import unnamed.StrategyApi
import unnamed.StrategyCardItem
import unnamed.StrategyClicked
import unnamed.Success
import app.viewmodel2.ViewModelScope

class CopyTradingAllStrategiesViewModel(
    private val repository: CopyTradingConfig,
    private val strategyApi: StrategyApi,
    private val router: AppRouter,
    analyticsTracker: CopyTradingAnalytics,
    viewModelScope: ViewModelScope,
    locale: String
) : FxViewModel<AllStrategiesUiState, AllStrategiesState, AllStrategiesEvent>(
    viewModelScope,
    { AllStrategiesState(LoadingCategories, locale, LoadingStrategies) }
) {

    // Emits once per scroll-to-top event; nothing in this class collects it.
    val scrollEvents = MutableSharedFlow<Unit>()
    // Carries the offset of the next page: loadMore emits the current item count here, and init
    // collects it.
    val countEvents = MutableSharedFlow<Int>()

    // Because of distinctUntilChanged, reselecting the current category causes no reload, while
    // the initial value still fires once and triggers the first load.
    val selectedCategory: Flow<String> = stateFlow.map { it.selectedCategory }.distinctUntilChanged()

    init {
        analyticsTracker.tracker.track(AllStrategiesOpenedEvent)
        viewModelScope.launch {
            // The child coroutine lets the category collector and the offset collector run side by
            // side, and each category emission refreshes from offset zero.
            launch { selectedCategory.collect { loadStrategies(null) } }
            // collect handles one offset at a time, so page loads run one after another.
            countEvents.collect { offset -> loadStrategies(offset) }
        }
    }

    override fun mapToUiState(state: AllStrategiesState): AllStrategiesUiState {
        // A failed category load still renders a filter, built from an empty category list.
        val filter = when (val categories = state.categories) {
            is LoadingCategories -> CategoriesLoadingUi
            is FailedCategories -> repository.mapCategories(LoadedCategories(emptyList()), state.selectedCategory)
            is LoadedCategories -> repository.mapCategories(categories, state.selectedCategory)
        }
        val strategies = when (val current = state.strategies) {
            is LoadingStrategies -> StrategiesLoadingUi
            is FailedStrategies -> StrategiesErrorUi
            is LoadedStrategies -> {
                val loadMoreError = current.loadMoreError
                // A loaded but empty list yields the empty UI, whatever the value of
                // loadMoreError.
                if (current.items.isEmpty()) {
                    StrategiesEmptyUi
                } else {
                    val formatSettings = repository.formatSettings.current()
                    // Index 0 marks the first card, and a missing name becomes an empty string.
                    val items = current.items.mapIndexed { index, data ->
                        StrategyCardItem(
                            data.id,
                            data.image,
                            data.name ?: "",
                            data.profit.value,
                            data.profit.isPositive,
                            PercentageCalculator.calculate(data.returns, formatSettings),
                            index == 0,
                            data.isReturnPositive
                        )
                    }
                    // For example, 25 of 60 items with no error gives true, and 60 of 60 gives
                    // false.
                    val canLoadMore = !current.allLoaded && !loadMoreError && current.items.size < current.totalCount
                    StrategiesListUi(items, canLoadMore, loadMoreError)
                }
            }
        }
        return AllStrategiesUiState(filter, strategies)
    }

    private suspend fun loadStrategies(offset: Int?) {
        // A null offset means a refresh, which resets the list to LoadingStrategies; otherwise an
        // existing loaded list is kept and marked as loading more.
        val refreshing = offset == null
        stateFlow.update { state ->
            val categories = state.categories as? LoadedCategories ?: LoadingCategories
            val loaded = state.strategies as? LoadedStrategies
            val strategies = if (!refreshing && loaded != null) {
                loaded.copy(loadingMore = true, loadMoreError = false)
            } else {
                LoadingStrategies
            }
            state.copy(categories = categories, strategies = strategies)
        }
        // The "all" category is requested without a filter.
        val filterValue = stateFlow.value.selectedCategory.takeUnless { it == "CategoryAll" }
        // A refresh runs the request alongside a minimum delay, so the loading UI lasts at least
        // CopyTradingTimings.minLoadingDuration even when the response is faster; page loads skip
        // the delay.
        val result = if (offset == null) {
            coroutineScope {
                // Pages hold 25 items, and a refresh always starts at offset 0.
                val request = async { strategyApi.getStrategies(25, 0, filterValue) }
                delay(CopyTradingTimings.minLoadingDuration)
                request.await()
            }
        } else {
            strategyApi.getStrategies(25, offset, filterValue)
        }
        when(result) {
            is Success -> {
                val page = result.data
                reduceState { it.withPage(page) }
            }
            is Failure -> stateFlow.update { state ->
                val categories = state.categories as? LoadedCategories ?: FailedCategories
                val loaded = state.strategies as? LoadedStrategies
                val strategies = if (!refreshing && loaded != null) {
                    loaded.copy(loadingMore = false, loadMoreError = true)
                } else {
                    FailedStrategies
                }
                state.copy(categories = categories, strategies = strategies)
            }
        }
    }

    override suspend fun handleEvent(event: AllStrategiesEvent) {
        when (event) {
            is BackClicked -> router.ciceroneRouter.exit()
            is CategorySelected -> stateFlow.update { it.copy(selectedCategory = event.category) }
            is ScrollToTopClicked -> scrollEvents.emit(Unit)
            is LoadMoreRequested -> loadMore(false)
            is RetryClicked -> loadMore(true)
            is StrategyClicked -> {
                val strategies = stateFlow.value.strategies as? LoadedStrategies
                if (strategies != null) {
                    // The id must match an item in the currently loaded list, otherwise the click
                    // is ignored.
                    val strategy = strategies.items.firstOrNull { it.id == event.strategyId }
                    if (strategy != null) {
                        val strategyId = strategy.id
                        router.ciceroneRouter.navigateTo(
                            FragmentScreen("CopyTradingStrategyDetailsScreen_$strategyId") {
                                CopyTradingStrategyDetailsFragment.newInstance(strategyId)
                            }
                        )
                    }
                }
            }
        }
    }

    private suspend fun loadMore(retry: Boolean) {
        val current = stateFlow.value.strategies
        // Retrying after a failed first load restarts from scratch instead of requesting a page.
        if (retry && current is FailedStrategies) return loadStrategies(null)
        val strategies = current as? LoadedStrategies ?: return
        // These guards drop the request while a page is in flight, after an error unless retrying,
        // and once everything is loaded or the item count reaches totalCount.
        if (strategies.loadingMore) return
        if (strategies.loadMoreError && !retry) return
        if (strategies.allLoaded) return
        if (strategies.items.size >= strategies.totalCount) return
        // The next offset equals the number of items loaded; for example, 50 items gives offset
        // 50.
        countEvents.emit(strategies.items.size)
    }
}

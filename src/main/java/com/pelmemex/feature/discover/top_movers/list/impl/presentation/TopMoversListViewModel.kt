/*
 * Backs a top movers list screen: it keeps a screen state holding the active filters, the filter
 * picker that is open, a title and the list content, and turns that state into a view state
 * through the UI mapper. At start it loads the title from a status loader and loads the movers
 * list. It also listens for refresh signals. User events change the state, log filter choices to
 * analytics and send refresh signals. Each refresh reloads the list with whatever filters are in
 * the state at that moment.
 */
package com.pelmemex.feature.discover.top_movers.list.impl.presentation

import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AssetGroup
import unnamed.AssetGroupFilterEvent
import unnamed.AssetGroupOptions
import unnamed.FilterOptionsChange as ChangeResult
import unnamed.Content
import unnamed.DirectionFilterEvent
import unnamed.DirectionOptions
import unnamed.Failure
import unnamed.FilterChip
import unnamed.FilterOption
import unnamed.FilterType
import unnamed.Filters
import unnamed.FundInfoLoader
import unnamed.ListState
import unnamed.MoverDirection
import unnamed.MoverPeriod
import unnamed.MoversEvent
import unnamed.MoversRepository
import unnamed.MoversViewState
import unnamed.PeriodFilterEvent
import unnamed.PeriodOptions
import unnamed.TopMoversScreenState as ScreenState
import unnamed.Success
import unnamed.TopMoversAnalytics
import unnamed.TopMoversArgs
import unnamed.TopMoversInitialState
import unnamed.TopMoversNavigator
import unnamed.TopMoversStrings
import unnamed.TopMoversUiMapper

class TopMoversListViewModel(
    private val moversRepository: MoversRepository,
    private val uiMapper: TopMoversUiMapper,
    private val navigator: TopMoversNavigator,
    private val analytics: TopMoversAnalytics,
    private val statusLoader: FundInfoLoader,
    initial: TopMoversArgs,
    scope: CoroutineScope,
    asset: String,
) : FxViewModel<MoversViewState, ScreenState, MoversEvent>(
    scope = scope,
    initial = TopMoversInitialState(initial, asset),
) {

    /**
     * Refresh signal carrying no data; with no replay or buffer, an emission reaches only
     * collectors already subscribed, so it relies on the collector launched in init.
     */
    val refreshEvents = MutableSharedFlow<Unit>()

    /**
     * The three coroutines run concurrently, so the title and the first list load may finish in
     * either order.
     */
    init {
        scope.launch { refreshStatus() }
        scope.launch { loadMovers() }
        // collectLatest cancels a load still running from an earlier signal, so rapid filter
        // changes end with a load for the last filters only.
        scope.launch { refreshEvents.collectLatest { loadMovers() } }
    }

    /**
     * Derives the whole view state from the screen state each time, so the view keeps no state of
     * its own.
     */
    override fun reduce(state: ScreenState): MoversViewState = with(uiMapper) {
        // A loaded but empty list becomes Empty rather than Items with no elements.
        val listState = when (val content = state.content) {
            is Content.Loading -> ListState.Loading
            is Content.Error -> ListState.Error
            is Content.Loaded -> if (content.movers.isEmpty()) {
                ListState.Empty
            } else {
                ListState.Items(content.movers.map { itemMapper.map(it) })
            }
        }

        val filters = state.filters
        // A null title, for example when the status has no name, falls back to the default title
        // string.
        val title = state.title?.let { stringResolver.fromRaw(it) }
            ?: stringResolver.resolve(TopMoversStrings.defaultTitle)

        MoversViewState(
            title = title,
            listState = listState,
            // Each chip is flagged when its filter still has the default value.
            filterChips = listOf(
                FilterChip(
                    FilterType.Direction,
                    directionLabel(filters.direction),
                    filters.direction == Filters.DefaultDirection,
                ),
                FilterChip(
                    FilterType.Period,
                    periodLabel(filters.period),
                    filters.period == Filters.DefaultPeriod,
                ),
                FilterChip(
                    FilterType.AssetGroup,
                    assetGroupLabel(filters.asset),
                    filters.asset == Filters.DefaultAssetGroup,
                ),
            ),
            filterOptions = when (state.filterType) {
                // A null filter type means no picker is open.
                null -> ChangeResult.InitialState
                // Every direction is offered and only the one equal to the current filter is
                // marked selected; the period and asset group pickers below follow the same
                // pattern.
                FilterType.Direction -> ChangeResult.Changed(
                    DirectionOptions(
                        MoverDirection.entries.map { FilterOption(it, directionLabel(it), it == filters.direction) }
                    )
                )
                FilterType.Period -> ChangeResult.Changed(
                    PeriodOptions(
                        MoverPeriod.entries.map { FilterOption(it, periodLabel(it), it == filters.period) }
                    )
                )
                FilterType.AssetGroup -> ChangeResult.Changed(
                    AssetGroupOptions(
                        AssetGroup.entries.map { FilterOption(it, assetGroupLabel(it), it == filters.asset) }
                    )
                )
            },
        )
    }

    override suspend fun handleEvent(event: MoversEvent) {
        when (event) {
            is MoversEvent.OnBackClick -> navigator.router.exit()
            is MoversEvent.OnAssetClick -> navigator.assetNavigator.open(event.assetId)
            is MoversEvent.OnFilterClick -> mutableState.update { it.copy(filterType = event.filterType) }
            is MoversEvent.OnRefresh -> refreshEvents.emit(Unit)
            is MoversEvent.OnResetFilters -> {
                // The state is reset before the signal is emitted because loadMovers reads the
                // filters from the state, not from the event.
                mutableState.update { it.copy(filters = Filters.Default) }
                refreshEvents.emit(Unit)
            }

            is MoversEvent.OnDirectionSelected -> {
                // Choosing an option stores it and closes the picker in one update, then logs the
                // choice and triggers a reload with the new filter.
                mutableState.update {
                    it.copy(filters = it.filters.copy(direction = event.direction), filterType = null)
                }
                analytics.tracker.track(DirectionFilterEvent(event.direction.value))
                refreshEvents.emit(Unit)
            }

            is MoversEvent.OnPeriodSelected -> {
                mutableState.update {
                    it.copy(filters = it.filters.copy(period = event.period), filterType = null)
                }
                analytics.tracker.track(PeriodFilterEvent(event.period.value))
                refreshEvents.emit(Unit)
            }

            is MoversEvent.OnAssetGroupSelected -> {
                mutableState.update {
                    it.copy(filters = it.filters.copy(asset = event.assetGroup), filterType = null)
                }
                analytics.tracker.track(AssetGroupFilterEvent(event.assetGroup.value))
                refreshEvents.emit(Unit)
            }

            is MoversEvent.OnNoOp -> mutableState.update { it.copy(filterType = null) }
        }
    }

    /**
     * Only the status name is kept; a result without a status sets the title to null, and reduce
     * then shows the default title.
     */
    private suspend fun refreshStatus() {
        val result = statusLoader.repository.load()
        mutableState.update { it.copy(title = result.status?.name) }
    }

    private suspend fun loadMovers() {
        // Content is set to Loading before the request, so the list shows loading on every reload,
        // not only the first one.
        mutableState.update { it.copy(content = Content.Loading) }

        // Filters are read once here, so the request uses the filters as they were when this load
        // started.
        val filters = mutableState.value.filters
        val result = moversRepository.api.fetch(filters.period, filters.direction, filters.asset, 20)

        // A failure keeps no error detail; the view only learns that loading failed.
        when (result) {
            is Success -> mutableState.update { it.copy(content = Content.Loaded(movers = result.value)) }
            is Failure -> mutableState.update { it.copy(content = Content.Error) }
        }
    }
}

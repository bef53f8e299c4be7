/*
 * Drives the most-traded asset list. It keeps the filters (period, asset group, direction), the
 * opened filter sheet, a fetched query for the title and a load state, and maps them into a view
 * state. Construction starts two coroutines, one fetching the title query and one loading assets.
 * Filter events replace the state through compareAndSet retry loops, and most of them reload;
 * navigation events go to the navigator. Each load marks loading, fetches up to 20 assets with the
 * current filters, then stores either the list or an error.
 */
package com.pelmemex.feature.discover.most_traded.list.impl.presentation

import unnamed.FxStateViewModel as FxViewModel
import unnamed.AnalyticsHolder
import unnamed.AssetFetcher
import unnamed.MostTradedAssetGroup as AssetGroupFilter
import unnamed.MostTradedAssetGroupOptions as AssetGroupOptions
import unnamed.AssetGroupSelected
import unnamed.AssetItem
import unnamed.BackEvent
import unnamed.CloseFilterEvent
import unnamed.ContentEmpty
import unnamed.ContentError
import unnamed.ContentItems
import unnamed.ContentLoading
import unnamed.MostTradedDirection as DirectionFilter
import unnamed.MostTradedDirectionOptions as DirectionOptions
import unnamed.DirectionSelected
import unnamed.MostTradedListError as ErrorState
import unnamed.Failure
import unnamed.MostTradedChip as FilterChip
import unnamed.FilterContentHidden
import unnamed.FilterContentVisible
import unnamed.FilterKind
import unnamed.MostTradedOption as FilterOption
import unnamed.LoadedState
import unnamed.MostTradedListLoading as LoadingState
import unnamed.MostTradedEvent
import unnamed.MostTradedFilters
import unnamed.MostTradedInitialState
import unnamed.MostTradedLabelFormatter
import unnamed.MostTradedRepository
import unnamed.MostTradedState
import unnamed.MostTradedViewState
import unnamed.MostTradedNavigator as NavigationHolder
import unnamed.OpenAssetEvent
import unnamed.OpenFilterEvent
import unnamed.MostTradedPeriod as PeriodFilter
import unnamed.MostTradedPeriodOptions as PeriodOptions
import unnamed.PeriodSelected
import unnamed.ResetFiltersEvent
import unnamed.MostTradedRetryEvent as RetryEvent
import unnamed.ScreenArgs
import unnamed.SetAssetGroupEvent
import unnamed.SetDirectionEvent
import unnamed.SetPeriodEvent
import unnamed.Strings
import unnamed.Success
import app.viewmodel2.ViewModelScope
import unnamed.createEventFlow
import kotlinx.coroutines.launch
import unnamed.toDateText

class MostTradedListViewModel(
    val repository: MostTradedRepository,
    val labelFormatter: MostTradedLabelFormatter,
    val navigator: NavigationHolder,
    val analytics: AnalyticsHolder,
    val assetFetcher: AssetFetcher,
    args: ScreenArgs,
    viewModelScope: ViewModelScope,
    title: String,
) : FxViewModel<MostTradedViewState, MostTradedState, MostTradedEvent>(
    viewModelScope = viewModelScope,
    initialState = MostTradedInitialState(args, title),
) {

    /**
     * Emits Unit each time a RetryEvent is handled, just before the reload starts; no other path
     * here emits on it.
     */
    val eventFlow = createEventFlow<Unit>()

    /**
     * The two launches are independent, so the title query and the asset list may land in either
     * order. Each writes only its own field through compareAndSet, so neither overwrites the
     * other's result.
     */
    init {
        viewModelScope.launch { refreshPeriodData() }
        viewModelScope.launch { loadAssets() }
    }

    override fun MostTradedState.reduce(): MostTradedViewState {
        // A loaded but empty list becomes ContentEmpty rather than an empty ContentItems, so the
        // screen can tell "nothing found" apart from "still loading" or "failed".
        val listContent = when (val state = loadState) {
            is LoadingState -> ContentLoading
            is ErrorState -> ContentError
            is LoadedState ->
                if (state.list.isEmpty()) {
                    ContentEmpty
                } else {
                    ContentItems(
                        list = state.list.map { isin ->
                            val formattedPrices = labelFormatter.assetFormatter.format(
                                dem = isin.dem,
                                sp1 = isin.sp1,
                                bid = isin.bid,
                                ask = isin.ask,
                            )
                            AssetItem(
                                isin = isin.isin,
                                name = isin.name.orEmpty(),
                                date = toDateText(labelFormatter.assetFormatter.dateFormatter.format(isin.isin)),
                                price = formattedPrices,
                            )
                        },
                    )
                }
        }

        val stringResolver = labelFormatter.stringResolver
        // When refreshPeriodData has stored a query, the title is resolved from it. While query is
        // null, either before the fetch completes or because the fetched details or name were
        // null, the fixed most-traded title string is used.
        val title = query?.let { stringResolver.resolve(it) }
            ?: stringResolver.getString(Strings.mostTradedTitle)

        // Three chips are built in the fixed order Period, AssetGroup, Direction. A chip's
        // isSelected is true while its filter still equals the matching default in
        // MostTradedFilters.
        val filterChips = listOf(
            FilterChip(
                type = FilterKind.Period,
                label = labelFormatter.periodLabel(filters.period),
                isSelected = filters.period == MostTradedFilters.DefaultPeriod,
            ),
            FilterChip(
                type = FilterKind.AssetGroup,
                label = labelFormatter.assetGroupLabel(filters.asset),
                isSelected = filters.asset == MostTradedFilters.DefaultAssetGroup,
            ),
            FilterChip(
                type = FilterKind.Direction,
                label = labelFormatter.directionLabel(filters.direction),
                isSelected = filters.direction == MostTradedFilters.DefaultDirection,
            ),
        )

        // Only the sheet named by openedFilter gets an option list, holding one option per enum
        // entry and marking the entry equal to the current filter value; a null openedFilter hides
        // the sheet.
        val filterContent = when (openedFilter) {
            FilterKind.Period -> FilterContentVisible(
                PeriodOptions(
                    list = PeriodFilter.entries.map { period ->
                        FilterOption(
                            value = period,
                            label = labelFormatter.periodLabel(period),
                            isSelected = period == filters.period,
                        )
                    },
                ),
            )

            FilterKind.AssetGroup -> FilterContentVisible(
                AssetGroupOptions(
                    list = AssetGroupFilter.entries.map { assetGroup ->
                        FilterOption(
                            value = assetGroup,
                            label = labelFormatter.assetGroupLabel(assetGroup),
                            isSelected = assetGroup == filters.asset,
                        )
                    },
                ),
            )

            FilterKind.Direction -> FilterContentVisible(
                DirectionOptions(
                    list = DirectionFilter.entries.map { direction ->
                        FilterOption(
                            value = direction,
                            label = labelFormatter.directionLabel(direction),
                            isSelected = direction == filters.direction,
                        )
                    },
                ),
            )

            null -> FilterContentHidden
        }

        return MostTradedViewState(
            title = title,
            listContent = listContent,
            listFilters = filterChips,
            filterContent = filterContent
        )
    }

    /**
     * Open and Back events only hand off to the navigator and leave the state untouched. The three
     * Set events also close the open sheet, track the choice and reload.
     */
    override suspend fun handleEventSuspend(event: MostTradedEvent) {
        when (event) {
            is OpenAssetEvent -> navigator.assetRouter.openAsset(event.id)
            is BackEvent -> navigator.router.exit()
            is RetryEvent -> {
                eventFlow.emit(Unit)
                loadAssets()
            }
            is SetDirectionEvent -> {
                // Retries until the state is replaced without a concurrent change in between.
                do {
                    val current = stateFlow.value
                    val updated = current.copy(
                        filters = current.filters.copy(direction = event.direction),
                        openedFilter = null,
                    )
                } while (!stateFlow.compareAndSet(current, updated))
                // Tracking runs after the new filter is committed and before the reload, using the
                // enum's analyticsName, so the selection is recorded whatever the fetch then
                // returns.
                analytics.tracker.track(DirectionSelected(direction = event.direction.analyticsName))
                loadAssets()
            }

            is SetPeriodEvent -> {
                // Same retry pattern as the direction case: the period is written and the sheet
                // closed in one state replacement.
                do {
                    val current = stateFlow.value
                    val updated = current.copy(
                        filters = current.filters.copy(period = event.period),
                        openedFilter = null,
                    )
                } while (!stateFlow.compareAndSet(current, updated))
                analytics.tracker.track(PeriodSelected(period = event.period.analyticsName))
                loadAssets()
            }

            is SetAssetGroupEvent -> {
                // Same retry pattern for the asset group, written together with closing the sheet.
                do {
                    val current = stateFlow.value
                    val updated = current.copy(
                        filters = current.filters.copy(asset = event.asset),
                        openedFilter = null,
                    )
                } while (!stateFlow.compareAndSet(current, updated))
                analytics.tracker.track(AssetGroupSelected(asset = event.asset.analyticsName))
                loadAssets()
            }

            is ResetFiltersEvent -> {
                // Reset restores MostTradedFilters.Initial but, unlike the Set events, leaves
                // openedFilter as it is and sends no analytics event.
                do {
                    val current = stateFlow.value
                    val updated = current.copy(filters = MostTradedFilters.Initial)
                } while (!stateFlow.compareAndSet(current, updated))
                loadAssets()
            }

            is OpenFilterEvent -> {
                // Opening a sheet only changes what reduce renders. No reload happens until a
                // value is picked through a Set event.
                do {
                    val current = stateFlow.value
                    val updated = current.copy(openedFilter = event.type)
                } while (!stateFlow.compareAndSet(current, updated))
            }

            is CloseFilterEvent -> {
                do {
                    val current = stateFlow.value
                    val updated = current.copy(openedFilter = null)
                } while (!stateFlow.compareAndSet(current, updated))
            }
        }
    }

    suspend fun refreshPeriodData() {
        // Fetched once at init with no retry. A null details or name stores a null query, which
        // makes reduce fall back to the default title.
        val data = assetFetcher.service.fetch()
        do {
            val current = stateFlow.value
            val updated = current.copy(query = data.details?.name)
        } while (!stateFlow.compareAndSet(current, updated))
    }

    suspend fun loadAssets() {
        // Loading is committed before the request, so the screen shows ContentLoading while the
        // request runs, including on every retry and filter change.
        do {
            val current = stateFlow.value
            val updated = current.copy(loadState = LoadingState)
        } while (!stateFlow.compareAndSet(current, updated))

        // Filters are read after the loading commit, so a load started by a Set event sees the
        // value that event just stored. If two loads overlap, such as the init load and an early
        // filter pick, whichever request finishes last decides loadState.
        val filters = stateFlow.value.filters
        val result =
            repository.api.fetchAssets(
                period = filters.period,
                direction = filters.direction,
                asset = filters.asset,
                limit = 20,
            )

        // Only loadState is replaced. Each retry re-reads the current state, so filters or a sheet
        // opened while the request ran are kept.
        if (result is Success) {
            do {
                val current = stateFlow.value
                val updated = current.copy(loadState = LoadedState(list = result.value))
            } while (!stateFlow.compareAndSet(current, updated))
        }

        // A result that is neither Success nor Failure matches neither branch and leaves loadState
        // at LoadingState.
        if (result is Failure) {
            do {
                val current = stateFlow.value
                val updated = current.copy(loadState = ErrorState)
            } while (!stateFlow.compareAndSet(current, updated))
        }
    }
}

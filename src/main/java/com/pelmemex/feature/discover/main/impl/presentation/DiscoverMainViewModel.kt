/*
 * Holds the discover screen's tab state: whether the market is open and which MarketInsight tab is
 * selected. The constructor argument seeds the open flag, and a coroutine launched at init
 * re-checks it. Events change the selected tab, and reduce turns the state into a tab list only
 * while the market is open.
 */
package com.pelmemex.feature.discover.main.impl.presentation

import com.soltator.viewmodel.FxViewModel
import unnamed.ChangeResult
import unnamed.DiscoverMainEvent
import unnamed.DiscoverMainInitialState
import unnamed.DiscoverMainState
import unnamed.MarketInsight
import unnamed.MarketSource
import unnamed.MarketStatusChecker
import unnamed.NoChange
import unnamed.TabItem
import unnamed.TabList
import unnamed.TabsLoaded
import app.viewmodel2.ViewModelScope
import kotlinx.coroutines.launch

class DiscoverMainViewModel(
    val marketSource: MarketSource,
    val marketStatusChecker: MarketStatusChecker,
    isMarketOpenInitial: Boolean,
    viewModelScope: ViewModelScope
) : FxViewModel<ChangeResult, DiscoverMainState, DiscoverMainEvent>(
    viewModelScope = viewModelScope,
    initialState = DiscoverMainInitialState(isMarketOpenInitial)
) {

    init {
        viewModelScope.launch {
            refreshMarketOpenState()
        }
    }

    /**
     * Builds one TabItem per MarketInsight entry, in declaration order and titled by the
     * constant's name, marking the one equal to selectedTab; while the market is closed it returns
     * NoChange instead.
     */
    override fun reduce(state: DiscoverMainState): ChangeResult = with(state) {
        if (isMarketOpen) {
            TabsLoaded(
                tabs = TabList(
                    MarketInsight.entries.map { tab ->
                        TabItem(
                            type = tab,
                            title = tab.name,
                            isSelected = tab == selectedTab
                        )
                    }
                )
            )
        } else {
            NoChange
        }
    }

    override suspend fun handleEvent(event: DiscoverMainEvent) {
        val index = event.index
        // Retries until the state is replaced without a concurrent change in between.
        do {
            val current = stateFlow.value
            val updated = current.copy(
                selectedTab = MarketInsight.entries.getOrElse(index) {
                    MarketInsight.MarketInsights
                },
            )
        } while (!stateFlow.compareAndSet(current, updated))
    }

    suspend fun refreshMarketOpenState() {
        // The status is queried once, outside the retry loop, so a lost compareAndSet race only
        // redoes the copy, not the check.
        val isOpen = marketStatusChecker.isOpen()
        do {
            val current = stateFlow.value
            val updated = current.copy(isMarketOpen = isOpen)
        } while (!stateFlow.compareAndSet(current, updated))
    }
}

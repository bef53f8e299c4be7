package com.pelmemex.feature.home.main.impl.presentation.viewmodel.copytrading

import unnamed.ContentState
import unnamed.CopyTradingInternalState
import unnamed.CopyTradingVisibleState
import unnamed.StrategyDetails

/*
 * The Home's copy-trading section's own state. Its names stand in `unnamed` too, there for Discover's copy-trading
 * segment (its load state) and the newer Home (its first state), so this section's stand in its own package.
 */

/** [isRefreshing]: the section loads and reloads (copy trading is open to the user); [selected]: the tapped strategy. */
data class CopyTradingState(
    val isRefreshing: Boolean,
    val contentState: ContentState,
    val visibleState: CopyTradingVisibleState? = null,
    val selected: StrategyDetails? = null,
    val searchText: String? = null,
)

/** The section's first state: not known to be open to the user yet, nothing loaded. */
val InitialState5 = CopyTradingInternalState()

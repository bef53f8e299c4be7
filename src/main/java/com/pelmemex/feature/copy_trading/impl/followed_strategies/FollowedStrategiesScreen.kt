package com.pelmemex.feature.copy_trading.impl.followed_strategies

import com.github.terrakok.cicerone.Router
import kotlinx.coroutines.CoroutineScope
import unnamed.StrategyDetails
import unnamed.SummaryItem
import unnamed.Tab
import unnamed.TextClipboard

/*
 * The followed strategies screen's own state and navigation. Their names stand in `unnamed` too, there for other
 * screens with other shapes (the Discover segments' tabs, the top movers' list, the signal details' state, the
 * passwordless step's navigation), so this screen's stand in its own package.
 */

data class TabItem(val tab: Tab, val title: String, val isSelected: Boolean)

data class TabList(val items: List<TabItem>)

/** The current tab's body: loading, failed, empty or its rows. */
interface ListState

/** The tabs, the current tab's totals, its body and the open strategy selected in place (none when none is). */
data class ScreenState(val tabs: TabList, val items: List<SummaryItem>, val content: ListState, val selected: StrategyDetails?)

/** The screen's router, the scope that outlives it, the clipboard and the link that it copies. */
class Navigation(val router: Router, val scope: CoroutineScope, val clipboard: TextClipboard, val linkProvider: LinkProvider) {
    fun navigateBack() = router.exit()

    fun interface LinkProvider {
        fun link(): String
    }
}

/*
 * Hosts TradingSignalsList in a fragment with connection status enabled, passing the category id
 * obtained through the argument delegate as the list's selected category.
 */
package com.pelmemex.direct.ui.discover.trading_signals.list

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.TradingSignalsList
import unnamed.argument

class DiscoverTradingSignalsListFragment : ComposableBaseFragment(false, showConnectionStatus = true) {
    private val selectedSignalsCategoryId by argument<String>(
        "selected_category_id",
    )

    @Composable
    override fun ScreenContent() {
        TradingSignalsList(selectedCategoryId = selectedSignalsCategoryId)
    }
}

/*
 * Shows the most-traded list as a fragment screen: the string its argument delegate yields for the
 * direction key is passed to MostTradedList as the selected category.
 */
package com.pelmemex.direct.ui.discover.most_traded.list

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.MostTradedList
import unnamed.argument

class DiscoverMostTradedListFragment : ComposableBaseFragment(false, showConnectionStatus = true) {
    private val selectedMostTradedDirectionId by argument<String>(
        "KEY_SELECTED_MOST_TRADED_DIRECTION_ID",
    )

    @Composable
    override fun ScreenContent() {
        MostTradedList(
            selectedCategoryId = selectedMostTradedDirectionId,
        )
    }
}

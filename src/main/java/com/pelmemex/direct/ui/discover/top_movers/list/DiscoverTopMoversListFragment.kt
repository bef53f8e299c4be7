/*
 * Presents the top-movers list as a fragment screen; the direction id obtained through the
 * argument delegate is handed to TopMoversList as its selected category id.
 */
package com.pelmemex.direct.ui.discover.top_movers.list

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.TopMoversList
import unnamed.argument

class DiscoverTopMoversListFragment : ComposableBaseFragment(false, showConnectionStatus = true) {
    private val selectedTopMoversDirectionId by argument<String>(
        "KEY_SELECTED_TOP_MOVERS_DIRECTION_ID",
    )

    @Composable
    override fun ScreenContent() {
        TopMoversList(
            selectedCategoryId = selectedTopMoversDirectionId,
        )
    }
}

/*
 * Wraps MarketNewsList in a fragment screen with connection status shown, passing it the string
 * the argument delegate yields as the selected news category.
 */
package com.pelmemex.direct.ui.discover.news.list

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.MarketNewsList
import unnamed.argument

class DiscoverMarketNewsListFragment : ComposableBaseFragment(false, showConnectionStatus = true) {
    private val selectedNewsCategoryId by argument<String>(
        "selected_news_category_id",
    )

    @Composable
    override fun ScreenContent() {
        MarketNewsList(selectedCategoryId = selectedNewsCategoryId)
    }
}

/*
 * Hosts the market insights screen with the bottom bar enabled, passing a required segment flag
 * and one SegmentSelector built for this fragment into MarketInsightsContent.
 */
package com.pelmemex.direct.ui.discover.market_insights

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.MarketInsightsContent
import unnamed.SegmentSelector
import unnamed.baseArg
import unnamed.requiredArg

class DiscoverMainFragment : ComposableBaseFragment(false, true) {

    override fun isBottomBarAvailable() = true

    /**
     * This has no fallback, so the fragment must be launched with this Boolean set.
     */
    private val isMarketInsightsSegment by requiredArg<Boolean>("IS_MARKET_INSIGHTS_SEGMENT")
    private val tradingSignalArticleId by baseArg<String?>("TRADING_SIGNAL_ARTICLE_ID", null)
    private val marketNewsArticleId by baseArg<String?>("MARKET_NEWS_ARTICLE_ID", null)
    private val fundAnalysisArticleId by baseArg<String?>("FUND_ANALYSIS_ARTICLE_ID", null)

    /**
     * The selector is created on first read without synchronization, and every later recomposition
     * reuses that same instance.
     */
    private val segmentSelector: SegmentSelector by lazy(LazyThreadSafetyMode.NONE) { SegmentSelector(this) }

    @Composable
    override fun ScreenContent() {
        MarketInsightsContent(
            isMarketInsightsSegment = isMarketInsightsSegment,
            segmentSelector = segmentSelector
        )
    }
}

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

/**
 * The Discover main screen: the segment row (Market insights, Copy trading) while the market is open.
 * It opens on the market insights segment or on copy trading, as [isMarketInsightsSegment] says; the copy-trading
 * segment shows its strategies below, the market insights segment its sections.
 */
@Composable
fun MarketInsightsContent(
    isMarketInsightsSegment: Boolean,
    segmentSelector: SegmentSelector,
) {
    val viewModel = segmentSelector.viewModel
    LaunchedEffect(isMarketInsightsSegment) {
        segmentSelector.select(if (isMarketInsightsSegment) MarketInsight.MarketInsights else MarketInsight.CopyTrading)
    }
    val result by viewModel.uiStateFlow.collectAsState()
    val state by viewModel.stateFlow.collectAsState()
    Column(Modifier.fillMaxSize()) {
        (result as? TabsLoaded)?.tabs?.items?.let { tabs ->
            TabRow(selectedTabIndex = tabs.indexOfFirst { it.isSelected }.coerceAtLeast(0)) {
                tabs.forEach { tab ->
                    Tab(
                        selected = tab.isSelected,
                        onClick = { segmentSelector.select(tab.type) },
                        text = { Text(tab.title) },
                    )
                }
            }
        }
        // The chosen segment's body.
        when (state.selectedTab) {
            MarketInsight.CopyTrading -> DiscoverCopyTradingSegment()
            MarketInsight.MarketInsights -> MarketInsightsSegment()
        }
    }
}

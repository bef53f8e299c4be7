/*
 * Hosts the fund analysis list screen: it takes no arguments and hands a plain Modifier to
 * FundAnalysisListContent as its whole Compose content.
 */
package com.pelmemex.direct.ui.discover.fund_analysis.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.FundAnalysisListContent

class DiscoverFundAnalysisListFragment : ComposableBaseFragment(false, true) {

    @Composable
    override fun ScreenContent() {
        FundAnalysisListContent(modifier = Modifier)
    }
}

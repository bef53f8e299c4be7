/*
 * Shows the details of one copy-trading strategy. newInstance stores the strategy id, the property
 * reads it back, and StrategyDetails renders the screen around a content slot.
 */
package com.pelmemex.direct.ui.main.copy_trading

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import com.pelmemex.direct.core.ComposableBaseFragment
import com.pelmemex.direct.ui.compose.StrategyDetailsContent
import unnamed.StrategyDetailsComposables
import unnamed.args

class CopyTradingStrategyDetailsFragment : ComposableBaseFragment(false, true) {

    private val strategyId: String by args("KEY_STRATEGY_ID")

    @Composable
    override fun ScreenContent() {
        StrategyDetailsComposables.StrategyDetails(
            strategyId = strategyId
        ) {
            // The trailing lambda gets a value from StrategyDetails and draws
            // StrategyDetailsContent from its strategyAllocationMinDurationDays, passed as
            // durations.
            StrategyDetailsContent(durations = it.strategyAllocationMinDurationDays)
        }
    }

    companion object {
        /** The details of the strategy [strategyId], as the all-strategies list opens them. */
        fun newInstance(strategyId: String) = CopyTradingStrategyDetailsFragment().apply {
            arguments = bundleOf("KEY_STRATEGY_ID" to strategyId)
        }
    }
}

/*
 * Shows the confirmation after a copy-trading strategy is followed. newInstance puts five strings
 * into the arguments. The fragment's own properties read back only the name, the amount and the
 * multiplier for the composable, while the strategy id and the owner stay in the bundle for other
 * readers.
 */
package com.pelmemex.direct.ui.main.copy_trading

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.FollowStrategySuccessComposables
import unnamed.args

class CopyTradingFollowStrategySuccessFragment : ComposableBaseFragment(false, true) {

    /**
     * Each of these keys must match the one that newInstance writes.
     */
    private val strategyName: String by args("KEY_STRATEGY_NAME")
    private val allocatedAmount: String by args("KEY_ALLOCATED_AMOUNT")
    private val multiplier: String by args("KEY_MULTIPLIER")

    @Composable
    override fun ScreenContent() {
        FollowStrategySuccessComposables.FollowStrategySuccess(
            strategyName = strategyName,
            allocatedAmount = allocatedAmount,
            multiplier = multiplier
        )
    }

    companion object {
        /**
         * The confirmation for [strategyName], with the texts its opener formatted; the strategy's id and owner are
         * for its view model (FollowStrategySuccessViewModel), which the graph creates from these arguments.
         */
        fun newInstance(strategyName: String, allocatedAmount: String, multiplier: String, strategyId: String, strategyOwner: String) =
            CopyTradingFollowStrategySuccessFragment().apply {
                // All five parameters are non-null Strings, so each bundle entry under these keys
                // holds a String.
                arguments = bundleOf(
                    "KEY_STRATEGY_NAME" to strategyName, "KEY_ALLOCATED_AMOUNT" to allocatedAmount, "KEY_MULTIPLIER" to multiplier,
                    "KEY_STRATEGY_ID" to strategyId, "KEY_STRATEGY_OWNER" to strategyOwner,
                )
            }
    }
}

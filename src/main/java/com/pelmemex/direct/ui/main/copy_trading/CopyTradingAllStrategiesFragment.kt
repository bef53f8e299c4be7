/*
 * Shows all copy-trading strategies and passes on the optional category id from the arguments.
 */
package com.pelmemex.direct.ui.main.copy_trading

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.AllStrategiesComposables
import unnamed.args

class CopyTradingAllStrategiesFragment : ComposableBaseFragment(false, true) {

    /**
     * Nullable, and a null id goes to the composable unchanged.
     */
    private val selectedCategoryId: String? by args("KEY_SELECTED_CATEGORY_ID")

    @Composable
    override fun ScreenContent() {
        AllStrategiesComposables.AllStrategies(selectedCategoryId = selectedCategoryId)
    }
}

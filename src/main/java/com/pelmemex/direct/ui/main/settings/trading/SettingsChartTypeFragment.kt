/*
 * Reads a ChartTypeKind through the argument delegate under the key "chartType" and hands it to
 * PagsmileMexForm, which makes up the whole screen.
 */
package com.pelmemex.direct.ui.main.settings.trading

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.ChartTypeKind
import unnamed.PagsmileMexForm
import unnamed.argument

class SettingsChartTypeFragment : ComposableBaseFragment(false, true) {

    private val chartType: ChartTypeKind by argument("chartType")

    @Composable
    override fun ScreenContent() {
        PagsmileMexForm(chartType)
    }
}

/*
 * Shows TradingChartsForm as the screen, passing it a Boolean read through argumentOrDefault under
 * the key "showAppearance", with false given alongside the key.
 */
package com.pelmemex.direct.ui.main.settings.trading

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.TradingChartsForm
import unnamed.argumentOrDefault

class SettingsTradingChartsFragment : ComposableBaseFragment(false, true) {

    private val showAppearance: Boolean by argumentOrDefault("showAppearance", false)

    @Composable
    override fun ScreenContent() {
        TradingChartsForm(showAppearance)
    }
}

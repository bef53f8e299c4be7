/*
 * Shows TradeSizeForm, called with no arguments, as the whole content of a ComposableBaseFragment
 * screen.
 */
package com.pelmemex.direct.ui.main.settings.trading

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.TradeSizeForm

class SettingsTradeSizeFragment : ComposableBaseFragment(false, true) {

    @Composable
    override fun ScreenContent() {
        TradeSizeForm()
    }
}

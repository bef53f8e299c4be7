/*
 * Fragment wrapper that renders ReferralScreen with the empty Modifier, adding no layout changes
 * of its own.
 */
package com.pelmemex.direct.ui.main.home.referral

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment

class ReferralFragment : ComposableBaseFragment(false, true) {

    @Composable
    override fun ScreenContent() {
        ReferralScreen(modifier = Modifier)
    }
}

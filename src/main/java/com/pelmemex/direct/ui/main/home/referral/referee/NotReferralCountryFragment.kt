/*
 * Fragment wrapper that renders NotReferralCountryScreen with the empty Modifier; it reads no
 * values and adds no layout of its own.
 */
package com.pelmemex.direct.ui.main.home.referral.referee

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment

class NotReferralCountryFragment : ComposableBaseFragment(false, true) {

    @Composable
    override fun ScreenContent() {
        NotReferralCountryScreen(modifier = Modifier)
    }
}

/*
 * Fragment that shows SuccessReferredScreen, feeding it an Authority and a list of warning codes
 * that come from property delegates keyed by name.
 */
package com.pelmemex.direct.ui.main.home.referral.referee

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.BigDecimalUtils
import com.pelmemex.feature.profile.domain.models.Authority

class SuccessReferredFragment : ComposableBaseFragment(false, true) {

    /**
     * The key strings decide which value each delegate returns, so renaming a key changes what the
     * screen receives.
     */
    private val profileDocs: Authority by BigDecimalUtils.lazyArgument(this, "authority")
    private val warningCodes: List<Int> by BigDecimalUtils.lazyArgument(this, "remainingWarningCodes")

    @Composable
    override fun ScreenContent() {
        SuccessReferredScreen(
            profileDocs = profileDocs,
            remainingWarningCodes = warningCodes,
            modifier = Modifier
        )
    }
}

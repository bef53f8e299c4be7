/*
 * Shows IdentityVerificationScreen for the step given in the fragment arguments, with a modifier
 * tagged "ScreenContent" for Sentry.
 */
package com.pelmemex.direct.temp_feature.verification

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import unnamed.IdentityScreen
import unnamed.IdentityVerificationScreen
import unnamed.argument

class IdentityVerificationFragment : ComposableBaseFragment(false, true) {
    /**
     * The ARGUMENT_STEP key is shared with the document fragments, but here its value must be an
     * IdentityScreen, not a ScreenTarget.
     */
    private val step by argument<IdentityScreen>("ARGUMENT_STEP")

    @Composable
    override fun ScreenContent() {
        IdentityVerificationScreen(step,
            modifier = Modifier.sentryTag("ScreenContent"))
    }
}

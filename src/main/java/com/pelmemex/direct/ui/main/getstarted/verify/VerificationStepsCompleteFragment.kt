/*
 * Shows the screen that follows completed verification steps, with no arguments or state of its
 * own and its root tagged ScreenContent for Sentry.
 */
package com.pelmemex.direct.ui.main.getstarted.verify

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import unnamed.VerificationStepsCompleteScreen

class VerificationStepsCompleteFragment : ComposableBaseFragment(false, true) {
    @Composable
    override fun ScreenContent() {
        VerificationStepsCompleteScreen(
            modifier = Modifier.sentryTag("ScreenContent")
        )
    }
}

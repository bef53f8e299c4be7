/*
 * Shows the pending account-closure result screen in a fragment built with the base class's
 * default constructor arguments.
 */
package com.pelmemex.direct.ui.main.settings.close.result

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import unnamed.ClosedAccountPendingScreen

class ClosedAccountPendingFragment : ComposableBaseFragment() {

    @Composable
    override fun ScreenContent() {
        ClosedAccountPendingScreen(
            modifier = Modifier.sentryTag("ScreenContent"),
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This call comes only after super.onAttach, so the base fragment's own attach step has
        // run before the back press is overridden.
        overrideBackPress()
    }
}

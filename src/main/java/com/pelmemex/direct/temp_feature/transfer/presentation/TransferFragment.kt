/*
 * Hosts TransferScreen in a ComposableBaseFragment built with (false, true); the screen takes no
 * fragment arguments, only a modifier tagged "ScreenContent" for Sentry.
 */
package com.pelmemex.direct.temp_feature.transfer.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import unnamed.TransferScreen

class TransferFragment : ComposableBaseFragment(false, true) {
    @Composable
    override fun ScreenContent() {
        TransferScreen(modifier = Modifier.sentryTag("ScreenContent"))
    }
}

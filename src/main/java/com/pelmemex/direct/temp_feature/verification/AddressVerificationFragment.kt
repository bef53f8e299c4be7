/*
 * Hosts AddressVerificationScreen in a ComposableBaseFragment built with (false, true); the screen
 * gets no fragment arguments, only a modifier tagged "ScreenContent" for Sentry.
 */
package com.pelmemex.direct.temp_feature.verification

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import unnamed.AddressVerificationScreen

class AddressVerificationFragment : ComposableBaseFragment(false, true) {

    @Composable
    override fun ScreenContent() {
        AddressVerificationScreen(modifier = Modifier.sentryTag("ScreenContent"))
    }
}

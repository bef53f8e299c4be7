/*
 * Hosts W8CongratsScreen, passing it only a Sentry-tagged modifier.
 */
package com.pelmemex.direct.temp_feature.taxId.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import unnamed.W8CongratsScreen

/**
 * Unlike the other fragments here, it calls the base constructor with no arguments instead of
 * (false, true).
 */
class W8CongratsFragment : ComposableBaseFragment() {
    @Composable
    override fun ScreenContent() {
        W8CongratsScreen(modifier = Modifier
            .sentryTag("ScreenContent"))
    }
}

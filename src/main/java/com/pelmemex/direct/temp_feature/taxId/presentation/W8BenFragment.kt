/*
 * Hosts W8BenScreen in a ComposableBaseFragment built with (false, true); ScreenContent passes
 * only a modifier tagged "ScreenContent" for Sentry.
 */
package com.pelmemex.direct.temp_feature.taxId.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import unnamed.W8BenScreen

class W8BenFragment : ComposableBaseFragment(false, true) {
    @Composable
    override fun ScreenContent() {
        W8BenScreen(modifier = Modifier.sentryTag("ScreenContent"))
    }
}

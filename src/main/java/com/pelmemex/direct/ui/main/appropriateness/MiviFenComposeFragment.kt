/*
 * Hosts the appropriateness retest screen in Compose; it reads no arguments and tags the root
 * composable as ScreenContent for Sentry.
 */
package com.pelmemex.direct.ui.main.appropriateness

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import unnamed.AppropriatenessRetestComposables

class MiviFenComposeFragment: ComposableBaseFragment(false, true) {
    @Composable
    override fun ScreenContent() {
        AppropriatenessRetestComposables.Content(modifier = Modifier.sentryTag("ScreenContent"))
    }
}

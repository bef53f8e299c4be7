/*
 * Shows the in-app notifications screen, optionally opened at a story and slide that a deep link
 * names in the fragment's arguments.
 */
package com.pelmemex.direct.ui.main.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import unnamed.InAppNotificationsScreen

class InAppNotificationsFragment : ComposableBaseFragment(false, true) {

    @Composable
    override fun ScreenContent() {
        // remember keeps each id across recompositions; either id is null when the arguments or
        // its key are missing.
        val deepLinkStoryId = remember { arguments?.getString("ARG_DEEPLINK_STORY_ID") }
        val deepLinkStorySlideId = remember { arguments?.getString("ARG_DEEPLINK_STORY_SLIDE_ID") }
        InAppNotificationsScreen(
            deepLinkStoryId = deepLinkStoryId,
            deepLinkStorySlideId = deepLinkStorySlideId,
            modifier = Modifier.sentryTag("ScreenContent")
        )
    }
}

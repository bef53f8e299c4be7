/*
 * Shows the acknowledgement screen for a failed appropriateness check, passing three values read
 * from the fragment's arguments straight into the composable.
 */
package com.pelmemex.direct.ui.main.getstarted.failed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import unnamed.AppropriatenessFailedAckScreen
import com.pelmemex.feature.profile.domain.models.Authority
import unnamed.argument
import unnamed.argumentOrDefault

class AppropriatenessFailedAckFragment : ComposableBaseFragment() {
    private val coolingOffCase: Boolean by argument("ARGUMENT_COOLING_OFF_CASE")
    private val authority: Authority by argument("authority")
    /**
     * Unlike the two properties above, this one names a default, an empty list, for use when the
     * key is missing.
     */
    private val remainingWarningCodes: ArrayList<String> by argumentOrDefault("remainingWarningCodes", arrayListOf<String>())

    @Composable
    override fun ScreenContent() {
        // The root modifier is tagged ScreenContent for Sentry.
        AppropriatenessFailedAckScreen(
            coolingOffCase = coolingOffCase,
            authority = authority,
            remainingWarningCodes = remainingWarningCodes,
            modifier = Modifier.sentryTag("ScreenContent"),
        )
    }
}

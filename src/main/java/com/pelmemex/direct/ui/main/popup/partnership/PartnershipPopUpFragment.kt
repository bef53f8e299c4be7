/*
 * Shows the partnership popup and passes it the notification id stored under the
 * ARG_STORED_NOTIFICATION_ID argument.
 */
package com.pelmemex.direct.ui.main.popup.partnership

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import unnamed.PartnershipPopUp
import unnamed.argument

class PartnershipPopUpFragment : ComposableBaseFragment() {
    /**
     * Because the property is typed as String?, PartnershipPopUp must accept a null notification
     * id, and the argument key has to match the caller's bundle.
     */
    private val storedNotificationId: String? by argument("ARG_STORED_NOTIFICATION_ID")

    @Composable
    override fun ScreenContent() {
        PartnershipPopUp(modifier = Modifier.sentryTag("ScreenContent"), notificationId = storedNotificationId)
    }
}

/*
 * Hosts the email subscriptions Compose screen in a fragment, with the same base constructor
 * arguments as the other settings screens and an unmodified Modifier.
 */
package com.pelmemex.direct.ui.main.settings.email_subscriptions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.EmailSubscriptionsScreen

class SettingsEmailSubscriptionsFragment: ComposableBaseFragment(false, true) {
    @Composable
    override fun ScreenContent() {
        EmailSubscriptionsScreen(
            modifier = Modifier
        )
    }
}

/*
 * Shows the demo-account funding screen, passing it the demo account login taken from the
 * fragment's arguments.
 */
package com.pelmemex.direct.ui.main.accounts.demo.fund

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import unnamed.FundDemoAccountComposables

class FundDemoAccountFragment : ComposableBaseFragment(false, true) {

    @Composable
    override fun ScreenContent() {
        // A missing "account_login" entry becomes an empty string, but requireArguments throws
        // when the fragment was given no arguments at all.
        val demoAccountLogin = requireArguments().getString("account_login").orEmpty()

        FundDemoAccountComposables.Content(
            modifier = Modifier.sentryTag("ScreenContent"),
            demoAccountLogin = demoAccountLogin
        )
    }
}

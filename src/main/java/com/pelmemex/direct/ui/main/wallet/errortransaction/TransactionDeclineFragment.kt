/*
 * Shows the transaction decline screen in a fragment: the decline data is resolved through
 * argumentLazy under its key and passed, with a Sentry-tagged modifier, to DeclineScreen whenever
 * the base class composes ScreenContent.
 */
package com.pelmemex.direct.ui.main.wallet.errortransaction

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import unnamed.DeclineScreen
import unnamed.TransactionDeclineData
import unnamed.argumentLazy

class TransactionDeclineFragment : ComposableBaseFragment(false, true) {

    private val declineData by argumentLazy<TransactionDeclineData>("transaction_decline_data")

    @Composable
    override fun ScreenContent() {
        DeclineScreen(
            data = declineData,
            modifier = Modifier.sentryTag("ScreenContent")
        )
    }

}

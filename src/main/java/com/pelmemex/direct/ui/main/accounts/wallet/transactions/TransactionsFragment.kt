/*
 * Hosts the transactions screen in Compose; it reads no arguments and only tags the root
 * composable as ScreenContent so that Sentry can name it.
 */
package com.pelmemex.direct.ui.main.accounts.wallet.transactions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import unnamed.TransactionsComposables

class TransactionsFragment : ComposableBaseFragment(false, true) {
    @Composable
    override fun ScreenContent() = TransactionsComposables.Transactions(modifier = Modifier.sentryTag("ScreenContent"))
}

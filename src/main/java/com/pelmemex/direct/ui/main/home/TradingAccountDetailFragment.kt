/*
 * Shows one trading account's detail, identified by a UUID that newInstance puts in the arguments
 * bundle.
 */
package com.pelmemex.direct.ui.main.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import unnamed.TradeAccountScreen

class TradingAccountDetailFragment : ComposableBaseFragment() {
    @Composable
    override fun ScreenContent() {
        TradeAccountScreen(
            accountUuid = this.requireArguments().getString("ARG_UUID") ?: "",
            modifier = Modifier.sentryTag("ScreenContent")
        )
    }

    companion object {
        /** The detail of the account with [accountUuid], as the account list opens it. */
        fun newInstance(accountUuid: String) = TradingAccountDetailFragment().apply { arguments = bundleOf("ARG_UUID" to accountUuid) }
    }
}

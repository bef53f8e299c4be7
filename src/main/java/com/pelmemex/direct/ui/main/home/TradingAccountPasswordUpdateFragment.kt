/*
 * Shows the password update screen for a trading account passed as a Parcelable argument.
 */
package com.pelmemex.direct.ui.main.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import androidx.core.os.bundleOf
import unnamed.PasswordUpdateArgs as AccountInfo
import unnamed.PasswordUpdateScreen

/**
 * The empty constructor lets Android recreate the fragment after restoring its arguments.
 */
class TradingAccountPasswordUpdateFragment() : ComposableBaseFragment(false, true) {

    /** The update screen of the account that [args] describe, as the account detail opens it. */
    constructor(args: AccountInfo) : this() {
        arguments = bundleOf("account_info" to args)
    }

    @Composable
    override fun ScreenContent() {
        PasswordUpdateScreen(
            tradeAccount = requireNotNull(requireArguments().getParcelable<AccountInfo>("account_info")),
            modifier = Modifier.sentryTag("ScreenContent")
        )
    }
}

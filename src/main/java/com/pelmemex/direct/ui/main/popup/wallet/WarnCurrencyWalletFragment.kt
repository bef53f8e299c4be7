/*
 * Shows the currency-wallet warning screen for one Authority together with a list of warning
 * codes. Both values come from the fragment arguments under the keys "authority" and
 * "remainingWarningCodes".
 */
package com.pelmemex.direct.ui.main.popup.wallet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import com.pelmemex.feature.profile.domain.models.Authority
import unnamed.WarnCurrencyWalletScreen
import unnamed.argument
import unnamed.argumentOrDefault

class WarnCurrencyWalletFragment : ComposableBaseFragment(false, true) {

    private val authority by argument<Authority>("authority")
    /**
     * The empty ArrayList is the default given to argumentOrDefault, and the property is a
     * non-null ArrayList<Int>, so the screen always receives a list, which may be empty.
     */
    private val remainingWarningCodes by argumentOrDefault<ArrayList<Int>>(
        "remainingWarningCodes",
        ArrayList()
    )

    @Composable
    override fun ScreenContent() {
        WarnCurrencyWalletScreen(
            authority = authority,
            warningCodes = remainingWarningCodes,
            modifier = Modifier.sentryTag("ScreenContent")
        )
    }
}

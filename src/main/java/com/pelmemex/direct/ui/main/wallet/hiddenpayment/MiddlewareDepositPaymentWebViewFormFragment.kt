/*
 * Hosts a payment web form in a fragment. The channel model is resolved through argumentLazy under
 * "ARGUMENT_DATA" and passed, with a Sentry-tagged modifier, to the form composable.
 */
package com.pelmemex.direct.ui.main.wallet.hiddenpayment

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import io.sentry.compose.SentryModifier.sentryTag
import unnamed.MiddlewarePaymentChannelModel
import unnamed.PagsmileMexForm
import unnamed.argumentLazy

class MiddlewareDepositPaymentWebViewFormFragment : ComposableBaseFragment(false, true) {

    /**
     * Declared nullable, so the form must cope with a null model.
     */
    private val argumentData by argumentLazy<MiddlewarePaymentChannelModel?>("ARGUMENT_DATA")

    @Composable
    override fun ScreenContent() {
        PagsmileMexForm(data = argumentData, modifier = Modifier.sentryTag("ScreenContent"))
    }
}

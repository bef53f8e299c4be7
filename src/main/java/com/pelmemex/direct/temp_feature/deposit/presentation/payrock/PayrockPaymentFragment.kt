/*
 * Compose-based fragment that reads PayrockProviderData from its arguments and passes it to
 * PayrockPaymentScreen as the whole screen content.
 */
package com.pelmemex.direct.temp_feature.deposit.presentation.payrock

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.PayrockPaymentScreen
import unnamed.PayrockProviderData
import unnamed.argument

internal class PayrockPaymentFragment : ComposableBaseFragment(false, true) {

    private val providerData: Lazy<PayrockProviderData> = argument("payrock_provider_data")

    @Composable
    override fun ScreenContent() {
        // The Lazy argument is first read here, when the content composes.
        providerData.value.run {
            PayrockPaymentScreen(this)
        }
    }
}

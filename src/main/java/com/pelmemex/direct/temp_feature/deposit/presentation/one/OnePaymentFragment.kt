/*
 * Compose-based fragment that reads OneProviderData from its arguments and passes it to
 * OnePaymentScreen as the whole screen content.
 */
package com.pelmemex.direct.temp_feature.deposit.presentation.one

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import deposit.onepayment.screen.OnePaymentScreen
import unnamed.OneProviderData
import unnamed.argument

internal class OnePaymentFragment : ComposableBaseFragment(false, true) {

    private val providerData: Lazy<OneProviderData> = argument("one_payment_provider_data")

    @Composable
    override fun ScreenContent() {
        // The Lazy argument is first read here, when the content composes.
        providerData.value.run {
            OnePaymentScreen(this)
        }
    }
}

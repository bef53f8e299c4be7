/*
 * Compose-based fragment that reads PaycordProviderData from its arguments and passes it to
 * PaycordPaymentScreen as the whole screen content.
 */
package com.pelmemex.direct.temp_feature.deposit.presentation.paycord

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.PaycordPaymentScreen
import unnamed.PaycordProviderData
import unnamed.argument

internal class PaycordPaymentFragment : ComposableBaseFragment(false, true) {

    private val providerData: Lazy<PaycordProviderData> = argument("paycord_provider_data")

    @Composable
    override fun ScreenContent() {
        // The Lazy argument is first read here, when the content composes.
        providerData.value.run {
            PaycordPaymentScreen(this)
        }
    }
}

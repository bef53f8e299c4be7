/*
 * Compose-based fragment that reads ChippayProviderData from its arguments and passes it to
 * ChippayPaymentScreen as the whole screen content.
 */
package com.pelmemex.direct.temp_feature.deposit.presentation.chippay

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.ChippayPaymentScreen
import unnamed.ChippayProviderData
import unnamed.argument

internal class ChippayPaymentFragment : ComposableBaseFragment(false, true) {

    /**
     * The key string is the only link to the argument entry that argument looks up.
     */
    private val providerData: Lazy<ChippayProviderData> = argument("chippay_provider_data")

    @Composable
    override fun ScreenContent() {
        providerData.value.run {
            ChippayPaymentScreen(this)
        }
    }
}

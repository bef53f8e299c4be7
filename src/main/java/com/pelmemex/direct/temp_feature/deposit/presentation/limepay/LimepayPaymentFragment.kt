/*
 * Compose-based fragment that reads LimepayProviderData from its arguments and renders
 * LimepayPaymentScreen with it.
 */
package com.pelmemex.direct.temp_feature.deposit.presentation.limepay

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.LimepayPaymentScreen
import unnamed.LimepayProviderData
import unnamed.argument

internal class LimepayPaymentFragment : ComposableBaseFragment(false, true) {

    private val providerData: Lazy<LimepayProviderData> = argument("limepay_provider_data")

    @Composable
    override fun ScreenContent() {
        providerData.value.run {
            // The Modifier companion is the empty modifier, so the screen gets no extra layout,
            // size or padding from here.
            LimepayPaymentScreen(this, Modifier)
        }
    }
}

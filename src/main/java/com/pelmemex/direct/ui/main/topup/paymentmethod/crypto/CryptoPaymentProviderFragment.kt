/*
 * Reads a CryptoPaymentProvider through the argument delegate under the key "ARG_PAYMENT_PROVIDER"
 * and shows CryptoPaymentProviderScreen for it as the fragment's only content.
 */
package com.pelmemex.direct.ui.main.topup.paymentmethod.crypto

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import com.pelmemex.feature.payment_providers.data.model.CryptoPaymentProvider
import unnamed.CryptoPaymentProviderScreen
import unnamed.argument

class CryptoPaymentProviderFragment : ComposableBaseFragment(false, true) {

    private val paymentProvider: CryptoPaymentProvider by argument("ARG_PAYMENT_PROVIDER")

    @Composable
    override fun ScreenContent() {
        // The provider is the screen's only input, and no Modifier is passed.
        CryptoPaymentProviderScreen(paymentProvider)
    }
}

/*
 * Compose-based fragment that reads PagsmileMexicoProviderData from its arguments and renders
 * PagsmileMexicoPaymentScreen with it.
 */
package com.pelmemex.direct.temp_feature.deposit.presentation.pagsmile.mexico

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.PagsmileMexicoPaymentScreen
import unnamed.PagsmileMexicoProviderData
import unnamed.argument

internal class PagsmileMexicoPaymentFragment : ComposableBaseFragment(false, true) {

    /**
     * The key string is the only link to the argument entry that argument looks up, so it must not
     * change on its own.
     */
    private val providerData: Lazy<PagsmileMexicoProviderData> = argument("pagsmile_mexico_provider_data")

    @Composable
    override fun ScreenContent() {
        providerData.value.run {
            PagsmileMexicoPaymentScreen(this)
        }
    }
}

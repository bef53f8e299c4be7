/*
 * Compose-based fragment that reads QrMobileBankingData from its arguments and renders
 * QrMobileBankingScreen with it.
 */
package com.pelmemex.direct.temp_feature.deposit.presentation.zenranor

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.QrMobileBankingData
import app.deposit.talrelix.QrMobileBankingScreen
import unnamed.argument

internal class QrMobileBankingFragment : ComposableBaseFragment(false, true) {
    /**
     * Unlike the other deposit fragments, the key comes from the DATA constant rather than an
     * inline string.
     */
    private val providerData: Lazy<QrMobileBankingData> = argument(DATA)

    @Composable
    override fun ScreenContent() {
        providerData.value.let { data -> QrMobileBankingScreen(data = data) }
    }

    companion object {
        /**
         * The plain "data" key is the only link to the argument entry that argument looks up.
         */
        private const val DATA = "data"
    }
}

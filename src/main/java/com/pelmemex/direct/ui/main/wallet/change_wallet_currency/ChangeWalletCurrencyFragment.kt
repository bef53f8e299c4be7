/*
 * A fragment that hosts the wallet currency change composable, with the same base class flags as
 * the other wallet fragments here.
 */
package com.pelmemex.direct.ui.main.wallet.change_wallet_currency

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.ChangeWalletCurrencyScreen

class ChangeWalletCurrencyFragment : ComposableBaseFragment(
    false,
    true,
) {
    @Composable
    override fun ScreenContent() {
        ChangeWalletCurrencyScreen()
    }
}

/*
 * A fragment that shows the bank account list composable, with no arguments and no behaviour
 * beyond its base class flags.
 */
package com.pelmemex.direct.ui.main.wallet.bankaccount.list

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.BankAccountListScreen

class BankAccountListFragment : ComposableBaseFragment(
    false,
    true,
) {
    @Composable
    override fun ScreenContent() {
        BankAccountListScreen()
    }
}

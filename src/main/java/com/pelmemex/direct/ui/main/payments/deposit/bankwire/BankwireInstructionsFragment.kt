/*
 * Shows the bank-wire instructions Compose screen, handing it the BankwireInstructionsParams read
 * from the "data" argument.
 */
package com.pelmemex.direct.ui.main.payments.deposit.bankwire

import androidx.compose.runtime.Composable
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.BankwireInstructionsParams
import unnamed.BankwireInstructionsScreen
import unnamed.argument

class BankwireInstructionsFragment : ComposableBaseFragment(false, true) {

    /**
     * The "data" key must match the key the caller uses when it builds this fragment's arguments
     * bundle.
     */
    private val data by argument<BankwireInstructionsParams>("data")

    @Composable
    override fun ScreenContent() {
        BankwireInstructionsScreen(data)
    }
}

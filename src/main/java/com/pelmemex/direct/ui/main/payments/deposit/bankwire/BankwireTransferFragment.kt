/*
 * Hosts the bank-wire transfer Compose screen. newInstance stores the TransferParams under "data",
 * and the data delegate reads them back by that same key when ScreenContent renders the screen.
 */
package com.pelmemex.direct.ui.main.payments.deposit.bankwire

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import com.pelmemex.direct.core.ComposableBaseFragment
import unnamed.BankwireTransferScreen
import unnamed.TransferParams
import unnamed.argument

class BankwireTransferFragment : ComposableBaseFragment(false, true) {

    private val data by argument<TransferParams>("data")

    @Composable
    override fun ScreenContent() {
        BankwireTransferScreen(data)
    }

    companion object {
        /**
         * Sets the arguments before the fragment is shown, so the "data" key here must stay in
         * sync with the key used by the data property.
         */
        fun newInstance(params: TransferParams) = BankwireTransferFragment().apply { arguments = bundleOf("data" to params) }
    }
}

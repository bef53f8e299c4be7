// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (DotpayBankSelectionFragment, which hands it the shared view model's states): loading shows the progress, the banks
// shown hide it, a failure goes to the screen's onError.
package app.checkout

import android.view.View
import io.primer.android.ui.fragments.bank.BankSelectionState
import io.primer.android.ui.fragments.bank.BaseBankSelectionFragment

internal class StateObserver(private val fragment: BaseBankSelectionFragment) : (BankSelectionState) -> Unit {
    override fun invoke(state: BankSelectionState) {
        when (state) {
            BankSelectionState.Loading -> fragment.baseBinding.progressBar.visibility = View.VISIBLE
            BankSelectionState.Loaded -> fragment.baseBinding.progressBar.visibility = View.GONE
            is BankSelectionState.Failed -> fragment.onError(state.error)
        }
    }
}

/*
 * Function object that returns a fresh IdealBankSelectionFragment on every invocation, so callers
 * never share a fragment instance.
 */
package app.checkout

import io.primer.android.ui.fragments.bank.IdealBankSelectionFragment

// Bound reference to the companion's newInstance()
internal class IdealBankSelectionFactory(receiver: IdealBankSelectionFragment.Companion) : () -> IdealBankSelectionFragment {

    override fun invoke(): IdealBankSelectionFragment {
        return IdealBankSelectionFragment()
    }
}

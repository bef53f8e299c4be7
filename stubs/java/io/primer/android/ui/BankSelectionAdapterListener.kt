// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (IdealBankSelectionFragment, whose base BaseBankSelectionFragment answers it): the bank list's click on a bank.
package io.primer.android.ui

internal interface BankSelectionAdapterListener {
    fun onBankSelected(issuerId: String)
}

// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.StringRequestCoroutine and DotpayBankSelectionFragment, whose view model it is).
package io.primer.android.internal

import app.checkout.IssuingBankSearch

/** The Dotpay bank list's view model: the issuing banks that it searches by name and lists. */
internal open class s10(private val banks: IssuingBankSearch) : lg_2() {
    companion object {
        @JvmStatic
        fun a(owner: s10): IssuingBankSearch = owner.banks
    }
}

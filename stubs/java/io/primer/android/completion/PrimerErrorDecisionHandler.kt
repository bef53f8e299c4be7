// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (app.checkout.ErrorDecisionHandlerAdapter): what the checkout shows for a failed payment.
package io.primer.android.completion

interface PrimerErrorDecisionHandler {
    fun showErrorMessage(message: String?)
}

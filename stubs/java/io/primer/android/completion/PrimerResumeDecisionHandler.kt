// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.ResumeHandler, ErrorDecisionHandlerAdapter): how a resumed payment goes on.
package io.primer.android.completion

interface PrimerResumeDecisionHandler {
    fun continueWithNewClientToken(clientToken: String)

    fun handleSuccess()

    fun handleFailure(message: String?)
}

// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.ResumeHandler, PaymentResult, PaymentResultMapper): what a resumed payment's decision dispatches.
package app.checkout

import payment.Payment

/** The action that a payment still requires, by its name. */
class RequiredAction(val name: String)

/** The card of a step's payment, as PaymentResultMapper reads it. */
class CardInfo(val lastFour: String?, val network: String?)

/** The payment that a resume is about: its id and status. */
class ResumeRequest(val paymentId: String, val status: OperationStatus)

/** Why a payment did not succeed. */
sealed class ErrorInfo {
    /** The payment that failed, and the message to show (null: the checkout's own). */
    class Details(val payment: Payment, val message: String?) : ErrorInfo() {
        /** The call with [message] left out (its mask's bit 2): no message of its own. */
        constructor(payment: Payment, message: String?, mask: Int, marker: Any?) : this(payment, if (mask and 2 != 0) null else message)
    }
}

/** A failed payment's resume: the error goes to the decision handler that the event carries. */
class ResumeEvent(val request: ResumeRequest, val error: ErrorInfo, val errorHandler: ErrorDecisionHandlerAdapter) : CodedBase(9, 0)

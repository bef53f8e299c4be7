// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers (the
// payment-method view models, which take it in their constructors, OnEachEmitAllLambda, ForwardingCallback,
// ErrorLogger2, GooglePayResultViewModel): what owns a payment method's flow: its payment handler, the host whose
// callback takes the method's events, the error reporter and the Google Pay launch. Nothing built implements it yet.
package app.checkout

import android.app.Activity
import app.models.ModelEvent

interface PaymentOwner {
    val paymentHandler: Any?

    fun host(): PaymentOwnerHost

    fun errorReporter(): ErrorReporter2

    suspend fun launchGooglePay(activity: Activity)
}

/** The host of a payment method: its callback takes the method's events. */
interface PaymentOwnerHost {
    val callback: ModelEventCallback
}

/** Takes a payment method's events (ForwardingCallback hands them on). */
fun interface ModelEventCallback {
    fun dispatch(event: ModelEvent)
}

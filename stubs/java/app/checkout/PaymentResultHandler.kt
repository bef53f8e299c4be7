// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (DelayedSuccessCallback): what handles a payment's result: it logs each step by name and posts the result's events
// (a success shown for a given time). Nothing built extends it yet.
package app.checkout

import android.util.Log

abstract class PaymentResultHandler {
    abstract val events: PaymentResultEvents

    companion object {
        @JvmStatic
        fun log(owner: PaymentResultHandler, step: String) {
            Log.d(owner.javaClass.simpleName, step)
        }
    }
}

/** Where a payment's result events are posted. */
fun interface PaymentResultEvents {
    fun post(event: Any)
}

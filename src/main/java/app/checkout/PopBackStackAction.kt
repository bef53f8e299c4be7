/*
 * Handles a payment result in order: the fragment's result handler first, then the optional
 * callback if set, and finally popping the parent back stack.
 */
package app.checkout

import app.checkout.PaymentResult

class PopBackStackAction(private val fragment: PaymentDataTokenizerV2Unused) : Function1<PaymentResult, Unit> {
    override fun invoke(result: PaymentResult) {
        PaymentDataTokenizerV2Unused.resultHandler(fragment).handle(result)
        PaymentDataTokenizerV2Unused.resultCallback(fragment)?.invoke(result)
        fragment.parentFragmentManager.popBackStack()
    }
}

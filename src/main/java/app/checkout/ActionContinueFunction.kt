package app.checkout

import io.primer.android.payment.SelectedPaymentMethodBehaviour

class ActionContinueFunction(private val receiver: FragmentSlot) :
    () -> SelectedPaymentMethodBehaviour {
    /**
     * Asks the slot again on every call, so no result is cached.
     */
    override fun invoke(): SelectedPaymentMethodBehaviour = receiver.handleActionContinue()
}

/*
 * Sits in a flow between payment method descriptors and a Unit collector, forwarding one Unit for
 * each descriptor whose required input class matches the raw data's class.
 */
package app.checkout

import kotlinx.coroutines.flow.FlowCollector
import payment.PaymentMethodDescriptor

internal class InputTypeValidator(
    private val downstream: FlowCollector<Unit>,
    private val validator: RawInputRequest
): FlowCollector<PaymentMethodDescriptor> {

    // Rejects raw data whose class differs from the one the payment method requires.
    override suspend fun emit(value: PaymentMethodDescriptor) {
        val paymentInputClass = value.requiredInputDataClass?.java
        val inputClass = validator.rawData::class.java
        // This is an exact class comparison, so a subclass of the required class fails, and a null
        // required class never matches.
        if (paymentInputClass != inputClass) {
            throw TypeMismatchException(
                validator.paymentMethodType,
                paymentInputClass?.kotlin,
                validator.rawData::class
            )
        }
        downstream.emit(Unit)
    }
}

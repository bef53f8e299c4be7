/*
 * Tokenization parameters pairing a payment method descriptor with a state machine.
 */
package app.checkout

import io.primer.android.internal.BaseTokenizationParams

data class TokenizationParams2(
        val paymentMethodDescriptor : PaymentMethodDescriptor,
        val paymentMethodIntent : AppResources.StateMachine
) : BaseTokenizationParams {
    /**
     * The printed name is TokenizationParams, not TokenizationParams2, so logs show the shorter
     * name.
     */
    override fun toString(): String =
            "TokenizationParams(paymentMethodDescriptor=$paymentMethodDescriptor, paymentMethodIntent=$paymentMethodIntent)"
}

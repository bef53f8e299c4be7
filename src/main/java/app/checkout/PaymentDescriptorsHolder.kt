/*
 * Pairs the descriptor list with an optional selected descriptor, which is null when none is
 * given.
 */
package app.checkout

internal data class PaymentDescriptorsHolder(
    val descriptors: List<Any?>,
    val selectedPaymentMethodDescriptor: PaymentMethodDescriptor? = null,
)

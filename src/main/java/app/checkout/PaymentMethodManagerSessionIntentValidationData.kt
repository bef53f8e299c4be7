/*
 * Pairs a payment method type with a session intent for validation.
 */
package app.checkout

internal data class PaymentMethodManagerSessionIntentValidationData(
    val paymentMethodType: String,
    val sessionIntent: AppResources.StateMachine
)

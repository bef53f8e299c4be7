/*
 * Client session state whose only field is an optional payment method.
 */
package app.checkout

data class ClientSession(
    val paymentMethod: SessionPaymentMethod?
)

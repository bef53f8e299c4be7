/*
 * Result that carries the payment method config id together with the success and cancel URLs.
 */
package app.checkout

data class Redirect(
    val paymentMethodConfigId: String,
    val successUrl: String,
    val cancelUrl: String
) : BaseResult()

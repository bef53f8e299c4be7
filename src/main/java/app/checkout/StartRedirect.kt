/*
 * Holds a title, a payment method type and the redirect, status and return URLs for a redirect.
 */
package app.checkout

internal data class StartRedirect(
    val title: String,
    val paymentMethodType: String,
    val redirectUrl: String,
    val statusUrl: String,
    val returnUrl: String
) : AbstractHandler()

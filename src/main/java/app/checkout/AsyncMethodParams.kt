/*
 * Pairs a URL with a payment method type as an io0 value.
 */
package app.checkout

import io.primer.android.internal.io0

data class AsyncMethodParams(
    val url: String,
    val paymentMethodType: String
) : io0

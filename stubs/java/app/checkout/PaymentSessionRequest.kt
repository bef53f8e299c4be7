// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

import io.primer.android.internal.pg0

/** The payment method's config id with the amount, currency and return/cancel URLs, as PaymentSessionSerializer writes them. */
data class PaymentSessionRequest(
    val paymentMethodConfigId: String,
    val amount: Int?,
    val currencyCode: String?,
    val returnUrl: String,
    val cancelUrl: String,
) : pg0

// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

import io.primer.android.internal.pg0

/** The payment method's config id with the order it pays, as PaymentMethodConfigSerializer writes them. */
data class PaymentMethodOrderRequest(val paymentMethodConfigId: String, val orderId: String) : pg0

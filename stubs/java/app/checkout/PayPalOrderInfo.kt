// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

import io.primer.android.internal.pg0

/** The PayPal order and payer that PayPalOrderSerializer writes. */
data class PayPalOrderInfo(val paypalOrderId: String?, val externalPayerInfo: PaypalExternalPayerInfo?) : pg0

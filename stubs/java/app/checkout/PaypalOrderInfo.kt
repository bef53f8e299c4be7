// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

import io.primer.android.internal.mg0

/** A PayPal order as the server answers it, read by OrderDeserializer. */
data class PaypalOrderInfo(val orderId: String, val externalPayerInfo: PaypalExternalPayerInfo?) : mg0

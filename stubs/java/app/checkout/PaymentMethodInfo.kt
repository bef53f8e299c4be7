// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

import io.primer.android.internal.mg0

/** A payment method as the server lists it, which PaymentMethodDeserializer reads. */
data class PaymentMethodInfo(
    val id: String,
    val name: String,
    val disabled: Boolean,
    val iconUrl: String,
) : mg0

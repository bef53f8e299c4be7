// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.VaultTokenValidator, CheckoutTokenMapper, IntentResolver, PaymentMethodMapper2): checks one input.
package io.primer.android.internal

import app.checkout.PaymentMethodState

interface lp1 {
    fun a(value: Any?): PaymentMethodState
}

// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (PaymentMethodsViewModel): who hears the checkout's events (a chosen token, a BIN lookup, a form value).
package io.primer.android.internal

import app.checkout.CodedBase

interface CheckoutEventListener {
    fun handleEvent(event: CodedBase)
}

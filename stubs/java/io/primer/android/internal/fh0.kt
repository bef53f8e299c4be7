// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.KlarnaReturnUri, TokenProvider): what gives the URI that a payment returns to.
package io.primer.android.internal

interface fh0 {
    fun a(): String
}

// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (app.checkout.ErrorFlowHandler2): a checkout view model that takes its payment state machine's events (a failure).
// Nothing built implements it yet.
package io.primer.android.internal

interface m6_2 {
    fun a(event: q30)
}

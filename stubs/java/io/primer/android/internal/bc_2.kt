// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.internal

/** Hands an event to the checkout's view model (app.checkout.ErrorReporter, ViewStateCollector, AnalyticsCollector). */
interface bc_2 {
    fun a(event: Any?)
}

// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.AnalyticsCollector, which hands it to the checkout's view model).
package app.checkout

/** An analytics payload tagged with the checkout session that it belongs to. */
data class SessionEvent(val sessionId: String, val name: String, val value: Any?)

// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.AnalyticsCollector, which tags each payload with its session).
package app.checkout

/** A named value that the checkout's analytics flow emits. */
interface EventPayload {
    val name: String
    val value: Any?
}

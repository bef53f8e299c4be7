package unnamed

/**
 * Sends a screen's analytics events; view models get it from the DI graph.
 */
interface AnalyticsTracker {
    fun track(value: Any)
}

@file:JvmName("AnalyticsKit")

package analyticskit

// The one tracker of the process; platforms are added to it at application start.
private val tracker = AnalyticsTracker()

/**
 * Runs the block with the app's analytics tracker.
 */
fun analyticsKit(block: AnalyticsTracker.() -> Unit) {
    tracker.block()
}

package unnamed

/**
 * Sends a screen's analytics event.
 */
interface Analytics {
    fun track(event: Any)
}

package unnamed

/**
 * The app's analytics manager, handed to screens and view models by the DI graph.
 */
interface AnalyticsTracker4 {
    // Sends one event; the analytics services are not had here, so the default sends it nowhere.
    fun track(event: Any) {}
}

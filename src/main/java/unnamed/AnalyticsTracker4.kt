package unnamed

/**
 * The app's analytics manager, handed to screens and view models by the DI graph.
 */
interface AnalyticsTracker4 {
    // Sends one event; the analytics services are not had here, so the default sends it nowhere.
    fun track(event: Any) {}

    /** An effect of a screen for analytics (the fund analysis list's), tracked as an event. */
    fun send(effect: Any) = track(effect)

    /** An effect that a screen's view model hands on (the newer theme settings' change of theme), tracked as an event. */
    fun sendEffect(effect: Any) = send(effect)
}

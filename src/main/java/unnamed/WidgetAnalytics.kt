package unnamed

/**
 * Hook for the home-screen widgets' analytics, called when widgets are placed or removed; no widget
 * event is known yet, so it sends nothing.
 */
class WidgetAnalytics {
    fun updateWidgetState() = trackEvent()

    fun trackEvent() {}
}

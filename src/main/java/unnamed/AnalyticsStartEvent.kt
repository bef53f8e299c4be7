package unnamed

/**
 * Analytics event sent when a deposit with the given payment method starts.
 */
data class AnalyticsStartEvent(val method: String)

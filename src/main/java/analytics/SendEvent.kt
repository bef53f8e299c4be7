package analytics

import analytics.events.FxEvent
import analytics.events2.EventParameter

/**
 * Sends this event through the app's analytics tracker, with the given parameters.
 */
fun FxEvent.sendEvent(params: List<EventParameter> = emptyList()) = AnalyticsTracker.sendEvent(this, params)

package analytics

import analytics.events.FxEvent
import analytics.events2.AnalyticsProvider
import analytics.events2.EventParameter
import analyticskit.analyticsKit

/**
 * Static entry to the app's analytics tracker (the one analyticsKit holds).
 */
object AnalyticsTracker {
    fun sendEvent(
        event: FxEvent,
        params: List<EventParameter> = emptyList(),
        providers: List<AnalyticsProvider> = AnalyticsProvider.entries
    ) = analyticsKit { sendEvent(event, params, providers) }

    fun setParameters(vararg params: Pair<String, Any>) = analyticsKit { setParameters(*params) }
}

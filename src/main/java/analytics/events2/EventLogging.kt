/*
 * Helpers that build analytics parameters, dropping null values, and pass an event to
 * AnalyticsTracker, by default for every provider.
 */
package analytics.events2

import analytics.events.FxEvent
import analytics.AnalyticsTracker

/**
 * Null values are skipped, so paramsOf("a" to 1, "b" to null) yields one parameter, a=1.
 */
fun paramsOf(vararg pairs: Pair<String, Any?>): List<EventParameter> =
    pairs.mapNotNull { it.second?.let { value -> it.first to value } }
        .map { EventParameter(it.first, it.second) }

fun sendEvent(
    event: FxEvent,
    params: List<EventParameter> = emptyList(),
    providers: List<AnalyticsProvider> = AnalyticsProvider.entries
) {
    AnalyticsTracker.sendEvent(event, params, providers)
}

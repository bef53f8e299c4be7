package analytics

import analytics.events.FxEvent
import analytics.events2.EventParameter

/**
 * The analytics calls by an object's name, forwarded to the top-level ones of analytics.events2.
 */
object AnalyticsSender {
    fun sendEvent(event: FxEvent, params: List<EventParameter>) = analytics.events2.sendEvent(event, params)

    fun paramsOf(vararg pairs: Pair<String, Any?>): List<EventParameter> = analytics.events2.paramsOf(*pairs)
}

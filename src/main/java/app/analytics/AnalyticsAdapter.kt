/*
 * Forwards the app's analytics calls to an Amplitude tracker. Events become track calls with their
 * parameters turned into a map. User properties go through an Identify, and the user id and reset
 * calls pass straight through.
 */
package app.analytics

import analytics.events.FxEvent as AnalyticsEvent
import analytics.events2.EventParameter
import com.amplitude.android.Amplitude
import com.amplitude.android.events.Identify
import com.pelmemex.core.analytics.adapters.Analytics

class AnalyticsAdapter(private val tracker: Amplitude) : Analytics {

    override fun sendEvent(eventName: String, properties: List<EventParameter>) {
        // associate keeps the last value when two parameters produce the same key.
        val propertiesMap = properties.associate { it.toPair() }
        tracker.track(eventName, propertiesMap)
    }

    override fun sendEvent(event: AnalyticsEvent, properties: List<EventParameter>) {
        // An event with no amplitude name returns here, so nothing is tracked for it.
        val eventName = event.amplitude ?: return
        val propertiesMap = properties.associate { it.toPair() }
        tracker.track(eventName, propertiesMap)
    }

    override fun reset() {
        tracker.reset()
    }

    override fun setParameters(vararg params: Pair<String, Any>) {
        val props = Identify().apply {
            params.forEach { pair ->
                set(pair.first, pair.second)
            }
        }
        tracker.identify(props)
    }

    override fun setUserId(userId: String) {
        tracker.setUserId(userId)
    }

}

package analyticskit

import analytics.events.FxEvent
import analytics.events2.AnalyticsProvider
import analytics.events2.EventParameter
import analyticsplatform.AnalyticsPlatform
import com.pelmemex.core.analytics.adapters.Analytics

/**
 * Holds the registered analytics platforms and forwards each call to all of them. Registering a
 * platform again replaces the earlier adapter for that key.
 */
class AnalyticsTracker {
    private val platforms = LinkedHashMap<AnalyticsPlatform, Analytics>()

    fun addPlatform(platform: AnalyticsPlatform, analytics: Analytics) {
        platforms[platform] = analytics
    }

    // Sends the event only to the platforms whose provider is listed (same names in both enums).
    fun sendEvent(event: FxEvent, params: List<EventParameter>, providers: List<AnalyticsProvider>) {
        platforms.filterKeys { platform -> providers.any { it.name == platform.name } }
            .values.forEach { it.sendEvent(event, params) }
    }

    fun setParameters(vararg params: Pair<String, Any>) {
        platforms.values.forEach { it.setParameters(*params) }
    }

    fun setUserId(userId: String) {
        platforms.values.forEach { it.setUserId(userId) }
    }

    fun reset() {
        platforms.values.forEach { it.reset() }
    }
}

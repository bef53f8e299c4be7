package analyticskit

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

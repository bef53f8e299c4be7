package unnamed

import analytics.events2.AnalyticsProvider
import app.di2.AppScreens
import com.github.terrakok.cicerone.Router

// The newer demo-mode warning (DemoModeWarningViewModel): close, open a live account, or the live chat.

enum class DemoModeWarningAction { Close, OpenLiveAccount, LiveChat }

/** Where the warning leads: closing it, or the live account's creation. */
class DemoModeWarningRouter(private val router: Router) {
    fun close() = router.exit()
    fun openLiveAccount() = router.navigateTo(AppScreens.FabricateAccount(false))
}

/** An analytics event by name with its properties. */
data class NamedAnalyticsEvent(val name: String, val properties: Map<String, String>) : AnalyticsEvent

fun AnalyticsEvent(name: String, properties: Map<String, String>): AnalyticsEvent = NamedAnalyticsEvent(name, properties)

/** Reports events of a screen to the analytics providers named with each. */
class AnalyticsEventSink(private val tracker: AnalyticsTracker4) {
    fun track(screen: AnalyticsScreen, events: Map<AnalyticsProvider, AnalyticsEvent>) =
        events.forEach { (provider, event) -> tracker.track(Triple(screen, provider, event)) }
}

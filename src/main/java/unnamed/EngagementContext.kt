package unnamed

import com.amplitude.common.Logger.LogMode

/**
 * The engagement module's shared state: its settings, the bridge to the engagement page and the screen that the user
 * is on; its logger writes to the Android log. The vendor's engagement page is not here: the bridge keeps the scripts
 * that it is asked to run.
 */
class EngagementContext(val config: Config = Config(), val bridge: EngagementBridge = EngagementBridge()) {
    var integrationType: IntegrationType = IntegrationType.Standalone
    var eventsForwarded = false

    /** The screen that the last screen view named; null after [reset]. */
    var currentScreen: String? = null
        private set

    class Config(val logLevel: LogMode = LogMode.WARN, val screenTrackingDisabled: Boolean = false, val autoRefreshIntervalSeconds: Int? = null)

    /** A new session: the page reads its settings again. */
    suspend fun refreshConfig() {
        logger.debug("refreshConfig")
        bridge.evaluate("window.engagement.refreshConfig()", null)
    }

    suspend fun screen(name: String) {
        currentScreen = name
    }

    /** Forgets the session's screen and forwarded events (a new identity). */
    fun reset() {
        currentScreen = null
        eventsForwarded = false
    }

    companion object {
        val logger = Logger("AmplitudeEngagement")
    }
}

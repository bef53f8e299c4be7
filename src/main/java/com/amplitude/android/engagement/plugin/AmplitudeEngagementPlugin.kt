/*
 * Connects Amplitude's event pipeline to an engagement script running in a bridge. setup boots the
 * script with the stored identity. execute hands each event to a dispatcher, re-checks identity,
 * may refresh config on a session change or report a screen view, then forwards the serialized
 * event to the script. The last user, device and session ids and an active flag persist across
 * calls, so the script is shut down and rebooted only when identity changes.
 */
package com.amplitude.android.engagement.plugin

import android.os.Handler
import android.os.Looper
import com.amplitude.core.platform.Plugin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.json.JSONObject
import com.amplitude.core.Amplitude
import unnamed.AmplitudeEventSerializer
import com.amplitude.core.events.BaseEvent
import unnamed.EngagementContext
import unnamed.EngagementEventDispatcher as EventDispatcher
import unnamed.IntegrationType
import unnamed.Logger
import com.amplitude.core.platform.Plugin.Type as PluginType
import unnamed.ScriptCallbacks

public class AmplitudeEngagementPlugin internal constructor(
    private val engagementContext: EngagementContext
) : Plugin {

    private val logger = Logger("AmplitudeEngagementPlugin")

    override val type: PluginType
        get() = PluginType.Enrichment

    // Track engagement state and user identity
    private var engagementActive = false
    private var lastUserId: String? = null
    private var lastDeviceId: String? = null
    private var lastSessionId: Long? = null

    // Store reference to Amplitude instance
    override lateinit var amplitude: Amplitude

    /**
     * Must run before execute, since amplitude is lateinit and read by the track integration
     * installed during boot; a blank stored user id is treated as absent.
     */
    override fun setup(amplitude: Amplitude) {
        this@AmplitudeEngagementPlugin.amplitude = amplitude
        engagementContext.integrationType = IntegrationType.Plugin
        val userId: String? = amplitude.store.userId?.takeIf { it.isNotBlank() }
        val deviceId: String? = amplitude.store.deviceId
        logger.logLevel = engagementContext.config.logLevel
        logger.debug { "Setup with userId: $userId, deviceId: $deviceId" }
        this.bootWithIdentity(userId, deviceId)
    }

    /**
     * Passes every event on unchanged after its side effects. Type and properties are read into
     * locals first, so the dispatcher task works on those values.
     */
    override fun execute(event: BaseEvent): BaseEvent {
        val eventType = event.eventType
        val eventProperties = event.eventProperties
        EventDispatcher.executor.execute {
            EventDispatcher.dispatch(eventType, eventProperties)
        }

        // Update user context
        this.bootWithIdentity(event.userId, event.deviceId)

        // Check for session changes
        val resolvedSessionId = event.sessionId
        if (resolvedSessionId != null) {
            val previousSessionId = lastSessionId
            lastSessionId = resolvedSessionId

            // Refreshes only on a change between two known ids: 100 then 100 does nothing, 100
            // then 200 refreshes. The first id seen is only stored, and a null id leaves the
            // stored one as is.
            if (previousSessionId != null && previousSessionId != resolvedSessionId) {
                logger.debug { "Session ID changed from $previousSessionId to $resolvedSessionId" }
                CoroutineScope(Dispatchers.Main).launch {
                    engagementContext.refreshConfig()
                }
            }
        }

        // Track screen views
        if (event.eventType == "[Amplitude] Screen Viewed") {
            // When screen tracking is disabled the event returns here, so a screen-viewed event is
            // then also not forwarded to the script below.
            if(engagementContext.config.screenTrackingDisabled) {
                logger.debug { "Screen view tracking disabled" }
                return event
            } else {
                val screenName = event.eventProperties?.get("[Amplitude] Screen Name") as? String
                if (screenName != null) {
                    CoroutineScope(Dispatchers.Main).launch {
                        engagementContext.screen(screenName)
                    }
                }
            }
        }

        // Forward event to engagement
        EngagementContext.logger.debug { "Forwarding event: ${event.eventType}" }
        engagementContext.eventsForwarded = true
        // The serialized event is embedded straight into the forwardEvent call, whose result goes
        // to the onEventForwarded callback.
        AmplitudeEventSerializer.toJson(event).let { cleaned ->
            engagementContext.bridge.evaluate("window.engagement.forwardEvent($cleaned)", ScriptCallbacks.onEventForwarded)
            logger.debug { "Forwarded event: ${event.eventType}" }
        }

        return event
    }

    /**
     * Stores the new ids before comparing, so the next call compares against these. Example:
     * active with user a and device d, then an event with no user and device d: the script is shut
     * down, reset is posted, and boot runs with only the device id.
     */
    private fun bootWithIdentity(userId: String?, deviceId: String?) {
        val bridge = engagementContext.bridge
        logger.debug { "Boot with userId: $userId, deviceId: $deviceId" }

        val previousUserId = lastUserId
        val previousDeviceId = lastDeviceId
        lastUserId = userId
        lastDeviceId = deviceId

        if (engagementActive) {
            if (userId == previousUserId && deviceId == previousDeviceId) {
                return
            }
            EngagementContext.logger.debug { "Identity changed, restarting engagement" }

            // Shutdown current engagement
            bridge.evaluate("window.engagement.shutdown()", null)
            // reset is posted to the main looper, so it runs later on the main thread rather than
            // inline here.
            Handler(Looper.getMainLooper()).post { engagementContext.reset() }
        }

        // With no usable id nothing boots, and the ids just stored still serve for the next
        // comparison.
        if (userId.isNullOrBlank() && deviceId.isNullOrBlank()) {
            return
        }

        engagementActive = true

        this.boot(userId?.takeIf { it.isNotBlank() }, deviceId?.takeIf { it.isNotBlank() })
    }

    private fun boot(
        userId: String?,
        deviceId: String?
    ) {
        val bridge = engagementContext.bridge
        val config = engagementContext.config

        // The only integration passes page-tracked events to amplitude.track; amplitude is read
        // when the lambda runs, not now.
        val integrations = arrayOf<(BaseEvent) -> Unit>({ event -> amplitude.track(event) })
        val userPropertiesMap = emptyMap<String, Any?>()

        if (userId == null && deviceId == null) {
            EngagementContext.logger.warn("User ID or Device ID must be set for targeting to work")
        }

        // Skip engagement initialization if no user or device identity is set
        if (userId.isNullOrBlank() && deviceId.isNullOrBlank()) {
            EngagementContext.logger.log("User ID or Device ID must be set for targeting to work")
            return
        }

        // Json encoding turns an id like abc into the quoted, escaped literal "abc" for the
        // script; a null id or a failed encoding yields the bare word undefined.
        val userIDJson = userId?.let { id ->
            try {
                Json.encodeToString(String.serializer(), id)
            } catch (ex: Exception) {
                EngagementContext.logger.log("Failed to serialize to JSON string: ${ex.message}")
                null
            }
        } ?: "undefined"
        val deviceIDJson = deviceId?.let { deviceID ->
            try {
                Json.encodeToString(String.serializer(), deviceID)
            } catch (ex: Exception) {
                EngagementContext.logger.log("Failed to serialize to JSON string: ${ex.message}")
                null
            }
        } ?: "undefined"

        // The map is empty, so this is always {}.
        val userProperties = JSONObject(userPropertiesMap).toString()

        // A value of 30 appends , autoRefreshIntervalSeconds: 30 after the integrations array in
        // the boot object; null appends nothing.
        val refreshInterval = config.autoRefreshIntervalSeconds

        // Replace the integrations called from the page
        bridge.integrationsBridge.integrations.clear()
        // The list is cleared before adding, so repeated boots do not pile up duplicate track
        // integrations.
        for (integration in integrations) {
            bridge.integrationsBridge.integrations.add(integration)
        }

        // Log boot configuration
        EngagementContext.logger.debug {
            "Boot with user_id: $userIDJson, device_id: $deviceIDJson, user_properties: $userProperties, autoRefreshIntervalSeconds: $refreshInterval"
        }

        // Auto refresh interval if configured
        val autoRefreshInfo = refreshInterval?.let { ", autoRefreshIntervalSeconds: $it" } ?: ""

        // Execute boot command
        bridge.evaluate(
            """
            window.engagement.boot({
                user: {
                    user_id: $userIDJson,
                    device_id: $deviceIDJson,
                    user_properties: $userProperties
                },
                integrations: [
                  {
                    track: (event) => {
                        IntegrationsBridge.track(JSON.stringify(event));
                    },
                  },
                ]$autoRefreshInfo
            })
            """.trimIndent(),
            ScriptCallbacks.onBoot,
        )
    }
}

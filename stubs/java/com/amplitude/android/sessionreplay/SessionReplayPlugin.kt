// Stand-in for Amplitude's session-replay plugin (Amplitude's session replay SDK is not served): added to the app's
// Amplitude client, it starts the tree's recorder (SessionReplayInternal) with the client's key, device and session,
// keeps them in step with each event and marks the events of a recorded session with its replay id. The recorder's
// captures go nowhere (no vendor server): they stay on the device.
package com.amplitude.android.sessionreplay

import com.amplitude.android.Configuration
import com.amplitude.core.Amplitude
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.Plugin

class SessionReplayPlugin @JvmOverloads constructor(private val sampleRate: Double = 0.0) : Plugin {
    override val type: Plugin.Type = Plugin.Type.Enrichment
    override lateinit var amplitude: Amplitude
    private var replay: SessionReplayInternal? = null

    override fun setup(amplitude: Amplitude) {
        super.setup(amplitude)
        val configuration = amplitude.configuration as Configuration
        replay = SessionReplayInternal(
            apiKey = configuration.apiKey,
            context = configuration.context,
            deviceId = amplitude.store.deviceId,
            sessionId = (amplitude as com.amplitude.android.Amplitude).sessionId,
            optOut = configuration.optOut,
            sampleRate = sampleRate,
            serverZone = configuration.serverZone,
            library = "analytics-android",
        )
    }

    override fun execute(event: BaseEvent): BaseEvent {
        val recorder = replay ?: return event
        recorder.setSessionAndDeviceId((amplitude as com.amplitude.android.Amplitude).sessionId, amplitude.store.deviceId)
        val properties = recorder.getSessionReplayProperties()
        if (properties.isNotEmpty()) event.eventProperties = (event.eventProperties ?: mutableMapOf()).apply { putAll(properties) }
        return event
    }

    override fun teardown() {
        replay?.shutdown()
        replay = null
    }
}

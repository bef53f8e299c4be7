// Stand-in for the session-replay recorder's settings (Amplitude's session replay SDK is not served): the privacy,
// sampling and log settings, and the remote-config parts. There is no vendor server: no remote config is fetched, so
// the settings that the app gives stay in force; the recorder's captures go nowhere.
package com.amplitude.android.sessionreplay.config

import android.content.Context
import com.amplitude.core.ServerZone
import unnamed.SessionReplayDispatchers
import unnamed.SessionReplayLogger
import unnamed.SessionReplayStorage

/** How much of the screen is masked: text and inputs in more views the higher the level. */
enum class MaskLevel { LIGHT, MEDIUM, CONSERVATIVE }

data class PrivacyConfig(val maskLevel: MaskLevel? = null)

data class RemotePrivacyConfig(val maskLevel: MaskLevel?)

data class SamplingConfig(val captureEnabled: Boolean, val sampleRate: Double)

data class SessionReplayConfig(val privacyConfig: RemotePrivacyConfig?, val samplingConfig: SamplingConfig?)

enum class RecordLogLevel(val rawValue: String) { DEBUG("debug"), INFO("info"), WARN("warn"), ERROR("error") }

data class RecordLogOptions(val logCountThreshold: Int = 1000, val maxMessageLength: Int = 2000)

/** The vendor's config host; not had here, so it answers nothing. */
class RemoteConfigServer(val serverZone: ServerZone, val logger: SessionReplayLogger)

internal class ConfigManager(
    val apiKey: String,
    val optOut: Boolean,
    val enableRemoteConfig: Boolean,
    var config: SessionReplayConfig,
    val server: RemoteConfigServer,
    val storage: SessionReplayStorage,
    val dispatchers: SessionReplayDispatchers,
    val logger: SessionReplayLogger,
) {
    /** No remote config can be had (no vendor server): the local config stays and [onChanged] is not called. */
    fun fetchRemoteConfig(context: Context, library: String, onChanged: (SessionReplayConfig, SessionReplayConfig) -> Unit) {
        logger.debug("remote config not fetched for $library: no config server")
    }
}

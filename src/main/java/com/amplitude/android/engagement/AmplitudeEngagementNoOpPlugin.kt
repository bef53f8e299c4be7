package com.amplitude.android.engagement

import com.amplitude.core.platform.Plugin
import com.amplitude.core.Amplitude
import com.amplitude.core.platform.Plugin.Type as PluginType

/**
 * NoOp plugin that is set up but never modifies events.
 */
class AmplitudeEngagementNoOpPlugin : Plugin {

    override fun setup(amplitude: Amplitude) {
        super.setup(amplitude)
    }

    override val type: PluginType
        get() = PluginType.Observe

    /**
     * Reads always throw. Writes are ignored, so no Amplitude instance is ever held.
     */
    override var amplitude: Amplitude
        get() = throw UnsupportedOperationException()
        set(value) {
            // Override super class so we don't have to store amplitude instance
        }
}

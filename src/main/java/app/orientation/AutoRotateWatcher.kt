/*
 * Calls a callback when the device, after being held upright, turns to roughly landscape while
 * system auto-rotate is on. init builds the listener and resets the upright flag. enable and
 * disable start and stop it, and do nothing before init.
 */
package app.orientation

import android.app.Activity
import android.provider.Settings
import android.view.OrientationEventListener

class AutoRotateWatcher {
    private var listener: OrientationEventListener? = null
    private var portraitReached = false

    fun init(activity: Activity?, enableNow: Boolean = false, onPortrait: () -> Unit) {
        portraitReached = false
        listener = object : OrientationEventListener(activity) {
            // Invokes the callback once the device turns to landscape after having been upright,
            // provided system auto-rotate is on.
            override fun onOrientationChanged(orientation: Int) {
                // Bands span ten degrees either side of 90 and 270; a reading of 45 matches
                // neither and leaves the flag unchanged.
                val isLandscape = orientation in 260..280 || orientation in 80..100
                val isPortraitUp = orientation in 350..359 || orientation in 0..10
                when {
                    isLandscape -> {
                        if (portraitReached && activity.isAutorotateEnabled()) {
                            onPortrait.invoke()
                            // Cleared so staying in landscape cannot fire again until a new
                            // upright reading.
                            portraitReached = false
                        }
                    }
                    isPortraitUp -> portraitReached = true
                }
            }
        }.also {
            if (enableNow) it.enable()
        }
    }

    fun enable() {
        listener?.enable()
    }

    fun disable() {
        listener?.disable()
    }

    fun Activity?.isAutorotateEnabled(): Boolean =
        Settings.System.getInt(this?.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1
}

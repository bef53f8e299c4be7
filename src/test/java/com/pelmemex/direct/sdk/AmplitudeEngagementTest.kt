package com.pelmemex.direct.sdk

import app.analytics.AnalyticsAdapter
import com.amplitude.android.Amplitude
import com.amplitude.android.sessionreplay.SessionReplayInternal
import com.amplitude.android.sessionreplay.SessionReplayPlugin
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.appGraph
import com.pelmemex.direct.ui.auth.AuthActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.EngagementLifecycle
import unnamed.WindowCallbacks

/** The Amplitude engagement SDK's initializer, started by androidx.startup with the program, follows the activity on screen. */
@RunWith(RobolectricTestRunner::class)
class AmplitudeEngagementTest {

    @Test
    fun engagementFollowsTheActivityOnScreenFromTheStart() {
        val shown = StartProgram.launch().last()
        assertTrue(shown is AuthActivity)
        assertSame(shown, EngagementLifecycle.currentActivity)
    }

    /**
     * Session replay, started from the Amplitude client that the program starts at its sample rate 0, samples no
     * session: its recorder runs, yet the window on screen keeps its own callback (no touch hook) and the app's events
     * get no replay id.
     */
    @Test
    fun sessionReplayFollowsNoWindowOfAnUnsampledSession() {
        val shown = StartProgram.launch().last()
        val amplitude = AnalyticsAdapter::class.java.getDeclaredField("tracker").apply { isAccessible = true }
            .get(appGraph().amplitudeAnalytics.value) as Amplitude
        val recorders = mutableListOf<SessionReplayInternal>()
        amplitude.timeline.applyClosure { plugin ->
            if (plugin is SessionReplayPlugin) {
                recorders += SessionReplayPlugin::class.java.getDeclaredField("replay").apply { isAccessible = true }.get(plugin) as SessionReplayInternal
            }
        }
        val recorder = recorders.single()
        assertTrue(recorder.isStarted.get())
        assertTrue(recorder.getSessionReplayProperties().isEmpty())
        assertFalse(shown.window.callback is WindowCallbacks)
    }
}

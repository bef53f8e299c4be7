package com.pelmemex.direct.sdk

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.analytics.AnalyticsAdapter
import com.google.gson.JsonObject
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import stubserver.Server
import stubserver.str
import unnamed.EngagementLifecycle
import unnamed.WindowCallbacks

/**
 * The Amplitude engagement SDK's initializer, started by androidx.startup with the program, follows the activity on screen;
 * the app's Amplitude client uploads the events that the app tracks to its host (the stand-in server).
 */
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

    /** An event that the app tracks (the tutorial's first screen, as a new user sees it) reaches Amplitude's host as the user leaves the app. */
    @Test
    fun aTrackedEventIsUploadedWhenTheUserLeavesTheApp() {
        Server.ensureRunning()
        Server.reset()
        StartProgram.launch()
        leaveTheApp()
        uploaded("Tutorial: opened screen 1")
    }

    companion object {
        /** The user leaves the app: each activity on screen pauses and stops, and the app's Amplitude client uploads its events. */
        fun leaveTheApp() {
            ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).toList().forEach {
                (ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }.get(shadowOf(it)) as ActivityController<*>)
                    .pause().stop()
            }
        }

        /** The event named [type] among those that reached the stand-in server's Amplitude endpoint (idling until it comes, bounded). */
        fun uploaded(type: String): JsonObject {
            fun event() = synchronized(Server.state) { Server.state.amplitudeEvents.firstOrNull { it["event_type"].str() == type } }
            repeat(20) { event()?.let { return it }; StartProgram.idle() }
            return event() ?: throw AssertionError("$type not uploaded; the server has " + Server.state.amplitudeEvents.map { it["event_type"].str() })
        }
    }
}

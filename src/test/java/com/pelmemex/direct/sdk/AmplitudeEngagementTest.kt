package com.pelmemex.direct.sdk

import com.pelmemex.direct.StartProgram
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

    /** Session replay, started from the Amplitude client that the program starts at its sample rate 0, samples no session: the window on screen keeps its own callback (no touch hook). */
    @Test
    fun sessionReplayFollowsNoWindowOfAnUnsampledSession() {
        val shown = StartProgram.launch().last()
        assertFalse(shown.window.callback is WindowCallbacks)
    }
}

package com.pelmemex.direct.sdk

import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.auth.AuthActivity
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.EngagementLifecycle

/** The Amplitude engagement SDK's initializer, started by androidx.startup with the program, follows the activity on screen. */
@RunWith(RobolectricTestRunner::class)
class AmplitudeEngagementTest {

    @Test
    fun engagementFollowsTheActivityOnScreenFromTheStart() {
        val shown = StartProgram.launch().last()
        assertTrue(shown is AuthActivity)
        assertSame(shown, EngagementLifecycle.currentActivity)
    }
}

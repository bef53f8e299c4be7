package com.pelmemex.direct.home

import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.main.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Server

/** A signed-in user's first load, from the program's start, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Test
    fun signedInUserReachesTheMainShellOnline() {
        Server.reset()
        StartProgram.signIn("trader@example.com")
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        // The shell with its tabs, online: the host's network is validated, so no connection banner shows.
        val texts = StartProgram.visibleTexts(main.window.decorView)
        assertTrue("tabHome" in texts)
        assertFalse("connection_issue_alert" in texts)
    }
}

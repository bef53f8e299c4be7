package com.pelmemex.direct.settings

import com.google.gson.JsonParser
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.app_update.AppUpdateComposableFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Server

/** The update prompt that the main shell opens when the published build is newer than this one. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {

    @Test
    fun aForcedUpdateOfANewerBuildOpensThePrompt() {
        Server.reset()
        Server.state.seed.add("appUpdate", JsonParser.parseString(
            """{"version_code": 999999999, "update_type": "force", "repeat_days": 1, "download_link": "https://download.example.com/app.apk"}"""
        ))
        StartProgram.signIn("trader@example.com")
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        val fragments = main.supportFragmentManager.fragments
        assertTrue(fragments.toString(), fragments.any { it is AppUpdateComposableFragment && it.isVisible })
    }
}

package com.pelmemex.direct.settings

import app.resources2.ResourceIds
import com.google.gson.JsonParser
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.app_update.AppUpdateComposableFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Server

/** The update prompt that the main shell opens at the start when the update config names a newer version. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {

    @Test
    fun aNewerVersionIsOfferedAtTheStartAndItsButtonOpensTheDownload() {
        Server.reset()
        val link = "https://www.broker.example/app/download"
        Server.state.seed.add("appUpdate", JsonParser.parseString(
            """{"version_code": 2147483647, "update_type": "flexible", "repeat_days": 3, "download_link": "$link"}"""))
        StartProgram.signIn("trader@example.com")
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        fun offered() = main.supportFragmentManager.fragments.any { it is AppUpdateComposableFragment && it.isVisible }
        repeat(20) { if (!offered()) StartProgram.idle() }
        assertTrue(offered())
        StartProgram.click(main.window.decorView, main.getString(ResourceIds.app_update_button))
        assertEquals(link, shadowOf(main).nextStartedActivity.dataString)
    }
}

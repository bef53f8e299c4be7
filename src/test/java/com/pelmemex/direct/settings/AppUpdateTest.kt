package com.pelmemex.direct.settings

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.gson.JsonParser
import app.garsaren.GarsaRenFragment
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.app_update.AppUpdateComposableFragment
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.Server

/** The update prompt that the main shell opens at the start when the update config names a newer version. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {

    @Test
    fun aForcedUpdateOfANewerVersionIsOfferedAtTheStartAndOpensTheStoreListing() {
        Server.reset()
        Server.state.seed.add("appUpdate", JsonParser.parseString(
            """{"version_code": 2147483647, "update_type": "force", "repeat_days": 3, "download_link": "https://www.broker.example/app/download"}"""))
        StartProgram.signIn("trader@example.com")
        // The screens that the user is shown, from the main shell's creation on: the profile check that runs beside the
        // update check may open its own screen over the prompt.
        val opened = mutableListOf<Pair<Activity, Fragment>>()
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) {
                (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(
                    object : FragmentManager.FragmentLifecycleCallbacks() {
                        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) { opened += activity to f }
                    }, true)
            }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        fun prompt() = main.supportFragmentManager.fragments.lastOrNull { it is AppUpdateComposableFragment && it.isResumed }
        fun promptOpened() = opened.any { (a, f) -> a === main && f is AppUpdateComposableFragment }
        fun platformOpened() = opened.any { (a, f) -> a === main && f is GarsaRenFragment }
        repeat(20) { if (!promptOpened() || !platformOpened()) StartProgram.idle() }
        assertTrue(opened.toString(), promptOpened())
        // The Trade tab's container, which the start opened under the prompt, leaves the prompt shown: it hands over to
        // the platform only once it is itself the screen shown.
        val shown = prompt()
        assertTrue("$opened ${main.supportFragmentManager.fragments}", shown != null)
        // This build has the store's services, so the update opens the store's listing rather than the download link.
        StartProgram.click(shown!!.requireView(), "app_update_button")
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        assertEquals("market://details?id=com.example.tradingapp",
            started.lastOrNull { it.action == Intent.ACTION_VIEW }?.dataString)
    }
}

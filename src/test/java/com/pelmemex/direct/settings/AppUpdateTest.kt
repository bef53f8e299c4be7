package com.pelmemex.direct.settings

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.gson.JsonParser
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.main.app_update.AppUpdateComposableFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.Server

/** The update prompt that the main shell opens at the start when the update config names a newer version. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {

    @Test
    fun aForcedUpdateOfANewerVersionIsOfferedAtTheStart() {
        Server.reset()
        Server.state.seed.add("appUpdate", JsonParser.parseString(
            """{"version_code": 2147483647, "update_type": "force", "repeat_days": 3, "download_link": "https://www.broker.example/app/download"}"""))
        StartProgram.signIn("trader@example.com")
        // The screens that the user is shown, from the main shell's creation on: the profile check that runs beside the
        // update check may open its own screen over the prompt.
        val opened = mutableListOf<Fragment>()
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) {
                (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(
                    object : FragmentManager.FragmentLifecycleCallbacks() {
                        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) { opened += f }
                    }, true)
            }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        StartProgram.launch()
        repeat(20) { if (opened.none { it is AppUpdateComposableFragment }) StartProgram.idle() }
        assertTrue(opened.toString(), opened.any { it is AppUpdateComposableFragment })
    }
}

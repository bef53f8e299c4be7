package com.pelmemex.direct

import android.content.Intent
import com.pelmemex.direct.ui.auth.AuthActivity
import com.pelmemex.direct.ui.auth.tutorial.TutorialFragment
import com.pelmemex.direct.ui.main.LaunchActivity
import com.pelmemex.direct.ui.main.MainActivity
import app.main.tabs.MainTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.content.Context

/** The program's start, as StartProgram runs it: the application, the launcher's hand-off and the main shell. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun applicationStartRunsTheAppInitializer() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is DirectApplication)
        StartProgram.idle()
        // AppInitializer.onInit asks the analytics wrapper for the app instance id, which it keeps in the app's store.
        val store = app.getSharedPreferences("com.pelmemex.direct.preferences", Context.MODE_PRIVATE)
        assertTrue(store.getString("firebase-app-instance-id", null).orEmpty().isNotEmpty())
    }

    @Test
    fun aStoredRefusalOfAnalyticsConsentIsKeptOnStart() {
        val store = RuntimeEnvironment.getApplication().getSharedPreferences("com.pelmemex.direct.preferences", Context.MODE_PRIVATE)
        store.edit().putBoolean("analytics_tracking_enabled", false).commit()
        StartProgram.launch()
        // The start applies the stored answer, so the refusal stays stored.
        assertEquals(false, store.getBoolean("analytics_tracking_enabled", true))
    }

    @Test
    fun launcherForwardsToMainActivityAndFinishes() {
        val (launch, main) = StartProgram.launch()
        assertTrue(launch is LaunchActivity && launch.isFinishing)
        assertTrue(main is MainActivity)
        assertEquals(Intent.ACTION_MAIN, main.intent.action)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, main.intent.flags and
            (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }

    @Test
    fun mainShellHoldsTheFiveTabsAndSendsANewUserToTheTutorial() {
        val started = StartProgram.launch()
        val main = started[1] as MainActivity
        assertEquals(listOf(MainTab.Home, MainTab.Fund, MainTab.Trade, MainTab.Calendar, MainTab.More), main.viewModel.viewState.value.bottomNavBarList)
        val auth = started.last() as AuthActivity
        assertTrue(auth.supportFragmentManager.fragments.any { it is TutorialFragment })
    }

    @Test
    fun aSessionKeptInTheEarlierLoginPayloadWithoutATypeKeyStillOpensTheMainShell() {
        // The earlier version kept the access token only in the raw login payload, here with no type key after it.
        StartProgram.signIn("trader@example.com")
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.pelmemex.direct.preferences", Context.MODE_PRIVATE)
        val access = prefs.getString("access_token", null)!!
        prefs.edit().remove("access_token").putString("login-payload", """{"token":"$access"}""").commit()
        val started = StartProgram.launch()
        assertTrue(started.toString(), started.any { it is MainActivity } && started.none { it is AuthActivity })
        assertEquals(access, prefs.getString("access_token", null))
    }
}

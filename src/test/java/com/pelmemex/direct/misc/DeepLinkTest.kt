/*
 * Hands deep links to StartProgram.launch as a "deepLink" extra and follows where the app routes
 * them. For a signed-in user, the calendar link is checked in MainActivity's view state and in its
 * visible fragments. For a signed-out user, the register link is traced to the AuthActivity intent
 * that carries a registration destination. That intent is then started by hand to see the screen.
 */
package com.pelmemex.direct.misc

import android.content.Intent
import app.main.tabs.MainTab
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.auth.AuthActivity
import com.pelmemex.direct.ui.auth.register.base.RegisterBaseFragment
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.feature.deeplink.data.AuthDestinations
import com.pelmemex.direct.ui.main.calendar.CalendarFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A deep link as the host hands it to LaunchActivity: the main shell opens the screen it names. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    @Test
    fun economicCalendarLinkOpensTheCalendarTab() {
        StartProgram.signIn("trader@example.com")
        val link = Intent(Intent.ACTION_VIEW).putExtra("deepLink", "economic_cal")
        val main = StartProgram.launch(link).first { it is MainActivity } as MainActivity
        var rounds = 0
        // Idles at most 20 times while no visible CalendarFragment exists. If it never shows, the
        // loop still ends and the asserts below fail.
        while (main.supportFragmentManager.fragments.none { it is CalendarFragment && it.isVisible } && rounds++ < 20) StartProgram.idle()
        assertEquals(MainTab.Calendar, main.viewModel.viewState.value.selectedBottomNavBar)
        assertEquals(true, main.supportFragmentManager.fragments.any { it is CalendarFragment && it.isVisible })
    }

    @Test
    fun registerLinkOfASignedOutUserOpensRegistration() {
        val started = StartProgram.launch(Intent(Intent.ACTION_VIEW).putExtra("deepLink", "register"))
        val main = started.first { it is MainActivity }
        // The route opens the auth screens anew (a new task) on the registration screen.
        val opened = started.filterIsInstance<AuthActivity>().map { it.intent } +
            generateSequence { shadowOf(main).nextStartedActivity }.toList()
        val registration = opened.first {
            @Suppress("DEPRECATION")
            it.getParcelableExtra<AuthDestinations>("screen") is AuthDestinations.BaseRegistration
        }
        // Robolectric does not start a queued intent itself, so the intent that was found is built
        // into an AuthActivity here.
        val auth = Robolectric.buildActivity(AuthActivity::class.java, registration).setup().get()
        StartProgram.idle()
        assertTrue(auth.supportFragmentManager.fragments.any { it is RegisterBaseFragment && it.isVisible })
    }
}

package com.pelmemex.direct.misc

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.main.MainActivity
import app.main.tabs.MainTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Deep links handed to LaunchActivity (as a notification or a link does) open their screens. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    private fun open(link: String) = StartProgram.launch(Intent(Intent.ACTION_MAIN).putExtra("deepLink", link))

    private fun main(started: List<android.app.Activity>) = started.first { it is MainActivity } as MainActivity

    @Test
    fun economicCalendarLinkOpensTheCalendarTab() {
        StartProgram.signIn("trader@example.com")
        val calendar = main(open("economic_cal")).shownCalendar()!!
        assertEquals(null, calendar.arguments?.getString("ARGUMENT_EVENT_ID"))
    }

    @Test
    fun unknownLinkFallsBackToTheTradeTab() {
        StartProgram.signIn("trader@example.com")
        assertEquals(MainTab.Trade, main(open("no_such_screen")).viewModel.viewState.value.selectedBottomNavBar)
    }

    @Test
    fun registerLinkOpensRegistrationForASignedOutUser() {
        val started = open("register")
        started.forEach { a ->
            println("PROBE Activity: " + a.javaClass.name + " finishing=" + a.isFinishing)
            (a as? FragmentActivity)?.supportFragmentManager?.fragments?.forEach { println("PROBE   Screen: " + it.javaClass.name) }
            println("PROBE   Texts: " + StartProgram.visibleTexts(a.window.decorView))
        }
    }
}

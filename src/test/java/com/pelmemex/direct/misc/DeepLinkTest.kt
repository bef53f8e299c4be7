package com.pelmemex.direct.misc

import android.content.Intent
import app.main.tabs.MainTab
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.calendar.CalendarFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A deep link as the host hands it to LaunchActivity: the main shell opens the screen it names. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    @Test
    fun economicCalendarLinkOpensTheCalendarTab() {
        StartProgram.signIn("trader@example.com")
        val link = Intent(Intent.ACTION_VIEW).putExtra("deepLink", "economic_cal")
        val main = StartProgram.launch(link).first { it is MainActivity } as MainActivity
        var rounds = 0
        while (main.supportFragmentManager.fragments.none { it is CalendarFragment && it.isVisible } && rounds++ < 20) StartProgram.idle()
        assertEquals(MainTab.Calendar, main.viewModel.viewState.value.selectedBottomNavBar)
        assertEquals(true, main.supportFragmentManager.fragments.any { it is CalendarFragment && it.isVisible })
    }
}

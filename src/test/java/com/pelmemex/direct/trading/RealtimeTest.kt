package com.pelmemex.direct.trading

import app.main.tabs.MainTab
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.calendar.CalendarTest
import com.pelmemex.direct.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Server
import stubserver.Trading

/** The realtime layer, from the program's start: on the Trade tab the app opens the trading connection (MQTT 5). */
@RunWith(RobolectricTestRunner::class)
class RealtimeTest {

    @Before
    fun startOver() = Server.reset()

    @Test
    fun tradeTabConnectsToTheBrokerThatJwtAccountsHandsOut() {
        StartProgram.signIn("trader@example.com")
        val main = StartProgram.launch().last() as MainActivity
        CalendarTest.tapTab(main, MainTab.Trade)
        // The connection is made on the app's background threads: the clock moves on until it stands (at most 5 s).
        repeat(10) { if (Trading.broker.logins.isEmpty()) StartProgram.idle() }
        assertEquals(listOf("trader@example.com"), Trading.broker.logins)
    }
}

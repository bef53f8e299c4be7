package com.pelmemex.direct.misc

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import app.timer.ConnectionState
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.feature.widget.popular.impl.presentation.PopularWidgetReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.Server
import stubserver.Trading
import com.pelmemex.direct.appGraph

/** The popular-instruments widget as the home screen updates it: its periodic fetch connects to the trading service itself and fills it. */
@RunWith(RobolectricTestRunner::class)
class PopularWidgetTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun updateSchedulesTheFetchThatFillsTheWidgetWithThePopularInstrumentsAndTheirDayChange() {
        Server.reset()
        StartProgram.signIn("trader@example.com")
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        // The Trade tab connects the trading account that the widget reads.
        StartProgram.click(main.window.decorView, "tabTrade")
        val login = Server.state.userByEmail("trader@example.com")!!.accounts.first { it.kind == "demo" }.login.toString()
        repeat(40) { if (login !in StartProgram.visibleTexts(main.window.decorView)) StartProgram.idle() }
        // The user leaves the app: a minute in the background closes its trading session; the widget opens its own.
        val trading = appGraph().tradingClient.value
        (ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }
            .get(shadowOf(main)) as ActivityController<*>).pause().stop()
        repeat(5) {
            StartProgram.idle()
            if (trading.connectionState.value != ConnectionState.Disconnected) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        }
        repeat(20) { if (trading.connectionState.value != ConnectionState.Disconnected) StartProgram.idle() }
        assertEquals(ConnectionState.Disconnected, trading.connectionState.value)
        // The device's battery is not low, which the periodic fetch waits for.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 100)
            .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_FULL)
            .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC))
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app, PopularWidgetReceiver::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(3)))
        // The widget draws the rows that the fetch saved in the database.
        fun rows() = appGraph().directDatabase.value.getPopularWidgetDao().getRows()
        repeat(40) { if (rows().isEmpty()) StartProgram.idle() }
        // The service's popular group, each with its change against the bar of a day ago.
        assertEquals(Trading.instruments().map { it.symbol }, rows().map { it.instrument })
        assertTrue(rows().toString(), rows().all { it.actionsDifferenceFromDayAgoInPercent != null })
        // The widget closes its session once it has fetched.
        repeat(40) { if (trading.connectionState.value != ConnectionState.Disconnected) StartProgram.idle() }
        assertEquals(ConnectionState.Disconnected, trading.connectionState.value)
    }
}

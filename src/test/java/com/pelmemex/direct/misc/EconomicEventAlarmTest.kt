/*
 * Sends broadcasts straight to the economic-event receivers after a launch and checks what
 * Robolectric records: posted notifications and stored reminder events. The alarm receiver posts
 * only when it gets both the alarm action and notification data. On a package replace, the
 * permission receiver empties the notification-events repository.
 */
package com.pelmemex.direct.misc

import android.app.NotificationManager
import android.content.Intent
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.economicevents.AlarmPermissionChangedReceiver
import com.pelmemex.direct.economicevents.EconomicEventAlarmReceiver
import com.pelmemex.direct.feature.user.notification_event.domain.NotificationEvent
import com.pelmemex.direct.ui.main.LaunchActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.EconomicEventNotificationData
import com.pelmemex.direct.appGraph

/** The economic-event alarms as AlarmManager and the system deliver them to the receivers. */
@RunWith(RobolectricTestRunner::class)
class EconomicEventAlarmTest {
    /**
     * A getter, so each use reads the application Robolectric sets up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun alarmPostsTheReminderWhoseTapLaunchesTheAppOnTheEvent() {
        StartProgram.launch()
        // setClass makes the intent explicit, so it reaches this receiver directly.
        app.sendBroadcast(Intent(ALARM_ACTION).setClass(app, EconomicEventAlarmReceiver::class.java)
            .putExtra("ARG_NOTIFICATION_DATA", EconomicEventNotificationData("event-7", "CPI", 1_700_000_000)))
        StartProgram.idle()

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The title is the reminder title text followed by the event's title, "CPI".
        assertEquals("economicEventReminderTitle CPI", shadowOf(notification).contentTitle)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(LaunchActivity::class.java.name, tap.component!!.className)
        // Tapping the notification launches LaunchActivity with the event id under
        // calendar_event_id.
        assertEquals("event-7", tap.getStringExtra("calendar_event_id"))
    }

    @Test
    fun alarmWithoutEventDataOrOfAnotherActionShowsNothing() {
        StartProgram.launch()
        app.sendBroadcast(Intent(ALARM_ACTION).setClass(app, EconomicEventAlarmReceiver::class.java))
        // Two broadcasts: the alarm action without data, then data under another action. Neither
        // may post a notification.
        app.sendBroadcast(Intent("other").setClass(app, EconomicEventAlarmReceiver::class.java)
            .putExtra("ARG_NOTIFICATION_DATA", EconomicEventNotificationData("event-7", "CPI", 1)))
        StartProgram.idle()
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    @Test
    fun packageReplacedForgetsTheStoredReminders() {
        StartProgram.launch()
        val repository = appGraph().notificationEventsRepository.value
        // A reminder is stored first, so an empty repository afterwards shows that the receiver
        // cleared it.
        runBlocking { repository.insert(NotificationEvent("event-7", "", "CPI", "2026-12-17", 3, "USD", "US")) }
        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setClass(app, AlarmPermissionChangedReceiver::class.java))
        StartProgram.idle()
        assertTrue(runBlocking { repository.getAllNotificationEvents() }.isEmpty())
    }

    private companion object {
        /**
         * The action the alarm receiver checks for, which both alarm tests send.
         */
        const val ALARM_ACTION = "com.pelmemex.feature.trading.economicevents.impl.presentation.common.notifications.ALARM_INTENT_ACTION"
    }
}

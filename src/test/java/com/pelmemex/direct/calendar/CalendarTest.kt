/*
 * Tests the calendar feature under Robolectric against the local stub server. The first test reads
 * each calendar view's events straight from the repository; the others drive the Calendar tab of
 * the launched main activity: tapping a row, filtering by currency, and setting reminders. The UI
 * tests share the `main` field that openCalendarTab sets, and texts, waitFor and eventCount all
 * read from it, so they can only run after that call. Reminders are checked through Robolectric's
 * AlarmManager and NotificationManager shadows, and the last two tests check which kept reminders
 * get alarms when the app starts.
 */
package com.pelmemex.direct.calendar

import com.pelmemex.direct.core.Either
import com.pelmemex.direct.data.remote.CalendarView
import kotlinx.coroutines.runBlocking
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.pelmemex.direct.R
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.calendar.CalendarFragment
import com.pelmemex.direct.ui.main.calendar.filter.CalendarFilterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import unnamed.MetroViewModelGraph
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Server
import com.pelmemex.direct.appGraph
import com.pelmemex.direct.feature.user.notification_event.domain.NotificationEvent
import java.time.LocalDateTime

/** The calendar that the Calendar tab shows: the app's repository reads each view's events from the server. */
@RunWith(RobolectricTestRunner::class)
class CalendarTest {

    /**
     * Runs before every test, so events, reminders and user state from one test never reach the
     * next.
     */
    @Before
    fun startOver() {
        Server.ensureRunning()
        // Reset comes after ensureRunning so it clears the running server's state, not a server
        // that has yet to start.
        Server.reset()
    }

    @Test
    fun eachViewListsTheEventsOfItsDays() = runBlocking {
        val repository = MetroViewModelGraph(RuntimeEnvironment.getApplication()).directRepository.value
        // The cast to Either.Right means a Left answer fails the test with a ClassCastException
        // rather than an assertion message; the mapped names keep the order the repository
        // returns.
        suspend fun names(view: CalendarView) = (repository.getCalendarEvents(view) as Either.Right).b.map { it.name }
        assertEquals(listOf("Tankan Large Manufacturers Index"), names(CalendarView.Yesterday))
        assertEquals(listOf("Retail Sales (MoM)"), names(CalendarView.Tomorrow))
        // The range runs from today on, so yesterday's event is not in it.
        assertEquals(3, names(CalendarView.Range(10)).size)
    }

    /**
     * Set by openCalendarTab and reassigned on a relaunch; every view lookup below reads whichever
     * activity it holds now.
     */
    private lateinit var main: MainActivity
    /**
     * A lambda rather than a value, so each call re-reads the current window's texts; calling it
     * before main is set throws UninitializedPropertyAccessException.
     */
    private val texts = { StartProgram.visibleTexts(main.window.decorView) }

    private fun waitFor(condition: () -> Boolean) {
        // At most 40 idle rounds; once the condition holds, later rounds still evaluate it but
        // skip idling, so it stays true without further work.
        repeat(40) { if (!condition()) StartProgram.idle() }
        // A final check whose failure message is the screen's visible texts, so a timeout shows
        // what was on screen instead.
        assertTrue(texts().toString(), condition())
    }

    /** The Calendar tab of the signed-in program's main shell, showing today's events: the euro's and the dollar's. */
    private fun openCalendarTab() {
        // The server must know the signed-in user before launch, because the shell loads the
        // calendar for that session.
        StartProgram.signIn("trader@example.com")
        // Picks the last started activity that is not finishing; if that is not a MainActivity,
        // the cast throws.
        main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        // Clicks the view whose id is named "tabCalendar", as a user's tap on the tab would.
        StartProgram.click(main.window.decorView, "tabCalendar")
        // Both parts are needed: the text shows the first event is drawn, and a count of 2 shows
        // the list holds all of today's events, not only the rows already bound.
        waitFor { "ECB Interest Rate Decision" in texts() && eventCount() == 2 }
    }

    /** The events the Calendar tab's list holds (the window shows the first rows of it). */
    private fun eventCount() = main.supportFragmentManager.fragments.first { it is CalendarFragment }.requireView()
        .findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list).adapter!!.itemCount

    @Test
    fun tappingAnEventShowsItsDescription() {
        openCalendarTab()
        val description = "The rate the European Central Bank sets for its main refinancing operations."
        // The description must be absent before the tap, or the later wait would pass without the
        // tap doing anything.
        assertTrue(texts().none { description in it })
        val list = main.supportFragmentManager.fragments.first { it is CalendarFragment }.requireView()
            .findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list)
        // Only laid-out children are searched; first throws NoSuchElementException if no visible
        // row shows the event's name.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "ECB Interest Rate Decision" in StartProgram.visibleTexts(it) }
        row.performClick()
        waitFor { texts().any { description in it } }
    }

    @Test
    fun aCurrencyLeftOutInTheFilterLeavesTheCalendarTab() {
        openCalendarTab()
        val calendar = main.supportFragmentManager.fragments.first { it is CalendarFragment }
        // performIdentifierAction runs the toolbar menu item's handler as a tap on it would.
        calendar.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.filterMenuItem, 0)
        // Waits for the filter fragment's view to exist, because requireView on the next line
        // throws while it is still null.
        waitFor { main.supportFragmentManager.fragments.any { it is CalendarFilterFragment && it.view != null } }
        val filter = main.supportFragmentManager.fragments.first { it is CalendarFilterFragment }.requireView()
        // All currencies start chosen; the user takes the dollar out and applies.
        waitFor { filter.findViewById<View>(R.id.usd).isSelected }
        // Clicking the selected dollar chip deselects it; the apply button then sends the narrowed
        // choice.
        filter.findViewById<View>(R.id.usd).performClick()
        filter.findViewById<View>(R.id.applyButton).performClick()
        // The filter screen leaves the fragment manager once applied.
        waitFor { main.supportFragmentManager.fragments.none { it is CalendarFilterFragment } }
        // The list drops from 2 to 1: only the euro event is left once the dollar is filtered out.
        waitFor { "ECB Interest Rate Decision" in texts() && eventCount() == 1 }
    }

    @Test
    fun aReminderSetOnTomorrowsEventIsListedAndItsAlarmPostsTheNotification() {
        // The device lets the app set exact alarms.
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true)
        openCalendarTab()
        val screen = main.supportFragmentManager.fragments.first { it is CalendarFragment }.requireView()
        // Selects the spinner's third entry; the next wait shows that tomorrow's event is then
        // listed.
        screen.findViewById<android.widget.Spinner>(R.id.spinner).setSelection(2)
        waitFor { "Retail Sales (MoM)" in texts() }
        val list = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "Retail Sales (MoM)" in StartProgram.visibleTexts(it) }
        // The toggle inside the row, not the row itself, sets the reminder.
        row.findViewById<View>(R.id.notificationToggle).performClick()
        val alarms = org.robolectric.Shadows.shadowOf(main.getSystemService(android.app.AlarmManager::class.java))
        // At least one alarm must be scheduled before the notifications list is opened.
        waitFor { alarms.scheduledAlarms.isNotEmpty() }
        // The menu item uses an action view, so the click goes to that view; the !! fails the test
        // if the item has none.
        screen.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.notificationsMenuItem).actionView!!.performClick()
        waitFor { main.supportFragmentManager.fragments.any { it is app.calendar.di.CalendarNotificationsFragment && it.view != null } }
        // The notifications list shows the reminded event only, not today's other event.
        waitFor { "Retail Sales (MoM)" in texts() && "ECB Interest Rate Decision" !in texts() }
        // The alarm goes off: the calendar's receiver posts the event's notification.
        alarms.scheduledAlarms.first().operation!!.send()
        val notifications = org.robolectric.Shadows.shadowOf(main.getSystemService(android.app.NotificationManager::class.java))
        // Matches on the notification's text extra; a notification without one gives the string
        // "null" and does not match.
        waitFor { notifications.allNotifications.any { "Retail Sales (MoM)" in it.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString() } }
    }

    @Test
    fun withoutExactAlarmsAReminderAsksForThemAndTheNextStartWithThemSetsItsAlarm() {
        // With exact alarms refused, the reminder cannot get an alarm and the app has to ask for
        // the permission.
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(false)
        openCalendarTab()
        val screen = main.supportFragmentManager.fragments.first { it is CalendarFragment }.requireView()
        screen.findViewById<android.widget.Spinner>(R.id.spinner).setSelection(2)
        waitFor { "Retail Sales (MoM)" in texts() }
        val list = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "Retail Sales (MoM)" in StartProgram.visibleTexts(it) }
        // Tapping the toggle now starts the system settings screen instead of scheduling an alarm.
        row.findViewById<View>(R.id.notificationToggle).performClick()
        // No alarm: the system's exact-alarm screen opens, and the reminder is kept.
        var asked = false
        // Each nextStartedActivity call removes the intent it returns and the sequence ends at the
        // first null, so a seen request cannot be found again; `asked` keeps it true across later
        // rounds.
        waitFor {
            asked = asked || generateSequence { org.robolectric.Shadows.shadowOf(main).nextStartedActivity }
                .any { it.action == android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM }
            asked
        }
        // No alarm may exist yet, because the permission was refused when the reminder was set.
        assertTrue(org.robolectric.Shadows.shadowOf(main.getSystemService(android.app.AlarmManager::class.java)).scheduledAlarms.isEmpty())
        // Once the user allows exact alarms, the next start sets the kept reminder's alarm.
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Relaunching reads the kept reminder again; with the permission now granted, the start
        // schedules its alarm.
        main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        val alarms = org.robolectric.Shadows.shadowOf(main.getSystemService(android.app.AlarmManager::class.java))
        waitFor { alarms.scheduledAlarms.isNotEmpty() }
    }

    @Test
    fun aStartSetsTheAlarmsOfTheKeptRemindersStillToComeOnly() {
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Sign-in comes first so the reminders repository belongs to the signed-in graph that the
        // launch will read.
        StartProgram.signIn("trader@example.com")
        // Two kept reminders: one whose event passed yesterday, one for tomorrow.
        val reminders = appGraph().notificationEventsRepository.value
        // withNano(0) keeps fractional seconds out of the stored time string.
        val now = LocalDateTime.now().withNano(0)
        runBlocking {
            // One reminder's event is a day in the past and the other a day ahead; only the second
            // may get an alarm.
            reminders.insert(NotificationEvent("past-1", "", "Past Event", now.minusDays(1).toString(), 3, "USD", "US"))
            reminders.insert(NotificationEvent("next-1", "", "Next Event", now.plusDays(1).toString(), 3, "USD", "US"))
        }
        main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        val alarms = org.robolectric.Shadows.shadowOf(main.getSystemService(android.app.AlarmManager::class.java))
        waitFor { alarms.scheduledAlarms.isNotEmpty() }
        // An extra idle lets any further alarm, such as one for the past reminder, be scheduled
        // before the check.
        StartProgram.idle()
        // Every trigger must be in the future; the failure message lists the trigger times that
        // were scheduled.
        assertTrue(alarms.scheduledAlarms.map { it.triggerAtMs }.toString(),
            alarms.scheduledAlarms.all { it.triggerAtMs > System.currentTimeMillis() })
    }
}

/*
 * Schedules and cancels exact alarms for calendar events and keeps the stored notification events
 * in step with them. Adding an event that still has time left sets its alarm through
 * AlarmReceiver's helpers, or opens the exact-alarm permission screen when exact alarms are not
 * allowed, and then inserts a NotificationEvent. Cancelling removes the alarm by id and deletes
 * the stored row. restartAllReminders reloads stored events whose dates are still ahead and sets
 * each alarm again, falling back to one permission request for all of them.
 */
package com.pelmemex.direct.ui.main.calendar.worker

import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import usecases.GetNotificationEventsUseCase
import app.datetime.millis
import app.util3.AlarmUtilsKt.safeCanScheduleExactAlarms
import com.pelmemex.core.common.di.qualifiers.App
import com.pelmemex.direct.data.CalendarEvent
import com.pelmemex.direct.feature.user.notification_event.domain.NotificationEvent
import com.pelmemex.direct.feature.user.notification_event.domain.NotificationEventsRepository
import timber.log.Timber
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.LocalDateTime
import app.notification.model.NotificationData

class CalendarNotificationScheduler @Inject constructor(
    @App private val scope: CoroutineScope,
    private val getNotificationEventsUseCase: GetNotificationEventsUseCase,
    private val notificationEventsRepository: NotificationEventsRepository
) {

    private suspend fun addEventNotification(context: Context, event: CalendarEvent) {
        // A timeLeft of zero or less is only logged; no alarm is set and nothing is stored.
        if (event.timeLeft > 0) {
            val date = event.date
            scheduleAlarm(context, event.name, event.id, date)
            // The date is stored as date.toString(), the ISO form that loadScheduledAlarms later
            // reads back with LocalDateTime.parse.
            notificationEventsRepository.insert(
                NotificationEvent(
                    event.id,
                    event.description,
                    event.name,
                    date.toString(),
                    event.volatility,
                    event.currency,
                    event.code
                )
            )
        } else {
            Timber.d("The event has already passed")
        }
    }

    private suspend fun cancelEventNotification(context: Context, id: String) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Only the id matters for the match. getPendingIntent keys on id.hashCode() and the fixed
        // action, and extras take no part in PendingIntent matching, so an empty title and a zero
        // time are enough to cancel.
        val pendingIntent =
            AlarmReceiver.getPendingIntent(context = context, notificationData = NotificationData(id = id, title = "", launchTime = 0L))
        alarmManager.cancel(pendingIntent)
        notificationEventsRepository.delete(id)
    }

    /**
     * Past dates are dropped, and each remaining event becomes NotificationData with its date in
     * millis. A date string that LocalDateTime.parse cannot read throws a DateTimeParseException
     * here.
     */
    private suspend fun loadScheduledAlarms() = getNotificationEventsUseCase.invoke()
        .filter { LocalDateTime.parse(it.date).isAfter(LocalDateTime.now()) }
        .map { NotificationData(it.id, it.name, LocalDateTime.parse(it.date).millis()) }
        .toTypedArray()

    private fun scheduleAlarm(context: Context, name: String, id: String, time: LocalDateTime) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val notificationData = NotificationData(id = id, title = name, launchTime = time.millis())
        if (safeCanScheduleExactAlarms(alarmManager)) {
            AlarmReceiver.setExactAndAllowWhileIdle(
                context = context,
                alarmManager = alarmManager,
                data = notificationData
            )
        } else {
            // Without permission the alarm is not set here; its NotificationData rides on the
            // settings intent under the array key.
            context.startActivity(AlarmReceiver.getPermissionIntent(notificationData))
        }
    }

    fun restartAllReminders(activity: Activity) {
        // Launched on the injected scope, so the caller returns at once while events load.
        scope.launch {
            val scheduledAlarms = loadScheduledAlarms()
            // With nothing to re-arm, no permission prompt is shown either.
            if (scheduledAlarms.isEmpty()) return@launch
            val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            if (safeCanScheduleExactAlarms(alarmManager)) {
                scheduledAlarms.forEach {
                    AlarmReceiver.setExactAndAllowWhileIdle(
                        context = activity,
                        alarmManager = alarmManager,
                        data = it
                    )
                }
            } else {
                // All future alarms go into a single permission request instead of one prompt per
                // event.
                activity.startActivity(AlarmReceiver.getPermissionIntent(*scheduledAlarms))
            }
        }
    }

    /**
     * A true schedule adds both the alarm and the stored event; false cancels using event.id
     * alone.
     */
    suspend fun scheduleEvent(activity: Activity, event: CalendarEvent, schedule: Boolean) {
        if (schedule) addEventNotification(activity, event) else cancelEventNotification(activity, event.id)
    }
}

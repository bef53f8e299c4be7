/*
 * Handles two broadcasts. The app's own alarm action posts a notification for the NotificationData
 * carried in the intent. The exact-alarm permission state change re-sets every NotificationData
 * read from the intent's list extra, but only if exact alarms are now allowed. The companion
 * AlarmScheduler builds the PendingIntent used both to set and to cancel an alarm, the settings
 * intent that requests exact-alarm permission, and the call that sets an exact, idle-allowed
 * wakeup alarm.
 */
package com.pelmemex.direct.ui.main.calendar.worker

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.content.IntentCompat
import app.util3.AlarmUtilsKt.safeCanScheduleExactAlarms
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.feature.deeplink.data.NotificationHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.notification.model.NotificationData
import alarms.BaseBroadcastReceiver

@AndroidEntryPoint
class AlarmReceiver : BaseBroadcastReceiver() {

    @Inject
    lateinit var calendarNotificator: NotificationHelper

    override fun onReceive(context: Context, intent: Intent) {
        // The super call must come first: with @AndroidEntryPoint, Hilt injects fields there, so
        // calendarNotificator is not ready before it.
        super.onReceive(context, intent)
        when (intent.action) {
            AlarmScheduler.ACTION_ALARM -> handleAlarmIntent(intent)

            // Re-schedules the pending alarms once exact alarms are allowed
            AlarmScheduler.ACTION_ALARM_PERMISSION_CHANGED -> {
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // Re-scheduling happens only when exact alarms can be set now; otherwise the
                // carried events are ignored.
                if (safeCanScheduleExactAlarms(alarmManager)) {
                    val events = IntentCompat.getParcelableArrayListExtra(
                        intent,
                        AlarmScheduler.ARG_EXACT_ALARM_PERMISSION_NOTIFICATION_DATA,
                        NotificationData::class.java
                    )
                    // A missing list extra yields null, and nothing is scheduled.
                    if (events != null) {
                        events.forEach {
                            AlarmScheduler.setExactAndAllowWhileIdle(
                                context = context,
                                alarmManager = alarmManager,
                                data = it
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * An intent without a NotificationData extra is ignored. Otherwise its title and id go to the
     * notification, with MainActivity as the target class.
     */
    private fun handleAlarmIntent(intent: Intent) {
        val event = IntentCompat.getParcelableExtra(
            intent,
            AlarmScheduler.ARG_NOTIFICATION_DATA,
            NotificationData::class.java
        )
        if (event != null) {
            calendarNotificator.sendNotification(
                event.title,
                event.id,
                MainActivity::class.java
            )
        }
    }

    companion object AlarmScheduler {

        private const val ARG_NOTIFICATION_DATA = "ARG_NOTIFICATION_DATA"
        /**
         * Key for the array of alarms handed along with a permission request.
         */
        private const val ARG_EXACT_ALARM_PERMISSION_NOTIFICATION_DATA =
            "ARG_NOTIFICATION_DATA_ARRAY"
        private const val ACTION_ALARM =
            "com.pelmemex.direct.ui.main.calendar.worker.ALARM_INTENT_ACTION"
        private const val ACTION_ALARM_PERMISSION_CHANGED =
            "android.app.action.SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED"

        /**
         * The request code is the id's hashCode, and the action and target class are fixed, so
         * each id maps to one PendingIntent. FLAG_UPDATE_CURRENT replaces the extras of an
         * existing one. Ids whose hash codes are equal map to the same PendingIntent.
         */
        fun getPendingIntent(context: Context, notificationData: NotificationData) =
            PendingIntent.getBroadcast(
                context, notificationData.id.hashCode(),
                Intent(
                    context,
                    AlarmReceiver::class.java
                )
                    .setAction(ACTION_ALARM)
                    .putExtra(ARG_NOTIFICATION_DATA, notificationData),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

        /**
         * Packs every given NotificationData into one extra on the system exact-alarm settings
         * intent.
         */
        fun getPermissionIntent(vararg notificationData: NotificationData) = Intent(
            Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
        ).putExtra(ARG_EXACT_ALARM_PERMISSION_NOTIFICATION_DATA, notificationData)

        fun setExactAndAllowWhileIdle(
            context: Context,
            alarmManager: AlarmManager,
            data: NotificationData
        ) {
            // RTC_WAKEUP reads launchTime as wall-clock epoch milliseconds and wakes the device.
            // The idle-allowed variant still fires while the device is in Doze.
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                data.launchTime,
                getPendingIntent(context, data)
            )
        }
    }
}

/*
 * Shows a calendar notification when an alarm broadcast with the expected action arrives.
 * onReceive reads EconomicEventNotificationData from the intent and makes sure the "calendar"
 * channel exists. It builds the title and text from string resources and wraps the app's launch
 * intent, carrying the event id and time, in a PendingIntent. The hash of the calendar item id
 * serves as both request code and notification id. Errors while posting are logged and swallowed.
 */
package com.pelmemex.direct.economicevents

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppNotificationManager
import unnamed.EconomicEventNotificationData
import unnamed.LogFacade

@AndroidEntryPoint(BroadcastReceiver::class)
class EconomicEventAlarmReceiver : Hilt_EconomicEventAlarmReceiver() {
    @Inject
    lateinit var notificationManager: AppNotificationManager

    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        super.onReceive(context, intent)
        // Broadcasts with any other action are ignored.
        if (intent.action == ACTION_ARG) {
            // A missing extra ends handling silently, with no notification shown.
            val eventNotificationData =
                IntentCompat.getParcelableExtra(
                    intent,
                    "ARG_NOTIFICATION_DATA",
                    EconomicEventNotificationData::class.java,
                ) ?: return

            val channel =
                NotificationChannel(
                    CALENDAR_CHANNEL_ID,
                    "Calendar",
                    NotificationManager.IMPORTANCE_DEFAULT,
                )
            // Creating a channel whose id already exists does not add a second one, so this is
            // done on every alarm.
            notificationManager.systemNotificationManager.createNotificationChannel(channel)

            val title =
                context.getString(
                    2131951979,
                    eventNotificationData.eventTitle,
                )

            val text =
                context.getString(
                    2131951976,
                )

            // Equal item ids give equal hash codes, so a second alarm for the same item reuses the
            // request code and replaces its notification. FLAG_UPDATE_CURRENT refreshes the extras
            // of the existing PendingIntent.
            val code = eventNotificationData.calendarItemId.hashCode()
            // If the package has no launch intent, handling stops without a notification.
            val launchIntent =
                context.packageManager
                    .getLaunchIntentForPackage(context.packageName)
                    ?.apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        putExtra("calendar_event_id", eventNotificationData.calendarItemId)
                        putExtra("calendar_event_time_sec", eventNotificationData.eventTime)
                    } ?: return
            val pendingIntent =
                PendingIntent.getActivity(
                    context,
                    code,
                    launchIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                )
            val builder =
                NotificationCompat.Builder(
                    context,
                    CALENDAR_CHANNEL_ID,
                ).apply {
                    setContentTitle(title)
                    setContentText(text)
                    setSmallIcon(2131231854)
                    setContentIntent(pendingIntent)
                    setAutoCancel(true)
                }

            // A failure to post only drops this notification; the receiver does not crash.
            try {
                notificationManager.sendNotification(
                    notificationId = code,
                    notification = builder.build(),
                )
            } catch (error: Throwable) {
                // Skipping Calendar notifications
                LogFacade.log(4, error.message ?: "", null, error)
            }
        }
    }

    companion object {
        private const val ACTION_ARG = "com.pelmemex.feature.trading.economicevents.impl.presentation.common.notifications.ALARM_INTENT_ACTION"
        private const val CALENDAR_CHANNEL_ID = "calendar"
    }
}

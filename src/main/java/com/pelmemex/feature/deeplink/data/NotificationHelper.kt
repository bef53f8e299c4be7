/*
 * Posts a calendar event notification that opens the given activity, with the event id as an
 * extra, when tapped. Each call creates the channel, builds localized title and text, and wraps
 * the intent in an immutable PendingIntent before posting. Calls with the same event id share one
 * request code. A later call therefore replaces the earlier notification and updates the
 * PendingIntent's extras instead of adding a second one.
 */
package com.pelmemex.feature.deeplink.data

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable

class NotificationHelper @Inject constructor(
    @ApplicationContext private val context: Context
) {

    companion object {
        private const val CHANNEL_ID = "calendar"
    }

    fun sendNotification(
        eventName: String,
        eventId: String,
        activityClass: Class<*>,
    ) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE)
                as NotificationManager

        val channel = NotificationChannel(
            CHANNEL_ID,
            "Calendar",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        manager.createNotificationChannel(channel)

        val title = context.getString(ResourceIds.calendarNotificationTitle)
        val text =
            context.getString(ResourceIds.calendarNotificationText, eventName)

        // The event id's hash serves as both request code and notification id
        val requestCode = eventId.hashCode()

        val intent = Intent(context, activityClass).apply {
            // CLEAR_TOP brings an existing instance of the activity forward, finishing activities
            // above it, instead of stacking another copy.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("calendar_event_id", eventId)
        }

        val pendingIntent = PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(text)
            .setSmallIcon(ResourceIdsDrawable.notificationIcon)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()

        manager.notify(requestCode, notification)
    }
}

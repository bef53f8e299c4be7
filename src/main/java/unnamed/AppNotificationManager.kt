package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.content.Context

/**
 * Posts the app's notifications through the system NotificationManager, which callers also use
 * directly (e.g. to create channels).
 */
class AppNotificationManager(context: Context) {
    val systemNotificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun sendNotification(notificationId: Int, notification: Notification) {
        systemNotificationManager.notify(notificationId, notification)
    }
}

/*
 * Removes one scheduled calendar notification by cancelling its pending alarm and deleting its
 * stored event, then returns the events still reported as scheduled.
 */
package app.client

import android.app.AlarmManager
import android.content.Context
import app.notification.model.NotificationData
import com.pelmemex.direct.data.repo.DirectRepository
import com.pelmemex.direct.feature.user.notification_event.domain.NotificationEvent
import com.pelmemex.direct.feature.user.notification_event.domain.NotificationEventsRepository
import com.pelmemex.direct.ui.main.calendar.worker.AlarmReceiver
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class CalendarEventsRescheduler @Inject constructor(
    private val notificationEvents: NotificationEventsRepository,
    @ApplicationContext private val context: Context,
    private val directRepository: DirectRepository
) {
    suspend operator fun invoke(id: String): List<NotificationEvent> {
        val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Only the id carries meaning here; the blank text and zero fill the notification data
        // just to build an intent for the cancel call.
        val clearIntent = AlarmReceiver.getPendingIntent(context, NotificationData(id, "", 0))
        manager.cancel(clearIntent)
        notificationEvents.delete(id)
        // The result is read from a separate repository after the deletion, not from the events
        // repository just changed.
        return directRepository.scheduledEvents()
    }
}

package unnamed

import com.pelmemex.core.common.di.qualifiers.App
import com.pelmemex.direct.feature.user.notification_event.domain.NotificationEventsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the reminders of economic-calendar events: the events CalendarNotificationScheduler stores
 * next to their alarms.
 */
class EconomicEventNotificationsManager @Inject constructor(
    @App val coroutineScope: CoroutineScope,
    private val notificationEventsRepository: NotificationEventsRepository,
) {
    /**
     * Forgets every stored reminder, for when the system has dropped their alarms (exact-alarm
     * permission changed, app replaced).
     */
    suspend fun clear() {
        notificationEventsRepository.getAllNotificationEvents().forEach {
            notificationEventsRepository.delete(it.id)
        }
    }
}

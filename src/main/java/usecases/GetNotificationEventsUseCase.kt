package usecases

import com.pelmemex.direct.feature.user.notification_event.domain.NotificationEvent
import com.pelmemex.direct.feature.user.notification_event.domain.NotificationEventsRepository
import javax.inject.Inject

/**
 * The calendar events the user asked to be notified about (stored by CalendarNotificationScheduler).
 */
class GetNotificationEventsUseCase @Inject constructor(
    private val repository: NotificationEventsRepository
) {
    suspend operator fun invoke(): List<NotificationEvent> = repository.getAllNotificationEvents()
}

package storednotifications

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.accounts.stored_notifications.domain.repository.StoredNotificationsRepository
import javax.inject.Inject

/**
 * Marks one stored notification as read; the repository's outcome is returned as is.
 */
class MarkStoredNotificationAsReadUseCase @Inject constructor(
    private val storedNotificationsRepository: StoredNotificationsRepository
) {
    suspend operator fun invoke(id: String): Outcome<Unit, Exception> =
        storedNotificationsRepository.markStoredNotificationsAsRead(id)
}

/*
 * Hands back the stored notifications exactly as the repository loads them, with no filtering or
 * mapping.
 */
package notifications

import com.pelmemex.feature.accounts.stored_notifications.domain.repository.StoredNotificationsRepository
import javax.inject.Inject

class GetStoredNotificationListUseCase @Inject constructor(
    private val repository: StoredNotificationsRepository
) {
    suspend operator fun invoke() = repository.getStoredNotifications()
}

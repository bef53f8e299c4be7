/*
 * Passes in-app notification requests through to the injected service. The detail lookup, the
 * unread count and both read-marking calls return the service's Outcome unchanged, so callers
 * handle success and remote errors themselves. The list call differs: it turns a one-based page
 * number into an offset and returns the bare list with no Outcome wrapper.
 */
package app.notifications2

import com.pelmemex.core.data.model.error.CommonErrorResponse
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.accounts.in_app_notifications.data.api.InAppNotificationService
import com.pelmemex.feature.accounts.in_app_notifications.data.api.model.response.NotificationDetailsResponse
import com.pelmemex.feature.accounts.in_app_notifications.data.api.model.response.NotificationsResponse
import com.pelmemex.feature.accounts.in_app_notifications.data.api.model.response.UnreadNotificationsCountResponse
import javax.inject.Inject

class NotificationRepository @Inject constructor(
    private val service: InAppNotificationService
) {
    suspend fun getNotificationDetails(
        notificationId: String
    ): Outcome<NotificationDetailsResponse, RemoteError<CommonErrorResponse>> {
        return service.getNotificationDetails(notificationId)
    }

    /**
     * Pages count from one: with pageSize 20, page 1 gives offset 0 and page 3 gives offset 40,
     * while page 0 gives a negative offset of -20.
     */
    suspend fun getNotifications(
        page: Int,
        pageSize: Int
    ): List<NotificationsResponse.Notification> {
        // Calculate offset based on page and pageSize
        val offset = (page - 1) * pageSize
        // The page size goes to the service as the first argument and the computed offset as the
        // second.
        val response = service.getNotifications(pageSize, offset)
        // Only the notification list is returned; any other fields of the response are dropped.
        return response.notifications
    }

    suspend fun getUnreadNotificationsCount(): Outcome<UnreadNotificationsCountResponse, RemoteError<CommonErrorResponse>> {
        return service.getUnreadNotificationsCount()
    }

    suspend fun markAllAsRead(): Outcome<Unit, RemoteError<CommonErrorResponse>> {
        return service.markAllAsRead()
    }

    /**
     * Marks one notification by id, while markAllAsRead takes no id.
     */
    suspend fun markAsRead(notificationId: String): Outcome<Unit, RemoteError<CommonErrorResponse>> {
        return service.markAsRead(notificationId)
    }
}

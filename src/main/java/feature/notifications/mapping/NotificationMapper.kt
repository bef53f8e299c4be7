package feature.notifications.mapping

import app.notification.InAppNotificationEntity
import com.pelmemex.feature.accounts.in_app_notifications.data.api.model.response.NotificationsResponse

/** The notifications of a fetched page as the local store keeps them, field for field. */
object NotificationMapper {
    fun toEntities(notifications: List<NotificationsResponse.Notification>): List<InAppNotificationEntity> =
        notifications.map {
            InAppNotificationEntity(
                it.id, it.dateSent, it.channel, it.inAppType, it.notificationType, it.severity, it.notificationStatus,
                it.subject, it.preview,
            )
        }
}

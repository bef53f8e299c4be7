package feature.notifications.mapping

import app.datetime.createLocalDateTimeFromMillis
import app.notification.InAppNotificationEntity
import com.pelmemex.feature.accounts.in_app_notifications.domain.model.InAppNotificationItem
import java.time.Instant

/**
 * Maps a stored notification to its list item. dateSent is an ISO-8601 UTC timestamp and is shown
 * in the device's zone; the DAO marks a notification read by setting its status to "read".
 */
fun toDomain(entity: InAppNotificationEntity): InAppNotificationItem.Notification =
    InAppNotificationItem.Notification(
        id = entity.id,
        title = entity.subject,
        description = entity.preview,
        detailsType = when (entity.inAppType) {
            "simple" -> InAppNotificationItem.Notification.DetailsType.Simple
            "banner" -> InAppNotificationItem.Notification.DetailsType.Banner
            else -> InAppNotificationItem.Notification.DetailsType.Unknown
        },
        createdDate = createLocalDateTimeFromMillis(Instant.parse(entity.dateSent).toEpochMilli()),
        isRead = entity.notificationStatus == "read",
    )

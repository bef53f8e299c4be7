package app.graphql.schema2

/**
 * Input of markStoredNotificationsAsRead: the ids of the stored notifications to mark as read.
 */
data class MarkStoredNotificationsAsReadInput(
    val notificationIds: List<String>,
)

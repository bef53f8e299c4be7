/*
 * Repository contract for notification events with the same members as
 * NotificationEventLocalDataSource: a list flow plus suspend insert, delete by id and a one-shot
 * read.
 */
package com.pelmemex.direct.feature.user.notification_event.domain

import kotlinx.coroutines.flow.Flow

interface NotificationEventsRepository {
    val allNotificationEventsFlow: Flow<List<NotificationEvent>>
    suspend fun insert(notificationEvent: NotificationEvent)
    suspend fun delete(id: String)
    suspend fun getAllNotificationEvents(): List<NotificationEvent>
}

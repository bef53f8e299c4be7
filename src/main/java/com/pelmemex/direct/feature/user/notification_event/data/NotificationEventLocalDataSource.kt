/*
 * Declares local storage for notification events: a flow of the full list, plus suspend calls to
 * insert, delete by id and read all once.
 */
package com.pelmemex.direct.feature.user.notification_event.data

import com.pelmemex.direct.feature.user.notification_event.domain.NotificationEvent
import kotlinx.coroutines.flow.Flow

interface NotificationEventLocalDataSource {
    val allNotificationEventsFlow: Flow<List<NotificationEvent>>
    suspend fun insert(notificationEvent: NotificationEvent)
    suspend fun delete(id: String)
    suspend fun getAllNotificationEvents(): List<NotificationEvent>
}

/*
 * Provides Room access to the InAppNotification table: a paging source for reading rows, upserts,
 * a clear-then-insert replace, marking rows read one at a time or all at once, and a row count.
 * clearAndAdd runs clearAll and then addAll inside one transaction.
 */
package com.pelmemex.feature.accounts.in_app_notifications.data.db

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import app.notification.InAppNotificationEntity

@Dao
interface InAppNotificationDao {

    @Query("SELECT * FROM InAppNotification")
    fun getNotifications(): PagingSource<Int, InAppNotificationEntity>

    @Upsert
    suspend fun addAll(entities: List<InAppNotificationEntity>)

    @Transaction
    suspend fun clearAndAdd(entities: List<InAppNotificationEntity>) {
        // Deleting first means rows absent from entities do not survive the replace.
        clearAll()
        addAll(entities)
    }

    @Query("DELETE FROM InAppNotification")
    suspend fun clearAll()

    @Query("UPDATE InAppNotification SET notificationStatus='read' WHERE id=:id")
    suspend fun markAsRead(id: String)

    @Query("UPDATE InAppNotification SET notificationStatus='read'")
    suspend fun markAllAsRead()

    /**
     * Counts every row whatever its status, not just unread ones.
     */
    @Query("SELECT COUNT(*) FROM InAppNotification")
    suspend fun getNotificationsCount(): Int
}

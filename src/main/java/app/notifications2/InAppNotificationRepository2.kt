/*
 * Gives the in-app notifications feature one place to count, page, save, mark and clear stored
 * notifications. Every call goes straight to the DAO, with no caching or mapping of its own.
 */
package app.notifications2

import androidx.paging.PagingSource
import app.notification.InAppNotificationEntity
import com.pelmemex.feature.accounts.in_app_notifications.data.db.InAppNotificationDao
import javax.inject.Inject

/**
 * Thin wrapper over InAppNotificationDao.
 */
class InAppNotificationRepository2 @Inject constructor(private val dao: InAppNotificationDao) {

    suspend fun getNotificationsCount(): Int = dao.getNotificationsCount()

    /**
     * It returns a PagingSource, which the paging library loads page by page, rather than a full
     * list.
     */
    fun getNotifications(): PagingSource<Int, InAppNotificationEntity> = dao.getNotifications()

    /**
     * clearExisting picks dao.clearAndAdd, otherwise dao.addAll.
     */
    suspend fun saveNotifications(notifications: List<InAppNotificationEntity>, clearExisting: Boolean) {
        // True replaces everything stored with this list; false adds this list to what is already
        // stored.
        if (clearExisting) dao.clearAndAdd(notifications) else dao.addAll(notifications)
    }

    suspend fun markAsRead(id: String) = dao.markAsRead(id)

    suspend fun markAllAsRead() = dao.markAllAsRead()

    suspend fun clearAllNotifications() = dao.clearAll()
}

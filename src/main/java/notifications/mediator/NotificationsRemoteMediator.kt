/*
 * Fills local notification storage from the remote source, page by page, for Paging's
 * RemoteMediator. Each load runs under a mutex. It picks a page number from the load type, then
 * fetches, maps and saves that page. A refresh clears the stored items, and a prepend never
 * fetches.
 */
package notifications.mediator

import androidx.paging.LoadType
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import app.notification.InAppNotificationEntity
import app.notifications2.InAppNotificationRepository2
import app.notifications2.NotificationRepository
import feature.notifications.mapping.NotificationMapper
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@OptIn(ExperimentalPagingApi::class)
class NotificationsRemoteMediator @Inject constructor(
    private val remoteDataSource: NotificationRepository,
    private val localDataSource: InAppNotificationRepository2
) : RemoteMediator<Int, InAppNotificationEntity>() {

    /**
     * Makes load calls run one at a time, so an append counts stored items only after any earlier
     * save has finished.
     */
    private val loadMutex = Mutex()

    override suspend fun load(loadType: LoadType, state: PagingState<Int, InAppNotificationEntity>): MediatorResult {
        return loadMutex.withLock {
            try {
                val page = when (loadType) {
                    // For a refresh, start from page 1.
                    LoadType.REFRESH -> 1

                    // Prepending is not supported: report the end of pagination right away.
                    LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)

                    // For appending (pagination), calculate the next page based on how many items are already stored.
                    LoadType.APPEND -> {
                        // Example: with 45 stored items and pageSize 20, integer division gives 45
                        // / 20 = 2, so page 3 is requested.
                        val loadedCount = localDataSource.getNotificationsCount()
                        (loadedCount / state.config.pageSize) + 1
                    }
                }

                val notificationsDto = remoteDataSource.getNotifications(page, state.config.pageSize)
                val notifications = NotificationMapper.toEntities(notificationsDto)

                // Tell the repository whether this load is a refresh.
                localDataSource.saveNotifications(notifications, clearExisting = loadType == LoadType.REFRESH)

                // A short or empty page ends pagination. A full last page causes one more append,
                // which comes back short.
                MediatorResult.Success(endOfPaginationReached = notificationsDto.size < state.config.pageSize)
            } catch (e: Exception) {
                // A failed fetch or mapping happens before saving, so nothing is written when
                // either one throws.
                MediatorResult.Error(e)
            }
        }
    }
}

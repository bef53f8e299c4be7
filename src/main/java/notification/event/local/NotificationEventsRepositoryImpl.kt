/*
 * Wraps the local event source so that failures are logged through AppLogger instead of reaching
 * callers. Writes that throw are dropped, and a failed read yields an empty list.
 */
package notification.event.local

import app.util.AppLogger
import com.pelmemex.direct.feature.user.notification_event.data.NotificationEventLocalDataSource
import com.pelmemex.direct.feature.user.notification_event.domain.NotificationEvent
import com.pelmemex.direct.feature.user.notification_event.domain.NotificationEventsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import javax.inject.Inject

class NotificationEventsRepositoryImpl @Inject constructor(
    private val source: NotificationEventLocalDataSource,
) : NotificationEventsRepository {
    override suspend fun delete(id: String) {
        runCatching {
            source.delete(id)
        }.onFailure { t -> AppLogger.e(t) }
    }

    override suspend fun getAllNotificationEvents(): List<NotificationEvent> = runCatching {
        source.getAllNotificationEvents()
    }.getOrElse { t ->
        AppLogger.e(t)
        // This empty result cannot be told apart from a read that found no events.
        emptyList()
    }


    /**
     * Only obtaining the flow is guarded here; errors thrown later while it is collected pass
     * through to the collector.
     */
    override val allNotificationEventsFlow: Flow<List<NotificationEvent>>
        get() = runCatching {
            source.allNotificationEventsFlow
        }.getOrElse { t ->
            AppLogger.e(t)
            flowOf(emptyList())
        }


    override suspend fun insert(event: NotificationEvent) {
        runCatching {
            source.insert(event)
        }.onFailure { t -> AppLogger.e(t) }
    }
}

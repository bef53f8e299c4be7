/*
 * Serves in-app notifications by combining a remote source for unread counts, details and read
 * marks with a local store read through an injected pager. Each remote call's success is mapped to
 * a domain model or passed through, while response errors are converted to generic errors and
 * connection or unfamiliar errors are passed on unchanged. Read marks reach local storage only
 * after the remote call succeeds. Paged items are mapped from stored entities to domain
 * notifications as they are collected, and clear launches deletion of stored notifications on the
 * injected scope.
 */
package inappnotifications.repository

import androidx.paging.Pager
import androidx.paging.map
import androidx.paging.PagingData
import app.notifications2.InAppNotificationRepository2
import app.notifications2.NotificationRepository
import app.notification.InAppNotificationEntity
import app.error.ErrorMapper.toGenericError
import com.pelmemex.core.common.di.qualifiers.RepositoryScope
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ConnectionError
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.feature.accounts.in_app_notifications.domain.model.InAppNotificationDetails
import com.pelmemex.feature.accounts.in_app_notifications.domain.model.InAppNotificationItem
import com.pelmemex.feature.accounts.in_app_notifications.domain.repository.InAppNotificationRepository
import com.pelmemex.shared.auth.SessionManager
import feature.notifications.mapping.NotificationDetailsMapper.toDomain
import feature.notifications.mapping.UnreadCountMapper.toDomain
import feature.notifications.mapping.toDomain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class InAppNotificationRepositoryImpl @Inject constructor(
    private val notificationDao: Pager<Int, InAppNotificationEntity>,
    private val remoteDataSource: NotificationRepository,
    private val localDataSource: InAppNotificationRepository2,
    @RepositoryScope private val coroutineScope: CoroutineScope,
    sessionManager: SessionManager,
) : InAppNotificationRepository {

    init {
        // Constructor properties are already assigned before this init block runs, so a callback
        // made during registration can use coroutineScope.
        sessionManager.addOnClearCallback(this)
    }

    override suspend fun getUnreadNotificationsCount(): Outcome<Int, RemoteError<GenericError>> {
        // The inner when has no else branch, so it must cover every error subtype; only a response
        // error is rebuilt, its value passed through toGenericError and wrapped in a new
        // ResponseError.
        return when (val result = remoteDataSource.getUnreadNotificationsCount()) {
            is Outcome.Success -> Outcome.Success(toDomain(result.data))
            is Outcome.Error -> when (val cause = result.cause) {
                is ConnectionError -> Outcome.Error(cause)
                is ResponseError -> Outcome.Error(ResponseError(cause.value.let(::toGenericError)))
                is UnfamiliarError -> Outcome.Error(cause)
            }
        }
    }

    override suspend fun getNotificationDetails(
        id: String,
    ): Outcome<InAppNotificationDetails, RemoteError<GenericError>> {
        // The id is passed straight to the remote source, and the result's errors are mapped the
        // same way as for the unread count.
        return when (val result = remoteDataSource.getNotificationDetails(id)) {
            is Outcome.Success -> Outcome.Success(toDomain(result.data))
            is Outcome.Error -> when (val cause = result.cause) {
                is ConnectionError -> Outcome.Error(cause)
                is ResponseError -> Outcome.Error(ResponseError(cause.value.let(::toGenericError)))
                is UnfamiliarError -> Outcome.Error(cause)
            }
        }
    }

    /**
     * The local copy is marked read only after the server accepts the change, so a failed request
     * leaves the stored item unread, and the original success result is returned as is.
     */
    override suspend fun markAsRead(eventId: String): Outcome<Unit, RemoteError<GenericError>> =
        when (val result = remoteDataSource.markAsRead(eventId)) {
            is Outcome.Success -> result.also { localDataSource.markAsRead(eventId) }
            is Outcome.Error -> when (val cause = result.cause) {
                is ConnectionError -> Outcome.Error(cause)
                is ResponseError -> Outcome.Error(ResponseError(cause.value.let(::toGenericError)))
                is UnfamiliarError -> Outcome.Error(cause)
            }
        }

    /**
     * The remote call runs first and the local store is updated only when it succeeds, matching
     * markAsRead.
     */
    override suspend fun markAllAsRead(): Outcome<Unit, RemoteError<GenericError>> =
        when (val result = remoteDataSource.markAllAsRead()) {
            is Outcome.Success -> result.also { localDataSource.markAllAsRead() }
            is Outcome.Error -> when (val cause = result.cause) {
                is ConnectionError -> Outcome.Error(cause)
                is ResponseError -> Outcome.Error(ResponseError(cause.value.let(::toGenericError)))
                is UnfamiliarError -> Outcome.Error(cause)
            }
        }

    override val notifications: Flow<PagingData<InAppNotificationItem.Notification>>
        get() = NotificationFlow(notificationDao.flow)

    // Maps every emitted page of stored entities to domain notifications.
    private class NotificationFlow(
        private val flow: Flow<PagingData<InAppNotificationEntity>>,
    ) : Flow<PagingData<InAppNotificationItem.Notification>> {
        // Collection is delegated upstream through an adapting collector, so every collect starts
        // its own collection of the pager's flow.
        override suspend fun collect(collector: FlowCollector<PagingData<InAppNotificationItem.Notification>>) {
            flow.collect(NotificationFlowCollector(collector))
        }

        private class NotificationFlowCollector(
            private val collector: FlowCollector<PagingData<InAppNotificationItem.Notification>>,
        ) : FlowCollector<PagingData<InAppNotificationEntity>> {
            override suspend fun emit(value: PagingData<InAppNotificationEntity>) {
                collector.emit(value.map(::toDomain))
            }
        }
    }

    override fun clear() {
        // Deletion is launched on the repository scope and clear returns without waiting, so
        // stored notifications may still be present right after the call.
        coroutineScope.launch {
            localDataSource.clearAllNotifications()
        }
    }
}

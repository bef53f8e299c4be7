/*
 * Wires the in-app notifications feature into the app-wide Hilt graph: it binds the repository
 * interface to its implementation and provides one shared Pager. The Pager reads pages from a
 * paging source that InAppNotificationRepository2 supplies, and it calls
 * NotificationsRemoteMediator when that source needs more data.
 */
package com.pelmemex.feature.accounts.in_app_notifications.di

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.notifications2.InAppNotificationRepository2
import com.pelmemex.feature.accounts.in_app_notifications.domain.repository.InAppNotificationRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import inappnotifications.repository.InAppNotificationRepositoryImpl
import notifications.mediator.NotificationsRemoteMediator
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface InAppNotificationModule {

    @Binds
    @Singleton
    fun bindsInAppNotificationRepository(impl: InAppNotificationRepositoryImpl): InAppNotificationRepository

    companion object {

        /**
         * pageSize and initialLoadSize are both 20, so the first load is a single page rather than
         * Paging's default of three pages; a further page is requested once the user is within 5
         * items of the loaded edge.
         */
        @OptIn(ExperimentalPagingApi::class)
        @Provides
        @Singleton
        fun providePager(
            remoteMediator: NotificationsRemoteMediator,
            repository: InAppNotificationRepository2,
        ) = Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 5,
                enablePlaceholders = false,
                initialLoadSize = 20,
            ),
            remoteMediator = remoteMediator,
            pagingSourceFactory = { notificationsPagingSource(repository) }
        )

        /**
         * The factory lambda calls this on every invalidation, so each refresh gets a fresh
         * source, because Paging cannot reuse an invalidated one.
         */
        private fun notificationsPagingSource(
            repository: InAppNotificationRepository2,
        ) = repository.getNotifications()

    }

}

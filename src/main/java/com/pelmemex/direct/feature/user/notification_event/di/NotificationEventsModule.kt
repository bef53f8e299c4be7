/*
 * Hilt module installed in SingletonComponent that binds DataStoreNotificationEventLocalDataSource
 * and NotificationEventsRepositoryImpl to their interfaces as singletons, so every injection of
 * either interface within the application component gets the same instance.
 */
package com.pelmemex.direct.feature.user.notification_event.di

import com.pelmemex.direct.feature.user.notification_event.data.NotificationEventLocalDataSource
import com.pelmemex.direct.feature.user.notification_event.domain.NotificationEventsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import notification.event.local.DataStoreNotificationEventLocalDataSource
import notification.event.local.NotificationEventsRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
interface NotificationEventsModule {

    @Binds
    @Singleton
    fun bindNotificationEventsDataSource(
        notificationEventDataSource: DataStoreNotificationEventLocalDataSource
    ): NotificationEventLocalDataSource

    @Binds
    @Singleton
    fun bindNotificationEventsRepository(
        notificationEventsRepository: NotificationEventsRepositoryImpl
    ): NotificationEventsRepository
}

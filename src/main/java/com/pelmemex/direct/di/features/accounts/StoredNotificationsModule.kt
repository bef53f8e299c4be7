/*
 * Hilt module that makes StoredNotificationsRepositoryImpl the app-wide implementation of
 * StoredNotificationsRepository.
 */
package com.pelmemex.direct.di.features.accounts

import app.notifications4.StoredNotificationsRepositoryImpl
import com.pelmemex.feature.accounts.stored_notifications.domain.repository.StoredNotificationsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface StoredNotificationsModule {

    @Binds
    @Singleton
    fun bindStoredNotificationsRepository(
        repository: StoredNotificationsRepositoryImpl
    ): StoredNotificationsRepository
}

/*
 * Binds the push settings local and remote data sources and the repository interface to their
 * implementation classes in the Hilt singleton component. Any class that injects one of these
 * interfaces receives the matching Impl class.
 */
package com.pelmemex.feature.user.push.di

import com.pelmemex.feature.user.push.data.datasource.PushSettingsLocalDataSource
import com.pelmemex.feature.user.push.data.datasource.PushSettingsRemoteDataSource
import com.pelmemex.feature.user.push.domain.repository.PushSettingsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import push.PushSettingsLocalDataSourceImpl
import push.PushSettingsRemoteDataSourceImpl
import push.settings.PushSettingsRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
internal interface PushSettingsModule {

    @Binds
    fun bindPushSettingsLocalDataSource(dataSource: PushSettingsLocalDataSourceImpl): PushSettingsLocalDataSource

    @Binds
    fun bindPushSettingsRemoteDataSource(dataSource: PushSettingsRemoteDataSourceImpl): PushSettingsRemoteDataSource

    /**
     * Consumers depend on the domain interface, while the implementation stays in the
     * push.settings package.
     */
    @Binds
    fun bindPushSettingsRepository(repository: PushSettingsRepositoryImpl): PushSettingsRepository
}

/*
 * Hilt module that wires three app-update interfaces to their implementations in the singleton
 * component: the domain repository and two local data interfaces.
 */
package com.pelmemex.direct.di.features.app_update

import appupdate.AppUpdateRepository2
import app.update.local.AppUpdateInfoDataStore
import app.update.repository.AppUpdateRepositoryImpl
import com.pelmemex.feature.app_update.data.data_source.AppUpdateLocalDataSource
import com.pelmemex.feature.app_update.data.local.AppUpdateInfoLocalSource
import com.pelmemex.feature.app_update.domain.repository.AppUpdateRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface AppUpdateModule {

    /**
     * Consumers of the domain-layer AppUpdateRepository receive AppUpdateRepositoryImpl.
     */
    @Binds
    fun bindAppUpdateRepository(
        repository: AppUpdateRepositoryImpl
    ): AppUpdateRepository

    /**
     * AppUpdateInfoLocalSource is served by the DataStore-backed AppUpdateInfoDataStore.
     */
    @Binds
    fun bindAppUpdateLocalDataStore(
        appUpdateInfoLocal: AppUpdateInfoDataStore
    ): AppUpdateInfoLocalSource

    /**
     * AppUpdateLocalDataSource is backed by AppUpdateRepository2, which is a different class from
     * AppUpdateRepositoryImpl above.
     */
    @Binds
    fun bindAppUpdateLocalDataSource(
        dataSource: AppUpdateRepository2
    ): AppUpdateLocalDataSource
}

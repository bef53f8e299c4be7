/*
 * Wires the app update feature into Hilt's singleton graph. Each repository and data interface is
 * bound to its implementation, and the blob update service is built by hand from a qualified HTTP
 * client and a named endpoint string.
 */
package com.pelmemex.feature.app_update.di

import com.pelmemex.core.di.AzureBlobHttpClient
import datasource.AppUpdateLocalDataSourceImpl
import localsource.AppUpdateInfoLocalSourceImpl
import remote.AzureBlobAppUpdateService
import app.update.repository.AppUpdateRepositoryImpl
import com.pelmemex.feature.app_update.data.data_source.AppUpdateLocalDataSource
import com.pelmemex.feature.app_update.data.local.AppUpdateInfoLocalSource
import com.pelmemex.feature.app_update.domain.repository.AppUpdateRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.ktor.client.HttpClient
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface AppUpdateModule {

    @Binds
    @Singleton
    fun bindAppUpdateRepository(repository: AppUpdateRepositoryImpl): AppUpdateRepository

    @Binds
    @Singleton
    fun bindAppUpdateLocalDataSource(dataSource: AppUpdateLocalDataSourceImpl): AppUpdateLocalDataSource

    @Binds
    @Singleton
    fun bindAppUpdateLocalDataStore(appUpdateInfoLocal: AppUpdateInfoLocalSourceImpl): AppUpdateInfoLocalSource

    companion object {

        @Provides
        @Singleton
        internal fun providesAppUpdateService(
            @AzureBlobHttpClient client: HttpClient,
            @Named("BlobAppUpdateEndpoint") endpoint: String
        ): AzureBlobAppUpdateService =
            AzureBlobAppUpdateService(client, endpoint)
    }
}

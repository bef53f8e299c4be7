/*
 * Hilt module, installed in the singleton component, that binds the web deposit repository
 * interfaces to their implementations and builds the remote config service. The @Binds methods
 * stay abstract on the interface. The @Provides method sits in the companion object because it
 * needs a body.
 */
package com.pelmemex.feature.deposit.web.di

import com.pelmemex.core.di.AzureEdgeConfigHttpClient
import com.pelmemex.feature.deposit.web.data.service.RemoteConfigService
import com.pelmemex.feature.deposit.web.domain.ConfigRepository
import com.pelmemex.feature.deposit.web.domain.repository.WebViewRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import webdeposit.ConfigRepositoryImpl
import webdeposit.WebViewRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
internal interface WebDepositModule {

    @Binds
    @Singleton
    fun bindsWebViewRepository(webViewRepository: WebViewRepositoryImpl): WebViewRepository

    @Binds
    @Singleton
    fun bindsConfigRepository(configRepository: ConfigRepositoryImpl): ConfigRepository

    companion object ConfigServiceProvider {

        @Provides
        @Singleton
        fun providesConfigService(@AzureEdgeConfigHttpClient retrofit: Retrofit): RemoteConfigService {
            // Retrofit builds the service from the Retrofit instance carrying the edge-config
            // qualifier, so requests resolve against that client's base URL.
            return retrofit.create(RemoteConfigService::class.java)
        }
    }
}

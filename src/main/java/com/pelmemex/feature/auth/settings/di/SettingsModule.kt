/*
 * Wires the settings feature into the app-wide Hilt graph: requests for SettingsRepository get
 * SettingsRepositoryImpl, and SettingsService is generated from the Retrofit qualified with
 * @Authorized.
 */
package com.pelmemex.feature.auth.settings.di

import com.pelmemex.core.di.Authorized
import com.pelmemex.feature.auth.settings.data.api.SettingsService
import com.pelmemex.feature.auth.settings.domain.repositories.SettingsRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import repository.SettingsRepositoryImpl
import retrofit2.Retrofit
import retrofit2.create

@InstallIn(SingletonComponent::class)
@Module
interface SettingsModule {

    @Binds
    fun bindsSettingsRepository(repository: SettingsRepositoryImpl): SettingsRepository

    companion object Providers {

        @Provides
        @Singleton
        fun providesSettingsService(@Authorized retrofit: Retrofit) =
            retrofit.create<SettingsService>()
    }
}

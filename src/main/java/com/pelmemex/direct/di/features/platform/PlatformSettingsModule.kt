/*
 * Internal Hilt module that tells Dagger to use PlatformSettingsRepositoryImpl wherever
 * PlatformSettingsRepository is injected in the singleton component.
 */
package com.pelmemex.direct.di.features.platform

import com.pelmemex.feature.platform.settings.domain.repository.PlatformSettingsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import platform.settings.repository.PlatformSettingsRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
internal interface PlatformSettingsModule {

    /**
     * The binding is unscoped; any single shared instance has to come from the implementation's
     * own scope annotation.
     */
    @Binds
    fun bindsPlatformSettingsRepository(
        repository: PlatformSettingsRepositoryImpl
    ): PlatformSettingsRepository

}

/*
 * Hilt module that makes AppearanceRepositoryImpl the single app-wide instance injected wherever
 * AppearanceRepository is requested, so all callers share one repository.
 */
package com.pelmemex.feature.appearance.di

import com.pelmemex.feature.appearance.domain.repository.AppearanceRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import repository.AppearanceRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
interface AppearanceModule {
    @Binds
    @Singleton
    fun bindAppearanceRepository(
        repository: AppearanceRepositoryImpl
    ): AppearanceRepository
}

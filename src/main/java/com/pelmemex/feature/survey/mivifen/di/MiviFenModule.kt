/*
 * Hilt module in the singleton component that binds AppropriatenessRetestingRepository to
 * AppropriatenessRetestingRepositoryImpl. Injecting the interface therefore yields the
 * implementation, which Hilt must itself be able to construct.
 */
package com.pelmemex.feature.survey.mivifen.di

import mivifen.AppropriatenessRetestingRepositoryImpl
import com.pelmemex.feature.survey.mivifen.domain.repository.AppropriatenessRetestingRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface MiviFenModule {
    @Binds
    fun bindsAppropriatenessRetestingRepository(repository: AppropriatenessRetestingRepositoryImpl): AppropriatenessRetestingRepository
}

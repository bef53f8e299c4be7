/*
 * Hilt module that supplies AppTourRepository from a singleton-scoped binding.
 */
package com.pelmemex.direct.feature.tour.di

import com.pelmemex.direct.feature.tour.domain.repository.AppTourRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import apptour.AppProvisionModule

@Module
@InstallIn(SingletonComponent::class)
interface AppTourModule {

    /**
     * Binds requires AppProvisionModule to implement AppTourRepository; callers that inject the
     * interface receive that implementation.
     */
    @Binds
    fun bindAppTourRepository(repository: AppProvisionModule): AppTourRepository
}

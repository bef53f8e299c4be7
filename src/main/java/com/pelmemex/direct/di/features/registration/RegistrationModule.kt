/*
 * Internal Hilt module that binds the survey registration feature's RegistrationRepository to
 * RegistrationRepositoryImpl in the singleton component.
 */
package com.pelmemex.direct.di.features.registration

import com.pelmemex.feature.survey.registration.domain.repository.RegistrationRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import registration.RegistrationRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
internal interface RegistrationModule {

    /**
     * Dagger constructs RegistrationRepositoryImpl through its injectable constructor and exposes
     * the object only as the interface.
     */
    @Binds
    fun bindRegistrationRepository(
        repository: RegistrationRepositoryImpl
    ): RegistrationRepository
}

/*
 * Hilt module that tells Dagger to inject CountryRepositoryImpl wherever CountryRepository is
 * requested across the app.
 */
package com.pelmemex.direct.di.features.country

import app.country2.CountryRepositoryImpl
import com.pelmemex.feature.country.domain.repository.CountryRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface CountryModule {

    /**
     * This binding is unscoped; Dagger may create a fresh instance for each injection.
     */
    @Binds
    fun bindCountryRepository(
        repository: CountryRepositoryImpl
    ): CountryRepository
}

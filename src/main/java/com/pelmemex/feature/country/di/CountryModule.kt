/*
 * Hilt module in the singleton component that binds CountryRepositoryImpl as CountryRepository, so
 * every injection of the interface receives one shared instance.
 */
package com.pelmemex.feature.country.di

import com.pelmemex.feature.country.domain.repository.CountryRepository
import app.country2.CountryRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface CountryModule {

    @Binds
    @Singleton
    fun bindsCountryRepository(impl: CountryRepositoryImpl): CountryRepository
}

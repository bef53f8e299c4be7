/*
 * Hilt module that binds QuotesRepositoryImpl as the QuotesRepository. Because it is marked
 * @Singleton in SingletonComponent, every injection point shares one instance for the
 * application's lifetime.
 */
package com.pelmemex.feature.trading.platform.quotes.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.pelmemex.feature.trading.platform.quotes.domain.repository.QuotesRepository
import trading.quotes.data.QuotesRepositoryImpl
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface QuotesModule {
    @Binds
    @Singleton
    fun bindQuotesRepository(impl: QuotesRepositoryImpl): QuotesRepository
}

package com.pelmemex.feature.trading.price_updates.di

import com.pelmemex.feature.trading.price_updates.data.datasource.PriceUpdatesDataSource
import com.pelmemex.feature.trading.price_updates.domain.PriceUpdatesRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import app.eltatia.PriceUpdatesRepositoryImpl
import app.solace.mapping.PriceUpdatesDataSourceImpl

/**
 * PriceUpdatesModule binds repository and data source for the price-updates feature.
 *
 * Each binding is annotated with @Singleton to ensure that only one instance of each type
 * is created for the entire application lifecycle.
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface PriceUpdatesModule {

  /**
   * Binds PriceUpdatesRepositoryImpl implementation to PriceUpdatesRepository interface.
   *
   * It is `@Singleton` to ensure a single instance is used throughout the app.
   *
   * @param repository The implementation of the PriceUpdatesRepository.
   * @return The singleton instance of PriceUpdatesRepository.
   */
  @Binds
  @Singleton
  fun bindBidAskSubscriptionRepository(
    repository: PriceUpdatesRepositoryImpl,
  ): PriceUpdatesRepository

  /**
   * Binds PriceUpdatesDataSourceImpl implementation to PriceUpdatesDataSource interface.
   *
   * It is `@Singleton` to ensure a single instance is used throughout the app.
   *
   * @param dataSource The implementation of the PriceUpdatesDataSource.
   * @return The singleton instance of PriceUpdatesDataSource.
   */
  @Binds
  @Singleton
  fun bindPriceUpdatesDataSource(
    dataSource: PriceUpdatesDataSourceImpl,
  ): PriceUpdatesDataSource
}

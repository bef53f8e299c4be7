/*
 * Internal Hilt module that binds the two trading repository interfaces to two separate
 * implementation classes, with each binding scoped to the singleton component.
 */
package com.pelmemex.direct.di.features.trading.platform

import com.pelmemex.feature.trading.platform.domain.repository.TradeRepository
import com.pelmemex.feature.trading.platform.domain.repository.GarsaRenRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import trading.data.SolaceTradingRepository
import trading.data.TradeRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
internal interface GarsaRenModule {

    @Singleton
    @Binds
    fun bindTradeRepository(
        tradeRepositoryImpl: TradeRepositoryImpl
    ): TradeRepository

    /**
     * GarsaRenRepository comes from a different class than TradeRepository; it is also
     * shared app-wide.
     */
    @Singleton
    @Binds
    fun bindGarsaRenRepository(
        garsaRenRepositoryImpl: SolaceTradingRepository
    ): GarsaRenRepository
}

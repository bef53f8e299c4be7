/*
 * Tells Hilt to supply TradingAccountFabricateRepositoryImpl wherever
 * TradingAccountFabricateRepository is injected, with the binding installed in the
 * application-wide SingletonComponent.
 */
package com.pelmemex.feature.accounts.fabricate.di

import accounts.fabricate.data.TradingAccountFabricateRepositoryImpl
import com.pelmemex.feature.accounts.trading.fabricate.domain.repository.TradingAccountFabricateRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface TradingAccountFabricateModule {

    @Binds
    fun bindTradingAccountFabricateRepository(
        repository: TradingAccountFabricateRepositoryImpl
    ): TradingAccountFabricateRepository

}

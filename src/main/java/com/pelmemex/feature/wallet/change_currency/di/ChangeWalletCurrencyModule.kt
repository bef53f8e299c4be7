/*
 * Hilt module installed in SingletonComponent that binds three interfaces to their
 * implementations: WalletsRepository, ProfileWalletDataSource and VaultCurrencyListDataSource.
 * Each @Binds method stays abstract, and Hilt generates the wiring.
 */
package com.pelmemex.feature.wallet.change_currency.di

import app.wallet.currency.ProfileWalletDataSourceImpl
import app.wallet.currency.VaultCurrencyListDataSourceImpl
import data.wallet.change_currency.WalletsRepositoryImpl
import com.pelmemex.feature.wallet.change_currency.data.datasource.ProfileWalletDataSource
import com.pelmemex.feature.wallet.change_currency.data.datasource.VaultCurrencyListDataSource
import com.pelmemex.feature.wallet.change_currency.domain.repository.WalletsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ChangeWalletCurrencyModule {
    @Binds
    fun bindChangeWalletCurrencyRepository(repository: WalletsRepositoryImpl): WalletsRepository

    @Binds
    fun bindProfileWalletDataSource(dataSource: ProfileWalletDataSourceImpl): ProfileWalletDataSource

    @Binds
    fun bindVaultCurrencyListDataSource(dataSource: VaultCurrencyListDataSourceImpl):
            VaultCurrencyListDataSource
}

/*
 * Hilt module for the singleton component that makes Dagger supply AccountRepositoryImpl wherever
 * an AccountRepository is requested.
 */
package com.pelmemex.direct.temp_feature.account.di

import account.impl.AccountRepositoryImpl
import com.pelmemex.direct.feature.trading.account.domain.repository.AccountRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface AccountModule {
    @Binds
    @Singleton
    fun bindAccountRepository(
        accountRepositoryData: AccountRepositoryImpl
    ): AccountRepository
}

/*
 * Hilt module that makes the app-wide singleton component supply DepositRepositoryImpl wherever
 * DepositRepository is injected.
 */
package com.pelmemex.feature.deposit.common.di

import deposit.repository.DepositRepositoryImpl
import com.pelmemex.feature.deposit.common.domain.repository.DepositRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DepositModule {

    /**
     * Binds maps the interface to the implementation without a factory body, and Singleton keeps
     * one shared instance.
     */
    @Binds
    @Singleton
    fun bindDepositRepository(
        repository: DepositRepositoryImpl,
    ): DepositRepository
}

/*
 * Hilt module that supplies DepositResultRouterImpl for the DepositResultRouter interface that the
 * deposit result view model layer declares.
 */
package com.pelmemex.direct.di.features.deposit

import com.pelmemex.feature.deposit.result.presentation.viewmodel.DepositResultRouter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import depositresult.DepositResultRouterImpl

@Module
@InstallIn(SingletonComponent::class)
interface DepositResultRouterModule {

    /**
     * This binding is unscoped, so each injection can receive its own router instance.
     */
    @Binds
    fun bindRouter(
        router: DepositResultRouterImpl
    ): DepositResultRouter
}

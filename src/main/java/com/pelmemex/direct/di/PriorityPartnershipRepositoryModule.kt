/*
 * Binds PriorityPartnershipRepository to PriorityPartnershipCache in the singleton component. The
 * binding is unscoped, so instance sharing follows PriorityPartnershipCache's own scope.
 */
package com.pelmemex.direct.di

import app.client.PriorityPartnershipCache
import com.pelmemex.feature.accounts.trading.fabricate.domain.repository.PriorityPartnershipRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PriorityPartnershipRepositoryModule {

    @Binds
    fun bindsPriorityPartnershipRepository(
        pelmeMexConstantsResource: PriorityPartnershipCache
    ): PriorityPartnershipRepository
}

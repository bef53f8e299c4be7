/*
 * Internal Hilt module that makes BridgeLoginProfileRepositoryImpl, from the app's data layer, the
 * implementation of the auth feature's BridgeLoginProfileRepository.
 */
package com.pelmemex.direct.di.features.auth

import com.pelmemex.direct.data.repo.BridgeLoginProfileRepositoryImpl
import com.pelmemex.feature.auth.domain.repositories.BridgeLoginProfileRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface BridgeLoginRepositoryModule {

    /**
     * The binding is unscoped, so whether instances are shared depends on how the implementation
     * is annotated.
     */
    @Binds
    fun bindsBridgeLoginProfileRepository(
        repository: BridgeLoginProfileRepositoryImpl
    ): BridgeLoginProfileRepository
}

/*
 * Hilt module that makes Dagger inject ReferralRepositoryImpl wherever the referral feature
 * requests ReferralRepository.
 */
package com.pelmemex.direct.di.features.referral

import com.pelmemex.feature.referral.domain.repository.ReferralRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import referral.repository.ReferralRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
interface ReferralModule {

    /**
     * This binding is unscoped, so whether instances are shared depends on
     * ReferralRepositoryImpl's own annotation.
     */
    @Binds
    fun bindReferralRepository(
        repository: ReferralRepositoryImpl
    ): ReferralRepository
}

/*
 * Hilt module that tells Dagger to hand out PromotionsRepositoryImpl for PromotionsRepository
 * throughout the app.
 */
package com.pelmemex.direct.di.features.promo

import promo.PromotionsRepositoryImpl
import com.pelmemex.feature.promo.domain.repository.PromotionsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PromoModule {

    @Binds
    fun providePromotionRepository(
        repository: PromotionsRepositoryImpl
    ): PromotionsRepository
}

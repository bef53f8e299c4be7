/*
 * Hilt module that supplies FeatureToggleRepositoryImpl wherever the domain-level
 * FeatureToggleRepository is injected.
 */
package com.pelmemex.direct.di.features.toggle

import com.pelmemex.feature.toggle.domain.FeatureToggleRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import feature.toggle.FeatureToggleRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
interface FeatureToggleModule {

    /**
     * The binding is unscoped; Dagger may build a new instance for each request unless the
     * implementation is scoped.
     */
    @Binds
    fun bindFeatureToggleRepository(
        repository: FeatureToggleRepositoryImpl
    ): FeatureToggleRepository
}

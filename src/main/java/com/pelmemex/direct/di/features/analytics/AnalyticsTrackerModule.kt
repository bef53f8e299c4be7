/*
 * Internal Hilt module that answers requests for AnalyticsTrackingRepository with
 * AnalyticsTrackingRepositoryImpl in the singleton component.
 */
package com.pelmemex.direct.di.features.analytics

import app.tracking.AnalyticsTrackingRepositoryImpl
import com.pelmemex.feature.analytics.tracking.domain.repository.AnalyticsTrackingRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface AnalyticsTrackerModule {
    /**
     * The binding is unscoped here, so reuse of one instance depends on the implementation class's
     * own scope.
     */
    @Binds
    fun bindAnalyticsTrackerRepository(repository: AnalyticsTrackingRepositoryImpl): AnalyticsTrackingRepository
}

/*
 * Hilt module that makes TourRouterImpl the implementation injected for the tour feature's
 * TourRouter.
 */
package com.pelmemex.direct.di.features.tour

import app.webview2.TourRouterImpl
import com.pelmemex.direct.feature.tour.presentation.TourRouter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface TourModule {

    /**
     * Despite the method's name, the only thing bound here is TourRouter.
     */
    @Binds
    fun bindNotificationEventsRepository(
        tourRouterImpl: TourRouterImpl
    ): TourRouter
}

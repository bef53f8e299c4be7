/*
 * Early Hilt entry point on the singleton component. It exposes the AppsFlyer wrapper and the Hilt
 * worker factory to App Startup initializers, which run before the application class is injected.
 * resolve looks it up through EarlyEntryPoints on the application context.
 */
package com.pelmemex.direct.startup

import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import com.pelmemex.feature.deeplink.data.AppsflyerWrapper
import dagger.hilt.InstallIn
import dagger.hilt.android.EarlyEntryPoint
import dagger.hilt.android.EarlyEntryPoints
import dagger.hilt.components.SingletonComponent

@EarlyEntryPoint
@InstallIn(SingletonComponent::class)
internal interface InitializerEntryPoint {
    fun provideAppsFlyerWrapper(): AppsflyerWrapper

    fun provideHiltWorkerFactory(): HiltWorkerFactory

    companion object {

        fun resolve(context: Context): InitializerEntryPoint {
            // A null application context throws IllegalStateException with no message.
            val applicationContext = context.applicationContext ?: throw IllegalStateException()

            val hiltEntryPoint =
                EarlyEntryPoints.get(applicationContext, InitializerEntryPoint::class.java)

            return hiltEntryPoint
        }
    }
}

/*
 * Obtains the AppsFlyer wrapper from the early entry point at startup. It then starts the
 * wrapper's init with the startup context on the wrapper's own coroutine scope.
 */
package com.pelmemex.direct.startup

import android.content.Context
import com.pelmemex.direct.DirectApplication
import dagger.hilt.android.EarlyEntryPoints
import kotlinx.coroutines.launch
import unnamed.AppsFlyerWrapperImpl
import unnamed.StartupEntryPoint
import androidx.startup.Initializer as StartupInitializer

class AppsFlyerWrapperInitializer : StartupInitializer<Unit> {
    override fun dependencies(): List<Class<out StartupInitializer<*>>> =
        listOf(
            DependencyGraphInitializer::class.java,
        )

    override fun create(context: Context) {
        val applicationObject = context.applicationContext
        if (applicationObject is DirectApplication) {
            val entryPoint =
                EarlyEntryPoints.get(
                    applicationObject,
                    StartupEntryPoint::class.java,
                )
            // The cast requires the provided wrapper to be an AppsFlyerWrapperImpl, because
            // coroutineScope is read from that class.
            val appsFlyer = entryPoint.provideAppsFlyerWrapper() as AppsFlyerWrapperImpl
            // create does not wait, so the wrapper may still be initializing when later
            // initializers run.
            appsFlyer.coroutineScope.launch {
                appsFlyer.init(context)
            }
        }
    }
}

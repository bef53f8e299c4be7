/*
 * App Startup initializer that takes the AppsFlyer wrapper from the early Hilt entry point and
 * initializes it with the context. It depends on DependencyGraphInitializer, so it runs after that
 * one.
 */
package com.pelmemex.direct.startup

import android.content.Context
import androidx.startup.Initializer

internal class AppsFlyerInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        InitializerEntryPoint
            .resolve(context)
            .provideAppsFlyerWrapper()
            .initialize(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(DependencyGraphInitializer::class.java)
    }
}

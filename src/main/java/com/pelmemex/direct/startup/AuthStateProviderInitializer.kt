/*
 * Creates the auth state provider eagerly at startup. It fetches the provider from
 * StartupEntryPoint through EarlyEntryPoints and discards the result.
 */
package com.pelmemex.direct.startup

import android.content.Context
import com.pelmemex.direct.DirectApplication
import dagger.hilt.android.EarlyEntryPoints
import unnamed.StartupEntryPoint
import androidx.startup.Initializer as StartupInitializer

class AuthStateProviderInitializer : StartupInitializer<Unit> {
    override fun dependencies(): List<Class<out StartupInitializer<*>>> =
        listOf(
            DependencyGraphInitializer::class.java,
        )

    override fun create(context: Context) {
        val applicationObject = context.applicationContext
        // Early entry points are read only for a DirectApplication; otherwise create returns
        // without doing anything.
        if (applicationObject is DirectApplication) {
            val entryPoint =
                EarlyEntryPoints.get(
                    applicationObject,
                    StartupEntryPoint::class.java,
                )

            entryPoint.provideAuthStateProvider()
        }
    }
}

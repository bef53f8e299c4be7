/*
 * Eagerly obtains the Aead from the Hilt early entry point during androidx.startup, so the graph
 * builds it at launch. The returned object is not kept.
 */
package com.pelmemex.direct.startup

import android.content.Context
import com.pelmemex.direct.DirectApplication
import dagger.hilt.android.EarlyEntryPoints
import unnamed.StartupEntryPoint
import androidx.startup.Initializer as StartupInitializer

class AeadInitializer : StartupInitializer<Unit> {
    override fun dependencies(): List<Class<out StartupInitializer<*>>> =
        listOf(
            DependencyGraphInitializer::class.java,
        )

    override fun create(context: Context) {
        val applicationObject = context.applicationContext
        // If the application context is not DirectApplication, nothing is requested.
        if (applicationObject is DirectApplication) {
            val entryPoint =
                EarlyEntryPoints.get(
                    applicationObject,
                    StartupEntryPoint::class.java,
                )

            entryPoint.provideAead()
        }
    }
}

/*
 * Forces the DirectDatabase object to be obtained during app startup, once
 * DependencyGraphInitializer has run, without holding a reference to it.
 */
package com.pelmemex.direct.startup

import android.content.Context
import com.pelmemex.direct.DirectApplication
import dagger.hilt.android.EarlyEntryPoints
import unnamed.StartupEntryPoint
import androidx.startup.Initializer as StartupInitializer

class DirectDatabaseInitializer : StartupInitializer<Unit> {
    override fun dependencies(): List<Class<out StartupInitializer<*>>> =
        listOf(
            DependencyGraphInitializer::class.java,
        )

    override fun create(context: Context) {
        val applicationObject = context.applicationContext
        // Nothing is requested when the application context is some other Application type.
        if (applicationObject is DirectApplication) {
            val entryPoint =
                EarlyEntryPoints.get(
                    applicationObject,
                    StartupEntryPoint::class.java,
                )

            entryPoint.provideDirectDatabase()
        }
    }
}

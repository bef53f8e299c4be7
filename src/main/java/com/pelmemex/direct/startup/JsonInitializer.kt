/*
 * Obtains the Json instance from StartupEntryPoint while the app starts, so later users find it
 * already built. The return value is unused.
 */
package com.pelmemex.direct.startup

import android.content.Context
import com.pelmemex.direct.DirectApplication
import dagger.hilt.android.EarlyEntryPoints
import unnamed.StartupEntryPoint
import androidx.startup.Initializer as StartupInitializer

class JsonInitializer : StartupInitializer<Unit> {
    override fun dependencies(): List<Class<out StartupInitializer<*>>> =
        listOf(
            DependencyGraphInitializer::class.java,
        )

    override fun create(context: Context) {
        val applicationObject = context.applicationContext
        // The type check guards the EarlyEntryPoints lookup, which is made only against a
        // DirectApplication.
        if (applicationObject is DirectApplication) {
            val entryPoint =
                EarlyEntryPoints.get(
                    applicationObject,
                    StartupEntryPoint::class.java,
                )

            entryPoint.provideJson()
        }
    }
}

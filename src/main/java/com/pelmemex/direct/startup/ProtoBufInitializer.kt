/*
 * Builds the ProtoBuf instance ahead of first use by requesting it from the early entry point
 * during startup, after DependencyGraphInitializer.
 */
package com.pelmemex.direct.startup

import android.content.Context
import com.pelmemex.direct.DirectApplication
import dagger.hilt.android.EarlyEntryPoints
import unnamed.StartupEntryPoint
import androidx.startup.Initializer as StartupInitializer

class ProtoBufInitializer : StartupInitializer<Unit> {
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

            // The result is ignored; only the act of requesting the instance matters here.
            entryPoint.provideProtoBuf()
        }
    }
}

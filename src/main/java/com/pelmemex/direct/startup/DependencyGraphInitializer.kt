/*
 * App Startup initializer with no dependencies that resolves the early entry point. Initializers
 * that depend on it therefore find the singleton graph already built.
 */
package com.pelmemex.direct.startup

import android.content.Context
import androidx.startup.Initializer

internal class DependencyGraphInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // Initialize Dagger Graph
        InitializerEntryPoint.resolve(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}

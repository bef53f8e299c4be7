/*
 * Initializes WorkManager by hand with the HiltWorkerFactory from the early entry point, so
 * workers such as RegistrationWorker can receive injected constructor arguments. It runs after
 * DependencyGraphInitializer.
 */
package com.pelmemex.direct.startup

import android.content.Context
import androidx.startup.Initializer
import androidx.work.Configuration
import androidx.work.WorkManager

internal class HiltWorkManagerInitializer : Initializer<WorkManager> {
    override fun create(context: Context): WorkManager {
        val workerFactory = InitializerEntryPoint.resolve(context).provideHiltWorkerFactory()
        // WorkManager may be initialized only once per process; a second initialize call throws.
        WorkManager.initialize(
            context,
            Configuration.Builder().setWorkerFactory(workerFactory).build()
        )
        return WorkManager.getInstance(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(DependencyGraphInitializer::class.java)
    }
}

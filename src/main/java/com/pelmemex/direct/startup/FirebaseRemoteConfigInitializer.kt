/*
 * At startup, requests Firebase Remote Config and a fetch handle from the early entry point. It
 * then starts a remote config fetch on the app coroutine scope.
 */
package com.pelmemex.direct.startup

import android.content.Context
import com.pelmemex.direct.DirectApplication
import dagger.hilt.android.EarlyEntryPoints
import kotlinx.coroutines.launch
import unnamed.StartupEntryPoint
import androidx.startup.Initializer as StartupInitializer

class FirebaseRemoteConfigInitializer : StartupInitializer<Unit> {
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

            entryPoint.provideFirebaseRemoteConfig()

            val remoteConfigFetchHandle = entryPoint.provideRemoteConfigFetchHandle()

            // create returns right after launching, so the rest of startup does not wait for the
            // fetch to complete.
            entryPoint.provideAppCoroutineScope().launch {
                remoteConfigFetchHandle.fetch()
            }
        }
    }
}

/*
 * Starts the Hilt application and, once super.onCreate() has injected its fields, hands itself to
 * AppInitializer.
 */
package com.pelmemex.direct

import dagger.Lazy
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class DirectApplication : Hilt_DirectApplication() {

    @Inject
    lateinit var appInitializer: Lazy<AppInitializer>

    override fun onCreate() {
        super.onCreate()

        appInitializer.get().onInit(this)
    }
}

package com.pelmemex.direct

import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class DirectApplication : DirectApplicationBase() {

    @Inject
    lateinit var appInitializer: AppInitializer

    override fun onCreate() {
        // Hilt injects appInitializer during super.onCreate(). Reading it before this call throws
        // UninitializedPropertyAccessException.
        super.onCreate()

        appInitializer.onInit(this)
    }
}

/*
 * Abstract Hilt activity that creates its default view models through Hilt's activity factory,
 * which wraps the injected ViewModelFactory. On Android 14 and later it builds a
 * ScreenCaptureListener once, registers it in onStart and unregisters it in onStop. That way the
 * callback is active only while the activity is started. On older versions the callback is null
 * and nothing is registered.
 */
package com.pelmemex.direct.core

import android.app.Activity
import android.os.Build
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnalyticsTracker4
import unnamed.LogFacade
import unnamed.ScreenCaptureListener
import unnamed.ViewModelFactory

@AndroidEntryPoint
abstract class ScreenshotDetectActivity : Hilt_ScreenshotDetectActivity() {

    @Inject
    lateinit var analyticManager: AnalyticsTracker4

    @Inject
    lateinit var metroViewModelFactory: ViewModelFactory

    // Hilt's factory keeps the view models that Hilt binds; every other one comes from the graph's factory.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, metroViewModelFactory)

    /**
     * Built during construction; it stays null below API 34, where Activity.ScreenCaptureCallback
     * does not exist.
     */
    private val screenCaptureCallback: Activity.ScreenCaptureCallback? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ScreenCaptureListener(this)
        } else {
            null
        }

    override fun onStart() {
        super.onStart()
        // The version is checked again because registerScreenCaptureCallback exists only from API
        // 34.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            screenCaptureCallback?.let {
                registerScreenCaptureCallback(mainExecutor, it)
            }

        }
    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            screenCaptureCallback?.let {
                // A failing unregister is logged with the class name and the exception rather than
                // thrown, so onStop still completes.
                try {
                    unregisterScreenCaptureCallback(it)
                } catch (e: Exception) {
                    val errorMessage = "${this@ScreenshotDetectActivity::class.java.name} $e"
                    LogFacade.print(6, errorMessage, null, null)
                }
            }
        }
    }
}

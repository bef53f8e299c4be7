package com.pelmemex.direct.core

import android.app.Activity
import android.os.Build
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

    /**
     * ScreenCaptureCallback exists only from API 34. On older devices this stays null, and start
     * and stop do nothing.
     */
    private val screenCaptureCallback: Activity.ScreenCaptureCallback? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ScreenCaptureListener(this)
        } else {
            null
        }

    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            screenCaptureCallback?.let {
                // Registered in onStart and removed in onStop, so captures are reported only while
                // the activity is visible.
                registerScreenCaptureCallback(mainExecutor, it)
            }

        }
    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            screenCaptureCallback?.let {
                // A failed unregister is logged rather than rethrown, so onStop still completes.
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

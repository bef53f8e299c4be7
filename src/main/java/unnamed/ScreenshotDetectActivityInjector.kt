package unnamed

import com.pelmemex.direct.core.ScreenshotDetectActivity

/**
 * Entry point of the activity component that Hilt_ScreenshotDetectActivity casts its component to
 * in order to fill the fields of ScreenshotDetectActivity.
 */
interface ScreenshotDetectActivityInjector {
    fun injectScreenshotDetectActivity(screenshotDetectActivity: ScreenshotDetectActivity)
}

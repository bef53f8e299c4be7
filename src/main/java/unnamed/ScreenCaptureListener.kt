package unnamed

import android.app.Activity
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi

/**
 * Called by the system when the user captures the screen while [activity] is visible; the capture
 * is logged with the name of the screen.
 */
@RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
class ScreenCaptureListener(private val activity: Activity) : Activity.ScreenCaptureCallback {

    override fun onScreenCaptured() {
        LogFacade.log(Log.INFO, null, "Screen captured: ${activity::class.java.simpleName}", null)
    }
}

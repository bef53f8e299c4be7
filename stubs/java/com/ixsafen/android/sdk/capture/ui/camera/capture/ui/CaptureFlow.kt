// Stand-in for the document-capture SDK's flow view (the SDK is not served), written from
// LivenessFlowStartActivity, which implements it: what the flow presenter asks of its screen.
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.ixsafen.android.sdk.capture.ui.ErrorDialogFeature
import com.ixsafen.android.sdk.capture.ui.camera.OverlayMetrics
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.CameraRequirements
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.ToolbarConfig
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen.FlowFragment
import com.ixsafen.android.sdk.capture.upload.ErrorType
import java.io.File

internal interface CaptureFlow {
    fun captureImage()
    fun cleanUpCaptureSession(vararg filePrefix: String)
    fun finishActivity()
    fun findScreenByTag(tag: String): Fragment?
    fun finishActivityWithResult(result: Int, extra: Intent)
    fun getActivityLifecycle(): Lifecycle
    fun getCameraViewMetrics(): Pair<Int, Int>
    fun getCapturedFilesDir(): File
    fun hideLoadingProgress()
    fun onInvalidCertificateDetected(message: String)
    fun onOverlayMetrics(overlayMetrics: OverlayMetrics)
    fun onStopDuringExitWhenSentToBackgroundMode()
    fun onStorageThresholdReached()
    fun onTokenExpired()
    fun onToolbarBackEvent(): Boolean
    fun requestForPermissions(permissions: List<String>)
    fun setCameraRequirements(cameraRequirements: CameraRequirements)
    fun setTheme(themeStyle: ThemeStyle)
    fun setToolbarConfig(toolbarConfig: ToolbarConfig)
    fun showFilesNotFoundErrorDialog()
    fun showFileUploadErrorDialog(errorType: ErrorType)
    fun showLoadingProgress()
    fun showMessage(titleResId: Int, errorMessageResId: Int, listener: ErrorDialogFeature.Listener?)
    fun showScreen(fragment: FlowFragment, tag: String, inAnimation: Int?, outAnimation: Int?)
    fun startVideoCapture()
    fun stopVideoCapture()
}

internal enum class ThemeStyle { LIGHT, DARK }

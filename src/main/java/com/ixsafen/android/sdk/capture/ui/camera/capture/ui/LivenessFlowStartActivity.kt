/*
 * Hosts a camera capture flow and hands its decisions to an injected CaptureFlowPresenter.
 * onCreate sets up the presenter with this activity as the CaptureFlow, a FlowFinderImpl and the
 * camera preview, then starts it with the launching intent. The presenter calls back into the
 * activity to show screens, request permissions, drive the camera and show dialogs. Camera results
 * arrive through the MediaCaptureCallback methods and go back to the presenter. Most exits end in
 * finishWithResult with a result code.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.annotation.AnimatorRes
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.capture.common.permissions.RuntimePermissionsManager
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.ui.BaseActivity
import com.ixsafen.android.sdk.capture.ui.ErrorDialogFeature
import com.ixsafen.android.sdk.capture.ui.camera.MediaCaptureCallback
import com.ixsafen.android.sdk.capture.ui.camera.OverlayMetrics
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.CameraRequirements
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.FlowFinderImpl
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.ToolbarConfig
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen.FlowFragment
import com.ixsafen.android.sdk.capture.ui.camera.document.liveness.DocumentLivenessService
import com.ixsafen.android.sdk.capture.ui.camera.util.IntentHelper.putCaptureStepDataBundle
import com.ixsafen.android.sdk.capture.ui.camera.util.IntentHelper.putIxsafenConfig
import com.ixsafen.android.sdk.capture.ui.camera.view.CameraSource
import com.ixsafen.android.sdk.capture.ui.camera.view.CameraSourcePreview
import com.ixsafen.android.sdk.capture.upload.ErrorType
import com.ixsafen.android.sdk.capture.utils.runOnMeasured
import com.ixsafen.android.sdk.capture.utils.toVisible
import com.ixsafen.android.sdk.capture.utils.listeners.ActivityTitleSetterFragmentLifecycleCallbacks
import java.io.File
import java.util.Locale
import javax.inject.Inject

/**
 * Works as both ends of the presenter link: it carries out the presenter's UI and camera requests
 * (CaptureFlow) and receives picture and video results from the preview (MediaCaptureCallback).
 */
internal class LivenessFlowStartActivity : BaseActivity(), CaptureFlow, MediaCaptureCallback {

    @Inject
    internal lateinit var runtimePermissionsManager: RuntimePermissionsManager

    @Inject
    internal lateinit var ixsafenConfig: IxsafenConfig

    @Inject
    internal lateinit var livenessService: DocumentLivenessService

    @Inject
    internal lateinit var presenter: CaptureFlowPresenter

    override val injectedIxsafenConfig: IxsafenConfig
        get() = ixsafenConfig

    /**
     * Created on first use and attached to this activity then. onDestroy calls release on it, so
     * the feature is built at that point even if no dialog was ever shown.
     */
    private val errorDialogFeature: ErrorDialogFeature by lazy {
        ErrorDialogFeature()
            .apply { attach(this@LivenessFlowStartActivity) }
    }

    /**
     * Passes the activity itself as the MediaCaptureCallback, so a captured frame comes back
     * through onPictureCaptured and goes on to the presenter.
     */
    override fun captureImage() =
        findViewById<CameraSourcePreview>(R.id.cameraPreview).takePicture(
            null,
            this,
            true
        )

    override fun cleanUpCaptureSession(vararg filePrefix: String) {
        presenter.cleanUpCaptureSession(*filePrefix)
    }

    /**
     * Goes through onBackPressed instead of finish(), so an active flow gets to handle the exit
     * first.
     */
    override fun finishActivity() {
        onBackPressed()
    }

    override fun findScreenByTag(tag: String): Fragment? = supportFragmentManager.findFragmentByTag(tag)

    override fun finishActivityWithResult(result: Int, extra: Intent) =
        finishWithResult(result, extra)

    override fun getActivityLifecycle() = lifecycle

    /**
     * Reads the picture size, in the order width then height, from the preview in the layout.
     */
    override fun getCameraViewMetrics() = Pair(
        findViewById<CameraSourcePreview>(R.id.cameraPreview).pictureWidth,
        findViewById<CameraSourcePreview>(R.id.cameraPreview).pictureHeight
    )

    override fun getCapturedFilesDir(): File = filesDir

    override fun hideLoadingProgress() = setLoading(false)

    /**
     * The current flow takes the back press when there is one; when currentFlow is null, the Elvis
     * operator falls back to the default back handling.
     */
    override fun onBackPressed() {
        presenter.currentFlow?.onBackPressed() ?: super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById below. Injection must happen before the
        // presenter or other lateinit fields are used, or they throw
        // UninitializedPropertyAccessException.
        setContentView(R.layout.ixsafen_activity_capture_refactored)
        SdkController.getInstance().getSdkComponent().inject(this)
        // Installing the toolbar as the action bar is what lets setToolbarConfig and the theme
        // methods pass their supportActionBar checks.
        setSupportActionBar(findViewById(R.id.toolbar))

        // Registered with recursive set to false, so fragments nested inside other fragments are
        // not tracked.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            ActivityTitleSetterFragmentLifecycleCallbacks(),
            false
        )

        // Gives the flow finder a way to end the activity with any result code and intent.
        val flowFinder = FlowFinderImpl(this, livenessService) { resultCode, intent ->
            finishWithResult(resultCode, intent)
        }
        // setUp must run before start, because start works on the presenter prepared here.
        presenter.setUp(this, flowFinder, findViewById(R.id.cameraPreview))
        presenter.start(intent)
    }

    override fun onDestroy() {
        presenter.stop()
        errorDialogFeature.release()
        super.onDestroy()
    }

    /**
     * Picture errors are dropped here; nothing reaches the presenter.
     */
    override fun onErrorTakingPicture(exception: CameraSource.TakePictureException) = Unit

    /**
     * Ends with result code 445 and puts the message under the INVALID_CERTIFICATE_MESSAGE extra.
     */
    override fun onInvalidCertificateDetected(message: String) {
        finishWithResult(
            445,
            Intent().putExtra("INVALID_CERTIFICATE_MESSAGE", message)
        )
    }

    override fun onOverlayMetrics(overlayMetrics: OverlayMetrics) {
        presenter.setMeasuredFrameRectangles(overlayMetrics)
    }

    override fun onPause() {
        // The camera is stopped on every pause; onResume sets the texture view up again.
        presenter.stopCamera()
        super.onPause()
    }

    override fun onPictureCaptured(data: ByteArray, pictureWidth: Int, pictureHeight: Int) {
        presenter.onPictureCaptured(data, pictureWidth, pictureHeight)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 100 is handled; results for any other code are ignored apart from the
        // super call.
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // On a grant, the content layout is hidden, the preview surface is prepared and then
            // the presenter goes on. A denial cancels the whole activity.
            if (runtimePermissionsManager.werePermissionsGranted(grantResults)) {
                findViewById<RelativeLayout>(R.id.content).toVisible(false)
                setupTextureView()
                presenter.permissionHasGranted()
            } else {
                onPermissionsDenied()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setupTextureView()
    }

    /**
     * Sending the activity to the background during the exit stop ends it with result code 444.
     */
    override fun onStopDuringExitWhenSentToBackgroundMode() =
        finishWithResult(444)

    override fun onStorageThresholdReached() {
        // Dismissing the dialog goes through onBackPressed, so the current flow decides what
        // happens next.
        errorDialogFeature.show(
            R.string.ixsafen_video_capture_error_storage_title,
            getString(R.string.ixsafen_video_capture_error_storage_detail),
            listener = { onBackPressed() }
        )
    }

    /**
     * An expired token ends the activity with result code 446.
     */
    override fun onTokenExpired() = finishWithResult(446)

    override fun onToolbarBackEvent(): Boolean {
        // The return inside run leaves the whole method, so true means the flow consumed the
        // event. With no flow, false lets the caller handle the toolbar back.
        presenter.currentFlow?.run {
            onBackPressed()
            return true
        }
        return false
    }

    override fun onVideoCanceled() {
        // A cancel from the preview stops with isUserCanceledRecording false, while
        // stopVideoCapture passes true; the presenter tells the two apart by this flag.
        presenter.stopVideoRecording(isUserCanceledRecording = false)
    }

    override fun onVideoCaptured(isSuccess: Boolean, fileName: String?) {
        presenter.onVideoCaptured(isSuccess, fileName)
    }

    override fun onVideoTimeoutExceeded() {
        // Recording is stopped before the dialog appears. The timeout is read from a string
        // resource, parsed as an Int and formatted with the default locale, so a resource of "30"
        // fills the message with 30. Confirming the dialog calls finish() directly, not a flow's
        // back handling.
        presenter.stopVideoRecording(isUserCanceledRecording = false)
        errorDialogFeature.show(
            title = R.string.ixsafen_video_capture_prompt_title_timeout,
            message = getString(
                R.string.ixsafen_doc_video_capture_prompt_detail_timeout,
                String.format(
                    Locale.getDefault(),
                    "%d",
                    getString(R.string.ixsafen_document_video_recording_timeout).toInt()
                )
            ),
            positiveButtonText = R.string.ixsafen_video_capture_prompt_button_timeout,
            listener = { finish() }
        )
    }

    override fun requestForPermissions(
        permissions: List<String>
    ) {
        // Only missing permissions are requested. For example, if CAMERA is granted and
        // RECORD_AUDIO is not, only RECORD_AUDIO goes into the request.
        val requirements =
            permissions.filterNot { runtimePermissionsManager.hasPermission(it) }.toTypedArray()
        // When nothing is missing, no system dialog is shown and the presenter is told at once.
        // The preview surface is left to the setup done in onResume.
        if (requirements.isEmpty()) {
            findViewById<RelativeLayout>(R.id.content).toVisible(false)
            presenter.permissionHasGranted()
        } else {
            runtimePermissionsManager.requestPermissions(
                this,
                requirements,
                PERMISSIONS_REQUEST_CODE
            )
        }
    }

    override fun setCameraRequirements(cameraRequirements: CameraRequirements) {
        presenter.updateCameraRequirement(cameraRequirements)
    }

    override fun setTheme(themeStyle: ThemeStyle) {
        // Any other theme value leaves the current colours unchanged.
        when (themeStyle) {
            ThemeStyle.LIGHT -> setLightTheme()
            ThemeStyle.DARK -> setDarkTheme()
            else -> Unit
        }
    }

    override fun setToolbarConfig(toolbarConfig: ToolbarConfig) {
        // Does nothing without an action bar. Inside run, setTitle and subtitle act on the
        // ActionBar, and posting to the toolbar applies them on a later main-thread pass.
        supportActionBar?.run {
            findViewById<Toolbar>(R.id.toolbar).post {
                setTitle(toolbarConfig.titleResId)
                subtitle = toolbarConfig.subtitle
            }
        }
    }

    override fun showFilesNotFoundErrorDialog() {
        // The confirm button calls restartFlow, which hands the current flow a back press.
        errorDialogFeature.show(
            title = R.string.ixsafen_generic_error_title,
            message = getString(R.string.ixsafen_video_confirmation_error_no_video),
            positiveButtonText = R.string.ixsafen_video_confirmation_button_secondary,
            listener = { restartFlow() }
        )
    }

    override fun showFileUploadErrorDialog(errorType: ErrorType) {
        // Network and generic errors show a dialog. Certificate and token errors end the activity
        // with codes 445 and 446.
        when (errorType) {
            ErrorType.Network -> onUploadFailure()
            is ErrorType.InvalidCertificate -> onInvalidCertificateDetected(errorType.message)
            is ErrorType.TokenExpired -> onTokenExpired()
            ErrorType.Generic -> onUploadError()
        }
    }

    override fun showLoadingProgress() = setLoading(true)

    override fun showMessage(
        titleResId: Int,
        errorMessageResId: Int,
        listener: ErrorDialogFeature.Listener?
    ) {
        setLoading(false)

        // An unknown resource id leaves the dialog without a message
        val messageText = try {
            // getResourceName throws Resources.NotFoundException for an id that does not exist;
            // its result is thrown away and it serves only as that check.
            resources.getResourceName(errorMessageResId)
            getString(errorMessageResId)
        } catch (e: Exception) {
            null
        }

        errorDialogFeature.show(titleResId, messageText, listener)
    }

    override fun showScreen(
        fragment: FlowFragment,
        tag: String,
        @AnimatorRes inAnimation: Int?,
        @AnimatorRes outAnimation: Int?
    ) {
        // Replaces whatever is in the overlay container and never adds to the back stack, so back
        // navigation stays with the flows, not the fragment manager.
        supportFragmentManager
            .beginTransaction()
            .apply {
                // Custom animations are set only when both ids are given; one id alone is ignored.
                if (inAnimation != null && outAnimation != null) {
                    setCustomAnimations(inAnimation, outAnimation)
                }
            }
            .replace(R.id.overlayContainer, fragment, tag)
            .disallowAddToBackStack()
            .setupFragmentForAccessibility()
            .commit()
    }

    override fun startVideoCapture() {
        (presenter.cameraRequirement as? CameraRequirements.VideoCapture)?.also { requirement ->
            findViewById<CameraSourcePreview>(R.id.cameraPreview)
                .startVideo(this, presenter.outputFilePath, requirement.captureConfig)
            presenter.startVideoRecording()
        }
    }

    override fun stopVideoCapture() {
        presenter.stopVideoRecording(isUserCanceledRecording = true)
    }

    // Keeps the new screen hidden from accessibility services until the transaction is committed,
    // then makes it reachable again on the next main-thread pass
    private fun FragmentTransaction.setupFragmentForAccessibility() =
        apply {
            runOnCommit {
                // Assumes the last fragment in the manager is the one just committed; with no
                // fragments nothing happens. requireView throws if that fragment has no view.
                supportFragmentManager.fragments.lastOrNull()?.let { fragment ->
                    fragment.requireView().importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    ContextCompat.getMainExecutor(fragment.requireContext()).execute {
                        fragment.requireView().importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    }
                }
            }
        }

    private fun onPermissionsDenied() = finishWithResult(Activity.RESULT_CANCELED)

    /**
     * Uses the default network title even though the message is the generic document error.
     */
    private fun onUploadError() = showErrorMessage(errorMessage = getString(R.string.ixsafen_generic_error_doc_capture))

    private fun onUploadFailure() = showErrorMessage(errorMessage = getString(R.string.ixsafen_generic_error_network_detail))

    private fun restartFlow() {
        // A retry is passed to the current flow as a back press; with no flow it does nothing.
        presenter.currentFlow?.onBackPressed()
    }

    private fun setupTextureView() {
        // runOnMeasured delays the texture view setup until the preview has been measured, so the
        // surface is built with real dimensions.
        findViewById<CameraSourcePreview>(R.id.cameraPreview).runOnMeasured {
            findViewById<CameraSourcePreview>(R.id.cameraPreview).setupTextureView()
        }
    }

    private fun showErrorMessage(
        @StringRes title: Int = R.string.ixsafen_generic_error_network_title,
        errorMessage: String?,
        listener: ErrorDialogFeature.Listener? = null
    ) = errorDialogFeature.show(title, errorMessage, listener)

    /**
     * Every change is skipped when no action bar was installed; the toolbar, its texts and the
     * status bar take the SDK's primary colours.
     */
    private fun setLightTheme() {
        if (supportActionBar != null) {
            changeBackArrowColor(R.color.ixsafenTextColorPrimary)
            findViewById<Toolbar>(R.id.toolbar)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.ixsafenColorPrimary))
            findViewById<Toolbar>(R.id.toolbar)
                .setTitleTextColor(ContextCompat.getColor(this, R.color.ixsafenTextColorPrimary))
            findViewById<Toolbar>(R.id.toolbar)
                .setSubtitleTextColor(ContextCompat.getColor(this, R.color.ixsafenTextColorSecondary))
            changeStatusBarColor(R.color.ixsafenColorPrimaryDark)
        }
    }

    /**
     * The dark theme makes the toolbar transparent and colours the back arrow and title white over
     * a black status bar.
     */
    private fun setDarkTheme() {
        if (supportActionBar != null) {
            changeBackArrowColor(R.color.ixsafen_white)
            findViewById<Toolbar>(R.id.toolbar)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.ixsafen_transparent))
            findViewById<Toolbar>(R.id.toolbar)
                .setTitleTextColor(ContextCompat.getColor(this, R.color.ixsafen_white))
            findViewById<Toolbar>(R.id.toolbar)
                .setSubtitleTextColor(ContextCompat.getColor(this, R.color.ixsafen_light_200))
            changeStatusBarColor(R.color.ixsafen_black)
        }
    }

    private fun changeBackArrowColor(@ColorRes color: Int) {
        // Tints the navigation icon with SRC_ATOP; if the toolbar has no navigation icon, nothing
        // is changed.
        findViewById<Toolbar>(R.id.toolbar).navigationIcon?.run {
            setColorFilter(
                ContextCompat.getColor(this@LivenessFlowStartActivity, color),
                PorterDuff.Mode.SRC_ATOP
            )
        }
    }

    private fun changeStatusBarColor(@ColorRes color: Int) {
        window.run {
            // The window must draw the system bar background for the statusBarColor set next to
            // show.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@LivenessFlowStartActivity, color)
        }
    }

    companion object {
        /**
         * Ties requestForPermissions to the code that onRequestPermissionsResult checks.
         */
        const val PERMISSIONS_REQUEST_CODE = 100

        /**
         * Puts the config and the step data bundle into the intent extras. The launching intent is
         * later handed to presenter.start in onCreate.
         */
        fun createDocumentIntent(
            context: Context,
            ixsafenConfig: IxsafenConfig,
            captureStepDataBundle: CaptureStepDataBundle
        ) = Intent(context, LivenessFlowStartActivity::class.java)
            .putIxsafenConfig(ixsafenConfig)
            .putCaptureStepDataBundle(captureStepDataBundle)
    }
}

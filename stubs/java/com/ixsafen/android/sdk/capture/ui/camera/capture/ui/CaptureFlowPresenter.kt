// Stand-in for the document-capture SDK's flow presenter (the SDK's flow engine is not served),
// written from LivenessFlowStartActivity's calls. It runs one document step: with the camera
// permission held, the tree's InfoFragment asks for the document; its confirm takes a picture with
// the preview, which is written to the capture directory and ends the flow with the captured
// document; its discard and back leave the flow, as the user's exit.
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.ui.camera.OverlayMetrics
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.BaseFlow
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.CameraRequirements
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.FlowFinderImpl
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.ScreenConfig
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.ToolbarConfig
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen.InfoFragment
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen.InfoStepActionListener
import com.ixsafen.android.sdk.capture.ui.camera.util.IntentHelper.getCaptureStepDataBundle
import com.ixsafen.android.sdk.capture.ui.camera.view.CameraSourcePreview
import com.ixsafen.android.sdk.capture.upload.Captures
import com.ixsafen.android.sdk.capture.upload.Document
import java.io.File

internal class CaptureFlowPresenter : InfoStepActionListener {

    var currentFlow: BaseFlow? = null
        private set
    var cameraRequirement: CameraRequirements? = null
        private set
    var outputFilePath: String = ""
        private set

    private lateinit var view: CaptureFlow
    private lateinit var flowFinder: FlowFinderImpl
    private var stepData: CaptureStepDataBundle? = null

    fun setUp(view: CaptureFlow, flowFinder: FlowFinderImpl, preview: CameraSourcePreview) {
        this.view = view
        this.flowFinder = flowFinder
    }

    fun start(intent: Intent) {
        stepData = intent.getCaptureStepDataBundle()
        currentFlow = BaseFlow { flowFinder.finish(Activity.RESULT_CANCELED, null) }
        view.setToolbarConfig(ToolbarConfig(R.string.ixsafen_doc_capture_prompt_title_id, null))
        view.requestForPermissions(listOf(Manifest.permission.CAMERA))
    }

    fun permissionHasGranted() {
        cameraRequirement = CameraRequirements.PhotoCapture
        val prompt = ScreenConfig.Info(
            android.R.drawable.ic_menu_camera,
            R.string.ixsafen_doc_capture_prompt_title_id,
            android.R.string.ok,
            android.R.string.cancel,
        )
        view.showScreen(InfoFragment.newInstance(STEP_DOCUMENT, prompt).also { it.setInfoActionListener(this) }, STEP_DOCUMENT, null, null)
    }

    override fun onInfoStepConfirmAction(stepId: String?) {
        view.showLoadingProgress()
        view.captureImage()
    }

    override fun onInfoStepDiscardAction(stepId: String?) {
        currentFlow?.onBackPressed()
    }

    fun onPictureCaptured(data: ByteArray, pictureWidth: Int, pictureHeight: Int) {
        val file = File(view.getCapturedFilesDir(), "$FILE_PREFIX${System.currentTimeMillis()}.jpg").apply { writeBytes(data) }
        view.hideLoadingProgress()
        val captures = Captures(Document(stepData?.documentType, file.path))
        flowFinder.finish(Activity.RESULT_OK, Intent().putExtra(Captures.EXTRA_CAPTURES, captures))
    }

    fun cleanUpCaptureSession(vararg filePrefix: String) {
        view.getCapturedFilesDir().listFiles()?.filter { file -> filePrefix.any { file.name.startsWith(it) } }?.forEach { it.delete() }
    }

    fun stop() {
        currentFlow = null
    }

    fun stopCamera() = Unit

    fun setMeasuredFrameRectangles(overlayMetrics: OverlayMetrics) = Unit

    fun updateCameraRequirement(cameraRequirement: CameraRequirements) {
        this.cameraRequirement = cameraRequirement
    }

    fun startVideoRecording() = Unit

    fun stopVideoRecording(isUserCanceledRecording: Boolean) = Unit

    fun onVideoCaptured(isSuccess: Boolean, fileName: String?) = Unit

    private companion object {
        const val STEP_DOCUMENT = "DOCUMENT_CAPTURE"
        const val FILE_PREFIX = "ixsafen_document_"
    }
}

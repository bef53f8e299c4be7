// Stand-in for the document-capture SDK's flow presenter (the SDK's flow engine is not served),
// written from LivenessFlowStartActivity's calls and the tree's flow screens. It runs a document step
// and a liveness step: with the camera permission held, the tree's InfoFragment asks for the document;
// its confirm opens the tree's CaptureInfoFragment, the document's outline over the camera, whose
// button opens the tree's CaptureFragment, the camera screen (step 1 of 2), whose capture button takes a
// picture with the preview, which is written to the capture directory. The tree's NfcSelectFragment
// (in the NFC host screen) then offers to read the document's chip: a scan or a skip goes on (the chip
// reader is a device that this host doesn't have). The tree's CaptureProgressFragment then counts down while the preview records the liveness video; at its end
// the tree's CaptureResultFragment shows the video: its confirm ends the flow with the captured
// document, its discard records again. The info screen's discard and back leave the flow, as the
// user's exit.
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
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.DocumentOverlay
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen.CaptureFragment
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen.CaptureInfoFragment
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen.CaptureInfoStepActionListener
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen.CaptureProgressFragment
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen.CaptureStepActionListener
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen.CaptureResultFragment
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen.InfoFragment
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen.InfoStepActionListener
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen.ProgressStepActionListener
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen.ResultStepActionListener
import com.ixsafen.android.sdk.capture.ui.camera.util.IntentHelper.getCaptureStepDataBundle
import com.ixsafen.android.sdk.capture.ui.camera.view.CameraSourcePreview
import com.ixsafen.android.sdk.capture.ui.nfc.NfcHostFragment
import com.ixsafen.android.sdk.capture.ui.nfc.NfcSelectScreen
import com.ixsafen.android.sdk.capture.upload.Captures
import com.ixsafen.android.sdk.capture.upload.Document
import java.io.File

internal class CaptureFlowPresenter : InfoStepActionListener, CaptureInfoStepActionListener, CaptureStepActionListener, ProgressStepActionListener, ResultStepActionListener, NfcHostFragment.NfcStepListener {

    var currentFlow: BaseFlow? = null
        private set
    var cameraRequirement: CameraRequirements? = null
        private set
    var outputFilePath: String = ""
        private set

    private lateinit var view: CaptureFlow
    private lateinit var flowFinder: FlowFinderImpl
    private lateinit var preview: CameraSourcePreview
    private var stepData: CaptureStepDataBundle? = null
    private var document: Document? = null
    private var recording = false

    fun setUp(view: CaptureFlow, flowFinder: FlowFinderImpl, preview: CameraSourcePreview) {
        this.view = view
        this.flowFinder = flowFinder
        this.preview = preview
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
        val capture = ScreenConfig.CaptureInfo(
            R.string.ixsafen_doc_capture_prompt_title_id, null, null, null, android.R.string.ok,
            DocumentOverlay.Auto, stepData ?: CaptureStepDataBundle(null),
        )
        view.showScreen(CaptureInfoFragment.newInstance(STEP_DOCUMENT_FRAME, capture).also { it.setInfoActionListener(this) }, STEP_DOCUMENT_FRAME, null, null)
    }

    override fun onInfoStepAction(stepId: String?) {
        val capture = ScreenConfig.Capture(
            R.string.ixsafen_doc_capture_prompt_title_id, null, android.R.string.ok, stepData ?: CaptureStepDataBundle(null),
            flowProgress = ScreenConfig.FlowProgress(1, 2),
        )
        view.showScreen(CaptureFragment.newInstance(STEP_DOCUMENT_CAPTURE, capture).also { it.setCaptureActionListener(this) }, STEP_DOCUMENT_CAPTURE, null, null)
    }

    override fun onCaptureStepAction(stepId: String?) {
        view.showLoadingProgress()
        view.captureImage()
    }

    override fun onInfoStepToolbarTitle(titleResId: Int) = view.setToolbarConfig(ToolbarConfig(titleResId, null))

    override fun onMetaDataEnriched(dataBundle: CaptureStepDataBundle) {
        stepData = dataBundle
    }

    override fun onInfoStepDiscardAction(stepId: String?) {
        currentFlow?.onBackPressed()
    }

    fun onPictureCaptured(data: ByteArray, pictureWidth: Int, pictureHeight: Int) {
        val file = File(view.getCapturedFilesDir(), "$FILE_PREFIX${System.currentTimeMillis()}.jpg").apply { writeBytes(data) }
        view.hideLoadingProgress()
        document = Document(stepData?.documentType, file.path)
        val nfc = NfcHostFragment.newInstance(NfcSelectScreen(stepData?.documentType)).also { it.setNfcStepListener(this) }
        view.showScreen(nfc, STEP_NFC, null, null)
    }

    /** Scanned or skipped, the document goes on with its photo. */
    override fun onNfcStepDone(scanned: Boolean) = startLivenessStep()

    /** The liveness video: recorded while the progress screen counts down. */
    private fun startLivenessStep() {
        outputFilePath = File(view.getCapturedFilesDir(), "$VIDEO_PREFIX${System.currentTimeMillis()}.mp4").path
        view.setCameraRequirements(CameraRequirements.VideoCapture(CameraRequirements.VideoCaptureConfig(LIVENESS_MS + 1000L)))
        val progress = ScreenConfig.Progress(R.string.ixsafen_doc_capture_prompt_title_id, LIVENESS_MS)
        view.showScreen(CaptureProgressFragment.newInstance(STEP_LIVENESS, progress).also { it.setProgressStepActionListener(this) }, STEP_LIVENESS, null, null)
        view.startVideoCapture()
    }

    override fun onProgressUpdate(progress: Int, stepId: String?) = Unit

    override fun onProgressStepTimerEnd(stepId: String?) = stopVideoRecording(isUserCanceledRecording = false)

    override fun onResultStepConfirmAction(stepId: String?) {
        cleanUpCaptureSession(VIDEO_PREFIX)
        flowFinder.finish(Activity.RESULT_OK, Intent().putExtra(Captures.EXTRA_CAPTURES, Captures(document)))
    }

    override fun onResultStepDiscardAction(stepId: String?) {
        cleanUpCaptureSession(VIDEO_PREFIX)
        startLivenessStep()
    }

    fun cleanUpCaptureSession(vararg filePrefix: String) {
        view.getCapturedFilesDir().listFiles()?.filter { file -> filePrefix.any { file.name.startsWith(it) } }?.forEach { it.delete() }
    }

    fun stop() {
        stopVideoRecording(isUserCanceledRecording = true)
        currentFlow = null
    }

    fun stopCamera() = Unit

    fun setMeasuredFrameRectangles(overlayMetrics: OverlayMetrics) = Unit

    fun updateCameraRequirement(cameraRequirement: CameraRequirements) {
        this.cameraRequirement = cameraRequirement
    }

    fun startVideoRecording() {
        recording = true
    }

    fun stopVideoRecording(isUserCanceledRecording: Boolean) {
        if (!recording) return
        recording = false
        preview.stopVideo(cancel = isUserCanceledRecording)
    }

    fun onVideoCaptured(isSuccess: Boolean, fileName: String?) {
        if (!isSuccess || fileName == null) return view.showFilesNotFoundErrorDialog()
        val result = ScreenConfig.Result(android.R.string.ok, R.string.ixsafen_video_confirmation_button_secondary, fileName)
        view.showScreen(CaptureResultFragment.newInstance(STEP_RESULT, result).also { it.setResultActionListener(this) }, STEP_RESULT, null, null)
    }

    private companion object {
        const val STEP_DOCUMENT = "DOCUMENT_CAPTURE"
        const val STEP_DOCUMENT_FRAME = "DOCUMENT_FRAME"
        const val STEP_DOCUMENT_CAPTURE = "DOCUMENT_CAPTURE_CAMERA"
        const val STEP_NFC = "DOCUMENT_NFC"
        const val STEP_LIVENESS = "LIVENESS_VIDEO"
        const val STEP_RESULT = "LIVENESS_RESULT"
        const val FILE_PREFIX = "ixsafen_document_"
        const val VIDEO_PREFIX = "ixsafen_liveness_"
        const val LIVENESS_MS = 3000
    }
}

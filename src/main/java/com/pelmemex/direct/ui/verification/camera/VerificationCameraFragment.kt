/*
 * Hosts the camera screen for one verification document. The document data arrives as a fragment
 * argument. initViews configures the overlay and texts from that data and attaches the camera to
 * the view lifecycle. The capture button takes a preview snapshot. The camera listener then sends
 * the picture, the document data and the overlay's crop fractions to the activity-scoped view
 * model. The view model signals success through its cameraCaptured event, which bind observes to
 * open the preview screen.
 */
package com.pelmemex.direct.ui.verification.camera

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.inject.verification.VerificationScreens
import unnamed.args
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.R
import com.pelmemex.direct.data.VerificationDocumentData
import app.ui.binding.CameraScreenBinding
import com.pelmemex.direct.ui.verification.VerificationViewModel
import com.otaliastudios.cameraview.PictureResult
import dagger.hilt.android.AndroidEntryPoint
import com.otaliastudios.cameraview.CameraListener
import app.ui.observeEvent

@AndroidEntryPoint
class VerificationCameraFragment :
    CameraFragmentBase(R.layout.screen_identity_verification_camera) {

    companion object {
        /**
         * The bundle key must match the one the documentData delegate reads further down.
         */
        fun newInstance(data: VerificationDocumentData): VerificationCameraFragment =
            VerificationCameraFragment()
                .also { it.arguments = bundleOf("ARGUMENT_VERIFICATION_DOCUMENT_DATA" to data) }
    }

    private val binding by viewBinding(CameraScreenBinding::bind)

    /**
     * This view model is scoped to the activity, so the capture result stays in the same instance
     * the preview screen can use.
     */
    private val viewModel: VerificationViewModel by activityViewModels<VerificationViewModel>()

    private val documentData : VerificationDocumentData by args("ARGUMENT_VERIFICATION_DOCUMENT_DATA")

    private fun handleCameraCaptured(captured: Boolean) {
        // Only a true event navigates. A false event is ignored.
        if (captured) navigateToPreview()
    }

    private fun onCaptureClick(view: View) {
        // The snapshot is delivered asynchronously to the onPictureTaken listener registered in
        // initViews.
        binding.cameraView.takePictureSnapshot()
    }

    private fun navigateToPreview() {
        router.navigateTo(VerificationScreens.DocumentPreview(documentData))
    }

    private fun updateCameraUi() {
        val data = documentData
        binding.cameraOverlay.setOverlayMode(data.cameraOverlayMode)
        // A null resource id sets the text to null, which leaves the field empty.
        binding.topText.text = data.cameraHeader?.let { getString(it) }
        binding.bottomText.text = data.cameraText?.let { getString(it) }
    }

    override fun bind() {
        observeEvent(viewModel.cameraCaptured, this::handleCameraCaptured)
    }

    override fun initViews(view: View) {
        updateCameraUi()

        // This ties the camera to the view lifecycle, so it opens and closes with the fragment's
        // view.
        binding.cameraView.setLifecycleOwner(viewLifecycleOwner)
        binding.cameraView.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                super.onPictureTaken(result)
                // If the fragment is detached when the picture arrives, the result is dropped.
                val activity = activity ?: return
                // cropParams is read at capture time, so it reflects the window from the most
                // recent overlay draw.
                viewModel.pictureTaken(activity, result, documentData, binding.cameraOverlay.cropParams)
            }
        })

        binding.captureButton.setOnClickListener { onCaptureClick(it) }
    }
}

/*
 * Shows an example and instructions for one verification document and lets the user supply an
 * image of it, either from the camera or by picking a file. The camera path requests the CAMERA
 * permission and opens the camera screen only when it is granted. The picker path opens a chooser
 * and hands its result to the VerificationViewModel shared by the activity. When that view model
 * emits a documentPicked event, the fragment opens the preview screen for the same document data.
 * Both result launchers are created as fields, so they are registered while the fragment is being
 * constructed, before it is created.
 */
package com.pelmemex.direct.ui.verification.poi

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.transition.TransitionManager

import view.emptyVbCallback
import com.pelmemex.direct.ResourceIds2
import com.pelmemex.direct.data.VerificationDocumentData
import com.pelmemex.direct.ui.verification.VerificationViewModel
import databinding.DocumentExampleBinding
import app.util3.EMPTY
import unnamed.args
import app.inject.verification.VerificationScreens
import resources.StringIds
import app.activityresult.StartForResultContract

import dagger.hilt.android.AndroidEntryPoint

import by.kirich1409.viewbindingdelegate.viewBinding
import app.ui.observeEvent

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class DocumentUploadFragment @JvmOverloads constructor(
    override val title: String = String.EMPTY,
) : DocumentExampleFragmentBase(ResourceIds2.screenIdentityVerificationExample) {

    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted -> onCameraPermissionResult(isGranted) }
    private val documentPickerLauncher =
        registerForActivityResult(StartForResultContract()) { activityResult -> onImagePicked(activityResult) }

    private val binding by viewBinding(
        { fragment: Fragment -> DocumentExampleBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )

    private val documentData by args<VerificationDocumentData>(
        "ARGUMENT_VERIFICATION_DOCUMENT_DATA"
    )

    private val viewModel by activityViewModels<VerificationViewModel>()

    override fun bind() {
        observeEvent(viewModel.documentPicked, ::openDocumentPreview)
    }

    /**
     * The emitted Uri is not used. The preview screen receives only documentData and asks the view
     * model for its file.
     */
    private fun openDocumentPreview(uri: Uri) {
        router.navigateTo(VerificationScreens.DocumentPreview(documentData))
    }

    override fun initViews(view: View) {
        binding.apply {
            expandHeader.setOnClickListener { onExpandClick(this, it) }
            cameraButton.setOnClickListener(::onCameraClick)
            pickButton.setOnClickListener(::onPickClick)

            // exampleText is an optional string resource id. When it is null, the text is set to
            // null and the view shows nothing.
            exampleText.text = documentData.exampleText?.let { getString(it) }
        }
    }

    /**
     * A denied permission does nothing, and the user stays on this screen.
     */
    private fun onCameraPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            router.navigateTo(VerificationScreens.Camera(documentData))
        }
    }

    /**
     * rotate is either 0 or 180. At 180 the content is shown and the arrow is flipped; at 0 it is
     * hidden. beginDelayedTransition animates both changes.
     */
    private fun rotateExpandArrow(rotate: Float) {
        TransitionManager.beginDelayedTransition(binding.transitionRoot)
        binding.expandContent.isVisible = rotate > 0
        binding.expandArrow.rotation = rotate
    }

    private fun onExpandClick(binding: DocumentExampleBinding, view: View) {
        // Toggles the section: visible content gives 0f and collapses it, hidden content gives
        // 180f and expands it.
        val rotate = if (binding.expandContent.isVisible) {
            0f
        } else {
            180f
        }
        rotateExpandArrow(rotate)
    }

    private fun onCameraClick(view: View) {
        requestCameraPermission()
    }

    private fun onPickClick(view: View) {
        pickDocumentImage()
    }

    private fun requestCameraPermission() {
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    private fun pickDocumentImage() {
        // The action is switched to GET_CONTENT; only PNG and JPEG images are offered.
        val pickIntent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            action = Intent.ACTION_GET_CONTENT
            type = "image/*"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/png", "image/jpeg"))
        }
        // The chooser's result comes back through documentPickerLauncher to onImagePicked.
        documentPickerLauncher.launch(Intent.createChooser(pickIntent, getString(StringIds.imageChooserTitle)))
    }

    private fun onImagePicked(result: ActivityResult) {
        // The result code and Intent are passed on as received, including a cancelled result,
        // together with a Context and the document data. The fragment reacts only later, through
        // the documentPicked event.
        viewModel.imagePicked(
            requireContext(),
            documentData,
            result.resultCode,
            result.data
        )
    }

    companion object {

        /**
         * The argument key written here must match the key the documentData delegate reads.
         */
        fun newInstance(data: VerificationDocumentData): DocumentUploadFragment =
            DocumentUploadFragment().apply {
                arguments = bundleOf("ARGUMENT_VERIFICATION_DOCUMENT_DATA" to data)
            }
    }
}

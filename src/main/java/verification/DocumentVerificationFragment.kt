/*
 * Lets the user supply a photo of a verification document, either by taking one with the camera
 * once permission is granted or by picking a PNG or JPEG file. The document kind comes from the
 * arguments set by newInstance and is passed on to each next screen. Picked files go to the
 * activity-scoped VerificationViewModel. Navigation to the preview happens only when that model
 * raises its documentPicked event, which bind observes. A collapsible details section opens and
 * closes along with an arrow rotation.
 */
package verification

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.transition.TransitionManager
import com.pelmemex.direct.R
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.data.VerificationDocumentData
import com.pelmemex.direct.ui.verification.VerificationViewModel
import app.ui.binding.AddressVerificationBinding
import resources.R as CommonR
import app.inject.verification.VerificationScreens
import unnamed.args
import app.util3.EMPTY
import view.emptyVbCallback
import by.kirich1409.viewbindingdelegate.viewBinding

class DocumentVerificationFragment(
    override val title: String = String.EMPTY,
) : BaseFragment(R.layout.address_verification) {

    private val binding: AddressVerificationBinding by viewBinding(
        { fragment: Fragment -> AddressVerificationBinding.bind(fragment.requireView()) },
        emptyVbCallback(),
    )
    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance.
     */
    private val viewModel: VerificationViewModel by activityViewModels()
    private val documentData: VerificationDocumentData by args(ARGUMENT_VERIFICATION_DOCUMENT_DATA)

    /**
     * Both launchers are registered as field initializers because registerForActivityResult must
     * be called before the fragment is created. A denied permission does nothing.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted -> if (granted) onCameraPermissionGranted() }
    private val documentPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onImagePicked(result) }

    override fun initViews(view: View): Unit = with(binding) {
        // The bill info is shown only for the Bill document kind.
        layoutBillInfo.isVisible = documentData == VerificationDocumentData.Bill
        btnToggleDetails.setOnClickListener(::onToggleClick)
        btnCamera.setOnClickListener(::onCameraClick)
        btnSelectFile.setOnClickListener(::onFileClick)
    }

    override fun bind() {
        viewModel.documentPicked.observeEvent { onDocumentPicked(it) }
    }

    private fun requestCameraPermission() = cameraPermissionLauncher.launch(Manifest.permission.CAMERA)

    private fun onCameraPermissionGranted() {
        router.navigateTo(VerificationScreens.Camera(documentData))
    }

    private fun onImagePicked(activityResult: ActivityResult) {
        viewModel.imagePicked(requireContext(), documentData, activityResult.resultCode, activityResult.data)
    }

    private fun onDocumentPicked(uri: Uri) {
        router.navigateTo(VerificationScreens.DocumentPreview(documentData))
    }

    private fun launchDocumentPicker() {
        var getContentIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        getContentIntent.action = Intent.ACTION_GET_CONTENT
        getContentIntent.type = "image/*"
        val mimeTypes = listOf("image/png", "image/jpeg").toTypedArray<String>()
        getContentIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        // Wraps the intent in a chooser titled with the pick_a_picture string.
        getContentIntent = Intent.createChooser(getContentIntent, getString(CommonR.string.pick_a_picture))
        documentPickerLauncher.launch(getContentIntent)
    }

    // Details are shown while the arrow is rotated, hidden otherwise
    private fun rotateDetails(rotate: Float) {
        // Animates the visibility change of the details inside contentContainer.
        TransitionManager.beginDelayedTransition(binding.contentContainer)
        binding.liDetails.isVisible = rotate > 0
        binding.ivArrow.rotation = rotate
    }

    private fun onToggleClick(view: View) {
        // Example: when the details are visible this gives 0, which hides them and resets the
        // arrow; when they are hidden or gone it gives 180, which shows them with the arrow
        // flipped.
        val rotate = if (binding.liDetails.visibility == View.VISIBLE) 0f else 180f
        rotateDetails(rotate)
    }

    private fun onCameraClick(view: View) {
        requestCameraPermission()
    }

    private fun onFileClick(view: View) {
        launchDocumentPicker()
    }

    companion object {

        private const val ARGUMENT_VERIFICATION_DOCUMENT_DATA = "ARGUMENT_VERIFICATION_DOCUMENT_DATA"

        /**
         * This factory sets the argument bundle that documentData reads by key.
         */
        fun newInstance(documentData: VerificationDocumentData) =
            DocumentVerificationFragment().apply {
                arguments = bundleOf(
                    ARGUMENT_VERIFICATION_DOCUMENT_DATA to documentData,
                )
            }
    }
}

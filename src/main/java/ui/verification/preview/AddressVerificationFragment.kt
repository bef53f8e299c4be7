/*
 * Lets the user supply an address-verification image from the camera or the gallery, asking for
 * the needed permissions first through activity-result launchers. A gallery pick is turned into a
 * URI by PhotoHelper and given to the activity-scoped PersonalInfoAddDocumentViewModel, whose
 * documentPicked event then routes to the document preview screen. The camera path instead routes
 * to the camera screen. The selected document in the same view model decides whether the bill
 * notice shows and what the action bar title is. Clicking the header expands or collapses an
 * animated details section.
 */
package ui.verification.preview

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.Activity.RESULT_OK
import android.net.Uri
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.transition.TransitionManager
import app.navigation.AppScreens
import app.ui.binding.AddressVerificationBinding
import com.pelmemex.direct.ResourceIds
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.data.VerificationDocumentData
import com.pelmemex.direct.ui.personalInfoAddDocument.PersonalInfoAddDocumentViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import view.emptyVbCallback
import javax.inject.Inject
import photo.PhotoHelper
import app.ui.observeEvent
import app.activityresult.StartForResultContract

class AddressVerificationFragment @JvmOverloads constructor(
    override val layoutRes: Int = ResourceIds.layoutUploadDocument
) : BaseFragment() {

    @Inject
    lateinit var photoHelper: PhotoHelper

    /**
     * Registered in a field initializer because the Activity Result API needs launchers registered
     * before the fragment is created. CAMERA and READ_EXTERNAL_STORAGE are requested together.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        ::openCamera
    )

    // Opens the camera whatever permissions were granted
    private fun openCamera(permissions: Map<String, Boolean>) {
        router.navigateTo(AppScreens.camera())
    }

    /**
     * The gallery result is handled by onPickImageResult, which uses it only when it carries
     * RESULT_OK.
     */
    private val pickImageLauncher = registerForActivityResult(
        StartForResultContract(),
        ::onPickImageResult
    )

    private val storagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ::onStoragePermissionResult
    )

    private val binding: AddressVerificationBinding by viewBinding(
        { fragment: Fragment -> AddressVerificationBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )

    /**
     * Scoped to the host activity, so other fragments of that activity share this instance, its
     * selected document and its events.
     */
    private val viewModel: PersonalInfoAddDocumentViewModel by activityViewModels()

    /**
     * Keeps inject from running the injector twice; once true it stays true.
     */
    private var injected = false

    // Sets this fragment's own fields besides BaseFragment's, once, from the fragment component.
    override fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as AddressVerificationFragment_GeneratedInjector).injectAddressVerificationFragment(this)
        }
    }

    override fun initViews(view: View) {
        binding.run {
            // The selection is read only once, here, so a later change of selected document does
            // not update the notice.
            billNotice.visibility =
                if (viewModel.selectedVerificationDocumentData.value == VerificationDocumentData.Bill) {
                    VISIBLE
                } else {
                    GONE
                }

            detailsHeader.setOnClickListener(::onToggleDetailsClick)
            cameraButton.setOnClickListener(::onCameraClick)
            galleryButton.setOnClickListener(::onGalleryClick)
        }
    }

    override fun bind() {
        viewModel.run {
            // Navigation to the preview waits for this event rather than happening straight after
            // the pick.
            observeEvent(documentPicked, ::openDocumentPreview)
            // Runs on every change of selection, including null, which applyDocumentTitle ignores.
            selectedVerificationDocumentData.observeNullable(::applyDocumentTitle)
        }
    }

    private fun collapseDetails() {
        // The transition must begin before the visibility change, or the change applies instantly
        // with no animation.
        TransitionManager.beginDelayedTransition(binding.contentContainer)
        binding.detailsContainer.visibility = GONE
        binding.expandArrow.rotation = 0F
    }

    private fun expandDetails() {
        TransitionManager.beginDelayedTransition(binding.contentContainer)
        binding.detailsContainer.visibility = VISIBLE
        binding.expandArrow.rotation = 180F
    }

    private fun applyDocumentTitle(verificationDocumentData: VerificationDocumentData?) {
        // exampleText holds a string resource id as text. toInt throws NumberFormatException if it
        // is not a whole number, and a null anywhere in the chain leaves the title as it is.
        verificationDocumentData?.exampleText?.toInt()?.let { title ->
            (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(title)
        }
    }

    private fun onStoragePermissionResult(isGranted: Boolean) {
        if (isGranted) {
            // A denial does nothing, so the user stays on this screen.
            pickImageLauncher.launch(photoHelper.getGalleryPhotoIntent(resources))
        }
    }

    private fun openDocumentPreview(uri: Uri) {
        router.navigateTo(AppScreens.documentPreview())
    }

    private fun onPickImageResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // Converts the returned intent, which may be null, into the picked image's URI.
            val imageUri = photoHelper.getPickImageResultUri(requireContext(), result.data)
            viewModel.imagePicked(imageUri)
        }
    }

    private fun onToggleDetailsClick(view: View) {
        // The view's visibility is the only expanded/collapsed state, so any value other than
        // VISIBLE leads to expanding.
        if (binding.detailsContainer.visibility == VISIBLE) {
            collapseDetails()
        } else {
            expandDetails()
        }
    }

    private fun onCameraClick(view: View) {
        requestCameraPermissions()
    }

    private fun onGalleryClick(view: View) {
        requestStoragePermission()
    }

    private fun requestCameraPermissions() {
        cameraPermissionLauncher.launch(arrayOf(CAMERA, READ_EXTERNAL_STORAGE))
    }

    private fun requestStoragePermission() {
        storagePermissionLauncher.launch(READ_EXTERNAL_STORAGE)
    }
}

/*
 * Shows a live camera preview with an overlay set up from the selected document and takes a
 * snapshot when the capture button is tapped. The picture and the overlay's crop parameters go to
 * the activity-scoped view model. When its cameraCaptured event reports true, the router moves on
 * to the document preview. The camera is tied to the view's lifecycle.
 */
package ui.verification.preview

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.navigation.AppScreens
import app.ui.binding.CameraScreenBinding
import com.pelmemex.direct.ResourceIds
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.ui.personalInfoAddDocument.PersonalInfoAddDocumentViewModel
import com.otaliastudios.cameraview.PictureResult
import by.kirich1409.viewbindingdelegate.viewBinding
import view.emptyVbCallback
import com.otaliastudios.cameraview.CameraListener
import app.ui.observeEvent

class CameraFragment @JvmOverloads constructor(
    override val layoutRes: Int = ResourceIds.layoutCameraScreen
) : BaseFragment() {

    private val binding: CameraScreenBinding by viewBinding(
        { fragment: Fragment -> CameraScreenBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )

    private val viewModel: PersonalInfoAddDocumentViewModel by activityViewModels()

    override fun initViews(view: View) {
        updateCameraOverlay()

        binding.run {
            cameraView.run {
                // Ties opening and closing the camera to the view lifecycle, not the fragment's.
                setLifecycleOwner(viewLifecycleOwner)
                addCameraListener(object : CameraListener() {
                    override fun onPictureTaken(result: PictureResult) {
                        super.onPictureTaken(result)
                        // If the fragment is detached when the picture arrives, the picture is
                        // dropped.
                        activity?.let { activity ->
                            viewModel.pictureTaken(
                                activity,
                                result,
                                cameraOverlay.cropParams
                            )
                        }
                    }
                })
            }

            captureButton.setOnClickListener(::onCaptureClick)
        }
    }

    override fun bind() {
        viewModel.run {
            observeEvent(cameraCaptured, ::onCameraCaptured)
        }
    }

    private fun onCameraCaptured(captured: Boolean) {
        // False leaves the user on the camera screen.
        if (captured) {
            router.navigateTo(AppScreens.documentPreview())
        }
    }

    private fun onCaptureClick(view: View) {
        // Captures the preview frame, and the result arrives in onPictureTaken above.
        binding.cameraView.takePictureSnapshot()
    }

    /**
     * Reads the selection once. A null selection leaves the overlay and texts as the layout set
     * them.
     */
    private fun updateCameraOverlay() {
        (viewModel.selectedVerificationDocumentData.value)?.let { data ->
            binding.cameraOverlay.setOverlayMode(data.cameraOverlayMode)
            // Header and text fields hold string resource ids as text. A null field clears the
            // view's text.
            binding.topText.text = data.cameraHeader?.toInt()?.let { getString(it) }
            binding.bottomText.text = data.cameraText?.toInt()?.let { getString(it) }
        }
    }
}

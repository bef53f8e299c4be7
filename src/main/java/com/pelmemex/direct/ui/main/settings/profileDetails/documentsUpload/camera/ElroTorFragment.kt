/*
 * Shows a camera preview and saves the captured frame for a document upload. The capture button
 * asks the camera for a snapshot, and the callback turns it into a bitmap. The bitmap is written
 * as a PNG into an "image" folder in the app cache, named after the settings' fileName, and the
 * file URI and settings go to the activity-scoped view model. When the view model then emits
 * cameraCaptured as true, the fragment moves to the preview screen with the same settings. The
 * settings must be put into the arguments by newInstance before the fragment is shown.
 */
package com.pelmemex.direct.ui.main.settings.profileDetails.documentsUpload.camera

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.otaliastudios.cameraview.CameraListener
import com.pelmemex.direct.ResourceIds2
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.direct.ui.main.settings.profileDetails.documentsUpload.SettingsProfileDocumentsUploadViewModel
import com.otaliastudios.cameraview.PictureResult
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.CameraSettingsBinding
import elrotor.ElroTorSettings
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import app.di2.AppScreens
import unnamed.args
import app.ui.failure
import app.ui.observeEvent
import view.emptyVbCallback
import by.kirich1409.viewbindingdelegate.viewBinding

@AndroidEntryPoint
class ElroTorFragment :
    ElroTorFragmentBase(ResourceIds2.camera_settings) {

    /**
     * The binding attaches to the view that is already inflated through requireView, so it can
     * only be used while the fragment's view exists.
     */
    private val binding: CameraSettingsBinding by viewBinding(
        { fragment: Fragment -> CameraSettingsBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )

    /**
     * The view model is scoped to the host activity, so the picture state set here outlives this
     * fragment and is shared with other fragments of that activity.
     */
    private val viewModel: SettingsProfileDocumentsUploadViewModel by activityViewModels()

    /**
     * This reads the key that newInstance writes. A fragment built any other way has no such
     * argument.
     */
    private val args: ElroTorSettings by args(ARGUMENT_DOCUMENT_CAMERA_SETTINGS)


    override fun bind() {
        val model = viewModel
        // Navigation waits for the view model's event instead of running right after the save, and
        // a false event does nothing.
        observeEvent(model.cameraCaptured, ::onCameraCaptured)
        failure(model.failure, ::onFailure)
    }

    private fun onCameraCaptured(cameraCaptured: Boolean) {
        if (cameraCaptured) {
            navigateToPreview()
        }
    }

    private fun onFailure(failure: Failure) = handleFailure(failure)

    override fun initViews(view: View) {
        bindTitleAndInfo()
        // Binding the camera to the view lifecycle opens and releases it together with the view.
        binding.cameraView.setLifecycleOwner(viewLifecycleOwner)

        binding.cameraView.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                super.onPictureTaken(result)
                val sdCard = File(requireActivity().cacheDir, "image")
                // mkdirs does nothing when the folder already exists. Every shot reuses the same
                // fileName, so a second capture overwrites the first file.
                sdCard.mkdirs()
                val photoFile = File(sdCard, args.fileName)
                result.toBitmap {

                    // Stores the snapshot as PNG in the cache file and passes its URI to the view model
                    fun saveBitmap(
                        file: File,
                        bitmap: Bitmap?
                    ) {
                        // A null bitmap skips both the save and pictureTaken, so no capture event
                        // and no navigation follow.
                        bitmap?.let {
                            file.createNewFile();
                            val bos = ByteArrayOutputStream();
                            // PNG is lossless, so the quality value of 100 is ignored.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                            val bitmapData = bos.toByteArray();
                            FileOutputStream(file).use { fos ->
                                fos.write(bitmapData);
                                fos.flush();
                            }
                            val photoUri = Uri.fromFile(file);
                            viewModel.pictureTaken(photoUri, args)
                        }
                    }

                    saveBitmap(photoFile, it)

                }
            }
        })

        binding.captureButton.setOnClickListener(::onCaptureClicked)
    }

    private fun onCaptureClicked(view: View) {
        // The snapshot comes from the preview frame, and the result arrives asynchronously in
        // onPictureTaken.
        binding.cameraView.takePictureSnapshot()
    }

    private fun navigateToPreview() {
        router.navigateTo(AppScreens.SettingsProfileDocumentsUploadPreview(args))
    }

    private fun bindTitleAndInfo() {
        // A null title or info leaves the layout's default text in place.
        args.title?.let { binding.titleText.text = it }
        args.info?.let { binding.infoText.text = it }
    }

    companion object {
        private const val ARGUMENT_DOCUMENT_CAMERA_SETTINGS: String =
            "ARGUMENT_DOCUMENT_CAMERA_SETTINGS"


        fun newInstance(settings: ElroTorSettings) = ElroTorFragment().apply {
            arguments = bundleOf(ARGUMENT_DOCUMENT_CAMERA_SETTINGS to settings)
        }
    }
}

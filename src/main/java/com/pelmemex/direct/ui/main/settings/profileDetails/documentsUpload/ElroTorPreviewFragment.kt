/*
 * Shows a preview of the image document that the shared, activity-scoped upload view model holds
 * for the settings passed in the fragment arguments. On bind it subscribes to that view model's
 * image file for those settings and decodes each emitted document into the image view. Confirm
 * marks the document as confirmed on the same view model and returns to the upload screen, which
 * observes that view model; close simply leaves. Create it through newInstance so the settings
 * argument is present.
 */
package com.pelmemex.direct.ui.main.settings.profileDetails.documentsUpload

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.R
import com.pelmemex.direct.data.local.ImageDocument
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ElroTorPreviewBinding
import elrotor.ElroTorSettings
import unnamed.args
import app.ui.observe
import app.data.UriFileResolver
import app.imaging.BitmapDecoder
import javax.inject.Inject
import app.di2.AppScreens

@AndroidEntryPoint
class ElroTorPreviewFragment :
    SettingsProfileDocumentsUploadPreviewFragmentBase(R.layout.screen_settings_profile_documents_upload_preview) {
    private val binding by viewBinding(ElroTorPreviewBinding::bind)

    private val viewModel by activityViewModels<SettingsProfileDocumentsUploadViewModel>()

    @Inject
    lateinit var fileManager: UriFileResolver

    private var imageDocument: ImageDocument? = null

    /**
     * Read from the argument bundle under the key that newInstance writes.
     */
    private val documentSettingsArg: ElroTorSettings by args(DOCUMENT_CAMERA_SETTINGS_ARG)

    override fun bind() {
        with(viewModel) {
            observe(getImageFile(documentSettingsArg), ::onImageDocumentChanged)
        }
    }

    override fun initViews(view: View) {
        with(binding) {
            confirmButton.setOnClickListener(::onConfirmButtonClick)
            closeButton.setOnClickListener(::onCloseButtonClick)
        }
    }

    private fun onImageDocumentChanged(imageDocument: ImageDocument) {
        this.imageDocument = imageDocument
        showImagePreview(imageDocument)
    }

    private fun onConfirmButtonClick(view: View) {
        // Confirm on the shared view model before navigating, so the upload screen's
        // documentConfirmed observer sees the change when it returns.
        viewModel.documentConfirm()
        router.backTo(AppScreens.SettingsProfileDocumentsUpload())
    }

    private fun onCloseButtonClick(view: View) {
        router.exit()
    }

    private fun showImagePreview(imageDocument: ImageDocument) {
        // A document without a uri leaves the image view showing whatever it had before.
        if (imageDocument.uri == null) return
        val file = fileManager.getFile(imageDocument.uri)
        val bitmap =
            BitmapDecoder.decodeSampledBitmapFromFile(file, 1000f, 1000f)
        binding.imageView.setImageBitmap(bitmap)
    }

    companion object {
        private const val DOCUMENT_CAMERA_SETTINGS_ARG = "ARGUMENT_DOCUMENT_CAMERA_SETTINGS"

        /**
         * Packs the settings under the same key the args delegate reads back.
         */
        fun newInstance(settings: ElroTorSettings) =
            ElroTorPreviewFragment().apply {
                arguments = bundleOf(DOCUMENT_CAMERA_SETTINGS_ARG to settings)
            }
    }
}

/*
 * Shows a picked document image and lets the user either confirm its upload or leave. The view
 * model is scoped to the activity, so other screens can set the file and chosen document type
 * before this one opens. bind subscribes to the preview file, upload result, selected document
 * data, loading and failure. initViews wires the two buttons. A preview decodes the file that the
 * injected resolver returns for the document uri, so fileManager must be set before the first
 * preview arrives.
 */
package ui.verification.preview

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import app.data.UriFileResolver
import app.imaging.BitmapDecoder
import app.navigation.AppScreens
import app.ui.failure
import app.ui.observeEvent
import app.util3.observeNullable
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.R
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.data.VerificationDocumentData
import com.pelmemex.direct.data.local.ImageDocument
import com.pelmemex.direct.databinding.ScreenVerificationDocumentPreviewBinding
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.direct.ui.personalInfoAddDocument.PersonalInfoAddDocumentViewModel
import javax.inject.Inject

internal class PersonalInfoDocumentPreviewFragment : BaseFragment(R.layout.screen_verification_document_preview) {

    private val binding: ScreenVerificationDocumentPreviewBinding by viewBinding(ScreenVerificationDocumentPreviewBinding::bind)

    private val viewModel: PersonalInfoAddDocumentViewModel by activityViewModels()

    private var injected = false

    // Sets this fragment's own fields besides BaseFragment's, once, from the fragment component.
    override fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as PersonalInfoDocumentPreviewFragment_GeneratedInjector).injectPersonalInfoDocumentPreviewFragment(this)
        }
    }

    @Inject
    lateinit var fileManager: UriFileResolver

    /**
     * Holds the last non-null document from previewFile and stays null until one is observed.
     */
    private var previewDocument: ImageDocument? = null

    override fun bind() {
        with(viewModel) {
            // Null emissions are skipped, so the image already shown stays on screen.
            observeNullable(previewFile) { previewDocument ->
                previewDocument?.let { document ->
                    this@PersonalInfoDocumentPreviewFragment.previewDocument = document
                    showPreview(document)
                }
            }
            observeEvent(documentUploaded, ::onDocumentUploaded)
            selectedVerificationDocumentData.observeNullable(::onVerificationDataChanged)
            loading(loading)
            failure(failure, ::onFailure)
        }
    }

    override fun initViews(view: View) {
        with(binding) {
            documentPreviewUploadBtn.setOnClickListener(::onUploadClicked)
            documentPreviewUploadLaterBtn.setOnClickListener(::onBackClicked)
        }
    }

    private fun onUploadClicked(view: View) {
        // The result returns through documentUploaded, loading and failure rather than from this
        // call.
        viewModel.confirmUploadDocuments()
    }

    private fun onBackClicked(view: View) {
        router.exit()
    }

    private fun showPreview(imageDocument: ImageDocument) {
        val documentFile = fileManager.getFile(imageDocument.uri)
        val bitmap = BitmapDecoder.decodeSampledBitmapFromFile(
                documentFile,
                1000f,
                1000f,
        )
        with(binding) {
            documentPreview.setImageBitmap(bitmap)
        }
    }

    private fun onVerificationDataChanged(data: VerificationDocumentData?) {
        // The title changes only when both the data and its exampleText are non-null and the
        // activity has an action bar; otherwise the current title stays.
        data?.exampleText?.let { exampleText ->
            (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(exampleText)
        }
    }

    private fun onFailure(failure: Failure?) {
        handleFailure(failure)
    }

    private fun onDocumentUploaded(uploaded: Boolean) {
        // A false result keeps the user on this screen.
        if (uploaded) {
            router.navigateTo(AppScreens.addressUploaded())
        }
    }
}

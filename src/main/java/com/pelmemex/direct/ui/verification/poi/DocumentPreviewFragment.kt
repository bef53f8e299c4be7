/*
 * Shows the image the user picked for one verification document, then either moves on to the next
 * document step or confirms the upload. bind watches the VerificationViewModel that the host
 * activity shares, for the preview file of this fragment's document data and for its loading and
 * failure streams. initViews connects the next and close buttons to the router. The document data
 * comes from the fragment arguments. newInstance writes it under the same key string that the args
 * delegate reads, so the two keys must stay equal.
 */
package com.pelmemex.direct.ui.verification.poi

import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import view.emptyVbCallback
import com.pelmemex.direct.ResourceIds2
import com.pelmemex.direct.data.VerificationDocumentData
import com.pelmemex.direct.data.local.ImageDocument
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.direct.ui.verification.VerificationViewModel
import app.ui.binding.DocumentPreviewBinding
import app.util3.observeNullable
import app.data.UriFileResolver
import unnamed.args
import app.ui.failure
import app.imaging.BitmapDecoder
import app.inject.verification.VerificationScreens

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import by.kirich1409.viewbindingdelegate.viewBinding

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class DocumentPreviewFragment :
    DocumentPreviewFragmentBase(ResourceIds2.screenVerificationDocumentPreview) {

    @Inject
    lateinit var fileManager: UriFileResolver

    private val binding by viewBinding(
        { fragment: Fragment -> DocumentPreviewBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )

    /**
     * activityViewModels returns the view model owned by the host activity, so the upload fragment
     * and this one work on the same instance.
     */
    private val viewModel by activityViewModels<VerificationViewModel>()

    private val documentData by args<VerificationDocumentData>(
        "ARGUMENT_VERIFICATION_DOCUMENT_DATA"
    )

    override fun bind(): Unit = with(viewModel) {
        // A null document is ignored, so the preview stays empty until a non-null ImageDocument
        // arrives.
        observeNullable(getPreviewFile(documentData)) { document ->
            document?.let(::showPreview)
        }
        loading(loading)
        failure(failure, ::onFailure)
    }

    private fun onFailure(failure: Failure) {
        handleFailure(failure)
    }

    override fun initViews(view: View) {
        binding.nextButton.setOnClickListener(::onNextClick)
        binding.closeButton.setOnClickListener(::onCloseClick)
    }

    /**
     * If next() yields another step, the router opens that step's example screen. The upload is
     * confirmed only when next() returns null.
     */
    private fun onNextClick(view: View) {
        val nextData = documentData.next()
        nextData?.let {
            router.navigateTo(VerificationScreens.DocumentExample(it))
        } ?: viewModel.confirmUploadDocuments(documentData)
    }

    private fun onCloseClick(view: View) {
        router.exit()
    }

    private fun showPreview(imageDocument: ImageDocument) {
        val path = fileManager.getFile(imageDocument.uri)
        // The file resolved from the document's uri is decoded with 1000F bounds for width and
        // height before the bitmap is set on the preview view.
        val bitmap = BitmapDecoder.decodeSampledBitmapFromFile(path, 1000F, 1000F)
        binding.previewImage.setImageBitmap(bitmap)
    }

    companion object {

        fun newInstance(data: VerificationDocumentData): DocumentPreviewFragment =
            DocumentPreviewFragment().apply {
                arguments = bundleOf("ARGUMENT_VERIFICATION_DOCUMENT_DATA" to data)
            }
    }
}

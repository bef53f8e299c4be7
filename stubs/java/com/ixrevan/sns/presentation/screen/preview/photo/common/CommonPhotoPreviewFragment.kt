// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only (ScreenResolver
// names it, PhotoPreviewViewModelFactory builds its view model): the preview of a document's photo. It shows the photo
// that the tree's PreviewCommonDocumentViewModel loads (a subclass's view model for its own screens); its button sends
// it, and the host is told (fragment result RESULT).
package com.ixrevan.sns.presentation.screen.preview.photo.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ixrevan.sns.core.SNSMobileSDKActivity
import com.ixrevan.sns.internal.core.DependencyContainer
import com.ixrevan.sns.internal.core.data.model.Document
import com.ixrevan.sns.internal.core.data.model.DocumentType
import com.ixrevan.sns.internal.presentation.screen.preview.photo.PhotoPreview
import com.ixrevan.sns.internal.presentation.screen.preview.photo.common.PhotoPreviewViewModelFactory
import com.ixrevan.sns.internal.presentation.screen.preview.photo.common.PreviewCommonDocumentViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

open class CommonPhotoPreviewFragment : Fragment() {

    private val viewModel by lazy {
        val document = Document(DocumentType.fromValue(arguments?.getString(EXTRA_DOCUMENT_TYPE)), null)
        createViewModel(document, (requireActivity() as SNSMobileSDKActivity).container)
    }

    protected open fun createViewModel(document: Document, dependencies: DependencyContainer): PhotoPreview =
        ViewModelProvider(this, PhotoPreviewViewModelFactory(document, this, dependencies, arguments))[PreviewCommonDocumentViewModel::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val photo = ImageView(context)
        val accept = Button(context).apply {
            text = "Accept"
            isEnabled = false
            setOnClickListener { viewModel.onAccept() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.preview.combine(viewModel.sent) { preview, sent -> preview to sent }.collect { (preview, sent) ->
                if (sent) return@collect setFragmentResult(RESULT, Bundle())
                photo.setImageBitmap(preview)
                accept.isEnabled = preview != null
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(photo, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(accept)
        }
    }

    companion object {
        const val EXTRA_DOCUMENT_TYPE = "EXTRA_DOCUMENT_TYPE"

        /** The fragment result that tells the host that the photo is sent. */
        const val RESULT = "sns_preview_sent"
    }
}

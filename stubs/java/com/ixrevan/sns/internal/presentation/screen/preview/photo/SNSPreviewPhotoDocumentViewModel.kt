// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only
// (PreviewCommonDocumentViewModel): the photo preview's view model. It loads the photo taken of its document, which
// shows once the screen's view model lets it; accepting sends it.
package com.ixrevan.sns.internal.presentation.screen.preview.photo

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.internal.core.common.CommonDispatchers
import com.ixrevan.sns.internal.core.data.model.Document
import com.ixrevan.sns.internal.core.data.source.common.CommonDataSource
import com.ixrevan.sns.internal.core.data.source.dynamic.DynamicDataSource
import com.ixrevan.sns.internal.core.data.source.extensions.ExtensionsDataSource
import com.ixrevan.sns.internal.core.domain.PreviewUseCase
import com.ixrevan.sns.internal.domain.DocumentUseCase
import com.ixrevan.sns.internal.ml.badphotos.models.BadPhotoResult
import com.ixrevan.sns.internal.ml.core.BadPhotoClassifier
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** What a photo preview's view model offers its screen: the photo shown, whether it is sent, and sending it. */
interface PhotoPreview {
    val preview: StateFlow<Bitmap?>
    val sent: StateFlow<Boolean>
    fun onAccept()
}

abstract class SNSPreviewPhotoDocumentViewModel(
    val document: Document,
    handle: SavedStateHandle,
    commonDataSource: CommonDataSource,
    dynamicDataSource: DynamicDataSource,
    extensionsDataSource: ExtensionsDataSource,
    private val documentUseCase: DocumentUseCase,
    dispatchers: CommonDispatchers,
    bitmapClassifier: BadPhotoClassifier<Bitmap, BadPhotoResult>,
    private val previewUseCase: PreviewUseCase,
) : ViewModel(), PhotoPreview {

    private var file: File? = null
    private var photo: Bitmap? = null

    /** The photo shown; null until the preview shows (or when no photo was taken). */
    override val preview = MutableStateFlow<Bitmap?>(null)

    /** The photo is sent. */
    override val sent = MutableStateFlow(false)

    init {
        viewModelScope.launch { loadDocumentPreview() }
    }

    open suspend fun loadDocumentPreview() {
        file = previewUseCase.photoOf(document)
        photo = file?.let { BitmapFactory.decodeFile(it.path) }
    }

    protected fun showPreview() {
        preview.value = photo
    }

    /** Sends the photo shown. */
    override fun onAccept() {
        val photo = file?.takeIf { preview.value != null } ?: return
        viewModelScope.launch {
            documentUseCase.send(document, photo)
            sent.value = true
        }
    }
}

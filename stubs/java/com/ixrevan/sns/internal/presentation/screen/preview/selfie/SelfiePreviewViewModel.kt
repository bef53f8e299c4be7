// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only
// (SelfiePreviewViewModelFactory): the selfie's preview: it shows the selfie taken, and accepting sends it.
package com.ixrevan.sns.internal.presentation.screen.preview.selfie

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.internal.core.data.model.Document
import com.ixrevan.sns.internal.core.data.source.common.CommonDataSource
import com.ixrevan.sns.internal.core.data.source.dynamic.DynamicDataSource
import com.ixrevan.sns.internal.core.domain.DocumentSourceLoader
import com.ixrevan.sns.internal.domain.SelfieProcessor
import com.ixrevan.sns.internal.presentation.screen.preview.photo.PhotoPreview
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SelfiePreviewViewModel(
    private val document: Document,
    handle: SavedStateHandle,
    commonDataSource: CommonDataSource,
    dynamicDataSource: DynamicDataSource,
    private val selfieProcessor: SelfieProcessor,
    documentSourceLoader: DocumentSourceLoader,
) : ViewModel(), PhotoPreview {

    private var file: File? = null
    override val preview = MutableStateFlow<Bitmap?>(null)
    override val sent = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            file = documentSourceLoader.photoOf(document)
            preview.value = file?.let { BitmapFactory.decodeFile(it.path) }
        }
    }

    override fun onAccept() {
        val selfie = file?.takeIf { preview.value != null } ?: return
        viewModelScope.launch {
            selfieProcessor.send(document, selfie)
            sent.value = true
        }
    }
}

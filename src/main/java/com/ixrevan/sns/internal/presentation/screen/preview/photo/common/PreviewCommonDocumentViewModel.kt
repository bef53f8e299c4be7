/*
 * Shows a common document photo preview using the base photo preview view model. After the base
 * preview loading returns, it also calls showPreview.
 */
package com.ixrevan.sns.internal.presentation.screen.preview.photo.common

import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import com.ixrevan.sns.internal.core.common.CommonDispatchers
import com.ixrevan.sns.internal.core.data.model.Document
import com.ixrevan.sns.internal.core.data.source.common.CommonDataSource
import com.ixrevan.sns.internal.core.data.source.dynamic.DynamicDataSource
import com.ixrevan.sns.internal.core.data.source.extensions.ExtensionsDataSource
import com.ixrevan.sns.internal.core.domain.PreviewUseCase
import com.ixrevan.sns.internal.domain.DocumentUseCase
import com.ixrevan.sns.internal.log.AppLogger
import com.ixrevan.sns.internal.log.tag
import com.ixrevan.sns.internal.ml.badphotos.models.BadPhotoResult
import com.ixrevan.sns.internal.ml.core.BadPhotoClassifier
import com.ixrevan.sns.internal.presentation.screen.preview.photo.SNSPreviewPhotoDocumentViewModel

/**
 * Takes the same dependencies as the base view model and passes them on by position in the base
 * constructor's order, so documentUseCase goes after extensionsDataSource.
 */
internal class PreviewCommonDocumentViewModel(
    document: Document,
    handle: SavedStateHandle,
    documentUseCase: DocumentUseCase,
    commonDataSource: CommonDataSource,
    dynamicDataSource: DynamicDataSource,
    extensionsDataSource: ExtensionsDataSource,
    dispatchers: CommonDispatchers,
    bitmapClassifier: BadPhotoClassifier<Bitmap, BadPhotoResult>,
    previewUseCase: PreviewUseCase,
) : SNSPreviewPhotoDocumentViewModel(
    document,
    handle,
    commonDataSource,
    dynamicDataSource,
    extensionsDataSource,
    documentUseCase,
    dispatchers,
    bitmapClassifier,
    previewUseCase,
) {

    init {
        AppLogger.i(tag(), "Preview Common Document is created")
    }

    /**
     * The suspended base loading finishes before showPreview runs, so the preview appears only
     * after the base has loaded.
     */
    override suspend fun loadDocumentPreview() {
        super.loadDocumentPreview()

        showPreview()
    }
}

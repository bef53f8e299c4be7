// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only
// (IdentityPreviewViewModelFactory): the identity document's photo preview, which shows the photo once loaded, as the
// tree's common document preview does.
package com.ixrevan.sns.internal.presentation.screen.preview.photo.identity

import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import com.ixrevan.sns.internal.core.common.CommonDispatchers
import com.ixrevan.sns.internal.core.data.model.Document
import com.ixrevan.sns.internal.core.data.source.common.CommonDataSource
import com.ixrevan.sns.internal.core.data.source.dynamic.DynamicDataSource
import com.ixrevan.sns.internal.core.data.source.extensions.ExtensionsDataSource
import com.ixrevan.sns.internal.core.domain.PreviewUseCase
import com.ixrevan.sns.internal.domain.DocumentUseCase
import com.ixrevan.sns.internal.ml.badphotos.models.BadPhotoResult
import com.ixrevan.sns.internal.ml.core.BadPhotoClassifier
import com.ixrevan.sns.internal.presentation.screen.preview.photo.SNSPreviewPhotoDocumentViewModel

class SNSPreviewIdentityDocumentViewModel(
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
    document, handle, commonDataSource, dynamicDataSource, extensionsDataSource, documentUseCase, dispatchers,
    bitmapClassifier, previewUseCase,
) {
    override suspend fun loadDocumentPreview() {
        super.loadDocumentPreview()
        showPreview()
    }
}

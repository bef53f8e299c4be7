// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only (ScreenResolver
// names it, SelfiePreviewViewModelFactory builds its view model): the selfie's preview, shown as a document photo's.
package com.ixrevan.sns.presentation.screen.preview.selfie

import androidx.lifecycle.ViewModelProvider
import com.ixrevan.sns.internal.core.DependencyContainer
import com.ixrevan.sns.internal.core.data.model.Document
import com.ixrevan.sns.internal.presentation.screen.preview.photo.PhotoPreview
import com.ixrevan.sns.internal.presentation.screen.preview.selfie.SelfiePreviewViewModel
import com.ixrevan.sns.internal.presentation.screen.preview.selfie.SelfiePreviewViewModelFactory
import com.ixrevan.sns.presentation.screen.preview.photo.common.CommonPhotoPreviewFragment

class SelfiePreviewFragment : CommonPhotoPreviewFragment() {
    override fun createViewModel(document: Document, dependencies: DependencyContainer): PhotoPreview =
        ViewModelProvider(this, SelfiePreviewViewModelFactory(document, this, dependencies, arguments))[SelfiePreviewViewModel::class.java]
}

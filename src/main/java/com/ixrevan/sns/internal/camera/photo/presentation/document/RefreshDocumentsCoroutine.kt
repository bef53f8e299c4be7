/*
 * Coroutine body that asks the view model to refresh its documents; the supplied scope argument is
 * never used.
 */
package com.ixrevan.sns.internal.camera.photo.presentation.document

import kotlinx.coroutines.CoroutineScope

internal class RefreshDocumentsCoroutine(
    private val model: SNSPhotoDocumentPickerViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SNSPhotoDocumentPickerViewModel.refreshDocuments(model)
    }
}

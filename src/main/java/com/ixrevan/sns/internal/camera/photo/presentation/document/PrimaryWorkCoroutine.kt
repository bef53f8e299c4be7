/*
 * Coroutine body that delegates to the view model's runWork; the supplied scope argument is never
 * used.
 */
package com.ixrevan.sns.internal.camera.photo.presentation.document

import kotlinx.coroutines.CoroutineScope

internal class PrimaryWorkCoroutine(
    private val model: SNSPhotoDocumentPickerViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SNSPhotoDocumentPickerViewModel.runWork(model)
    }
}

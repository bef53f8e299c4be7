/*
 * Coroutine body with the same effect as PrimaryWorkCoroutine: it calls the view model's runWork
 * and ignores the scope.
 */
package com.ixrevan.sns.internal.camera.photo.presentation.document

import kotlinx.coroutines.CoroutineScope

internal class SecondaryWorkCoroutine(
    private val model: SNSPhotoDocumentPickerViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SNSPhotoDocumentPickerViewModel.runWork(model)
    }
}

/*
 * Parameterless suspend function that forwards straight to the view model's releaseResources.
 */
package com.ixrevan.sns.internal.camera.photo.presentation.document

internal class ReleaseResourcesCoroutine(
    private val model: SNSPhotoDocumentPickerViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        SNSPhotoDocumentPickerViewModel.releaseResources(model)
    }
}

/*
 * Suspends for two seconds, then calls clearDocument with null on the given view model.
 */
package com.ixrevan.sns.internal.camera.photo.presentation.document

import kotlinx.coroutines.delay

private suspend fun delayedClearDocument(model: SNSPhotoDocumentPickerViewModel) {
    delay(2000L)
    model.clearDocument(null)
}

/*
 * Sends one Unit into the model's captureChannel, suspending until the channel accepts it.
 */
package com.ixrevan.sns.internal.camera.photo.presentation.document

private suspend fun emitCaptureSignal(model: SNSPhotoDocumentPickerViewModel) {
    model.captureChannel.send(Unit)
}

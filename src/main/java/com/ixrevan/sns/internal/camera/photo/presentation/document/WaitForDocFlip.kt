/*
 * Logs a waiting message, suspends three seconds, runs the optional onFlip callback, then turns
 * the model's waiting-for-flip flag off.
 */
package com.ixrevan.sns.internal.camera.photo.presentation.document

import kotlinx.coroutines.delay

private suspend fun waitForDocFlip(model: SNSPhotoDocumentPickerViewModel, onFlip: (() -> Unit)?) {
    DocCaptureLogger.log("DocCapture", "waiting for doc flip ... ")
    delay(3000L)
    // When onFlip is null nothing runs here, but the flag below is still set to false.
    onFlip?.invoke()
    model.setWaitingForFlip(false)
}

/*
 * Runs one photo analysis step as a coroutine body: clears the view model's processing flag,
 * analyzes the captured bitmap within the given rect with its bad-photo result, then signals the
 * channel.
 */
package com.ixrevan.sns.internal.camera.photo.presentation.document

import android.content.Context
import android.graphics.Rect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

internal class AnalyzePhotoCoroutine(
    private val model: SNSPhotoDocumentPickerViewModel,
    private val context: Context,
    private val photo: SNSPhotoDocumentPickerViewModel.CapturedPhotoData,
    private val rect: Rect,
    private val channel: Channel<Unit>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SNSPhotoDocumentPickerViewModel.setProcessing(model, false)
        SNSPhotoDocumentPickerViewModel.analyzePhoto(model, context, photo.bitmap, rect, photo.badPhotoResult)
        // trySend never suspends, so the completion signal is dropped rather than awaited if the
        // channel cannot accept it.
        channel.trySend(Unit)
    }
}

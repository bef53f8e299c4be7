// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// the document camera's view model with the members that the tree's coroutines in this package call. A capture
// signal starts processing; the analysed photo (cut to the document's frame) is kept as the document until cleared.
package com.ixrevan.sns.internal.camera.photo.presentation.document

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel

internal open class SNSPhotoDocumentPickerViewModel : ViewModel() {
    class CapturedPhotoData(val bitmap: Bitmap, val badPhotoResult: Any?)

    val captureChannel = Channel<Unit>(Channel.CONFLATED)
    var isProcessing = false
        private set
    var isWaitingForFlip = false
        private set
    var document: Bitmap? = null
        private set
    var badPhotoResult: Any? = null
        private set

    fun setWaitingForFlip(waiting: Boolean) {
        isWaitingForFlip = waiting
    }

    fun clearDocument(document: Bitmap?) {
        this.document = document
        badPhotoResult = null
    }

    companion object {
        fun setProcessing(model: SNSPhotoDocumentPickerViewModel, processing: Boolean) {
            model.isProcessing = processing
        }

        fun analyzePhoto(model: SNSPhotoDocumentPickerViewModel, context: Context, bitmap: Bitmap, rect: Rect, badPhotoResult: Any?) {
            val frame = Rect(rect)
            if (!frame.intersect(0, 0, bitmap.width, bitmap.height)) frame.set(0, 0, bitmap.width, bitmap.height)
            model.document = Bitmap.createBitmap(bitmap, frame.left, frame.top, frame.width(), frame.height())
            model.badPhotoResult = badPhotoResult
        }

        /** Waits for the next capture signal and starts processing it. */
        suspend fun runWork(model: SNSPhotoDocumentPickerViewModel) {
            model.captureChannel.receive()
            model.isProcessing = true
        }

        /** Drops the kept document, so the next capture starts over. */
        fun refreshDocuments(model: SNSPhotoDocumentPickerViewModel) {
            model.clearDocument(null)
        }

        fun releaseResources(model: SNSPhotoDocumentPickerViewModel) {
            model.document = null
            model.captureChannel.close()
        }
    }
}

internal object DocCaptureLogger {
    fun log(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }
}

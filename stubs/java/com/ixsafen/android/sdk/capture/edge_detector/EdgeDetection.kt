// Stand-in for the document-capture SDK's edge detection (the SDK and its native detector are not
// served; the detector is an on-device engine), written from the tree's CaptureFragment and its
// presenter: which of the document's four edges a frame shows, the frame view that draws them around
// the capture rectangle, and the detector that camera frames are fed to. The detector's engine is not
// here: it finds no edge and runs no glare or barcode check on a frame.
package com.ixsafen.android.sdk.capture.edge_detector

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.ixsafen.android.sdk.capture.internal.validation.DocumentProcessingResults
import com.ixsafen.android.sdk.capture.ui.camera.DocumentDetectionFrame
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

data class EdgeDetectionResults(
    val top: Boolean = false,
    val left: Boolean = false,
    val bottom: Boolean = false,
    val right: Boolean = false,
) {
    fun hasAny() = top || left || bottom || right

    fun hasAll() = top && left && bottom && right
}

/** The capture rectangle's outline: a found edge is drawn green, the others white. */
class EdgeDetectorFrame @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var results = EdgeDetectionResults()
        private set

    private val paint = Paint().apply { style = Paint.Style.STROKE; strokeWidth = 6f }

    fun update(results: EdgeDetectionResults) {
        this.results = results
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        fun edge(found: Boolean, x0: Float, y0: Float, x1: Float, y1: Float) {
            paint.color = if (found) Color.GREEN else Color.WHITE
            canvas.drawLine(x0, y0, x1, y1, paint)
        }
        edge(results.top, 0f, 0f, w, 0f)
        edge(results.left, 0f, 0f, 0f, h)
        edge(results.bottom, 0f, h, w, h)
        edge(results.right, w, 0f, w, h)
    }
}

internal class NativeDetector {

    val frameData: PublishSubject<DocumentDetectionFrame> = PublishSubject.create()

    /** One result a frame; without the engine nothing is found and no check runs. */
    fun results(): Observable<DocumentProcessingResults> = frameData.map { DocumentProcessingResults() }
}

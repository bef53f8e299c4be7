// Stand-in for the document-capture SDK's camera capture presenter (the SDK is not served), written from
// the tree's CaptureFragment: camera frames go to the document detector (an on-device engine, not here:
// see NativeDetector), whose results the screen shows; with auto capture, a frame that shows all four
// edges takes the picture. The capture button appears after the screen's delay, or, without one, once the screen
// is laid out.
// The screen's texts are its config's.
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ixsafen.android.sdk.capture.edge_detector.NativeDetector
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.internal.validation.DocumentProcessingResults
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.ScreenConfig
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import rx.MainThreadSchedulers.mainThread
import java.util.concurrent.TimeUnit

internal class CaptureFragmentPresenter : DefaultLifecycleObserver {

    interface View {
        fun onImageProcessingResult(documentProcessingResults: DocumentProcessingResults)
        fun showCaptureActionButton()
        fun clearEdges()
        fun captureCurrentFrame()
    }

    val nativeDetector = NativeDetector()
    val autocaptureHelper = AutocaptureHelper()

    private val disposables = CompositeDisposable()

    fun setup(view: View, autoCaptureMode: Boolean, metaData: CaptureStepDataBundle, actionButtonDisplayDelay: Long) {
        disposables.clear()
        autocaptureHelper.enabled = autoCaptureMode
        disposables.add(nativeDetector.results().observeOn(mainThread()).subscribe { results ->
            view.onImageProcessingResult(results)
            if (!results.edgeDetectionResults.hasAny()) view.clearEdges()
            if (autocaptureHelper.takes(results)) view.captureCurrentFrame()
        })
        // The screen calls this while its view is being made: the button is shown from the main looper, after it.
        if (actionButtonDisplayDelay <= 0) {
            disposables.add(mainThread().scheduleDirect { view.showCaptureActionButton() })
        } else {
            disposables.add(Observable.timer(actionButtonDisplayDelay, TimeUnit.MILLISECONDS).observeOn(mainThread())
                .subscribe { view.showCaptureActionButton() })
        }
    }

    fun getMainTextResId(screenConfig: ScreenConfig.Capture): Int = screenConfig.mainStringResId

    fun getSecondaryTextResId(screenConfig: ScreenConfig.Capture): Int? = screenConfig.secondaryStringResId

    override fun onDestroy(owner: LifecycleOwner) = disposables.clear()

    /** Auto capture: the picture is taken once, on the first frame that shows the whole document, while resumed. */
    class AutocaptureHelper : DefaultLifecycleObserver {
        var enabled = false
        private var resumed = false
        private var taken = false

        fun takes(results: DocumentProcessingResults): Boolean {
            if (!enabled || !resumed || taken || !results.edgeDetectionResults.hasAll()) return false
            taken = true
            return true
        }

        override fun onResume(owner: LifecycleOwner) {
            resumed = true
        }

        override fun onPause(owner: LifecycleOwner) {
            resumed = false
        }
    }
}

/*
 * Shows a timed progress step over the camera overlay, with a text and a progress bar driven by a
 * one-millisecond RxJava interval, and reports each tick and the end of the countdown to a
 * listener along with the step id from the arguments. The config is read in onCreate and the
 * overlay is attached in onCreateView. onOverlayMetrics fits an accessibility view and the
 * progress container to the visible capture rect. The timer starts in onResume and is disposed in
 * onPause, so each resume restarts the countdown from zero.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.ui.camera.OverlayMetrics
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.ScreenConfig
import com.ixsafen.android.sdk.capture.utils.rxDispose
import com.ixsafen.android.sdk.capture.utils.setDefaultAccessibilityFocus
import com.ixsafen.android.sdk.capture.utils.toVisible
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import rx.MainThreadSchedulers.mainThread
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

internal class CaptureProgressFragment : BaseCaptureFragment() {

    /**
     * Set in onCreate only when the arguments hold a Progress config; otherwise the first read, in
     * onCreateView, throws UninitializedPropertyAccessException.
     */
    private lateinit var screenConfig: ScreenConfig.Progress

    /**
     * Held weakly so this fragment does not keep the listener alive; every callback is skipped
     * once it has been collected or cleared in onDestroy.
     */
    private var actionListener: WeakReference<ProgressStepActionListener>? = null

    private var timerDisposable: Disposable? = null

    override lateinit var overlayContainer: FrameLayout

    fun setProgressStepActionListener(listener: ProgressStepActionListener) {
        actionListener = WeakReference(listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getScreenConfig<ScreenConfig.Progress>()?.let { screenConfig = it }
    }

    override fun getLayoutId() = R.layout.ixsafen_fragment_flow_progress

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // overlayContainer is looked up inside the same apply block before attachOverlay runs, so
        // the overridden property already holds the container when the overlay is attached.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!.apply {
            overlayContainer = findViewById(R.id.frameOverlayContainer)
            attachOverlay(screenConfig)
        }

        return view
    }

    override fun onDestroy() {
        actionListener?.clear()

        super.onDestroy()
    }

    override fun onOverlayMetrics(overlayMetrics: OverlayMetrics) {
        val rect = overlayMetrics.visibleCaptureRect

        requireView().run {

            // Sizes and places the accessibility view exactly over the visible capture rect,
            // truncating its float bounds to whole pixels with toInt.
            val a11yView = findViewById<View>(R.id.accessibilityView)
            val layoutParams = a11yView.layoutParams
            a11yView.layoutParams = layoutParams.apply {
                height = rect.height().toInt()
                width = rect.width().toInt()
            }

            a11yView.x = rect.left
            a11yView.y = rect.top

            // The container's bottom margin is taken from the rect's bottom edge, and the
            // container is made visible only after that margin is applied.
            findViewById<RelativeLayout>(R.id.progressContainer).setBottomContainerMargin(rect.bottom)

            findViewById<RelativeLayout>(R.id.progressContainer).toVisible()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.mainText).setText(screenConfig.mainStringResId)
        requireView().findViewById<ProgressBar>(R.id.timerProgress).max = screenConfig.timerMs

        requireView().findViewById<View>(R.id.accessibilityView).setDefaultAccessibilityFocus()
    }

    override fun onResume() {
        super.onResume()

        startTimer(screenConfig.timerMs)
    }

    override fun onPause() {
        timerDisposable.rxDispose()

        super.onPause()
    }

    private fun startTimer(timerMs: Int) {
        // Dispose any running subscription first so two intervals never update the bar at once.
        timerDisposable.rxDispose()

        val stepId = arguments?.getString("KEY_FLOW_STEP_ID")
        // Emits one tick per millisecond, from 0 up to timerMs - 1
        timerDisposable = Observable
            .intervalRange(0, timerMs.toLong(), 0, 1, TimeUnit.MILLISECONDS)
            .observeOn(mainThread())
            .subscribe {
                requireView().findViewById<ProgressBar>(R.id.timerProgress).progress = it.toInt()
                actionListener?.get()?.onProgressUpdate(it.toInt(), stepId)

                // Fires on the last tick only: with timerMs 3000 the ticks run from 0 to 2999, and
                // the end callback follows the update for 2999; with timerMs 0 no tick is emitted,
                // so neither callback runs.
                if (it == timerMs - 1L) {
                    actionListener?.get()?.onProgressStepTimerEnd(stepId)
                }
            }
    }

    companion object {

        fun newInstance(stepTag: String, config: ScreenConfig.Progress) =
            CaptureProgressFragment().apply {
                arguments = newBundle(stepTag, config)
            }
    }
}

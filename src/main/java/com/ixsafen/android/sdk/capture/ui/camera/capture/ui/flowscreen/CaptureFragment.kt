/*
 * Shows the camera capture screen for one document step: it reads a capture screen config in
 * onCreate, connects an injected presenter and its autocapture helper to the lifecycle, and sets
 * up the guidance text, step indicator, action button and info bubble once the view exists. The
 * fragment forwards document detection frames to the presenter's native detector. Processing
 * results decide whether the glare bubble shows, and overlay metrics position the edge frame and
 * bottom container. A capture, whether from a button tap or from captureCurrentFrame, goes to a
 * weakly held listener along with the step id from the arguments. onCreate must assign
 * screenConfig before onCreateView and onViewCreated read it.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen

import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.ixsafen.android.sdk.capture.ResourceIds
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.capture.edge_detector.EdgeDetectionResults
import com.ixsafen.android.sdk.capture.edge_detector.EdgeDetectorFrame
import com.ixsafen.android.sdk.capture.internal.validation.DocumentProcessingResults
import com.ixsafen.android.sdk.capture.ui.CaptureType
import com.ixsafen.android.sdk.capture.ui.camera.CameraFrame
import com.ixsafen.android.sdk.capture.ui.camera.DocumentDetectionFrame
import com.ixsafen.android.sdk.capture.ui.camera.OverlayMetrics
import com.ixsafen.android.sdk.capture.ui.camera.OverlayView
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.BaseFlow
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.ScreenConfig
import com.ixsafen.android.sdk.capture.ui.camera.util.ValidationBubblesOffsetDelegate
import android.widget.Button
import com.ixsafen.android.sdk.capture.ui.widget.FlowStepsIndicatorView
import com.ixsafen.android.sdk.capture.utils.setDefaultAccessibilityFocus
import com.ixsafen.android.sdk.capture.utils.toGone
import com.ixsafen.android.sdk.capture.utils.toInvisible
import com.ixsafen.android.sdk.capture.utils.toVisible
import com.ixsafen.android.sdk.capture.validation.CaptureValidationBubble
import java.lang.ref.WeakReference
import javax.inject.Inject

internal class CaptureFragment : BaseCaptureFragment(), CaptureFragmentPresenter.View, BaseFlow.CameraFrameListener {

    /**
     * Set only when getScreenConfig returns a Capture config. If it does not, the first read in
     * onCreateView throws because the property is still uninitialized.
     */
    private lateinit var screenConfig: ScreenConfig.Capture
    override lateinit var overlayContainer: FrameLayout

    /**
     * When false, the info bubble is set to gone and both showInfoBubble and hideInfoBubble return
     * without doing anything.
     */
    private var infoBubbleSupport = true

    /**
     * Passed unchanged to presenter.setup.
     */
    private var actionButtonDisplayDelay: Long = 0

    @Inject
    internal lateinit var presenter: CaptureFragmentPresenter

    /**
     * Both listeners are held weakly. Once a listener is collected or cleared in onDestroy, every
     * call through it quietly does nothing.
     */
    private var captureActionListener: WeakReference<CaptureStepActionListener>? = null
    private var overlayDrawnLayoutListener: WeakReference<OverlayView.Listener>? = null

    private lateinit var bubblesOffsetDelegate: ValidationBubblesOffsetDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run first because presenter is lateinit and is read on the next lines.
        SdkController.getInstance().getSdkComponent().inject(this)

        lifecycle.run {
            addObserver(presenter)
            addObserver(presenter.autocaptureHelper)
        }

        (getScreenConfig() as ScreenConfig.Capture?)?.let {
            screenConfig = it

            infoBubbleSupport = it.infoBubbleSupport
            actionButtonDisplayDelay = it.actionButtonDisplayDelayMs
        }
    }

    override fun getLayoutId() = ResourceIds.layout.ixsafen_fragment_flow_capture

    /**
     * The presenter is set up only after the overlay is attached, and it receives this fragment as
     * its view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            overlayContainer = it.findViewById(ResourceIds.ViewIds.frameOverlayContainer)

            attachOverlay(screenConfig)

            presenter.setup(
                this,
                screenConfig.autoCaptureMode,
                screenConfig.metaData,
                actionButtonDisplayDelay
            )
        }
    }

    override fun onDestroy() {
        captureActionListener?.clear()
        overlayDrawnLayoutListener?.clear()

        super.onDestroy()
    }

    /**
     * The bubble is shown only when hasGlare is true. For example, glare checked with hasGlare
     * true shows it. Barcode checked with corners visible and no glare matches the outer condition
     * but shows nothing and also does not hide the bubble, so the bubble keeps its previous state.
     * Every other combination hides it.
     */
    override fun onImageProcessingResult(documentProcessingResults: DocumentProcessingResults) {
        val checkedGlare = documentProcessingResults.glareResults.wasExecuted
        val checkedBarcode = documentProcessingResults.barcodeResults.wasExecuted
        val hasGlare = documentProcessingResults.glareResults.hasGlare
        // Corners count as visible when any edge is detected and no barcode was found.
        val cornersVisible =
            documentProcessingResults.edgeDetectionResults.hasAny() && !documentProcessingResults.barcodeResults.hasBarcode
        if ((checkedGlare && hasGlare) || (checkedBarcode && cornersVisible)) {
            if (hasGlare) {
                showInfoBubble(
                    CaptureValidationBubble.Content.Info(
                        ResourceIds.string.ixsafen_doc_capture_alert_glare_title,
                        ResourceIds.string.ixsafen_doc_capture_alert_glare_detail
                    ),
                )
            }
        } else {
            hideInfoBubble()
        }
    }

    /**
     * The external overlay listener is told first. The bottom container then gets its margin from
     * the bottom of the visible capture rect, the edge frame is fitted to the rect, and the
     * bubbles are offset relative to it.
     */
    override fun onOverlayMetrics(overlayMetrics: OverlayMetrics) {
        overlayDrawnLayoutListener?.get()?.onOverlayMetrics(overlayMetrics)

        val bottomInfoContainer = requireView().findViewById<LinearLayout>(ResourceIds.ViewIds.bottomInfoContainer)
        setBottomContainerMargin(bottomInfoContainer, overlayMetrics.visibleCaptureRect.bottom)

        updateEdgeDetectionViewPosition(overlayMetrics.visibleCaptureRect)

        bottomInfoContainer.toVisible(withAnimation = false)

        bubblesOffsetDelegate.onCaptureRegionSet(overlayMetrics.visibleCaptureRect)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observes the view lifecycle, not the fragment lifecycle, so it follows the view being
        // recreated.
        bubblesOffsetDelegate = ValidationBubblesOffsetDelegate(
            view,
            listOf(ResourceIds.ViewIds.infoMessageBubble),
            CaptureType.DOCUMENT
        ).also { viewLifecycleOwner.lifecycle.addObserver(it) }

        // The button stays invisible until showCaptureActionButton runs.
        requireView().findViewById<Button>(ResourceIds.ViewIds.btnCaptureAction).toInvisible(false)
        requireView().findViewById<TextView>(ResourceIds.ViewIds.secondaryText).toInvisible(false)

        // Invisible keeps the bubble's layout space so it can appear later; gone removes that
        // space when bubbles are not supported.
        if (infoBubbleSupport) {
            requireView().findViewById<CaptureValidationBubble>(ResourceIds.ViewIds.infoMessageBubble).toInvisible(false)
        } else {
            requireView().findViewById<CaptureValidationBubble>(ResourceIds.ViewIds.infoMessageBubble).toGone(false)
        }

        requireView().findViewById<TextView>(ResourceIds.ViewIds.mainText).setText(presenter.getMainTextResId(screenConfig))

        // The secondary text appears only when the presenter returns a non-null resource id;
        // otherwise it is gone.
        presenter.getSecondaryTextResId(screenConfig)?.let {
            requireView().findViewById<TextView>(ResourceIds.ViewIds.secondaryText).setText(it)
            requireView().findViewById<TextView>(ResourceIds.ViewIds.secondaryText).toVisible(false)
        } ?: run {
            requireView().findViewById<TextView>(ResourceIds.ViewIds.secondaryText).toGone(false)
        }

        requireView().findViewById<Button>(ResourceIds.ViewIds.btnCaptureAction).text = getString(screenConfig.buttonStringResId)

        // The step id is read from the arguments when the button is tapped, and it is null if that
        // key is missing.
        requireView().findViewById<Button>(ResourceIds.ViewIds.btnCaptureAction)
            .setOnClickListener { captureActionListener?.get()?.onCaptureStepAction(arguments?.getString("KEY_FLOW_STEP_ID")) }

        // With no flowProgress the indicator is hidden entirely.
        screenConfig.flowProgress?.let {
            requireView().findViewById<FlowStepsIndicatorView>(ResourceIds.ViewIds.flowStepsIndicator).toVisible(false)
            requireView().findViewById<FlowStepsIndicatorView>(ResourceIds.ViewIds.flowStepsIndicator).setStep(it.stepNumber, it.totalSteps)
        } ?: run {
            requireView().findViewById<FlowStepsIndicatorView>(ResourceIds.ViewIds.flowStepsIndicator).toGone(false)
        }

        requireView().findViewById<EdgeDetectorFrame>(ResourceIds.ViewIds.edgeDetectionFrame)?.setDefaultAccessibilityFocus()
    }

    internal fun setCaptureActionListener(captureActionListener: CaptureStepActionListener) {
        this.captureActionListener = WeakReference(captureActionListener)
    }

    internal fun setOverlayDrawnLayoutListener(overlayDrawnLayoutListener: OverlayView.Listener) {
        this.overlayDrawnLayoutListener = WeakReference(overlayDrawnLayoutListener)
    }

    private fun hideInfoBubble() {
        if (!infoBubbleSupport) return

        requireView().findViewById<CaptureValidationBubble>(ResourceIds.ViewIds.infoMessageBubble)
            .setVisibilityCommand(CaptureValidationBubble.VisibilityCommand.Invisible)
    }

    private fun showInfoBubble(content: CaptureValidationBubble.Content) {
        if (!infoBubbleSupport) return

        requireView().findViewById<CaptureValidationBubble>(ResourceIds.ViewIds.infoMessageBubble).setContent(content)
        requireView().findViewById<CaptureValidationBubble>(ResourceIds.ViewIds.infoMessageBubble)
            .setVisibilityCommand(
                CaptureValidationBubble.VisibilityCommand.Visible(
                    CaptureValidationBubble.FocusType.AnnounceContent()
                )
            )
    }

    /**
     * The frame is grown by one stroke width on every side so its stroke sits just outside the
     * capture rect. For example, with a rect of left 40, top 100, right 1040, bottom 700 and a
     * stroke of 4, the size is 1008 by 608 and the margins are left 36, top 96, right 36, bottom
     * 0. Fractions are truncated by toInt.
     */
    private fun updateEdgeDetectionViewPosition(captureRegion: RectF) {
        val edgeFrameStrokeWidth = resources.getDimensionPixelOffset(ResourceIds.dimen.ixsafen_capture_frame_stroke_width)

        requireView().findViewById<EdgeDetectorFrame>(ResourceIds.ViewIds.edgeDetectionFrame).also {
            it.layoutParams = RelativeLayout.LayoutParams(
                (captureRegion.right - captureRegion.left).toInt() + 2 * edgeFrameStrokeWidth,
                (captureRegion.bottom - captureRegion.top).toInt() + 2 * edgeFrameStrokeWidth
            ).apply {
                setMargins(
                    captureRegion.left.toInt() - edgeFrameStrokeWidth,
                    captureRegion.top.toInt() - edgeFrameStrokeWidth,
                    captureRegion.left.toInt() - edgeFrameStrokeWidth,
                    0
                )
            }

            it.toVisible()
        }
    }

    override fun showCaptureActionButton() {
        requireView().findViewById<Button>(ResourceIds.ViewIds.btnCaptureAction).toVisible()
        // Focus is posted so that it is requested after the visibility change has been handled.
        requireView().findViewById<Button>(ResourceIds.ViewIds.btnCaptureAction).post {
            requireView().findViewById<Button>(ResourceIds.ViewIds.btnCaptureAction).setDefaultAccessibilityFocus()
        }
    }

    /**
     * Updating with an empty EdgeDetectionResults redraws the frame without edges.
     */
    override fun clearEdges() {
        requireView().findViewById<EdgeDetectorFrame>(ResourceIds.ViewIds.edgeDetectionFrame)
            .update(EdgeDetectionResults())
    }

    /**
     * Only DocumentDetectionFrame is forwarded; every other frame type is ignored.
     */
    override fun onNewCameraFrame(cameraFrame: CameraFrame) {
        when (cameraFrame) {
            is DocumentDetectionFrame -> presenter.nativeDetector.frameData.onNext(cameraFrame)
        }
    }

    /**
     * Takes the same path as a tap on the action button, so an automatic capture and a manual one
     * reach the listener identically.
     */
    override fun captureCurrentFrame() {
        captureActionListener?.get()?.onCaptureStepAction(arguments?.getString("KEY_FLOW_STEP_ID"))
    }

    companion object {

        /**
         * Builds the fragment with arguments from newBundle, so they are in place before onCreate
         * runs.
         */
        fun newInstance(
            stepTag: String,
            config: ScreenConfig.Capture,
        ): CaptureFragment {
            return CaptureFragment().apply {
                arguments = newBundle(stepTag, config)
            }
        }
    }
}

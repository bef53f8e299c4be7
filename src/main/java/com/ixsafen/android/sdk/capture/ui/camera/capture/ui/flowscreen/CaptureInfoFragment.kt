/*
 * Runs an informational capture step: onCreate injects and wires the presenter and reads the
 * CaptureInfo config, and onCreateView attaches an overlay into the frame container. When overlay
 * metrics arrive, it sets the text margin and asks the presenter for a document overlay drawable,
 * then draws it along with the texts and toolbar title. If the document format is still unknown,
 * the presenter instead calls back into showDocumentFormatDialog. The chosen format rebuilds the
 * step metadata, refreshes texts and overlay, and is passed to a weakly held listener, which also
 * receives button clicks.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixsafen.android.sdk.capture.DocumentFormat
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.ui.camera.OverlayMetrics
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.ScreenConfig.CaptureInfo
import android.widget.Button
import com.ixsafen.android.sdk.capture.utils.getVectorDrawable
import com.ixsafen.android.sdk.capture.utils.toVisible
import com.ixsafen.android.sdk.capture.utils.Visibility
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.android.synthetic.main.ixsafen_fragment_flow_capture_info.documentOverlay as overlayImage
import kotlinx.android.synthetic.main.ixsafen_fragment_flow_capture_info.overlayTextContainer

internal class CaptureInfoFragment : BaseCaptureFragment(), CaptureInfoPresenter.View {

    @Inject
    lateinit var presenter: CaptureInfoPresenter

    private var overlayMetrics: OverlayMetrics? = null

    private lateinit var contentContainer: FrameLayout

    private lateinit var screenConfig: CaptureInfo

    /**
     * Held weakly; every callback goes through get(), so once the listener is collected the call
     * is dropped without error.
     */
    private var infoActionListener: WeakReference<CaptureInfoStepActionListener>? = null

    override val overlayContainer: FrameLayout get() = contentContainer

    /**
     * Stops a second bottom sheet from being stacked if the presenter requests the format again
     * before one is chosen; cleared only in onDocumentFormatSelected.
     */
    private var isDocumentFormatDialogVisible: Boolean = false

    override fun getLayoutId() = R.layout.ixsafen_fragment_flow_capture_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val component = SdkController.instance.getSdkComponent()
        component.inject(this)

        // Must run before any presenter call that can reach showDocumentFormatDialog, since the
        // presenter's view is lateinit and would throw if unset. If getScreenConfig() returns
        // null, screenConfig stays unset and the first access in onCreateView throws.
        presenter.setup(this)

        (getScreenConfig() as CaptureInfo?)?.let { screenConfig = it }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): android.view.View {
        val rootView = super.onCreateView(inflater, parent, savedInstanceState)

        contentContainer = rootView.findViewById(R.id.frameOverlayContainer)
        attachOverlay(screenConfig)

        return rootView
    }

    override fun onDestroy() {
        infoActionListener?.clear()
        super.onDestroy()
    }

    override fun onOverlayMetrics(metrics: OverlayMetrics) {
        // Metrics equal to the stored ones are ignored, so repeated layout passes neither redo the
        // text and overlay work nor ask the presenter again.
        if (metrics == overlayMetrics) return
        val visibleCaptureRect = metrics.visibleCaptureRect
        overlayMetrics = metrics

        overlayTextContainer.setBottomContainerMargin(visibleCaptureRect.bottom)
        // A null result means the overlay is None or a format dialog was requested; texts, image
        // and toolbar title are then skipped, but the text container is still made visible below.
        presenter.getDocumentOverlay(screenConfig.documentOverlay, screenConfig.metaData)?.let { documentOverlay ->
            overlayTextContainer.setMainText(presenter.getMainTextResId(screenConfig))
            // When the presenter has no secondary string, the secondary line is hidden rather than
            // left showing stale text.
            presenter.getSecondaryTextResId(screenConfig)?.let { secondaryMessageId ->
                overlayTextContainer.setSecondaryText(secondaryMessageId)
            } ?: overlayTextContainer.setSecondaryTextVisibility(Visibility.GONE)
            showOverlay(overlayImage, documentOverlay, metrics.visibleCaptureRect)
            presenter.getToolbarTitle(screenConfig)?.let { infoActionListener?.get()?.onInfoStepToolbarTitle(it) }
        }

        overlayTextContainer.toVisible()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val button = requireView().findViewById<Button>(R.id.btnAction).apply {
            text = getString(screenConfig.buttonStringResId)
        }
        // The step id is read from the fragment arguments at click time and is null if that key is
        // absent.
        button.setOnClickListener { infoActionListener?.get()?.onInfoStepAction(arguments?.getString("KEY_FLOW_STEP_ID")) }
    }

    fun setInfoActionListener(captureInfoListener: CaptureInfoStepActionListener) {
        infoActionListener = WeakReference(captureInfoListener)
    }

    override fun showDocumentFormatDialog(documentType: DocumentType) {
        if (isDocumentFormatDialogVisible) return
        isDocumentFormatDialogVisible = true
        // Only ID cards and driving licences have a prompt title; any other type throws
        // IllegalStateException.
        val titleId = when (documentType) {
            DocumentType.NATIONAL_IDENTITY_CARD -> R.string.ixsafen_doc_capture_prompt_title_id
            DocumentType.DRIVING_LICENCE -> R.string.ixsafen_doc_capture_prompt_title_license
            else -> error("showDocumentFormatDialog() shouldn't be showed for this $documentType")
        }

        val cardFormatDrawable: Drawable = requireContext().getVectorDrawable(R.drawable.ixsafen_plastic_card)
        val foldedFormatDrawable: Drawable = requireContext().getVectorDrawable(R.drawable.ixsafen_folded_document)

        val documentFormatDialog = BottomSheetDialog(requireContext()).apply {
            setContentView(R.layout.ixsafen_view_document_format_selection)
            findViewById<TextView>(R.id.title)!!.setText(titleId)
            findViewById<TextView>(R.id.cardFormat)!!.setCompoundDrawablesWithIntrinsicBounds(cardFormatDrawable, null, null, null)
            findViewById<TextView>(R.id.cardFormat)!!.setOnClickListener { onDocumentFormatSelected(this, DocumentFormat.CARD) }
            findViewById<TextView>(R.id.foldedFormat)!!.setCompoundDrawablesWithIntrinsicBounds(foldedFormatDrawable, null, null, null)
            findViewById<TextView>(R.id.foldedFormat)!!.setOnClickListener { onDocumentFormatSelected(this, DocumentFormat.FOLDED) }
            // Dismissing the sheet without a choice, by back press or outside tap, counts as
            // picking the card format.
            setOnCancelListener { onDocumentFormatSelected(this, DocumentFormat.CARD) }
        }

        documentFormatDialog.show()
    }

    private fun onDocumentFormatSelected(dialog: Dialog, documentFormat: DocumentFormat) {
        // Without stored metrics the choice is discarded, but the flag is still reset and the
        // dialog closed.
        overlayMetrics?.let {
            val dataBundle = CaptureStepDataBundle(
                captureType = screenConfig.metaData.captureType,
                documentType = screenConfig.metaData.documentType,
                countryCode = screenConfig.metaData.countryCode,
                documentFormat = documentFormat,
                captureVariant = screenConfig.metaData.captureVariant,
                docSide = screenConfig.metaData.docSide,
            )
            // Both fields get the same new bundle, a copy of the old metadata with only
            // documentFormat set. Because the format is now non-null, the presenter's Auto path
            // returns a drawable instead of prompting again.
            screenConfig.metaData = dataBundle
            screenConfig.documentData = dataBundle

            overlayTextContainer.setMainText(presenter.getMainTextResId(screenConfig))
            presenter.getSecondaryTextResId(screenConfig)?.let { secondaryMessageId ->
                overlayTextContainer.setSecondaryText(secondaryMessageId)
            } ?: overlayTextContainer.setSecondaryTextVisibility(Visibility.GONE)

            // Re-attached so the overlay matches the enriched config before the listener learns of
            // the new metadata.
            attachOverlay(screenConfig)
            infoActionListener?.get()?.onMetaDataEnriched(dataBundle)
        }
        isDocumentFormatDialogVisible = false
        dialog.dismiss()
    }

    companion object {
        /**
         * Step tag and config travel in the arguments bundle, built by newBundle.
         */
        internal fun newInstance(stepTag: String, config: CaptureInfo): CaptureInfoFragment {
            val resultDataBundle = CaptureInfoFragment()
            resultDataBundle.arguments = resultDataBundle.newBundle(stepTag, config)
            return resultDataBundle
        }
    }
}

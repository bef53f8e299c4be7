/*
 * Picks drawable and string resources for the capture-info screen from its CaptureInfo config and
 * the step's metadata bundle. The internal getDocumentOverlay returns Hardcoded overlays directly
 * and None as null. For Auto it chooses by document type, format and country, unless the format is
 * unknown while folded documents are supported. In that case it asks the view to show a format
 * picker and returns null, so setup must be called first. Main and secondary texts switch to their
 * alternative strings whenever folded documents are supported.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen

import androidx.annotation.DrawableRes
import com.ixsafen.android.sdk.capture.DocumentFormat
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.DocumentOverlay
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.ScreenConfig.CaptureInfo
import com.ixsafen.android.sdk.capture.ui.model.DocumentUITextModelMapper
import com.ixsafen.android.sdk.capture.utils.CountryCode

internal class CaptureInfoPresenter : BaseFlowPresenter() {
    private lateinit var view: View

    /**
     * Passport wins regardless of format. For example, a FOLDED DRIVING_LICENCE from DE gets the
     * German overlay, while a CARD one from DE falls through to the generic overlay. Folded ZA and
     * IT identity cards share the Italian overlay.
     */
    @DrawableRes
    private fun getDocumentOverlay(dataBundle: CaptureStepDataBundle) =
        if (dataBundle.documentType == DocumentType.PASSPORT) {
            R.drawable.ixsafen_passport_overlay
        } else if (
            dataBundle.isFolded(DocumentType.NATIONAL_IDENTITY_CARD, CountryCode.ZA) ||
            dataBundle.isFolded(DocumentType.NATIONAL_IDENTITY_CARD, CountryCode.IT)
        ) {
            R.drawable.ixsafen_italian_identity_overlay
        } else if (dataBundle.isFolded(DocumentType.DRIVING_LICENCE, CountryCode.FR)) {
            R.drawable.ixsafen_french_driving_licence_overlay
        } else if (dataBundle.isFolded(DocumentType.DRIVING_LICENCE, CountryCode.DE)) {
            R.drawable.ixsafen_german_driving_licence_overlay
        } else {
            R.drawable.ixsafen_overlay_document_generic
        }

    @DrawableRes
    private fun getDocumentOverlayOrRequestFormat(dataBundle: CaptureStepDataBundle) =
        if (dataBundle.documentFormat == null && dataBundle.isFoldedDocumentSupported()) {
            view.showDocumentFormatDialog(dataBundle.documentType!!)
            null
        } else {
            getDocumentOverlay(dataBundle)
        }

    /**
     * True only when format, type and country all match; a null format never counts as folded.
     */
    private fun CaptureStepDataBundle.isFolded(
        expectedType: DocumentType,
        expectedCountry: CountryCode
    ): Boolean =
        DocumentFormat.FOLDED == documentFormat &&
            expectedType == documentType &&
            expectedCountry == countryCode

    @DrawableRes
    internal fun getDocumentOverlay(
        overlay: DocumentOverlay,
        dataBundle: CaptureStepDataBundle
    ): Int? = when (overlay) {
        is DocumentOverlay.Hardcoded -> overlay.drawableResId
        is DocumentOverlay.Auto -> getDocumentOverlayOrRequestFormat(dataBundle)
        is DocumentOverlay.None -> null
    }

    internal fun getMainTextResId(screenConfig: CaptureInfo): Int {
        // The alternative main string is used only if one is configured; otherwise the regular
        // string is the fallback.
        if (screenConfig.metaData.isFoldedDocumentSupported()) {
            screenConfig.mainAlternativeStringResId?.let { return it }
        }
        return screenConfig.mainStringResId
    }

    internal fun getSecondaryTextResId(screenConfig: CaptureInfo) =
        if (screenConfig.metaData.isFoldedDocumentSupported()) {
            screenConfig.secondaryAlternativeStringResId
        } else {
            screenConfig.secondaryStringResId
        }

    internal fun getToolbarTitle(screenConfig: CaptureInfo): Int? =
        screenConfig.metaData.documentType?.let {
            DocumentUITextModelMapper.toDocumentUIModel(
                documentType = it,
                documentFormat = screenConfig.metaData.documentFormat,
                countryCode = screenConfig.metaData.countryCode
            )?.uppercaseLabel
        }

    internal fun setup(view: View) {
        this.view = view
    }

    internal interface View {
        fun showDocumentFormatDialog(documentType: DocumentType)
    }
}

/*
 * Defines the closed set of screen states a view model can emit, each holding display texts,
 * optional button actions and an analytics wrapper. Every variant except Empty requires a non-null
 * wrapper and passes it up to the shared analytics property, so reading analytics through the base
 * type gives null only for Empty. Because the class is sealed, a when over these states can be
 * exhaustive without an else branch.
 */
package com.ixrevan.sns.internal.presentation.screen.preview.ekyc.eid.main

import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.presentation.base.ViewModelExt

/**
 * Each subclass also exposes the same value under its own analyticsWrapper field, so both names
 * refer to one object.
 */
internal sealed class EidMainState(
    val analytics: EidMainViewModel.AnalyticsWrapper?
) : ViewModelExt.ViewState {

    /**
     * A singleton with no content, and the only state whose analytics is null.
     */
    object Empty : EidMainState(null)

    /**
     * Every field except the wrapper defaults to null, so a caller can set only the parts it
     * shows.
     */
    data class Info(
        val title: CharSequence? = null,
        val subtitle: CharSequence? = null,
        val moreInfo: CharSequence? = null,
        val buttonText: CharSequence? = null,
        val icon: SNSIconHandler.SNSEidIcons? = null,
        val buttonAction: EidMainViewModel.ButtonAction? = null,
        val analyticsWrapper: EidMainViewModel.AnalyticsWrapper
    ) : EidMainState(analyticsWrapper)

    data class LegalInfo(
        val title: CharSequence?,
        val subtitle: CharSequence?,
        val infoButtonText: CharSequence?,
        val infoButtonAction: EidMainViewModel.ButtonAction?,
        val buttonText: CharSequence?,
        val buttonAction: EidMainViewModel.ButtonAction?,
        val analyticsWrapper: EidMainViewModel.AnalyticsWrapper
    ) : EidMainState(analyticsWrapper)

    /**
     * progress is nullable, and nothing here limits its range.
     */
    data class Scanning(
        val title: CharSequence?,
        val subtitle: CharSequence?,
        val status: CharSequence?,
        val progress: Int?,
        val buttonText: CharSequence?,
        val buttonAction: EidMainViewModel.ButtonAction?,
        val analyticsWrapper: EidMainViewModel.AnalyticsWrapper
    ) : EidMainState(analyticsWrapper)

    /**
     * Holds separate actions for the six-digit and five-digit choices, plus a third action tied to
     * pinTypeText.
     */
    data class PinTypeSelection(
        val title: CharSequence?,
        val subtitle: CharSequence?,
        val pinTypeText: CharSequence?,
        val sixDigitPin: CharSequence?,
        val fiveDigitPin: CharSequence?,
        val sixDigitAction: EidMainViewModel.ButtonAction?,
        val fiveDigitAction: EidMainViewModel.ButtonAction?,
        val pinTypeAction: EidMainViewModel.ButtonAction?,
        val analyticsWrapper: EidMainViewModel.AnalyticsWrapper
    ) : EidMainState(analyticsWrapper)

    /**
     * Here icon is a plain String, unlike the typed icon in Info.
     */
    data class Status(
        val success: Boolean,
        val title: CharSequence?,
        val text: CharSequence?,
        val icon: String?,
        val buttonText: CharSequence?,
        val buttonAction: EidMainViewModel.ButtonAction?,
        val analyticsWrapper: EidMainViewModel.AnalyticsWrapper
    ) : EidMainState(analyticsWrapper)
}

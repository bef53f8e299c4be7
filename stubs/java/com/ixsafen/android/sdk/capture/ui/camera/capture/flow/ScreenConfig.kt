// Stand-in for the document-capture SDK's screen configs (the SDK is not served), written from the tree's
// flow screens: the info screen's icon, text and button labels, the capture info screen's texts, button,
// overlay and step data, the progress screen's text and countdown, and
// the result screen's button labels and recorded video, the camera capture screen's texts, button, auto
// capture, info bubble, button delay and the flow's step, handed over in the fragment's arguments.
package com.ixsafen.android.sdk.capture.ui.camera.capture.flow

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import kotlinx.parcelize.Parcelize

internal interface ScreenConfig {

    @Parcelize
    data class Info(
        @DrawableRes val iconResId: Int,
        @StringRes val infoStringResId: Int,
        @StringRes val confirmButtonResId: Int,
        @StringRes val discardButtonResId: Int,
    ) : ScreenConfig, Parcelable

    @Parcelize
    data class Progress(
        @StringRes val mainStringResId: Int,
        val timerMs: Int,
    ) : ScreenConfig, Parcelable

    @Parcelize
    data class Result(
        @StringRes val confirmButtonResId: Int,
        @StringRes val dismissButtonResId: Int,
        val mediaUri: String,
    ) : ScreenConfig, Parcelable

    @Parcelize
    data class CaptureInfo(
        @StringRes val mainStringResId: Int,
        @StringRes val mainAlternativeStringResId: Int?,
        @StringRes val secondaryStringResId: Int?,
        @StringRes val secondaryAlternativeStringResId: Int?,
        @StringRes val buttonStringResId: Int,
        val documentOverlay: DocumentOverlay,
        var metaData: CaptureStepDataBundle,
        var documentData: CaptureStepDataBundle? = null,
    ) : ScreenConfig, Parcelable

    @Parcelize
    data class Capture(
        @StringRes val mainStringResId: Int,
        @StringRes val secondaryStringResId: Int?,
        @StringRes val buttonStringResId: Int,
        val metaData: CaptureStepDataBundle,
        val autoCaptureMode: Boolean = false,
        val infoBubbleSupport: Boolean = true,
        val actionButtonDisplayDelayMs: Long = 0,
        val flowProgress: FlowProgress? = null,
    ) : ScreenConfig, Parcelable

    @Parcelize
    data class FlowProgress(val stepNumber: Int, val totalSteps: Int) : Parcelable
}

// Stand-in for the document-capture SDK's screen configs (the SDK is not served), written from the tree's
// flow screens: the info screen's icon, text and button labels, the capture info screen's texts, button,
// overlay and step data, the progress screen's text and countdown, and
// the result screen's button labels and recorded video, handed over in the fragment's arguments.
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
}

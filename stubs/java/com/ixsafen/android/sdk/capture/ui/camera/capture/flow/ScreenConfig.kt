// Stand-in for the document-capture SDK's screen configs (the SDK is not served), written from the tree's
// flow screens: the info screen's icon, text and button labels, handed over in the fragment's arguments.
package com.ixsafen.android.sdk.capture.ui.camera.capture.flow

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

internal interface ScreenConfig {

    @Parcelize
    data class Info(
        @DrawableRes val iconResId: Int,
        @StringRes val infoStringResId: Int,
        @StringRes val confirmButtonResId: Int,
        @StringRes val discardButtonResId: Int,
    ) : ScreenConfig, Parcelable
}

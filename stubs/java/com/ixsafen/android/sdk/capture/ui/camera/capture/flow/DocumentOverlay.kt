// Stand-in for the document-capture SDK's overlay choice (the SDK is not served), written from
// CaptureInfoPresenter: a given drawable, the one the document's type, country and format give, or none.
package com.ixsafen.android.sdk.capture.ui.camera.capture.flow

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

internal sealed class DocumentOverlay : Parcelable {
    @Parcelize
    data class Hardcoded(@DrawableRes val drawableResId: Int) : DocumentOverlay()

    @Parcelize
    object Auto : DocumentOverlay()

    @Parcelize
    object None : DocumentOverlay()
}

// Stand-in for the document-capture SDK's view visibility (the SDK is not served), written from
// CaptureInfoFragment, which hides the overlay's secondary text with it.
package com.ixsafen.android.sdk.capture.utils

import android.view.View

enum class Visibility(val value: Int) { VISIBLE(View.VISIBLE), INVISIBLE(View.INVISIBLE), GONE(View.GONE) }

/** Hides the view, keeping its space; with [withAnimation] it fades out first. */
fun View.toInvisible(withAnimation: Boolean = true) = hide(View.INVISIBLE, withAnimation)

/** Hides the view and its space; with [withAnimation] it fades out first. */
fun View.toGone(withAnimation: Boolean = true) = hide(View.GONE, withAnimation)

private fun View.hide(visibility: Int, withAnimation: Boolean) {
    if (withAnimation) animate().alpha(0f).withEndAction { this.visibility = visibility; alpha = 1f } else this.visibility = visibility
}

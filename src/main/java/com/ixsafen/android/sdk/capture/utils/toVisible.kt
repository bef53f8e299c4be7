package com.ixsafen.android.sdk.capture.utils

import android.view.View

/**
 * Shows the view; with [withAnimation] it fades in from transparent.
 */
fun View.toVisible(withAnimation: Boolean = true) {
    if (withAnimation) {
        alpha = 0f
        visibility = View.VISIBLE
        animate().alpha(1f)
    } else {
        visibility = View.VISIBLE
    }
}

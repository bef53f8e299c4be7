/*
 * Switches the host activity's whole window into or out of immersive mode through the compat
 * insets controller.
 */
package com.pelmemex.direct.ui.discover.videos

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment

/**
 * Hides the system bars over the fragment's window while [fullScreen], shows them again otherwise.
 */
internal fun Fragment.setFullScreen(fullScreen: Boolean) {
    val window = requireActivity().window
    val controller = WindowCompat.getInsetsController(window, window.decorView)
    if (fullScreen) {
        // Set before hiding so that an edge swipe shows the bars only briefly.
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
    } else {
        // The swipe behavior set earlier stays in place; only the bars come back.
        controller.show(WindowInsetsCompat.Type.systemBars())
    }
}

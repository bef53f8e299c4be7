/*
 * Click listeners that pass every click through a SafeClickAction, created once per call with a
 * default interval of 500, plus an Int-to-pixel conversion.
 */
package app.ui

import android.content.res.Resources
import android.view.View
import app.format.SafeClickAction
import com.pelmemex.direct.core.ui.ProgressButton

fun View.setSafeClickListener(
    interval: Long = 500L,
    onSafeClick: () -> Unit,
) {
    val clickAction = SafeClickAction(interval, onSafeClick)

    setOnClickListener {
        clickAction.tryAction()
    }
}

fun ProgressButton.setSafeClickListener(
    interval: Long = 500L,
    onSafeClick: () -> Unit,
) {
    val clickAction = SafeClickAction(interval, onSafeClick)

    setOnClickListener {
        clickAction.tryAction()
    }
}

/**
 * Multiplies by the system display density and truncates, so 8 at density 2.75 gives 22.
 */
val Int.px get() = (this * Resources.getSystem().displayMetrics.density).toInt()

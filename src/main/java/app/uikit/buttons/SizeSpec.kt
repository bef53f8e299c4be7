package app.uikit.buttons

import androidx.compose.ui.unit.Dp

/** A size constraint with a minimum value */
sealed class SizeSpec(open val min: Dp) {
    /**
     * Defaults to Dp.Unspecified, so omitting min gives no minimum width.
     */
    data class Width(override val min: Dp = Dp.Unspecified) : SizeSpec(min)
}

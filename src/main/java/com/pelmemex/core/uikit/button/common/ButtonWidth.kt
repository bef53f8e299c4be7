/*
 * A button width is either content-wrapping or a fill option carrying a fraction, which defaults
 * to 1.
 */
package com.pelmemex.core.uikit.button.common

sealed interface ButtonWidth {
    data object WrapContent : ButtonWidth
    data class FillMaxWidth(val fraction: Float = 1f) : ButtonWidth
}

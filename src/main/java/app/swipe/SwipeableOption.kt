/*
 * Bundles a key, drawable icon id, text and two Compose colors as one value.
 */
package app.swipe

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

data class SwipeableOption(
    val key: String,
    @DrawableRes val iconResId: Int,
    val text: String,
    val containerColor: Color,
    val contentColor: Color
)

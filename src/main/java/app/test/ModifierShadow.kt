/*
 * Adds a shadow whose ambient and spot colors both follow the system dark theme, picking the
 * model's dark or light color, at the model's elevation.
 */
package app.test

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow

fun Modifier.withPelmeMexShadow(model: ShadowData): Modifier = composed {
    val shColor = model.shadowColor
    val shadowColor = if (isSystemInDarkTheme())
    shColor.darkColor else shColor.lightColor
    shadow(
        elevation = model.shadowElevation.elevation,
        ambientColor = shadowColor,
        spotColor = shadowColor,
    )
}

package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

/**
 * The theme's corner shapes: three plain and three button radii.
 */
class FxShapeSet(
    val smallRounded: RoundedCornerShape,
    val mediumRounded: RoundedCornerShape,
    val largeRounded: RoundedCornerShape,
    val buttonSmallRounded: RoundedCornerShape,
    val buttonMediumRounded: RoundedCornerShape,
    val buttonLargeRounded: RoundedCornerShape,
)

/**
 * Readers with no provider above them get 8, 16, 24, 10, 26 and 42 dp (DefaultShapes of
 * ThemeShapesKt.java).
 */
val LocalPelmeMexShape = staticCompositionLocalOf {
    FxShapeSet(
        RoundedCornerShape(8.dp),
        RoundedCornerShape(16.dp),
        RoundedCornerShape(24.dp),
        RoundedCornerShape(10.dp),
        RoundedCornerShape(26.dp),
        RoundedCornerShape(42.dp),
    )
}

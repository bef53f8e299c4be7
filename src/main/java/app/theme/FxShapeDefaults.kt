package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Fixed corner shapes (the radii of Shape.java): small, medium and large are 8, 16 and 24 dp; the
 * button sizes are 10, 26 and 42 dp.
 */
object FxShapeDefaults {
    val roundedSmall = RoundedCornerShape(8.dp)
    val roundedMedium = RoundedCornerShape(16.dp)
    val roundedLarge = RoundedCornerShape(24.dp)
    val buttonRoundedSmall = RoundedCornerShape(10.dp)
    val buttonRoundedMedium = RoundedCornerShape(26.dp)
    val buttonRoundedLarge = RoundedCornerShape(42.dp)
}

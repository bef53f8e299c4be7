package button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Corner radius of a button's RoundedCornerShape. ROUND is large enough to make any button a pill;
 * QUAD_40 and QUAD_48 go with the 40dp and 48dp button heights.
 */
enum class ButtonRadius(val radius: Dp) {
    ROUND(100.dp),
    QUAD_40(10.dp),
    QUAD_48(12.dp),
    LARGE(16.dp),
}

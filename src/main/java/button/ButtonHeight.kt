package button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Fixed button heights; value goes to Modifier.height.
 */
enum class ButtonHeight(val value: Dp) {
    X_SMALL(32.dp),
    SMALL(40.dp),
    MEDIUM(44.dp),
    LARGE(48.dp),
}

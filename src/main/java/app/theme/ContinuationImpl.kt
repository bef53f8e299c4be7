package app.theme

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

/**
 * Tile fills by nesting level (the three continuation colours of AppColors).
 */
class ContinuationImpl(
    level1c100: Color,
    level2c100: Color,
    level3c100: Color,
) {
    private val level1c100State = mutableStateOf(level1c100)
    private val level2c100State = mutableStateOf(level2c100)
    private val level3c100State = mutableStateOf(level3c100)

    val level1c100: Color get() = level1c100State.value
}

package unnamed

import app.theme.ColorPalette
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Stream of the colour adjustment setting for the screens, as the palette to draw with.
 */
class ColorAdjustTypeFlowUseCase {
    // Null keeps the theme's own palette: the tree holds no stored colour adjustment.
    fun paletteFlow(): Flow<ColorPalette?> = flowOf(null)
}

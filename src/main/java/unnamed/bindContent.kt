package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalHapticFeedback
import app.compose.util.setContentWithTheme
import app.theme.ColorPalette
import app.theme.LocalColorPalette
import kotlinx.coroutines.flow.Flow

/**
 * Sets [content] in the app theme: transparent when [showBackground] is false, haptic feedback
 * silenced while [isAppHapticEnabledFlow] says off, and the palette from [colorAdjustPaletteFlow]
 * in place of the theme's own when it gives one.
 */
fun ComposeView.bindContent(
    showBackground: Boolean,
    isAppHapticEnabledFlow: Flow<Boolean>,
    colorAdjustPaletteFlow: Flow<ColorPalette?>,
    content: @Composable () -> Unit
) {
    setContentWithTheme(color = if (showBackground) null else Color.Transparent) {
        val isAppHapticEnabled by isAppHapticEnabledFlow.collectAsState(initial = true)
        val adjustedPalette by colorAdjustPaletteFlow.collectAsState(initial = null)
        val haptic = LocalHapticFeedback.current
        CompositionLocalProvider(
            LocalColorPalette provides (adjustedPalette ?: LocalColorPalette.current),
            LocalHapticFeedback provides if (isAppHapticEnabled) haptic else NoHapticFeedback,
            content = content
        )
    }
}

private object NoHapticFeedback : HapticFeedback {
    override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {}
}

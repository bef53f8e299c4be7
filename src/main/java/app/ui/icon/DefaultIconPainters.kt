/*
 * Provides a composable that remembers a CircleIconPainter whose style and colors default to
 * values from AppTheme.
 */
package app.ui.icon

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import app.theme.AppTheme

@Composable
fun rememberDefaultIconPainter(
    character: Char,
    textStyle: TextStyle = AppTheme.typography.captionMAccent12.copy(
        color = AppTheme.color.text.c500
    ),
    foregroundColor: Color = AppTheme.color.fill.c150,
    backgroundColor: Color = AppTheme.color.stroke.c100
): CircleIconPainter {
    // A single measurer is remembered per call site. It is one of the remember keys, so a new
    // measurer also yields a new painter.
    val textMeasurer = rememberTextMeasurer()
    // Keyed on the inputs, so a change to the character, style or colors rebuilds the painter.
    return remember(character, textStyle, textMeasurer, foregroundColor, backgroundColor) {
        // No intrinsicSize is passed, so the painter keeps its 24x24 default.
        CircleIconPainter(
            character = character,
            textStyle = textStyle,
            textMeasurer = textMeasurer,
            foregroundColor = foregroundColor,
            backgroundColor = backgroundColor
        )
    }
}

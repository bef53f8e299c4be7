/*
 * Draws a small rounded label whose colors, outline and text style follow a position state and a
 * chip size. The fill color comes from the state, an outline is added for only two states, and the
 * text inside gets a state-based color, a size-based style and a test tag.
 */
package trading.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.test.withAutoTestResId
import app.theme.AppTheme

@Composable
fun PositionChip(
    state: PositionChipState,
    text: String,
    testTag: String,
    modifier: Modifier = Modifier,
    size: ChipSize = ChipSize.SMALL
) {

    // Every state maps to a fill color. SELL and STOP_OUT share the same danger fill and the same
    // text color, so the border added below is the only visual difference between them.
    val backgroundColor = when (state) {
        PositionChipState.NEUTRAL -> AppTheme.color.fill.c400
        PositionChipState.BUY -> AppTheme.color.primary.c100
        PositionChipState.SELL -> AppTheme.color.danger.c100
        PositionChipState.STOP_OUT -> AppTheme.color.danger.c100
        PositionChipState.WARNING -> AppTheme.color.warning.c100
        PositionChipState.ACTIVE -> AppTheme.color.fill.c150
    }

    // The background is chained after the caller's modifier, so any padding the caller passes sits
    // outside the fill.
    val backgroundModifier = modifier.background(backgroundColor, RoundedCornerShape(2.dp))

    // Active and stopped-out chips get an outline on top of the background
    val modifierWithBorder = if (state == PositionChipState.ACTIVE || state == PositionChipState.STOP_OUT) {
        // Only STOP_OUT and ACTIVE reach this point, so the else branch covers ACTIVE alone.
        val borderColor = when (state) {
            PositionChipState.STOP_OUT -> AppTheme.color.danger.c500
            else -> AppTheme.color.stroke.c200
        }

        backgroundModifier.then(
            Modifier.border(1.dp, borderColor, RoundedCornerShape(2.dp))
        )
    } else {
        backgroundModifier
    }

    Box(
        modifier = modifierWithBorder,
        contentAlignment = Alignment.TopStart
    ) {
        val contentColor = when (state) {
            PositionChipState.NEUTRAL -> AppTheme.color.text.c400
            PositionChipState.BUY -> AppTheme.color.primary.c500
            PositionChipState.SELL -> AppTheme.color.text.danger
            PositionChipState.STOP_OUT -> AppTheme.color.text.danger
            PositionChipState.WARNING -> AppTheme.color.text.warning
            PositionChipState.ACTIVE -> AppTheme.color.text.c600
        }

        // The accent caption is used only for small BUY and SELL chips; large chips use one style
        // for every state.
        val fontStyle = when (size) {
            ChipSize.SMALL -> when (state) {
                PositionChipState.BUY, PositionChipState.SELL -> AppTheme.typography.captionMAccent12
                else -> AppTheme.typography.captionM12
            }

            ChipSize.LARGE -> AppTheme.typography.bodyMAccent15

        }
        // The test tag goes on the text rather than on the outer box.
        Text(
            text = text,
            color = contentColor,
            modifier = Modifier
                .padding(horizontal = 5.dp, vertical = 1.dp)
                .withAutoTestResId(testTag),
            style = fontStyle,
        )
    }
}

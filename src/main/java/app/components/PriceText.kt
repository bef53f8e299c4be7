/*
 * Renders a PriceTextUi as one Text: the parts are joined into a string, the colour comes from
 * FxPriceColors by sign, and a tinted rounded background is added on request. When the joined
 * string changes, AnimatedContent animates the change.
 */
package app.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.test.withAutoTestResId
import app.theme.FxTheme

/**
 * Shows integer, decimal and currency of a price in the colour of its sign. Without showSign a
 * leading '+' of the integer part is dropped; a price that is not highlighted loses the
 * accent weight of its style.
 */
@Composable
fun FxPriceText(
    testTag: String,
    price: PriceTextUi,
    modifier: Modifier = Modifier,
    style: TextStyle = FxTheme.typography.bodyMAccent15,
    showSign: Boolean = true,
    colored: Boolean = true,
    textAlign: TextAlign? = null,
    showBackground: Boolean = false,
    isHighlighted: Boolean = true,
    isAnimated: Boolean = true,
    colors: FxPriceColors = FxPriceColors(
        positiveColor = FxTheme.color.text.success,
        negativeColor = FxTheme.color.text.danger,
        zeroColor = FxTheme.color.text.c600,
    ),
) {
    val color = colors.textColor(price.state, colored)
    // A tint appears only when showBackground and colored are both set and the sign is positive or
    // negative. A zero or other sign stays transparent.
    val background = when {
        !showBackground || !colored -> Color.Transparent
        price.state == PriceTextUi.PriceSign.POSITIVE -> FxTheme.color.success.c100
        price.state == PriceTextUi.PriceSign.NEGATIVE -> FxTheme.color.danger.c100
        else -> Color.Transparent
    }
    // Only a leading '+' is stripped, so "+12" becomes "12" while "-12" keeps its minus.
    val integer = if (showSign) price.integer else price.integer.removePrefix("+")
    // The integer and decimal parts are joined with nothing between them. The currency is added
    // after a single space only when it is non-empty, so an empty currency leaves no trailing
    // space.
    val text = integer + price.decimal + if (price.currency.isNotEmpty()) " ${price.currency}" else ""
    // Only the font weight is swapped; size, colour and the rest of the style stay.
    val textStyle = if (isHighlighted) style else style.copy(fontWeight = FxTheme.typography.bodyM15.fontWeight)
    val textModifier = modifier
        .background(background, RoundedCornerShape(2.dp))
        .withAutoTestResId(testTag)
    // The target state is the text alone, so a colour or background change without a text change
    // does not animate.
    if (isAnimated) {
        AnimatedContent(targetState = text, label = "FxPriceText") { animatedText ->
            Text(text = animatedText, modifier = textModifier, color = color, style = textStyle, textAlign = textAlign)
        }
    } else {
        Text(text = text, modifier = textModifier, color = color, style = textStyle, textAlign = textAlign)
    }
}

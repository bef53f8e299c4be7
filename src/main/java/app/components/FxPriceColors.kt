/*
 * Picks a price's text color from its sign, or uses the zero color whenever coloring is off.
 */
package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

public class FxPriceColors(
  private val positiveColor: Color,
  private val negativeColor: Color,
  private val zeroColor: Color,
) {

  @Composable
  public fun textColor(priceSign: PriceTextUi.PriceSign, colored: Boolean): Color {
    return if (colored) {
      when (priceSign) {
        PriceTextUi.PriceSign.POSITIVE -> positiveColor
        PriceTextUi.PriceSign.NEGATIVE -> negativeColor
        PriceTextUi.PriceSign.ZERO -> zeroColor
      }
    } else {
      // Uncolored prices of any sign share the zero color.
      zeroColor
    }
  }
}

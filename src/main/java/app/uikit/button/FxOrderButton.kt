/*
 * Draws a fixed-height order button with the title stacked above the price. Its background and
 * text colors both follow one rule on side and active state. Both colors are animated, so a change
 * of side or activity fades rather than jumps. Clicks are turned off while the button is inactive.
 */
package app.uikit.button

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.test.safeClickable
import app.test.withAutoTestResId
import app.theme.FxTheme
import app.ui2.centerVertically

@Composable
fun FxOrderButton(
  title: String,
  price: String,
  side: OrderSide,
  testTag: String,
  modifier: Modifier = Modifier,
  active: Boolean = true,
  onClick: () -> Unit,
) {
  val height = 48.dp
  val backgroundColor =
    if (active) {
      when (side) {
        OrderSide.Buy -> FxTheme.color.primary.c500
        OrderSide.Sell -> FxTheme.color.danger.c500
        OrderSide.Close -> FxTheme.color.fill.c200
      }
    } else {
      // An inactive button ignores side, so every side gets the same fill.
      FxTheme.color.fill.c300
    }

  // The background is drawn with the rounded shape, then clipped so the ripple stays inside the
  // corners. Padding is applied after the click modifier, so taps on the padded area still count.
  Column(
    modifier = modifier
      .height(height)
      .background(
        animateColorAsState(backgroundColor, label = "background").value,
        shape = RoundedCornerShape(12.dp),
      )
      .clip(
        RoundedCornerShape(12.dp),
      )
      .safeClickable(
        indication = ripple(),
        enabled = active,
        onClick = onClick,
      )
      .padding(
        horizontal = 16.dp,
        vertical = 6.dp,
      )
      .withAutoTestResId(testTag),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Top,
  ) {
    val contentColor =
      animateColorAsState(
        if (active) {
          when (side) {
            OrderSide.Buy, OrderSide.Sell -> FxTheme.color.util.white
            // Close sits on a light fill, so it uses primary-colored text instead of white.
            OrderSide.Close -> FxTheme.color.primary.c500
          }
        } else {
          // Inactive text is text.c400 at 38% alpha, whatever the side.
          FxTheme.color.text.c400.copy(0.38f)
        },
        label = "textColor",
      )

    // These test ids are fixed, so every instance shares them; testTag alone tells buttons apart.
    Text(
      text = title,
      color = contentColor.value,
      modifier = Modifier.withAutoTestResId("orderButtonSideText"),
      style = FxTheme.typography.captionM12,
    )

    Text(
      text = price,
      color = contentColor.value,
      modifier = Modifier.withAutoTestResId("orderButtonPriceText"),
      style = FxTheme.typography.labelL17.centerVertically(),
    )
  }
}

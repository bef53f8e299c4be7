/*
 * Draws a selectable row that pairs a Material radio button with a text label. The row and the
 * radio button both call the same onClick. Selection changes the row's border and fill color. The
 * enabled flag goes to both the row's click handler and the radio button.
 */
package radiobutton

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.test.safeClickable
import app.test.withAutoTestResId
import app.theme.FxTheme

@Composable
fun FxRadioButton(
  label: String,
  testTag: String,
  checked: Boolean,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
) {
  // One shape is shared so the border and the background corners match.
  val shape = RoundedCornerShape(12.dp)
  // Read once because both the checked border and the selected radio color use it.
  val primary500 = FxTheme.color.primary.c500
  Row(
    modifier = modifier
      .then(
        when {
          // Unchecked rows get no border at all, so the modifier chain is left unchanged.
          checked -> Modifier.border(1.dp, primary500, shape)
          else -> Modifier
        }
      )
      .background(
        color = when {
          checked -> FxTheme.color.primary.c100
          else -> FxTheme.color.fill.c200
        },
        shape = shape
      )
      .safeClickable(enabled = enabled, onClick = onClick),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // Only the radio button gets the test tag, not the surrounding row.
    RadioButton(
      selected = checked,
      onClick = onClick,
      modifier = Modifier.withAutoTestResId(testTag),
      enabled = enabled,
      colors = RadioButtonDefaults.colors(
        selectedColor = primary500,
        unselectedColor = FxTheme.color.stroke.c500,
      )
    )
    // Only end padding is set, which keeps the label off the row's trailing rounded edge.
    Text(
      modifier = Modifier
        .padding(end = 12.dp),
      text = label,
      color = FxTheme.color.text.c600,
      style = FxTheme.typography.bodyM15
    )
  }
}

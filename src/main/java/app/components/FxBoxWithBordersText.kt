/*
 * Draws a centered Box with a thin rounded border, a background fill and padding around
 * caller-supplied content, then tags it for automated tests using the given test tag.
 */
package app.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.test.withAutoTestResId

@Composable
fun FxBoxWithBordersText(
  testTag: String,
  modifier: Modifier = Modifier,
  backgroundColor: Color = Color.Transparent,
  borderColor: Color = Color.Black,
  borderWidth: Dp = 1.dp,
  content: @Composable BoxScope.() -> Unit,
) {
  // The same 2f value sets both the corner radius and the vertical padding, so with defaults the
  // content sits 2.dp from the top and bottom and 6.dp from each side.
  val cornerRadius = 2f
  // Padding comes after border and background in the chain, so both span the whole box and only
  // the content is inset.
  Box(
    modifier = modifier
      .border(
        border = BorderStroke(borderWidth, borderColor),
        shape = RoundedCornerShape(cornerRadius.dp),
      )
      .background(backgroundColor)
      .padding(horizontal = 6.dp, vertical = cornerRadius.dp)
      .withAutoTestResId(testTag),
    contentAlignment = Alignment.Center,
    content = content,
  )
}

/*
 * Draws a full-width card with a rounded border and a filled background. Inside it, a row holds an
 * icon and a title, and a description sits below. CryptoPaymentSimpleContent uses it to show the
 * payment disclaimer, passing a resource title and the model's text.
 */
package app.crypto

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.resources2.ResourceIdsDrawable
import app.theme.FxTheme

@Composable
fun CryptoPaymentDisclaimer(
  title: String,
  description: String,
  modifier: Modifier = Modifier
) {
  // The same shape is given to both border and background, so the fill stays inside the rounded
  // 6dp corners.
  val shape = RoundedCornerShape(6.dp)

  // The caller's modifier comes first in the chain, so any padding it adds sits outside the border
  // and fill, not between them.
  Box(
    modifier = modifier
      .border(width = 1.dp, color = FxTheme.color.stroke.c300, shape = shape)
      .background(color = FxTheme.color.fill.c200, shape = shape)
      .fillMaxWidth(),
    contentAlignment = Alignment.TopStart
  ) {
    Column(
      modifier = Modifier
        .padding(16.dp)
        .fillMaxWidth(),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.Start,
    ) {
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
      ) {
        // The title doubles as the icon's content description, so screen readers announce the
        // heading for the icon.
        Icon(
          imageVector = ImageVector.vectorResource(id = ResourceIdsDrawable.disclaimerIcon),
          contentDescription = title,
          modifier = Modifier.size(16.dp),
          tint = FxTheme.color.stroke.c500
        )
        // The 4dp start padding keeps the title text off the 16dp icon.
        Text(
          text = title,
          style = FxTheme.typography.bodySAccent13,
          color = FxTheme.color.text.c600,
          modifier = Modifier.padding(start = 4.dp),
        )
      }
      // The description spans the full width under the icon row, with a 6dp gap above it.
      Text(
        text = description,
        style = FxTheme.typography.captionM12,
        color = FxTheme.color.text.c400,
        modifier = Modifier
          .padding(top = 6.dp)
          .fillMaxWidth()
      )
    }
  }
}

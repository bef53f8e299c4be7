/*
 * Draws a flat warning card with a tinted icon at the start and a column holding an optional title
 * above an optional subtitle. Both texts default to empty. An empty string drops that line
 * entirely, so with neither given only the icon is shown.
 */
package withdrawal.confirmation.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources2.ResourceIdsDrawable
import app.theme.FxTheme
import app.uikit.image.FxIcon

@Composable
fun WithdrawalWarning(
    modifier: Modifier = Modifier,
    title: String = "",
    subtitle: String = ""
) {
    // Elevation is zero, so the card casts no shadow. The 1 dp border in the darker warning shade
    // sets it apart from the lighter background.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(4.dp),
        backgroundColor = FxTheme.color.warning.c200,
        border = BorderStroke(1.dp, FxTheme.color.warning.c300),
        elevation = 0.dp
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            FxIcon(id = ResourceIdsDrawable.warningInfo,
                contentDescription = "warningInfoIcon",
                modifier = Modifier.padding(start = 14.dp),
                tint = FxTheme.color.warning.c300)

            // The 8 dp top and bottom padding on this column sets the card's height, and the row
            // centres the icon against it.
            Column(
                modifier = Modifier.padding(start = 10.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The 2 dp bottom padding sits on the title itself. It appears only when a title
                // is shown and leaves no gap above a lone subtitle.
                if (title.isNotEmpty())
                    Text(
                        text = title,
                        modifier = Modifier.padding(bottom = 2.dp),
                        color = FxTheme.color.text.c600,
                        style = FxTheme.typography.bodyS13
                    )

                if (subtitle.isNotEmpty())
                    // The subtitle uses a smaller caption style and a lighter text shade than the
                    // title, so the title reads as the heading.
                    Text(
                        text = subtitle,
                        color = FxTheme.color.text.c400,
                        style = FxTheme.typography.captionM12
                    )
            }
        }
    }
}

/*
 * Draws the open price, an arrow icon and the close price in one row, all in the same text colour.
 */
package history.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources2.ResourceIdsDrawable
import app.test.withAutoTestResId
import app.theme.FxTheme
import app.uikit.image.FxIcon

@Composable
fun OpenToClosePrices(
    openPrice: String,
    closePrice: String,
    modifier: Modifier = Modifier
) {
    // Start arrangement packs the three pieces at the row's start, and vertical centring lines the
    // icon up with the text.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Prices are shown exactly as given, so any formatting must happen before they reach this
        // composable.
        Text(
            text = openPrice,
            modifier = Modifier.withAutoTestResId("historyOpenPriceText"),
            color = FxTheme.color.text.c400,
            style = FxTheme.typography.bodyS13
        )
        // Padding comes after size, so the 24dp box includes the 6dp side padding and the glyph
        // itself gets 12dp of width.
        FxIcon(
            id = ResourceIdsDrawable.ic_arrow_prices,
            testTag = "historyArrowPricesIcon",
            modifier = Modifier.size(24.dp).padding(horizontal = 6.dp),
            tint = FxTheme.color.text.c400
        )
        Text(
            text = closePrice,
            modifier = Modifier.withAutoTestResId("historyClosePriceText"),
            color = FxTheme.color.text.c400,
            style = FxTheme.typography.bodyS13
        )
    }
}

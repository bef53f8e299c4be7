/*
 * Draws a day header for the history list, with the day label at the start and, when present, that
 * day's P&L at the end of the same row.
 */
package history.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelmemex.feature.trading.platform.history.presentation.models.HistoryItemUi
import app.components.FxPriceText
import app.test.withAutoTestResId
import app.theme.FxTheme
import app.util.isNotNull

@Composable
fun DaySummary(
    ui: HistoryItemUi.DaySummaryUi,
    modifier: Modifier = Modifier
) {
    // The extra modifier from the caller is applied first, and the fixed padding follows it. The
    // padding is 20.dp on top and 4.dp at the bottom, so the header sits closer to the items below
    // it than to those above.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 20.dp,
                end = 16.dp,
                bottom = 4.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            modifier = Modifier.withAutoTestResId("daySummaryTitleText"),
            text = ui.day,
            color = FxTheme.color.text.c500,
            style = FxTheme.typography.bodySAccent13
        )
        // The weighted spacer pushes the P&L to the row's end.
        Spacer(modifier = Modifier.weight(weight = 1f))
        // When pnl is null only the day label is drawn, and the spacer still fills the rest of the
        // row.
        if (ui.pnl.isNotNull()) {
            FxPriceText("daySummaryPnlText", ui.pnl)
        }
    }
}

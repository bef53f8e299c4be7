/*
 * Shows a loading skeleton built from placeholder boxes. The top row holds a 24 dp square and a
 * 171 by 20 dp bar, and 8 dp below it sits a 47 dp tall bar with MATCH_PARENT width. The caller's
 * modifier is extended with full width and 16 dp padding on every side.
 */
package trading.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.test.MATCH_PARENT
import ui.shimmer.PlaceholderBox

@Composable
fun TradingPlaceholder(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row gets a fresh Modifier, so it wraps its content instead of filling the column
        // width.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            PlaceholderBox(
                width = 24.dp,
                height = 24.dp,
            )
            Spacer(modifier = Modifier.width(6.dp))
            PlaceholderBox(
                width = 171.dp,
                height = 20.dp,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        PlaceholderBox(
            width = MATCH_PARENT,
            height = 47.dp,
        )
    }
}

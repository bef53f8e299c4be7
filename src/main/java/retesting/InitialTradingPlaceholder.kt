package retesting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.test.MATCH_PARENT
import ui.shimmer.PlaceholderBox

/**
 * Stands in for the app bar (account line and segment control) until its first state is loaded.
 */
@Composable
fun InitialTradingPlaceholder() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        PlaceholderBox(width = 171.dp, height = 24.dp)
        PlaceholderBox(width = MATCH_PARENT, height = 36.dp)
    }
}

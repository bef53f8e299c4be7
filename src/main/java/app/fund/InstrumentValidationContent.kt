/*
 * Shows the validation message from the instrument's volume UI state as a full-width, centered
 * caption in the theme's danger text color, below a 6 dp gap. The AnimatedVisibilityScope receiver
 * limits callers to AnimatedVisibility content, and the body does not use the scope otherwise.
 */
package app.fund

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.InstrumentUi
import app.test.withAutoTestResId
import app.theme.FxTheme

@Composable
fun AnimatedVisibilityScope.InstrumentValidationContent(ui: InstrumentUi) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This fixed 6 dp gap separates the message from the content placed above this Column.
        Spacer(Modifier.height(6.dp))

        // fillMaxWidth gives the Text the full row width, so TextAlign.Center centers the message
        // across the row and not just within its own width. The string
        // "instrumentItemValidationText" is passed to withAutoTestResId.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .withAutoTestResId("instrumentItemValidationText"),
            text = ui.volumeUi.validation.message,
            color = FxTheme.color.text.danger,
            textAlign = TextAlign.Center,
            style = FxTheme.typography.captionM12
        )
    }
}

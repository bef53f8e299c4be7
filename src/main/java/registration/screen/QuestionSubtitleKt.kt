/*
 * Shows a string resource as a subtitle that fills the available width, drawn in the theme's c600
 * text color with the displayM22 typography on top of whatever modifier the caller supplies.
 */
package registration.screen

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.FxTheme

@Composable
fun QuestionSubtitle(
    @StringRes textRes: Int,
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(textRes),
        modifier = modifier.fillMaxWidth(),
        color = FxTheme.color.text.c600,
        style = FxTheme.typography.displayM22
    )
}

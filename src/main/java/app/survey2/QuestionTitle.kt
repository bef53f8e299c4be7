/*
 * Shows a full-width survey question title from a string resource, choosing the text style by the
 * length of the resolved string.
 */
package app.survey2

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.FxTheme

@Composable
fun QuestionTitle(
    @StringRes titleStr: Int,
    modifier: Modifier = Modifier,
) {
    val stringData = stringResource(id = titleStr)
    // Titles longer than 40 characters use the smaller display style
    val typography =
        if (stringData.length <= 40) {
            FxTheme.typography.displayL30
        } else {
            FxTheme.typography.displayM22
        }
    Text(
        modifier = modifier.fillMaxWidth(),
        text = stringData,
        color = FxTheme.color.text.c600,
        style = typography,
    )
}

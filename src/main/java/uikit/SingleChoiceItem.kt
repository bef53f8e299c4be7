package uikit

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.test.safeClickable
import app.theme.FxTheme
import app.uikit.image.FxIcon

/**
 * One answer row of a single-choice question: the title with an optional icon at the end, then a
 * divider that spans the full width when fullLine is set and is inset otherwise. extraSpace adds
 * room below the row.
 */
@Composable
fun SingleChoiceItem(
    title: String,
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int? = null,
    fullLine: Boolean = false,
    extraSpace: Boolean = false,
    onClick: () -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth().safeClickable(onClick = onClick)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = FxTheme.color.text.c600,
                style = FxTheme.typography.bodyL17,
            )
            if (iconId != null) {
                FxIcon(id = iconId, tint = FxTheme.color.stroke.c500)
            }
        }
        HorizontalDivider(
            modifier = if (fullLine) Modifier else Modifier.padding(start = 16.dp),
            color = FxTheme.color.stroke.c200,
        )
        if (extraSpace) {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

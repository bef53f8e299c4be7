/*
 * Draws the demo-mode banner: a rounded, warning-coloured row with an info icon, the demo-mode
 * text and a trailing group showing the retesting timer and an icon. The whole row reports taps
 * through onClick. message turns each RetestingTimerUi case into the timer text.
 */
package ui.warning

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.test.safeClickable
import com.pelmemex.feature.survey.mivifen.presentation.ui.RetestingTimerUi
import app.uikit.image.FxIcon
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.theme.FxTheme
import timer.text

@Composable
fun DemoModeWarning(
    ui: RetestingTimerUi,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // clip comes before background so the fill follows the 6.dp corners, and the border reuses the
    // same shape. safeClickable comes after both paddings, so it applies to the inset content
    // area.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .background(color = FxTheme.color.warning.c200)
            .border(
                width = 1.dp,
                color = FxTheme.color.warning.c500,
                shape = RoundedCornerShape(6.dp)
            )
            .padding(vertical = 10.dp)
            .padding(start = 12.dp, end = 6.dp)
            .safeClickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FxIcon(
            id = ResourceIdsDrawable.infoIcon,
            contentDescription = "topBarInfoIcon",
            tint = FxTheme.color.text.warning
        )
        // Weight 1f gives this text the width left after the timer group is measured, which keeps
        // the timer pinned to the end.
        Text(
            text = stringResource(ResourceIds.demoModeWarning),
            style = FxTheme.typography.bodyS13,
            color = FxTheme.color.text.c500,
            modifier = Modifier.weight(weight = 1f)
        )
        // The nested row keeps the timer text and its trailing icon together as one unit.
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = message(ui = ui),
                style = FxTheme.typography.bodySAccent13,
                color = FxTheme.color.text.warning
            )
            FxIcon(
                id = ResourceIdsDrawable.trailingIcon,
                contentDescription = "topBarInfoIcon",
                tint = FxTheme.color.text.warning,
                modifier = Modifier.padding(start = 2.dp)
            )
        }
    }
}

/**
 * Must be composable because it reads string resources. For example, Time with timeLeft 5 renders
 * the prefix, then 5, then the text of its time units, separated by spaces.
 */
@Composable
private fun message(ui: RetestingTimerUi): String = when (ui) {
    is RetestingTimerUi.Time -> {
        "${stringResource(ResourceIds.retestingTimerPrefix)} ${ui.timeLeft} ${ui.timeUnits.text()}"
    }
    RetestingTimerUi.LessOneMinute -> {
        "${stringResource(ResourceIds.retestingTimerPrefix)} ${stringResource(ResourceIds.lessOneMinute)}"
    }
    // RepeatNow shows only the repeat text, without the timer prefix.
    RetestingTimerUi.RepeatNow -> stringResource(ResourceIds.repeatNow)
}

/*
 * Lays out one stepper row at a fixed 64dp height: the step marker, a text column, and a trailing
 * label for done steps. The step number comes from the caller rather than from the item and is
 * passed straight through to StepperIcon. The row reads only the item's step type to choose
 * colours and decide which texts appear.
 */
package app.stepper

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.FxTheme

@Composable
fun StepperItemView(
    item: StepperItem,
    number: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(64.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Every row passes the same test tag, so the tag alone does not tell rows apart.
        StepperIcon(item.stepType, number, "stepperIcon")
        // The weight of 1 gives the text column all the width left after the icon, which pushes
        // the done label to the row's end.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp),
        ) {
            // Done titles use a lighter text colour than current and upcoming ones.
            val titleColor = when (item.stepType) {
                StepType.DONE -> FxTheme.color.text.c500
                StepType.CURRENT, StepType.UPCOMING -> FxTheme.color.text.c600
            }
            Text(
                text = item.title,
                color = titleColor,
                style = FxTheme.typography.titleS15,
            )
            // Done steps show no description, only the title beside the done label.
            if (item.stepType != StepType.DONE) {
                Spacer(Modifier.height(4.dp))
                Text(
                    text = item.description,
                    color = FxTheme.color.text.c400,
                    style = FxTheme.typography.bodyS13,
                )
            }
        }
        // The trailing label appears only on done steps, in the success colour.
        if (item.stepType == StepType.DONE) {
            Text(
                text = stringResource(R.string.stepper_done),
                color = FxTheme.color.text.success,
                style = FxTheme.typography.titleM17,
            )
        }
    }
}

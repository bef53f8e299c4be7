/*
 * Shows a sample stepper in a 700dp-high column, built from three hardcoded items that cover the
 * current, done and upcoming step types.
 */
package app.uikit.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.stepper.StepType
import app.stepper.StepperItem
import app.stepper.StepperList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun StepperListScreen(
    modifier: Modifier = Modifier
) {

    // The height is set on the caller's modifier, and the content is placed at the top-start of
    // the column.
    Column(
        modifier = modifier.height(700.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {


        // Each item puts its StepType name in either its title or its description text.
        val items = persistentListOf(
            StepperItem(title = "Title", description = "StepType.CURRENT", stepType = StepType.CURRENT),
            StepperItem(title = "StepType.DONE", description = "Description", stepType = StepType.DONE),
            StepperItem(title = "Upcoming", description = "StepType.UPCOMING", stepType = StepType.UPCOMING)
        )

        StepperList(items)

    }

}

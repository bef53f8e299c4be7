/*
 * Renders a column of demo rows for checkbox components, all driven by a single firstChecked flag.
 * That flag sets the checked value of both FxCheckbox samples and the enabled value of both
 * FxGreenImageCheckBox samples. Every change callback is a no-op, so taps never update the screen
 * by themselves; the caller must recompose with a new firstChecked to see a change. Two rows take
 * prebuilt content lambdas instead of inline content.
 */
package app.uikit.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.FxLabel
import app.theme.FxTheme
import com.pelmemex.core.uikit.library.UiKitCenteredRow
import com.pelmemex.core.uikit.library.UiKitComponentLabel
import checkbox.FxCheckbox
import checkbox.FxGreenImageCheckBox

@Composable
fun CheckboxesScreen(
    firstChecked: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        UiKitCenteredRow {
            UiKitComponentLabel("FxCheckbox")

            // This checkbox is enabled and mirrors firstChecked. Its callback discards the new
            // value, so checked only changes when the caller passes a different flag.
            FxCheckbox(
                testTag = "",
                enabled = true,
                checked = firstChecked,
                onCheckedChange = ::onFirstCheckboxChanged,
            )
            // This checkbox has the same checked value as the one above but enabled = false, so
            // the row shows the enabled and disabled looks of one state side by side.
            FxCheckbox(
                testTag = "",
                enabled = false,
                checked = firstChecked,
                onCheckedChange = ::onSecondCheckboxChanged,
            )
        }
        UiKitCenteredRow(content = triStateCheckboxesLambda)
        UiKitCenteredRow {
            FxLabel(
                "",
                text = "FxMintImageCheckBox",
                modifier = Modifier
                    .padding(end = 16.dp),
                style = FxTheme.typography.labelL17
            )
            // The two image checkboxes have fixed checked values, true and false, and take enabled
            // from firstChecked. With firstChecked false, both receive enabled = false.
            FxGreenImageCheckBox(
                checked = true,
                testTag = "",
                modifier = Modifier
                    .padding(end = 16.dp),
                enabled = firstChecked,
            )
            FxGreenImageCheckBox(
                checked = false,
                testTag = "",
                modifier = Modifier,
                enabled = firstChecked,
            )
        }
        UiKitCenteredRow(content = imageCheckBoxesLambda)
    }
}

/**
 * These no-op handlers match the (Boolean) -> Unit shape that onCheckedChange expects.
 */
private fun onFirstCheckboxChanged(newValue: Boolean) = Unit
private fun onSecondCheckboxChanged(newValue: Boolean) = Unit

/*
 * Defines two row-content lambdas, each a label followed by checkbox samples in fixed states. One
 * shows a checked and an unchecked image checkbox. The other shows a tri-state checkbox in each of
 * the On, Indeterminate and Off states. Every state is passed as a constant, so nothing in this
 * code changes what is shown.
 */
package app.uikit.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.theme.FxTheme
import app.components.FxLabel
import checkbox.FxMintImageCheckBox
import checkbox.PelmeMexTriStateCheckbox
import androidx.compose.ui.state.ToggleableState
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * End padding separates the label from the first box and the first box from the second; the last
 * box has none.
 */
val imageCheckBoxesLambda: (@Composable RowScope.() -> Unit) = {
    FxLabel(
        "",
        text = "FxMintImageCheckBox",
        style = FxTheme.typography.labelL17,
        modifier = Modifier.padding(end = 16.dp)
    )
    FxMintImageCheckBox(
        checked = true,
        testTag = "",
        modifier = Modifier.padding(end = 16.dp)
    )
    FxMintImageCheckBox(checked = false, testTag = "")
}

val triStateCheckboxesLambda: (@Composable RowScope.() -> Unit) = {
    FxLabel(
        "",
        text = "PelmeMexTriStateCheckbox",
        style = FxTheme.typography.labelL17,
        modifier = Modifier.padding(end = 16.dp)
    )
    PelmeMexTriStateCheckbox(onClick = ::onCheckedClick, state = ToggleableState.On, testTag = "",)
    PelmeMexTriStateCheckbox(onClick = ::onIndeterminateClick, state = ToggleableState.Indeterminate, testTag = "",)
    PelmeMexTriStateCheckbox(onClick = ::onUncheckedClick, state = ToggleableState.Off, testTag = "",)
}

/**
 * These are empty handlers passed by function reference. Because each state above is a constant
 * argument, a click here updates nothing.
 */
private fun onCheckedClick() {}
private fun onIndeterminateClick() {}
private fun onUncheckedClick() {}

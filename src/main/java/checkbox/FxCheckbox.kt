package checkbox

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import app.test.withAutoTestResId
import app.theme.FxTheme

/**
 * Kotlin form of CheckboxKt.FxCheckbox (same colours); the auto-test id is attached only when a
 * test tag is given.
 */
@Composable
fun FxCheckbox(
    testTag: String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
) {
    val testTagModifier = if (testTag.isNotEmpty()) modifier.then(Modifier.withAutoTestResId(testTag)) else modifier
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = testTagModifier,
        enabled = enabled,
        colors = CheckboxDefaults.colors(
            checkedColor = FxTheme.color.primary.c500,
            uncheckedColor = FxTheme.color.stroke.c500,
            checkmarkColor = FxTheme.color.util.white,
        ),
    )
}

/**
 * Kotlin form of TriStateCheckboxKt.PelmeMexTriStateCheckbox (same colours): reports a click with
 * no value; the caller derives the next state.
 */
@Composable
fun PelmeMexTriStateCheckbox(
    testTag: String,
    state: ToggleableState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val testTagModifier = if (testTag.isNotEmpty()) modifier.then(Modifier.withAutoTestResId(testTag)) else modifier
    TriStateCheckbox(
        state = state,
        onClick = onClick,
        modifier = testTagModifier,
        colors = CheckboxDefaults.colors(
            checkedColor = FxTheme.color.primary.c500,
            uncheckedColor = FxTheme.color.stroke.c500,
            checkmarkColor = FxTheme.color.util.white,
        ),
    )
}

/*
 * Renders a read-only text field that shows the caller's current value and opens a menu of the
 * given strings beneath it. The open or closed flag lives here, but the shown value stays with the
 * caller. Picking an entry reports its text and position through onItemSelected and closes the
 * menu. The field changes only when the caller passes the new value back in.
 */
package app.uikit.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.test.withAutoTestResId
import app.theme.FxTheme
import app.theme.exposedDropdownTextFieldColors
import app.util3.EMPTY
import kotlinx.collections.immutable.ImmutableList

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FxExposedDropdown(
    value: String,
    items: ImmutableList<String>,
    testTag: String,
    modifier: Modifier = Modifier,
    label: String = String.EMPTY,
    enabled: Boolean = true,
    onItemSelected: (item: String, index: Int) -> Unit
) {
    // This flag survives recompositions. Wherever it is read, it is combined with enabled, so a
    // disabled dropdown never shows its menu or an expanded icon.
    var isExpanded by remember { mutableStateOf(false) }

    Box(modifier = modifier) {
        // onExpandedChange ignores the state it is offered and simply flips the flag, so each tap
        // on the anchor alternates between open and closed.
        ExposedDropdownMenuBox(
            expanded = isExpanded && enabled,
            onExpandedChange = { isExpanded = !isExpanded },
            modifier = Modifier.fillMaxWidth()
        ) {
            // Typing is blocked by readOnly and the empty onValueChange, so value changes only
            // through the caller. menuAnchor ties the menu's position to this field.
            TextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .menuAnchor()
                    .exposedDropdownSize()
                    .withAutoTestResId(testTag),
                readOnly = true,
                enabled = enabled,
                value = value,
                onValueChange = { },
                textStyle = FxTheme.typography.bodyL17,
                label = if (label.isEmpty()) null else {{
                    // This is reached only for a non-empty label; an empty one passes null, so the
                    // field gets no label content.
                    Text(
                        text = label,
                        color = FxTheme.color.text.c400,
                        style = FxTheme.typography.captionM12
                    )
                }},
                trailingIcon = {
                    ExposedDropdownMenuDefaults.TrailingIcon(expanded = isExpanded && enabled)
                },
                colors = exposedDropdownTextFieldColors()
            )

            // Any dismiss request from the menu clears the flag outright rather than toggling it.
            ExposedDropdownMenu(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = FxTheme.color.fill.c300,
                        shape = RoundedCornerShape(
                            topStart = 4.dp,
                            topEnd = 4.dp,
                            bottomEnd = 2.dp,
                            bottomStart = 2.dp
                        )
                    ),
                expanded = isExpanded  && enabled,
                onDismissRequest = {
                    isExpanded  = false
                }
            ) {
                // The index passed on is the item's position in items, so duplicate strings are
                // still told apart. The callback runs before the menu closes.
                items.forEachIndexed { selectedItemIndex, text ->
                    DropdownMenuItem(
                        modifier = Modifier
                            .background(color = FxTheme.color.fill.c300)
                            .fillMaxWidth(),
                        text = {
                            Text(
                                modifier = Modifier.fillMaxWidth(),
                                text = text,
                                color = FxTheme.color.text.c600,
                                style = FxTheme.typography.bodyL17
                            )
                        },
                        onClick = {
                            onItemSelected(text, selectedItemIndex)
                            isExpanded = false
                        }
                    )
                }
            }
        }
    }
}

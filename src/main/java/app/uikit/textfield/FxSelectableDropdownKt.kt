/*
 * Renders read-only dropdown selectors: a field that shows the current item's text and a menu of
 * items, where picking a row calls onItemSelected with the item and its index and then closes the
 * menu. FxSelectableDropdown measures its whole box and lists rows in an ExposedDropdownMenu,
 * drawing each row through SelectedViewOption, which picks a layout by item subtype.
 * FxSelectableDropdownMenu measures only its text field and lists rows in a plain DropdownMenu,
 * drawing content only for SimpleDropdownItem and TextFieldBindingDropdownItem. In both, a
 * remembered expanded flag and a remembered measured size are the shared state.
 * onGloballyPositioned writes the size after layout, and the field, menu and row widths read it
 * back in dp. getItemText turns the selected item, or null, into the field's text.
 */
package app.uikit.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.util.fastForEachIndexed
import app.test.withAutoTestResId
import com.pelmemex.core.uikit.textfield.model.SelectableDropdownItem
import app.ui.dropdown.CardCurrencyDropdownItem
import app.ui.dropdown.CardDropdownItem
import app.ui.dropdown.NullableTextDropdownItem
import app.ui.dropdown.SimpleDropdownItem
import app.ui.dropdown.TextFieldBindingDropdownItem
import app.uikit.image.FxIcon
import app.uikit.image.FxImage
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import app.resources2.ResourceIdsDrawable
import app.resources2.ResourceIdsMain
import app.theme.FxTheme
import app.theme.exposedDropdownTextFieldColorsDeprecated
import app.util3.EMPTY

/**
 * The measured width starts at IntSize.Zero, so the field and menu are 0 dp wide until the first
 * layout pass writes the real size and triggers recomposition.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FxSelectableDropdown(
    item: SelectableDropdownItem?,
    label: String,
    modifier: Modifier = Modifier.fillMaxWidth(),
    placeholder: String = String.EMPTY,
    enabled: Boolean = true,
    items: ImmutableList<SelectableDropdownItem> = persistentListOf(),
    onItemSelected: (SelectableDropdownItem, Int) -> Unit,
) {
    // Clicking the box toggles this flag, and dismissing the menu or picking an item clears it.
    // Each place that uses it ANDs it with enabled, so a disabled dropdown never shows its menu,
    // even if the flag was flipped.
    val expanded = remember { mutableStateOf(false) }
    // Measured size of the dropdown box, used to size the field and the menu
    val width = remember { mutableStateOf(IntSize.Zero) }
    // The positioning callback is added to the caller's modifier, so it reports the laid-out size
    // of the whole box in pixels. LocalDensity converts that size to dp where it is used, so 1080
    // px at density 3.0 becomes 360 dp.
    val selectableDropdownModifierResult =
        modifier.onGloballyPositioned { coordinates ->
            width.value = coordinates.size
        }
    // Arguments are topStart, topEnd, bottomEnd, bottomStart, so the top corners are rounder (4
    // dp) than the bottom ones (2 dp).
    val selectableDropdownShape = RoundedCornerShape(
        4.dp,
        4.dp,
        2.dp,
        2.dp
    )
    ExposedDropdownMenuBox(
        expanded = expanded.value && enabled,
        onExpandedChange = { expanded.value = !expanded.value },
        modifier = selectableDropdownModifierResult
            .background(FxTheme.color.fill.c300, shape = selectableDropdownShape)
            .fillMaxWidth()
    ) {
        // The placeholder is drawn as the TextField label, in the primary colour while the menu is
        // open and muted otherwise. It is passed only when placeholder is non-empty, so an empty
        // placeholder leaves the field without a label.
        val placeholderContent: @Composable () -> Unit = {
            Text(
                placeholder,
                style = FxTheme.typography.captionM12,
                color = if (expanded.value) FxTheme.color.text.primary500
                else FxTheme.color.text.c400
            )
        }

        // Edits are ignored and the field is read-only, so the shown text changes only when the
        // caller passes a new item, typically from inside onItemSelected.
        TextField(
            value = getItemText(item),
            onValueChange = {},
            readOnly = true,
            label = if (placeholder.isEmpty()) null else placeholderContent,
            textStyle = FxTheme.typography.bodyL17,
            enabled = enabled,
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
            modifier = Modifier
                .width(with(LocalDensity.current) { width.value.width.toDp() }),
            colors = exposedDropdownTextFieldColorsDeprecated()
        )

        // The menu reuses the measured box width, so it lines up with the field above it.
        ExposedDropdownMenu(
            modifier = Modifier
                .width(with(LocalDensity.current) { width.value.width.toDp() })
                .background(FxTheme.color.fill.c300),
            expanded = expanded.value && enabled,
            onDismissRequest = { expanded.value = false },
        ) {
            // Each row gets the test id "<label>_<index>", so the third row of a dropdown labelled
            // "Currency" is "Currency_2". The click runs the callback first and then collapses the
            // menu.
            items.forEachIndexed { index, item ->
                DropdownMenuItem(
                    onClick = {
                        onItemSelected.invoke(item, index)
                        expanded.value = false
                    },
                    modifier = Modifier
                        .width(with(LocalDensity.current) { width.value.width.toDp() })
                        .background(FxTheme.color.fill.c300)
                        .withAutoTestResId("${label}_$index")
                ) {
                    // The measured size is passed down because the card and footer layouts set an
                    // explicit row width instead of filling.
                    SelectedViewOption(
                        item = item,
                        size = width.value
                    )
                }
            }
        }
    }

}

/**
 * This variant blocks opening in onExpandedChange itself rather than masking the flag. label is
 * the field label, hint is drawn as leading content, placeholderText is the trailing icon's
 * content description, and errorText is used only as the prefix of row test ids.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FxSelectableDropdownMenu(
    item: SelectableDropdownItem?,
    label: String,
    placeholderText: String,
    errorText: String,
    testTag: String,
    modifier: Modifier = Modifier.fillMaxWidth(),
    hint: String = String.EMPTY,
    enabled: Boolean = true,
    items: ImmutableList<SelectableDropdownItem> = persistentListOf(),
    onItemSelected: (SelectableDropdownItem, Int) -> Unit
) {

    val expanded = remember { mutableStateOf(false) }

    // Measured size of the text field in pixels
    val width = remember { mutableStateOf(Size.Zero) }

    val labelContent: @Composable () -> Unit = {
        Text(
            hint,
            style = FxTheme.typography.captionM12,
            color = if (expanded.value) FxTheme.color.text.primary500
            else FxTheme.color.text.c400
        )
    }

    // When enabled is false, any expand request sets the flag to false, so the menu can only be
    // opened on an enabled field.
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = {
            expanded.value = enabled && !expanded.value
        },
        modifier = modifier
    ) {
        // The field has a fixed height of 52 dp and is the measured element; its width then drives
        // the menu width. It is filled with fill.c150 when enabled and fill.c300 when disabled.
        FxTextField(
            value = getItemText(item),
            testTag = testTag,
            label = { Text(label) },
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .onGloballyPositioned {
                    width.value = it.size.toSize()
                },
            onValueChange = {},
            textStyle = FxTheme.typography.bodyL17,
            readOnly = true,
            leadingIcon = if (hint.isNotEmpty()) labelContent else null,
            trailingIcon = {
                FxIcon(
                    // Same icon in both states
                    id = if (expanded.value) ResourceIdsDrawable.dropdownIcon else ResourceIdsDrawable.dropdownIcon,
                    contentDescription = placeholderText,
                    tint = FxTheme.color.stroke.c400
                )
            },
            enabled = enabled,
            colors = exposedDropdownTextFieldColorsDeprecated(
                if (enabled) FxTheme.color.fill.c150 else FxTheme.color.fill.c300
            ),
        )

        // A plain DropdownMenu is used instead of ExposedDropdownMenu. It carries testTag as its
        // own test id, and each row's id is "<errorText>_<index>", so with errorText "acc" the
        // first row is "acc_0".
        DropdownMenu(
            modifier = Modifier
                .withAutoTestResId(testTag)
                .width(with(LocalDensity.current) { width.value.width.toDp() })
                .background(FxTheme.color.fill.c150),
            expanded = expanded.value,
            onDismissRequest = {
                expanded.value = false
            },
        ) {
            // fastForEachIndexed walks the list by index, so the index passed to onItemSelected is
            // the item's position in items.
            items.fastForEachIndexed { index, item ->
                DropdownMenuItem(
                    modifier = Modifier
                        .background(FxTheme.color.fill.c150)
                        .withAutoTestResId("${errorText}_$index"),
                    onClick = {
                        onItemSelected.invoke(item, index)
                        expanded.value = false
                    },
                ) {
                    // Only these two subtypes draw content here. An item of any other type still
                    // produces a clickable row that reports its item and index, but the row shows
                    // nothing.
                    if (item is SimpleDropdownItem) {
                        // This row is sized to the measured field width, whereas
                        // FxSimpleSelectableDropdownItem fills its parent.
                        Row(
                            modifier = Modifier
                                .width(with(LocalDensity.current) { width.value.width.toDp() }),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = item.text,
                                color = FxTheme.color.text.c600,
                                style = FxTheme.typography.bodyL17
                            )
                            // The check mark comes from each list item's own isSelected flag. The
                            // selected item parameter is never compared here, so the caller must
                            // keep isSelected in step with it.
                            if (item.isSelected)
                                FxImage(
                                    id = ResourceIdsDrawable.checkIcon,
                                    contentDescription = "selectableDropdownCheckIcon",
                                )
                        }
                    }
                    if (item is TextFieldBindingDropdownItem) {
                        FxTextFieldSelectableDropdownItem(item)
                    }
                }
            }
        }
    }
}

/**
 * Draws the text on the left and, only when isSelected is true, a check icon pushed to the far
 * right by SpaceBetween.
 */
@Composable
private fun FxSimpleSelectableDropdownItem(item: SimpleDropdownItem) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = item.text,
            color = FxTheme.color.text.c600,
            style = FxTheme.typography.bodyL17
        )
        if (item.isSelected)
            FxImage(
                id = ResourceIdsDrawable.checkIcon,
                contentDescription = "selectableDropdownCheckIcon",
            )
    }
}

/**
 * Uses the same layout as the simple item, but reads text and isSelected from a
 * TextFieldBindingDropdownItem.
 */
@Composable
private fun FxTextFieldSelectableDropdownItem(item: TextFieldBindingDropdownItem) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = item.text,
            color = FxTheme.color.text.c600,
            style = FxTheme.typography.bodyL17
        )
        if (item.isSelected)
            FxImage(
                id = ResourceIdsDrawable.checkIcon,
                contentDescription = "selectableDropdownCheckIcon",
            )
    }
}

/**
 * Chooses a row layout from the item's runtime type. The card, card-currency and footer rows take
 * the measured size because they set their width explicitly.
 */
@Composable
private fun SelectedViewOption(
    item: SelectableDropdownItem,
    size: IntSize
) {
    when (item) {
        is SimpleDropdownItem -> FxSimpleSelectableDropdownItem(item)
        is CardCurrencyDropdownItem -> FxCardSelectableIqDropdownItem(size, item)
        is NullableTextDropdownItem -> FxFooterSelectableDropdownItem(size, item)
        is CardDropdownItem -> FxCardSelectableDropdownItem(size, item)
        is TextFieldBindingDropdownItem -> FxTextFieldSelectableDropdownItem(item)
    }
}

/**
 * The field text differs from the menu rows for card-currency items: the number "1234" and
 * currency "USD" give "1234 USD" here, with one space, but two spaces in the menu row. A null item
 * or a null NullableTextDropdownItem text gives an empty field.
 */
private fun getItemText(item: SelectableDropdownItem?): String = when (item) {
    is SimpleDropdownItem -> item.text
    is CardCurrencyDropdownItem -> item.cardNumber + " " + item.currency
    is CardDropdownItem -> item.cardNumber
    is NullableTextDropdownItem -> item.text.orEmpty()
    null -> ""
    is TextFieldBindingDropdownItem -> item.text
    else -> ""
}

/**
 * Shows only the card number, with a check icon when selected, across a row as wide as the
 * measured box.
 */
@Composable
private fun FxCardSelectableDropdownItem(size: IntSize, item: CardDropdownItem) {
    Row(
        modifier = Modifier
            .width(with(LocalDensity.current) { size.width.toDp() }),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = item.cardNumber,
            color = FxTheme.color.text.c600,
            style = FxTheme.typography.bodyL17
        )
        if (item.isSelected)
            FxImage(
                ResourceIdsDrawable.checkIcon,
                "selectableDropdownCheckIcon"
            )
    }
}

/**
 * Joins number and currency with two spaces, so "1234" and "EUR" are shown as "1234  EUR".
 */
@Composable
private fun FxCardSelectableIqDropdownItem(size: IntSize, item: CardCurrencyDropdownItem) {
    Row(
        modifier = Modifier
            .width(with(LocalDensity.current) { size.width.toDp() }),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = "${item.cardNumber}  ${item.currency}",
            color = FxTheme.color.text.c600,
            style = FxTheme.typography.bodyL17
        )
        if (item.isSelected)
            FxImage(
                id = ResourceIdsDrawable.checkIcon,
                contentDescription = "selectableDropdownCheckIcon"
            )
    }
}


/**
 * Draws a divider above text padded 8 dp from the top. A null text is shown as empty, and no check
 * icon is drawn, so selection is never marked on this row.
 */
@Composable
private fun FxFooterSelectableDropdownItem(size: IntSize, item: NullableTextDropdownItem) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(
            color = colorResource(ResourceIdsMain.dividerColor)
        )
        Text(
            text = item.text.orEmpty(),
            modifier = Modifier
                .width(with(LocalDensity.current) { size.width.toDp() })
                .padding(top = 8.dp),
            color = FxTheme.color.text.c600,
            style = FxTheme.typography.bodyL17
        )
    }
}

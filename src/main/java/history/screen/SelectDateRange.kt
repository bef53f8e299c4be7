/*
 * Preset chips, a Material 3 date range picker and a confirm button all send their choice through
 * one select lambda. The picker opens on the current dates only when the selection is custom.
 */
package history.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.ResourceIds
import app.uikit.button.FxPrimaryButton
import com.pelmemex.feature.trading.platform.history.domain.model.DateRange
import com.pelmemex.feature.trading.platform.history.presentation.History.Action
import com.pelmemex.feature.trading.platform.history.presentation.HistoryViewState.CalendarSelection
import com.pelmemex.feature.trading.platform.history.presentation.HistoryViewState.CalendarSelection.Companion.toDateRange
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch

/**
 * The history period picker: a chip per preset range, which applies at once, and a date range
 * picker whose start and end apply as a custom range on confirm. The sheet is hidden before the
 * chosen range is sent.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectDateRange(
    sheetState: SheetState,
    selectedRange: CalendarSelection,
    availableRanges: ImmutableList<CalendarSelection>,
    onAction: (Action) -> Unit,
) {
    // takeIf passes the current millis only for a custom selection. For a preset, both ends start
    // null, so the picker shows no range and confirm stays disabled until both ends are picked.
    val pickerState = rememberDateRangePickerState(
        initialSelectedStartDateMillis = selectedRange.fromDateMillis.takeIf { selectedRange.isCustom },
        initialSelectedEndDateMillis = selectedRange.toDateMillis.takeIf { selectedRange.isCustom },
    )
    // The scope belongs to this composable. If the composable leaves composition, a hide-and-send
    // still in progress is cancelled.
    val coroutineScope = rememberCoroutineScope()
    val select: (DateRange) -> Unit = { range ->
        coroutineScope.launch {
            // hide suspends until the sheet's animation ends. If the hide is cancelled, onAction
            // below is never called.
            sheetState.hide()
            onAction(Action.ChangeDateRange(range))
        }
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The custom entry is filtered out because custom dates come from the picker. A chip
            // shows as selected when its id equals the current selection's id.
            items(availableRanges.filterNot { it.isCustom }) { range ->
                FilterChip(
                    selected = range.id == selectedRange.id,
                    onClick = { select(range.toDateRange()) },
                    label = { Text(stringResource(range.id)) },
                )
            }
        }
        // weight with fill set to false lets the picker shrink to leave room for the button,
        // without taking more space than it needs.
        DateRangePicker(state = pickerState, modifier = Modifier.weight(1f, fill = false))
        // The button is enabled only when both ends are picked. For example, a picked start with
        // no end keeps it disabled. onClick reads both millis at the moment of the click.
        FxPrimaryButton(
            text = stringResource(ResourceIds.confirm),
            testTag = "historyDateRangeConfirmButton",
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            enabled = pickerState.selectedStartDateMillis != null && pickerState.selectedEndDateMillis != null,
            onClick = { select(DateRange.Custom(pickerState.selectedStartDateMillis, pickerState.selectedEndDateMillis)) },
        )
    }
}

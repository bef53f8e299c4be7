/*
 * Renders a trading history screen: a header with a date-range selector and the total PnL, a
 * divider, and a body chosen from the pagination state of the items. User choices leave the screen
 * only through onAction. The screen keeps just two pieces of local UI state: the closed position
 * whose details are shown, and whether the calendar sheet is open. Paging is driven from two
 * places: an Idle state sends the first LoadNextPage, and ItemsContent asks for more when the
 * list's footer becomes visible. Both bottom sheets are declared after the column, so they are not
 * laid out inside it.
 */
package history.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelmemex.core.common.FetchError
import com.pelmemex.core.common.PaginationState
import com.pelmemex.core.common.data
import com.pelmemex.core.common.isLoading
import com.pelmemex.feature.trading.platform.history.presentation.History.Action
import com.pelmemex.feature.trading.platform.history.presentation.HistoryViewState
import com.pelmemex.feature.trading.platform.history.presentation.models.HistoryItemUi
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import app.test.safeClickable
import app.test.withAutoTestResId
import app.uikit.bottomsheet.FxBottomSheet
import app.screens.ConnectionErrorState
import app.screens.UnknownErrorState
import app.uikit.image.FxIcon
import trading.ui.TradingPlaceholder
import app.components.FxPriceText
import app.resources2.ResourceIds
import app.resources2.StringResources
import app.theme.FxTheme

@Composable
fun HistoryScreen(
    state: HistoryViewState,
    listState: LazyListState,
    modifier: Modifier = Modifier,
    onAction: (Action) -> Unit,
) {
    // A non-null value opens the details sheet below, and dismissing the sheet clears it again;
    // remember keeps it across recompositions but not across configuration changes.
    var selectedItem by remember { mutableStateOf<HistoryItemUi.ClosedPositionUi?>(null) }
    var calendarVisible by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(FxTheme.color.fill.c100),
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Column {
                Text(
                    text = stringResource(StringResources.showHistoryFor),
                    color = FxTheme.color.text.c400,
                    modifier = Modifier.withAutoTestResId("historyShowHistoryForText"),
                    style = FxTheme.typography.captionM12,
                )
                // Tapping the label only flips calendarVisible; the sheet itself is shown by the
                // block at the end of this function.
                Row(
                    modifier = Modifier
                        .safeClickable { calendarVisible = true }
                        .withAutoTestResId("historyCalendarButton"),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    FxIcon(
                        id = ResourceIds.Calendar,
                        modifier = Modifier
                            .size(16.dp)
                            .padding(end = 2.dp),
                        tint = FxTheme.color.text.primary500,
                        contentDescription = "historyCalendarIcon"
                    )
                    Text(
                        text = state.calendarSelection.getLabel(),
                        color = FxTheme.color.text.primary500,
                        modifier = Modifier.withAutoTestResId("historyCalendarSelectionText"),
                        style = FxTheme.typography.labelM15,
                    )
                }
            }

            Column(
                horizontalAlignment = Alignment.End,
            ) {
                Text(
                    text = stringResource(StringResources.totalPnl),
                    color = FxTheme.color.text.c400,
                    textAlign = TextAlign.End,
                    modifier = Modifier.withAutoTestResId("historyTotalPnlLabelText"),
                    style = FxTheme.typography.captionM12,
                )
                FxPriceText(
                    testTag = "historyTotalPnlValueText",
                    price = state.currentTotalPnl,
                    textAlign = TextAlign.End,
                )
            }
        }

        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = FxTheme.color.stroke.c100,
        )
        // Only InitialError, Idle and InitialLoading are handled by name; every other state falls
        // to ItemsContent, which reads data() and isLoading from it.
        when (val itemsState = state.itemsState) {
            is PaginationState.InitialError -> ErrorContent(itemsState.error, onAction)
            is PaginationState.Idle -> {
                // This launch sits in the composable body, so it runs on each recomposition while
                // the state is Idle; it scrolls back to the first item so a history that restarts
                // from Idle is shown from the top.
                coroutineScope.launch {
                    listState.scrollToItem(0, 0)
                }
                // Keyed on Unit, this effect fires once each time the Idle branch enters
                // composition, so the first page is requested once rather than on every
                // recomposition.
                LaunchedEffect(Unit) {
                    onAction(Action.LoadNextPage)
                }
                LoadingContent()
            }

            is PaginationState.InitialLoading -> {
                coroutineScope.launch {
                    listState.scrollToItem(0, 0)
                }
                LoadingContent()
            }

            else -> ItemsContent(
                list = state.itemsState.data().toImmutableList(),
                loading = state.itemsState.isLoading,
                listState = listState,
                onAction = onAction,
                onClick = { selectedItem = it },
            )
        }
    }
    selectedItem?.let { tradeHistory ->
        FxBottomSheet(
            onDismissRequest = { selectedItem = null },
        ) {
            HistoryDetails(
                ui = tradeHistory,
                onGoToInstrumentClick = {
                    onAction(Action.OpenInstrument(tradeHistory))
                },
            )
        }
    }
    if (calendarVisible) {
        // The sheet state is created only while the calendar is visible, so each opening starts
        // from a fresh state; SelectDateRange gets the same instance so it can act on the sheet.
        val sheetState = rememberModalBottomSheetState()
        FxBottomSheet(
            modifier = Modifier.fillMaxWidth(),
            sheetState = sheetState,
            onDismissRequest = { calendarVisible = false },
        ) {
            SelectDateRange(
                sheetState = sheetState,
                selectedRange = state.calendarSelection,
                availableRanges = state.calendarSelections,
                onAction = {
                    calendarVisible = false
                    onAction(it)
                },
            )
        }
    }
}

@Composable
private fun ItemsContent(
    list: ImmutableList<HistoryItemUi>,
    loading: Boolean,
    listState: LazyListState,
    onAction: (Action) -> Unit,
    onClick: (HistoryItemUi.ClosedPositionUi) -> Unit,
) {
    // derivedStateOf lets readers be notified only when the boolean flips, not on every scroll
    // frame that changes layoutInfo.
    val isAtEnd = remember { derivedStateOf { listState.isAtListEnd() } }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .withAutoTestResId("historyList"),
        state = listState,
    ) {
        // Keys come from each item, so rows keep their state when pages are appended; LazyColumn
        // requires these keys to be unique across the whole list.
        items(
            count = list.size,
            key = { index -> list[index].key },
        ) { index ->
            val item = list[index]
            when (item) {
                is HistoryItemUi.ClosedPositionUi -> ClosedPosition(item, onClick = onClick)
                is HistoryItemUi.DaySummaryUi -> DaySummary(item)
            }
        }
        // This trailing item is always present, so totalItemsCount is list.size + 1 and the end
        // check targets this footer: with 20 rows the total is 21, and the end is reached when
        // index 20 is visible.
        item {
            // The effect restarts whenever isAtEnd changes but only requests a page on true. While
            // the footer stays visible no second request is sent; one follows only after the value
            // goes false and then true again, for example once appended rows push the footer out
            // of view.
            LaunchedEffect(isAtEnd.value) {
                if (isAtEnd.value) {
                    onAction(Action.LoadNextPage)
                }
            }
            if (loading) {
                // One placeholder is shown under existing rows while appending; three fill the
                // screen when nothing has loaded yet.
                LoadingContent(if (list.isNotEmpty()) 1 else 3)
            }
        }
    }
}

// The end is only reached when the last visible item is the list's last one and not its first.
private fun LazyListState.isAtListEnd(): Boolean {
    // With an empty list only the footer exists at index 0 and the total is 1, so index 0 matches
    // the last index; the index != 0 check keeps that case from counting as the end.
    val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull()
    return lastVisible != null &&
        lastVisible.index != 0 &&
        lastVisible.index == layoutInfo.totalItemsCount - 1
}

/**
 * The default of three placeholders is used by the initial loading branches.
 */
@Composable
private fun LoadingContent(count: Int = 3) {
    Column {
        for (i in 0 until count) {
            TradingPlaceholder()
        }
    }
}

@Composable
private fun ErrorContent(error: FetchError, onAction: (Action) -> Unit) {
    Column {
        // ConnectionError is matched by equality and UnknownError by type; both offer a retry that
        // sends Action.Retry.
        when (error) {
            FetchError.ConnectionError -> ConnectionErrorState(
                testTag = "connection_error_state_id",
                modifier = Modifier.fillMaxSize(),
                onRetry = { onAction(Action.Retry) },
            )

            is FetchError.UnknownError -> UnknownErrorState(
                testTag = "unknown_error_state_id",
                modifier = Modifier.fillMaxSize(),
                onRetry = { onAction(Action.Retry) },
            )
        }
    }
}

/*
 * Draws one of three layouts chosen by the trades state: placeholder rows while loading, an
 * empty-state message, or the loaded list of positions followed by pending orders. User gestures
 * become Trades.Action values passed to onAction; this function handles none itself. The loading
 * and loaded lists share the caller's listState, so the caller owns the scroll position.
 */
package app.trades.screen

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources2.ResourceIds
import app.screens.EmptyState
import com.pelmemex.feature.trading.platform.trades.presentation.screen.component.item.PositionItem
import com.pelmemex.feature.trading.platform.trades.presentation.viewmodel.Trades
import com.pelmemex.shared.trading.presentation.ui.CloseTradeDialog
import com.pelmemex.shared.trading.presentation.ui.CloseTradeDialogState
import com.pelmemex.shared.trading.presentation.ui.PositionDetailsBottomSheet
import com.pelmemex.shared.trading.presentation.ui.PositionDetailsState
import pendingorder.PendingOrderItem
import trading.state.TradesViewState
import trading.ui.TradingPlaceholder

/**
 * Open positions followed by pending orders, with the close-trade dialog and the position details
 * sheet of the Loaded state drawn over the list.
 */
@Composable
fun TradesScreen(
    trades: TradesViewState,
    listState: LazyListState,
    modifier: Modifier = Modifier,
    onAction: (Trades.Action) -> Unit,
) {
    when (val state = trades.tradesState) {
        Trades.TradesState.Loading -> LazyColumn(modifier, listState) {
            // Three fixed placeholder rows stand in for content, and their own contentType keeps
            // their compositions apart from real rows.
            items(3, contentType = { TradingListItemType.PLACEHOLDER }) { TradingPlaceholder() }
        }

        Trades.TradesState.Empty -> EmptyState(
            title = stringResource(ResourceIds.LL_No_open_trades),
            testTag = "empty_state_id",
            modifier = modifier,
        )

        is Trades.TradesState.Loaded -> {
            LazyColumn(modifier, listState) {
                val positions = state.positionList
                // Keys tie each row to its position's key, so row state follows a position when
                // the list reorders. The flag is true only for the last position, e.g. index 2 of
                // three.
                items(positions.size, key = { positions[it].key }, contentType = { TradingListItemType.OPEN_POSITION }) {
                    PositionItem(positions[it], it == positions.lastIndex, onAction)
                }
                val orders = state.pendingOrderList
                // Orders carry no key, so their rows are identified by index. The last-row flag is
                // computed within the orders alone, so the last position and the last order both
                // get true.
                items(orders.size, contentType = { TradingListItemType.PENDING_ORDER }) {
                    PendingOrderItem(orders[it], it == orders.lastIndex, onAction)
                }
            }
            val dialogState = state.closeTradeDialogState
            if (dialogState is CloseTradeDialogState.VisibleCloseTradeDialogState) {
                // Shown only in the Loaded state. Confirm forwards only the do-not-ask-again
                // choice, and cancel and dismiss both send ClosingCancelClick.
                CloseTradeDialog(
                    dialogState = dialogState,
                    onConfirm = { _, doNotAskAgain -> onAction(Trades.Action.ClosingConfirmClick(doNotAskAgain)) },
                    onCancel = { onAction(Trades.Action.ClosingCancelClick) },
                    onDismiss = { onAction(Trades.Action.ClosingCancelClick) },
                )
            }
            val detailsState = state.positionDetailsState
            if (detailsState is PositionDetailsState.VisiblePositionDetailsState) {
                PositionDetailsBottomSheet(
                    state = detailsState,
                    onModify = { name, id -> onAction(Trades.Action.PositionDetailsModifyClick(name, id)) },
                    onClose = { name, id -> onAction(Trades.Action.PositionCloseClick(name, id)) },
                    onDismiss = { onAction(Trades.Action.PositionDetailsCancelClick) },
                )
            }
        }
    }
}

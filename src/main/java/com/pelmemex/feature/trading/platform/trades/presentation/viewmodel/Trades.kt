/*
 * Declares the trades screen contract: actions the UI sends in, one-off events sent out, and the
 * view state it renders. The state is Loading, Loaded or Empty, and only Loaded carries data. Its
 * Compose snapshot lists let single positions and orders change without replacing the state
 * object. The close-trade dialog, position details and pending-order details live as sub-states
 * inside Loaded.
 */
package com.pelmemex.feature.trading.platform.trades.presentation.viewmodel

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.trading.platform.trades.domain.model.SortingMethod
import com.pelmemex.feature.trading.platform.trades.presentation.screen.component.details.PendingOrderDetailsUi
import com.pelmemex.feature.trading.platform.trades.presentation.screen.component.item.PositionItemUi
import com.pelmemex.shared.trading.presentation.ui.CloseTradeDialogState
import com.pelmemex.shared.trading.presentation.ui.PositionDetailsState
import javax.annotation.concurrent.Immutable
import pendingorder.PendingOrderItemModel

interface Trades {

    sealed interface Action : Component.Action {
        data object ItemSwipeStart : Action
        /**
         * Carries the swiped item's string key and whether it is now swiped, unlike
         * ItemSwipeStart, which has no payload.
         */
        data class ItemSwipe(val tradeItemKey: String, val isSwiped: Boolean) : Action

        /**
         * Passes the whole position UI model, whereas pending-order actions pass only the order
         * id.
         */
        data class PositionItemClick(val positionItem: PositionItemUi): Action
        data class PendingOrderItemClick(val orderId:Long): Action
        data class PendingOrderCancelClick(val orderId:Long): Action
        data class OpenTradeByName(val instrumentName:String):Action

        data class SortingMethodSelect(val sortingMethod: SortingMethod) : Action
        /**
         * Positions are identified by symbol name together with id, here and in
         * PositionDetailsModifyClick.
         */
        data class PositionCloseClick(val symbolName:String,val positionId:Long): Action
        data object ClosingCancelClick : Action
        /**
         * Confirmation carries the do-not-ask checkbox value with it.
         */
        data class ClosingConfirmClick(val isDoNotAskChecked:Boolean): Action
        data class PositionDetailsModifyClick(val symbolName:String,val positionId:Long):Action
        data object PositionDetailsCancelClick : Action
        data object PendingOrderDetailsCancelClick : Action
    }

    sealed interface Event : Component.Event {
        /**
         * Index in the displayed list to scroll to.
         */
        data class ScrollToPosition(val index: Int) : Event
        data class ShowCancelledOrder(val orderId:Long) : Event
    }

    @Immutable
    sealed interface TradesState : Component.ViewState {

        data object Loading :TradesState
        /**
         * The dialog and details states exist only inside Loaded, never alongside Loading or Empty.
         */
        data class Loaded(
            val accountCurrency:String,
            val positionList: SnapshotStateList<PositionItemUi.Main>,
            val pendingOrderList: SnapshotStateList<PendingOrderItemModel>,
            val sortingMethod: SortingMethod,
            val closeTradeDialogState: CloseTradeDialogState,
            val positionDetailsState: PositionDetailsState,
            val pendingOrderDetails: PendingOrderDetailsUi
        ) : TradesState
        data object Empty :TradesState
    }
}

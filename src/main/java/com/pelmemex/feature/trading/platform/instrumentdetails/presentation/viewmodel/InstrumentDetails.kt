/*
 * Defines the contract of the instrument details screen as types nested in one object: ViewState
 * is the snapshot the screen renders, Action is every input the UI sends, and Event is every
 * outcome sent back. Actions are grouped into sealed hierarchies by screen area, such as buy/sell,
 * volume, the fund sheet, the app bar, open positions and trading hours, so one when branch can
 * match a whole group. State fields default to hidden, so only trades and instrument details need
 * values at construction.
 */
package com.pelmemex.feature.trading.platform.instrumentdetails.presentation.viewmodel

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.trading.platform.instrumentdetails.presentation.screen.model.InstrumentDetailsState
import com.pelmemex.feature.trading.platform.trades.presentation.screen.component.item.PositionItemUi
import com.pelmemex.feature.trading_chart.presentation.viewmodel.model.TradingChartParams
import com.pelmemex.shared.trading.presentation.model.FundDetailsState
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.VolumeUi
import app.trading.PlaceOrderUseCase
import pendingorder.PendingOrderItemModel
import com.pelmemex.shared.trading.presentation.ui.CreateOrderState
import com.pelmemex.feature.trading.platform.trades.presentation.screen.component.details.PendingOrderDetailsUi
import com.pelmemex.shared.trading.presentation.ui.PositionDetailsState
import app.uikit.button.OrderSide
import com.pelmemex.feature.trading.platform.trades.domain.model.SortingMethod
import price.PriceState

object InstrumentDetails {

    /**
     * Only tradesState and instrumentDetailsState are required. The three detail panels start
     * Hidden, so a copy that opens one panel leaves the others unchanged.
     */
    data class ViewState(
        val tradesState: TradesState,
        val instrumentDetailsState: InstrumentDetailsState,
        val fundDetailsState: FundDetailsState = FundDetailsState.Hidden,
        val positionDetailsState: PositionDetailsState = PositionDetailsState.HiddenPositionDetailsState,
        val pendingOrderDetailsUi: PendingOrderDetailsUi = PendingOrderDetailsUi.Hidden
    ) : Component.ViewState {

        /**
         * Data and Empty are the only cases, so a when over TradesState is exhaustive without an
         * else branch.
         */
        sealed interface TradesState {
            /**
             * positionItem is nullable, so Data can hold pending orders and a sorting method while
             * no position is shown.
             */
            data class Data(
                val accountCurrency: String,
                val positionItem: PositionItemUi.Main?,
                val pendingOrderList: SnapshotStateList<PendingOrderItemModel>,
                val sortingMethod: SortingMethod
            ) : TradesState

            data object Empty : TradesState
        }

    }

    sealed interface Action : Component.Action {
        sealed interface BuySell : Action {
            /**
             * Declared inside BuySell but implementing Action directly, so a match on BuySell
             * catches OpenNewOrderScreen and not this action.
             */
            data class OpenOrderDetails(val orderSide: OrderSide) : Action
            data class OpenNewOrderScreen(val orderSide: OrderSide) : BuySell
        }

        sealed interface Volume : Action {
            /**
             * The volume arrives as raw String text, not as a parsed number, so partial or invalid
             * input can reach the handler.
             */
            data class ChangeVolume(val volume: String) : Volume
            data class ChangeVolumeState(val volumeState: VolumeUi) : Volume
            data object VolumeFocusLost : Volume
        }

        sealed interface FundBottomSheet : Action {
            /**
             * These four objects implement Action directly, not FundBottomSheet, so a match on
             * FundBottomSheet does not catch them.
             */
            data object CloseFundPopup : Action
            data object DepositClick : Action
            data object ContactClick : Action
            data object TransferFromWalletClick : Action
        }

        sealed interface AppBar : Action {
            data object OnFavoriteClicked : AppBar
            data object OnBackClicked : AppBar
        }

        sealed interface OpenPosition : Action {
            data class SortingMethodSelect(val sortingMethod: SortingMethod) : OpenPosition
            sealed interface PendingOrder : OpenPosition {
                /**
                 * Clicks and discards identify an order by its Long id, while PendingOrderItemSwipe uses a
                 * String key, so swipe tracking and order lookup rely on different identifiers.
                 */
                data class PendingOrderItemClick(val orderId: Long) : PendingOrder
                data class PendingOrderDiscardClick(val orderId: Long) : PendingOrder
                data class PendingOrderItemSwipe(val orderKey: String, val isSwiped: Boolean) : PendingOrder
                data object PendingOrderItemSwipeStart : PendingOrder
                data object PendingOrderCancelClick : PendingOrder
            }

            sealed interface PositionItem : OpenPosition {
                data class PositionItemClick(val positionItem: PositionItemUi) : PositionItem
                data class PositionDetailsModifyClick(val positionId: Long) : PositionItem
                /**
                 * isSwiped carries both directions, so this one action reports an item swiped open
                 * and an item swiped back.
                 */
                data class PositionItemSwipe(val tradeItemKey: String, val isSwiped: Boolean) : PositionItem
                data object PositionDetailsCancelClick : PositionItem
                data object PositionCloseClick : PositionItem
                data object PositionItemSwipeStart : PositionItem
            }
        }

        sealed interface TradingHours : Action {
            data class ZoneChanged(val segmentIndex: Int) : TradingHours
        }

        data class NavigateToFullScreenChart(
            val tradingChartParams: TradingChartParams
        ) : Action

        data object DeviceScreenRotated : Action

    }

    sealed interface Event : Component.Event {

        data class OpenCreateOrder(
            val entry: PlaceOrderUseCase.OrderSource,
            val instrumentName: String,
            val orderSide: OrderSide,
            val visibleType: CreateOrderState.Visible.CreateOrderKind,
            val volumeState: VolumeUi,
            val buyPriceState: PriceState,
            val sellPriceState: PriceState
        ) : Event {
            /**
             * Compares the same seven properties that a generated data class equals would, in
             * declaration order, and returns false at the first mismatch.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OpenCreateOrder) return false

                if (entry != other.entry) return false
                if (instrumentName != other.instrumentName) return false
                if (orderSide != other.orderSide) return false
                if (visibleType != other.visibleType) return false
                if (volumeState != other.volumeState) return false
                if (buyPriceState != other.buyPriceState) return false
                if (sellPriceState != other.sellPriceState) return false

                return true
            }

            /**
             * Folds each property hash with the multiplier 31 in the order equals checks them, so
             * equal events hash equally. For example, if screen hashes to 1 and instrumentName to
             * 2, the first two steps give 31 * 1 + 2 = 33, and Int overflow in later steps just
             * wraps.
             */
            override fun hashCode(): Int {
                var result = entry.hashCode()
                result = 31 * result + instrumentName.hashCode()
                result = 31 * result + orderSide.hashCode()
                result = 31 * result + visibleType.hashCode()
                result = 31 * result + volumeState.hashCode()
                result = 31 * result + buyPriceState.hashCode()
                result = 31 * result + sellPriceState.hashCode()
                return result
            }
        }

        data class TradingChartParamsChanged(val tradingChartParams: TradingChartParams) : Event

        /**
         * Carries instrumentName alongside the new flag, so the receiver knows which instrument's
         * favorite state changed.
         */
        data class FavoriteStateChanged(val isChecked: Boolean, val instrumentName: String) : Event
        data class PendingOrderClosed(val orderId: Long) : Event
        data object TradeWasNotPlaced : Event
        data object OpenFunds : Event
        data object CommonError : Event
        data object NotEnoughMargin : Event
    }
}

/*
 * Models the create-order screen as either hidden or one fully populated visible snapshot. The
 * visible case bundles instrument text, side, volume and order type with nested sub-states for the
 * type chooser, expiry picker, limit fields, take-profit and stop-loss inputs, and the bottom
 * action. Nested sealed types separate hidden from shown limit fields, and an order-submit button
 * from a deposit action. A companion mock builds a sample snapshot whose button title and price
 * follow the chosen side.
 */
package com.pelmemex.shared.trading.presentation.ui

import resources.ResourceKey
import androidx.compose.runtime.Immutable
import com.pelmemex.core.uikit.date.DateTimePickerState
import com.pelmemex.feature.trading.core.presentation.ui.TradingIconState
import com.pelmemex.shared.trading.presentation.model.VolumeState
import java.math.BigDecimal
import price.PriceState
import app.uikit.button.OrderSide
import com.pelmemex.feature.trading.core.domain.model.OrderType

@Immutable
sealed interface CreateOrderState {

    data object Hidden : CreateOrderState

    /**
     * Every field is a required val, so a renderer always receives a complete snapshot, and
     * changing one part means building a new instance, for example with copy().
     */
    data class Visible(
        val instrumentName: String,
        val instrumentDescription: String,
        val orderSide: OrderSide,
        val volumeState: VolumeState,
        val orderType: OrderType,
        val chooserOrderTypeState: ChooserOrderTypeState,
        val expirationDatePickerState: DateTimePickerState,
        val limitOrderState: LimitOrderState,
        val takeProfitState: TakeProfitStopLossState,
        val stopLossState: TakeProfitStopLossState,
        val type: CreateOrderKind,
        val tradingIconState: TradingIconState,
        val tradeSizeTitleResId: Int,
        val applyState: ApplyState,
    ) : CreateOrderState {

        /**
         * Price, error and expiration date arrive as preformatted strings, and this type does no
         * parsing or validation.
         */
        sealed interface LimitOrderState {
            data object Hidden : LimitOrderState

            data class Visible(
                val title: String,
                val price: String,
                val error: String,
                val expirationDate: String,
            ) : LimitOrderState
        }

        /**
         * selectedIndex points into types, so with the defaults below index 0 selects "Price";
         * tooltips is a separate list, since the defaults pair three types with no tooltips.
         */
        data class TakeProfitStopLossState(
            val types: List<String>,
            val selectedIndex: Int,
            val showPrefix: Boolean,
            val text: String,
            val error: String,
            val tooltips: List<String>
        ) {
            /**
             * emptyTakeProfit and emptyStopLoss differ only in their second mode label, Profit
             * versus Loss; both start on index 0 with no text, error or tooltips.
             */
            companion object {
                val emptyTakeProfit = TakeProfitStopLossState(
                    types = listOf("Price", "Profit", "Distance"),
                    selectedIndex = 0,
                    showPrefix = false,
                    text = "",
                    error = "",
                    tooltips = emptyList()
                )
                val emptyStopLoss = TakeProfitStopLossState(
                    types = listOf("Price", "Loss", "Distance"),
                    selectedIndex = 0,
                    showPrefix = false,
                    text = "",
                    error = "",
                    tooltips = emptyList()
                )
            }
        }

        /**
         * Tells which entry point the form serves; mock defaults to QuickOrder.
         */
        enum class CreateOrderKind {
            QuickOrder, NewOrder
        }

        /**
         * The bottom action is either an order-submit button with its own enabled flag, label and
         * price, or a Deposit action that carries no data.
         */
        sealed interface ApplyState {
            data class CreateOrder(
                val isEnabled: Boolean,
                val title: String,
                val priceState: PriceState,
            ) : ApplyState

            data object Deposit : ApplyState
        }

        companion object {

            /**
             * Builds a sample snapshot in which only kind, side, order type, volume and limit
             * state can be set, and everything else is fixed sample data.
             */
            fun mock(
                type: CreateOrderKind = CreateOrderKind.QuickOrder,
                orderSide: OrderSide = OrderSide.Buy,
                orderType: OrderType = OrderType.Market,
                volumeState: VolumeState = VolumeState.mock,
                limitOrderState: LimitOrderState = LimitOrderState.Hidden
            ): Visible {
                val instrumentName: String = "USDCAD"
                val instrumentDescription: String = "US Dollar vs Canadian Dollar"
                val chooserOrderTypeState: ChooserOrderTypeState = ChooserOrderTypeState.Hidden
                val expirationDatePickerState: DateTimePickerState = DateTimePickerState.Hidden
                // Sample take-profit input in Price mode with three fixed tooltip strings; the
                // stop-loss below is built the same way with a different price.
                val takeProfitState = TakeProfitStopLossState(
                    listOf("Price", "Profit", "Distance"),
                    selectedIndex = 0,
                    showPrefix = false,
                    "1.25456",
                    "",
                    listOf("Profit +$157.81", "Distance +0.00200", "+1.84%")
                )
                val stopLossState = TakeProfitStopLossState(
                    listOf("Price", "Profit", "Distance"),
                    selectedIndex = 0,
                    showPrefix = false,
                    "1.25321",
                    "",
                    listOf("Profit +$157.81", "Distance +0.00200", "+1.84%")
                )
                val tradingIconState: TradingIconState = TradingIconState.Double("", "")
                val tradeSizeTitleResId: Int = ResourceKey.tradeSizeTitle

                // Side drives both the button title and the quoted price, so mock(orderSide =
                // OrderSide.Sell) yields "Confirm sell" with price 1.22123.
                val title: String = when (orderSide) {
                    OrderSide.Buy -> "Confirm buy"
                    OrderSide.Sell -> "Confirm sell"
                    OrderSide.Close -> throw NoWhenBranchMatchedException()
                }
                // PriceState holds the display string and the BigDecimal value side by side, and
                // both are written from the same literal so they agree.
                val priceState = when (orderSide) {
                    OrderSide.Buy -> PriceState("1.23456", BigDecimal("1.23456"), PriceState.Kind.None)
                    OrderSide.Sell -> PriceState("1.22123", BigDecimal("1.22123"), PriceState.Kind.None)
                    OrderSide.Close -> throw NoWhenBranchMatchedException()
                }
                // The mock button is always enabled, and the Deposit variant is never produced
                // here.
                val applyState = ApplyState.CreateOrder(
                    isEnabled = true,
                    title = title,
                    priceState = priceState
                )

                return Visible(
                    instrumentName = instrumentName,
                    instrumentDescription = instrumentDescription,
                    orderSide = orderSide,
                    volumeState = volumeState,
                    orderType = orderType,
                    chooserOrderTypeState = chooserOrderTypeState,
                    expirationDatePickerState = expirationDatePickerState,
                    limitOrderState = limitOrderState,
                    takeProfitState = takeProfitState,
                    stopLossState = stopLossState,
                    type = type,
                    tradingIconState = tradingIconState,
                    tradeSizeTitleResId = tradeSizeTitleResId,
                    applyState = applyState
                )
            }
        }
    }

}

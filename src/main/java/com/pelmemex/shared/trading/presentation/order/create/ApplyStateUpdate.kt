/*
 * Computes the apply control of a visible create-order screen as a reducer from one view state to
 * the next, using validity flags, order type, side and price computed beforehand. Screens that are
 * not visible pass through unchanged. Market or pending orders get an enabled-style state, titled
 * by the view model, while any other order falls back to the deposit state.
 */
package com.pelmemex.shared.trading.presentation.order.create

import com.pelmemex.shared.trading.presentation.ui.CreateOrderState.Visible
import com.pelmemex.shared.trading.presentation.ui.CreateOrderState.Visible.ApplyState
import app.uikit.button.OrderSide
import com.pelmemex.feature.trading.core.domain.model.OrderType
import price.PriceState
import viewstate.CreateOrderViewState

internal class ApplyStateUpdate(
    private val isMarket: Boolean,
    private val isPending: Boolean,
    private val model: CreateOrderViewModel,
    private val orderType: OrderType,
    private val orderSide: OrderSide,
    private val priceValid: Boolean,
    private val amountValid: Boolean,
    private val stopLossValid: Boolean,
    private val takeProfitValid: Boolean,
    private val price: PriceState,
) : (CreateOrderViewState) -> CreateOrderViewState {

    override fun invoke(state: CreateOrderViewState): CreateOrderViewState {
        val currentState = state.createOrderState
        // Only a Visible order state carries an apply state, so every other state is returned as
        // is.
        if (currentState !is Visible) {
            return state
        }

        val applyState = if (isMarket || isPending) {
            val title = model.getActionTitle(orderType, orderSide)
            // Every validity flag must hold; a single false value
            // disables the action.
            val isEnabled = listOf(priceValid, amountValid, stopLossValid, takeProfitValid).all { it }

            ApplyState.CreateOrder(
                isEnabled = isEnabled,
                title = title,
                priceState = price,
            )
        } else {
            ApplyState.Deposit
        }

        return state.copy(
            createOrderState = currentState.copy(
                applyState = applyState,
            )
        )
    }
}

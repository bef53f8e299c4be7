/*
 * Models an order-type chooser that is either hidden or shown with the current selection, the
 * selectable types and the order side.
 */
package com.pelmemex.shared.trading.presentation.ui

import androidx.compose.runtime.Immutable
import app.uikit.button.OrderSide
import com.pelmemex.feature.trading.core.domain.model.OrderType

@Immutable
sealed interface ChooserOrderTypeState {

    data object Hidden : ChooserOrderTypeState

    data class Visible(
        val selectedOrderType: OrderType,
        val entries: List<OrderType>,
        val orderSide: OrderSide
    ) : ChooserOrderTypeState

}

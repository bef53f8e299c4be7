package com.pelmemex.shared.trading.presentation.order.model.stoploss

import selection.SelectableItem
import selection.getSelected

/** The order sheet's stop loss: its three ways of entry (price, loss, distance), one chosen. */
data class StopLossSettings(
    val types: List<SelectableItem<StopLossType>>,
)

/** Whether the chosen way's value passed its last validate. */
fun isValid(settings: StopLossSettings): Boolean = settings.types.getSelected().isValid()

/*
 * Lists the outputs the create-order component can emit as Component.Event values, kept closed by
 * the sealed interface.
 */
package com.pelmemex.shared.trading.presentation.order.create

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.trading_chart.presentation.viewmodel.model.TradingChartParams
import com.pelmemex.shared.trading.presentation.model.VolumeState

internal sealed interface CreateOrderEvent : Component.Event {
    data object OpenDepositScreen : CreateOrderEvent
    data object TradeWasNotPlaced : CreateOrderEvent
    /**
     * Pairs the volume state with its instrument name so a receiver can tell which instrument it
     * applies to.
     */
    data class UpdateVolumeState(val instrumentName: String, val volumeState: VolumeState) : CreateOrderEvent
    data class InitChart(val tradingChartParams: TradingChartParams) : CreateOrderEvent
    data object DestroyChart : CreateOrderEvent
}

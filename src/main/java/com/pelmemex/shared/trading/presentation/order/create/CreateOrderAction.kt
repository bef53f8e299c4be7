/*
 * Defines the closed set of user inputs for the create-order component as a sealed hierarchy of
 * Component.Action values, so a when over them can be exhaustive. Singletons mark inputs with no
 * payload. Data classes carry raw text, step factors, list indexes or a chosen value. Open carries
 * what the form needs for one instrument.
 */
package com.pelmemex.shared.trading.presentation.order.create

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.shared.trading.presentation.model.VolumeState
import com.pelmemex.shared.trading.presentation.ui.CreateOrderState
import java.time.LocalDateTime
import app.trading.PlaceOrderUseCase
import app.uikit.button.OrderSide
import com.pelmemex.feature.trading.core.domain.model.OrderType
import price.PriceState

internal sealed interface CreateOrderAction : Component.Action {

    data object Hide : CreateOrderAction
    data object Expand : CreateOrderAction
    data object PartiallyExpand : CreateOrderAction

    /**
     * Field values arrive as the raw strings typed in. Nothing here parses or checks them, so
     * empty or non-numeric text can reach whatever handles the action.
     */
    data class ChangeVolume(val volume: String) : CreateOrderAction
    data class ChangePriceLimit(val price: String) : CreateOrderAction
    data class ChangeTakeProfit(val text: String) : CreateOrderAction
    data class ChangeStopLoss(val text: String) : CreateOrderAction

    data object VolumeFocusLost : CreateOrderAction

    data object OpenExpirationDatePicker : CreateOrderAction
    data object HideExpirationDatePicker : CreateOrderAction
    data class ChooseExpirationDate(val date: LocalDateTime) : CreateOrderAction
    data object ClearExpirationDate : CreateOrderAction

    /**
     * Each step action carries its own factor as given. No range or sign is enforced on it here.
     */
    data class IncreaseVolume(val factor: Double) : CreateOrderAction
    data class DecreaseVolume(val factor: Double) : CreateOrderAction
    data class IncreaseTakeProfit(val factor: Double) : CreateOrderAction
    data class DecreaseTakeProfit(val factor: Double) : CreateOrderAction
    data class IncreaseStopLoss(val factor: Double) : CreateOrderAction
    data class DecreaseStopLoss(val factor: Double) : CreateOrderAction
    data class IncreasePriceLimit(val factor: Double) : CreateOrderAction
    data class DecreasePriceLimit(val factor: Double) : CreateOrderAction

    data object Deposit : CreateOrderAction
    data object CreateOrder : CreateOrderAction

    /**
     * The type is picked by position, so the index only has meaning against the option list it was
     * taken from.
     */
    data class ChangeStopLossType(val index: Int) : CreateOrderAction
    data class ChangeTakeProfitType(val index: Int) : CreateOrderAction

    data object HideOrderType : CreateOrderAction
    data object OpenOrderType : CreateOrderAction
    data class ChooseOrderType(val orderType: OrderType) : CreateOrderAction

    /**
     * Carries both buy and sell price states alongside the chosen side, so neither price has to be
     * chosen before opening.
     */
    data class Open(
        val screen: PlaceOrderUseCase.OrderSource,
        val instrumentName: String,
        val orderSide: OrderSide,
        val type: CreateOrderState.Visible.CreateOrderKind,
        val volumeState: VolumeState,
        val buyPriceState: PriceState,
        val sellPriceState: PriceState,
    ) : CreateOrderAction
}

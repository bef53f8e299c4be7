/*
 * Turns one combined array of form values into the view model's formValid flag. Slots are read by
 * fixed index: 0 take profit, 1 stop loss, 2 and 3 the stop loss and take profit switches, 4 and 5
 * their invalid flags, 6 the place flag, 7 margin info and 8 volume validation. These are packed
 * into a MarketOrderValid, and formValid is the AND of its checks.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

import app.bidask.PositionSizeValidation
import app.client.MarginInfo
import app.order.di.MarketOrderValid
import java.math.BigDecimal

internal class FormStateBuilder(
    private val model: OrderNewViewModel
) : suspend (Array<Any?>) -> Unit {
    override suspend fun invoke(values: Array<Any?>) {
        fun stopLossFromValues(object1: Any?): BigDecimal = object1 as BigDecimal
        fun slCheckFromValues(object1: Any?): Boolean = object1 as Boolean
        fun tpCheckFromValues(object1: Any?): Boolean = object1 as Boolean
        fun tpFromValues(object1: Any?): BigDecimal = object1 as BigDecimal
        fun isPlaceEnabledFromValues(object1: Any?): Boolean = object1 as Boolean
        fun marginInfoFromValues(objectN: Any?): MarginInfo? = objectN as? MarginInfo
        fun volumeValidationFromValues(objectN: Any?): PositionSizeValidation? =
            objectN as? PositionSizeValidation

        // Slots 7 and 8 use safe casts, so a null or a value of another type there makes the check
        // false. Slots 0 to 6 use hard casts and throw if the type does not match.
        fun isVolumeValid(): Boolean = volumeValidationFromValues(values[8])?.isValid ?: false
        fun isMarginAvailable(): Boolean {
            // Margin passes when required is at most free: required 100 against free 150 passes,
            // while 200 against 150 fails.
            return marginInfoFromValues(values[7])?.let { it.marginRequired <= it.marginFree } ?: false
        }

        val stopLossEnable = slCheckFromValues(values[2])
        val takeProfitEnable = tpCheckFromValues(values[3])
        val stopLossInvalid = values[4] as Boolean
        val takeProfitInvalid = values[5] as Boolean
        val stopLoss = stopLossFromValues(values[1])
        val takeProfit = tpFromValues(values[0])
        val marginAvailable = isMarginAvailable()
        // A disabled stop loss or take profit never counts as an error.
        val slMinErr = !stopLossEnable || !stopLossInvalid
        val tpMinErr = !takeProfitEnable || !takeProfitInvalid
        val volumeValid = isVolumeValid()
        val isPlaceEnabled = isPlaceEnabledFromValues(values[6])
        // A switched-off stop loss or take profit is passed on as zero instead of its entered
        // value.
        val isOrderValid: MarketOrderValid = MarketOrderValid(
            if (!stopLossEnable) BigDecimal.ZERO else stopLoss,
            if (!takeProfitEnable) BigDecimal.ZERO else takeProfit,
            isPlaceEnabled,
            marginAvailable,
            tpMinErr,
            slMinErr,
            volumeValid
        )
        // The place flag only matters while placeCheckRequired is true. Otherwise that term is
        // always satisfied.
        model.formValid.value =
            model.isStopLossValid(isOrderValid.stopLoss) && model.isTakeProfitValid(
                isOrderValid.takeProfit
            ) && (isOrderValid.isPlaceEnabled || !model.placeCheckRequired.value) && isOrderValid.marginAvailable && isOrderValid.tpMinError && isOrderValid.slMinError && isOrderValid.volumeValid
    }
}

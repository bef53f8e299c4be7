/*
 * The order sheet's volume steps. VolumeState is the quotes list's VolumeUi with its label as text,
 * so the typing and stepping rules are VolumeUi's; factor scales the step.
 */
package com.pelmemex.shared.trading.presentation.model

import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.VolumeUi
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.decrease as decreaseUi
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.increase as increaseUi
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.update as updateUi
import java.math.BigDecimal

/**
 * This converts the state to VolumeUi, runs VolumeUi's update with the same arguments, and
 * converts the result back. The label must be passed back explicitly, because it does not survive
 * the trip through VolumeUi.
 */
fun VolumeState.update(
    value: String,
    volumeStep: BigDecimal,
    minVolume: BigDecimal,
    maxVolume: BigDecimal,
    contractSize: BigDecimal,
    unitOfMeasure: String,
    isTradingSizeInUnits: Boolean,
    isOneTapTrading: Boolean,
    resourceProvider: ResourceProvider
): VolumeState = toVolumeUi().updateUi(
    value, volumeStep, minVolume, maxVolume, contractSize, unitOfMeasure, isTradingSizeInUnits, isOneTapTrading, resourceProvider
).toVolumeState(label)

/**
 * VolumeUi's increase gets step times factor as its step. For example, a step of 0.01 with factor
 * 10.0 gives 0.100, and factor 0.5 gives 0.005. The label is then re-attached from this state.
 */
fun VolumeState.increase(
    factor: Double,
    step: BigDecimal,
    min: BigDecimal,
    max: BigDecimal,
    contractSize: BigDecimal,
    baseUnit: String,
    isTradingSizeInUnits: Boolean,
    resourceProvider: ResourceProvider
): VolumeState = toVolumeUi().increaseUi(
    step * factor.toBigDecimal(), min, max, contractSize, baseUnit, isTradingSizeInUnits, resourceProvider
).toVolumeState(label)

/**
 * This scales the step the same way as increase before VolumeUi's decrease runs. For example, a
 * step of 0.1 with factor 2.0 moves the volume down by 0.20.
 */
fun VolumeState.decrease(
    factor: Double,
    step: BigDecimal,
    min: BigDecimal,
    max: BigDecimal,
    contractSize: BigDecimal,
    baseUnit: String,
    isTradingSizeInUnits: Boolean,
    resourceProvider: ResourceProvider
): VolumeState = toVolumeUi().decreaseUi(
    step * factor.toBigDecimal(), min, max, contractSize, baseUnit, isTradingSizeInUnits, resourceProvider
).toVolumeState(label)

/**
 * The label is not carried: its slot gets 0, which is why each public function re-attaches the
 * label afterwards. Each validation variant maps one-to-one here. The reverse mapping in
 * toVolumeState turns any variant other than TooBig, TooSmall and InvalidStepSize into Regular.
 */
private fun VolumeState.toVolumeUi() = VolumeUi(
    value, 0, tradeSize, requiredMargin, freeMargin, isMarginEnough, isCreateOrderEnabled, isBuySellEnabled,
    when (val v = validation) {
        is VolumeState.Validation.Regular -> VolumeUi.Validation.Regular(v.message)
        is VolumeState.Validation.TooBig -> VolumeUi.Validation.TooBig(v.message)
        is VolumeState.Validation.TooSmall -> VolumeUi.Validation.TooSmall(v.message)
        is VolumeState.Validation.InvalidStepSize -> VolumeUi.Validation.InvalidStepSize(v.message)
    }
)

/** The quotes list's volume with [label] as its shown label. */
fun VolumeUi.toVolumeState(label: String) = VolumeState(
    value, label, tradeSize, requiredMargin, freeMargin, isMarginEnough, isCreateOrderEnabled, isBuySellEnabled,
    when (val v = validation) {
        is VolumeUi.Validation.TooBig -> VolumeState.Validation.TooBig(v.message)
        is VolumeUi.Validation.TooSmall -> VolumeState.Validation.TooSmall(v.message)
        is VolumeUi.Validation.InvalidStepSize -> VolumeState.Validation.InvalidStepSize(v.message)
        else -> VolumeState.Validation.Regular(v.message)
    }
)

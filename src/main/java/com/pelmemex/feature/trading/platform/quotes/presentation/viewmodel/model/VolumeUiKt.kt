/*
 * Extension functions rebuild a VolumeUi after the user types a volume or presses a step button.
 * Limits and step always arrive in lots, and units are lots multiplied by contractSize. update
 * hands typed text to updateUnits or updateLots. Each parses it and checks, in order, zero, below
 * minimum, above maximum and off-step, then builds the result through tooSmall, tooBig,
 * invalidStepSize or a Regular copy. increase and decrease work in lots, move one step on the step
 * grid, clamp, and fill value and tradeSize with the two display forms.
 */
package com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model

import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.VolumeUi.Validation
import app.format.toAmountFormat
import app.resources2.ResourceIds
import app.util3.EMPTY
import app.util3.ZERO
import app.util3.isNotZero
import app.util3.isZero
import app.util3.safeDivide
import app.util3.toBigDecimalOrZero
import java.math.BigDecimal

/**
 * Only value, tradeSize, the two enable flags and validation change; labelResId and the margin
 * fields are carried over from the receiver.
 */
fun VolumeUi.update(
    value: String,
    volumeStep: BigDecimal,
    minVolume: BigDecimal,
    maxVolume: BigDecimal,
    contractSize: BigDecimal,
    unitOfMeasure: String,
    isTradingSizeInUnits: Boolean,
    isOneTapTrading: Boolean,
    resourceProvider: ResourceProvider
): VolumeUi {
    // Units mode means value holds units and tradeSize shows lots; lots mode is the reverse.
    return if (isTradingSizeInUnits) {
        updateUnits(
            value = value,
            volumeStep = volumeStep,
            minVolume = minVolume,
            maxVolume = maxVolume,
            contractSize = contractSize,
            isOneTapTrading = isOneTapTrading,
            resourceProvider = resourceProvider
        )
    } else {
        updateLots(
            value = value,
            volumeStep = volumeStep,
            minVolume = minVolume,
            maxVolume = maxVolume,
            contractSize = contractSize,
            unitOfMeasure = unitOfMeasure,
            isOneTapTrading = isOneTapTrading,
            resourceProvider = resourceProvider
        )
    }
}

fun VolumeUi.increase(
    volumeStep: BigDecimal,
    minVolume: BigDecimal,
    maxVolume: BigDecimal,
    contractSize: BigDecimal,
    unitOfMeasure: String,
    isTradingSizeInUnits: Boolean,
    resourceProvider: ResourceProvider
): VolumeUi {
    // Brings the current text to lots so stepping and clamping share the lots-based limits.
    val current = if (isTradingSizeInUnits) {
        value.toBigDecimalOrZero().safeDivide(contractSize)
    } else {
        value.toBigDecimalOrZero()
    }
    // The offset from the step grid decides the jump: with step 0.01, 0.013 has delta 0.003 and
    // rises by 0.007 to 0.02, while 0.02 has delta 0 and rises a full step to 0.03.
    val delta = current.remainder(volumeStep)
    val newValue = current.add(
        if (delta.isZero) {
            volumeStep
        } else {
            volumeStep.subtract(delta)
        }
    ).min(maxVolume).max(minVolume)
    // Both texts are built; value takes the one for the current mode and tradeSize the other.
    val newLotValue = newValue.toLotsText()
    val newUnitsValue = newValue.multiply(contractSize).toUnitsText()

    // A button press always yields an accepted state, so any earlier error is cleared.
    return copy(
        value = if (isTradingSizeInUnits) newUnitsValue else newLotValue,
        tradeSize = if (isTradingSizeInUnits) {
            "$newLotValue ${resourceProvider.getString(ResourceIds.lotsLabel)}"
        } else {
            "$newUnitsValue $unitOfMeasure"
        },
        isCreateOrderEnabled = true,
        isBuySellEnabled = true,
        validation = Validation.Regular()
    )
}

fun VolumeUi.decrease(
    volumeStep: BigDecimal,
    minVolume: BigDecimal,
    maxVolume: BigDecimal,
    contractSize: BigDecimal,
    unitOfMeasure: String,
    isTradingSizeInUnits: Boolean,
    resourceProvider: ResourceProvider
): VolumeUi {
    val current = if (isTradingSizeInUnits) {
        value.toBigDecimalOrZero().safeDivide(contractSize)
    } else {
        value.toBigDecimalOrZero()
    }
    // Snaps down to the grid when off it: with step 0.01, 0.013 loses 0.003 to become 0.01, and
    // 0.02 loses a full step to become 0.01.
    val delta = current.remainder(volumeStep)
    val newValue = current.subtract(
        if (delta.isZero) {
            volumeStep
        } else {
            delta
        }
    ).max(minVolume).min(maxVolume)
    val newLotValue = newValue.toLotsText()
    val newUnitsValue = newValue.multiply(contractSize).toUnitsText()

    return copy(
        value = if (isTradingSizeInUnits) newUnitsValue else newLotValue,
        tradeSize = if (isTradingSizeInUnits) {
            "$newLotValue ${resourceProvider.getString(ResourceIds.lotsLabel)}"
        } else {
            "$newUnitsValue $unitOfMeasure"
        },
        isCreateOrderEnabled = true,
        isBuySellEnabled = true,
        validation = Validation.Regular()
    )
}

private fun VolumeUi.updateUnits(
    value: String,
    volumeStep: BigDecimal,
    minVolume: BigDecimal,
    maxVolume: BigDecimal,
    contractSize: BigDecimal,
    isOneTapTrading: Boolean,
    resourceProvider: ResourceProvider
): VolumeUi {
    // Keeps only digits, so units are whole numbers; for example "1,000" becomes 1000, and
    // separators or a decimal point are dropped.
    val units = value
        .replace("[^0-9]".toRegex(), "")
        .toBigDecimalOrZero()

    return when {
        // A zero amount clears the field and shows a zero lot size, with the minimum in units in
        // the message.
        units.isZero -> {
            val volumeLabel = resourceProvider.getString(ResourceIds.unitsLabel).lowercase()
            tooSmall(
                value = String.EMPTY,
                tradeSize = "${String.ZERO} ${resourceProvider.getString(ResourceIds.lotsLabel)}",
                minVolume = "${minVolume.multiply(contractSize).toUnitsText()} $volumeLabel",
                isOneTapTrading = isOneTapTrading,
                resourceProvider = resourceProvider
            )
        }
        // With minVolume 0.01 and contractSize 100000 the minimum is 1000 units; 500 is too small
        // and shows 0.005 lots.
        units < minVolume.multiply(contractSize) -> {
            val volumeLabel = resourceProvider.getString(ResourceIds.unitsLabel).lowercase()
            tooSmall(
                value = units.toUnitsText(),
                tradeSize = "${units.safeDivide(contractSize).toLotsText()} ${resourceProvider.getString(ResourceIds.lotsLabel)}",
                minVolume = "${minVolume.multiply(contractSize).toUnitsText()} $volumeLabel",
                isOneTapTrading = isOneTapTrading,
                resourceProvider = resourceProvider
            )
        }
        // The entry is replaced by the maximum in units rather than kept.
        units > maxVolume.multiply(contractSize) -> {
            val volumeLabel = resourceProvider.getString(ResourceIds.unitsLabel).lowercase()
            tooBig(
                value = maxVolume.multiply(contractSize).toUnitsText(),
                tradeSize = "${maxVolume.toLotsText()} ${resourceProvider.getString(ResourceIds.lotsLabel)}",
                maxVolume = "${maxVolume.multiply(contractSize).toUnitsText()} $volumeLabel",
                resourceProvider = resourceProvider
            )
        }
        // The step is compared in units: step 0.01 with contractSize 100000 gives 1000, so 1500
        // leaves 500 and is rejected with order creation disabled.
        units.remainder(volumeStep.multiply(contractSize)).isNotZero -> {
            val volumeLabel = resourceProvider.getString(ResourceIds.unitsLabel).lowercase()
            invalidStepSize(
                value = units.toUnitsText(),
                tradeSize = "${units.safeDivide(contractSize).toLotsText()} ${resourceProvider.getString(ResourceIds.lotsLabel)}",
                volumeStep = "${volumeStep.multiply(contractSize).toUnitsText()} $volumeLabel",
                isCreateOrderEnabled = false,
                resourceProvider = resourceProvider
            )
        }
        else -> {
            copy(
                value = units.toUnitsText(),
                tradeSize = "${units.safeDivide(contractSize).toLotsText()} ${resourceProvider.getString(ResourceIds.lotsLabel)}",
                isCreateOrderEnabled = true,
                isBuySellEnabled = true,
                validation = Validation.Regular()
            )
        }
    }
}

private fun VolumeUi.updateLots(
    value: String,
    volumeStep: BigDecimal,
    minVolume: BigDecimal,
    maxVolume: BigDecimal,
    contractSize: BigDecimal,
    unitOfMeasure: String,
    isOneTapTrading: Boolean,
    resourceProvider: ResourceProvider
): VolumeUi {
    // Keeps digits, dots and commas, drops leading zeros unless a dot or the end follows ("007"
    // becomes "7", "00.5" becomes "0.5"), then turns commas into dots.
    val newLotValue = value
        .replace("[^0-9.,]".toRegex(), "")
        .replaceFirst("^0+(?!\\.|$)".toRegex(), "")
        .replace(",", ".")
        .let { str ->
            if (this.value.isEmpty() && (str == "." || str == "0")) {
                "0."
            } else {
                str
            }
        }

    return when {
        // The receiver is returned as is, so the previous text and flags remain.
        newLotValue.matches(".*\\..*\\..*".toRegex()) -> this //validate, two dots symbol is wrong
        newLotValue.isEmpty() -> {
            tooSmall(
                value = String.EMPTY,
                tradeSize = "${String.ZERO} $unitOfMeasure",
                minVolume = minVolume.toLotsText(),
                isOneTapTrading = isOneTapTrading,
                resourceProvider = resourceProvider
            )
        }
        else -> {
            val decimalNewLotValue = newLotValue.toBigDecimalOrZero()

            when {
                // The typed text such as "0." is kept unformatted so the user can keep typing
                // digits.
                decimalNewLotValue.isZero -> {
                    tooSmall(
                        value = newLotValue,
                        tradeSize = "${String.ZERO} $unitOfMeasure",
                        minVolume = minVolume.toLotsText(),
                        isOneTapTrading = isOneTapTrading,
                        resourceProvider = resourceProvider
                    )
                }
                decimalNewLotValue < minVolume -> {
                    tooSmall(
                        value = decimalNewLotValue.toLotsText(),
                        tradeSize = "${decimalNewLotValue.multiply(contractSize).toUnitsText()} $unitOfMeasure",
                        minVolume = minVolume.toLotsText(),
                        isOneTapTrading = isOneTapTrading,
                        resourceProvider = resourceProvider
                    )
                }
                // The entry is replaced by maxVolume, and tradeSize shows the maximum in units.
                decimalNewLotValue > maxVolume -> {
                    tooBig(
                        value = maxVolume.stripTrailingZeros().toLotsText(),
                        tradeSize = "${maxVolume.multiply(contractSize).toUnitsText()} $unitOfMeasure",
                        maxVolume = maxVolume.stripTrailingZeros().toLotsText(),
                        resourceProvider = resourceProvider
                    )
                }
                decimalNewLotValue.remainder(volumeStep).isNotZero -> {
                    // Rounds down to the step grid: 0.015 with step 0.01 becomes 0.01.
                    val correctValue = if (decimalNewLotValue >= minVolume) {
                        decimalNewLotValue.subtract(decimalNewLotValue.remainder(volumeStep))
                    } else {
                        minVolume
                    }

                    // The corrected value replaces the entry; order creation stays enabled, unlike
                    // the units branch.
                    invalidStepSize(
                        value = correctValue.toLotsText(),
                        tradeSize = "${correctValue.multiply(contractSize).toUnitsText()} $unitOfMeasure",
                        volumeStep = volumeStep.toLotsText(),
                        isCreateOrderEnabled = true,
                        resourceProvider = resourceProvider
                    )
                }
                else -> {
                    // An accepted entry keeps the cleaned text as typed, for example "1.50",
                    // rather than the formatted number.
                    copy(
                        value = newLotValue,
                        tradeSize = "${decimalNewLotValue.multiply(contractSize).toUnitsText()} $unitOfMeasure",
                        isCreateOrderEnabled = true,
                        isBuySellEnabled = true,
                        validation = Validation.Regular()
                    )
                }
            }
        }
    }
}

/**
 * Order creation is always disabled; buy/sell is disabled only in one-tap trading, where a tap
 * would trade at once.
 */
private fun VolumeUi.tooSmall(
    value: String,
    tradeSize: String,
    minVolume: String,
    isOneTapTrading: Boolean,
    resourceProvider: ResourceProvider
): VolumeUi {
    return copy(
        value = value,
        tradeSize = tradeSize,
        isCreateOrderEnabled = false,
        isBuySellEnabled = !isOneTapTrading,
        validation = Validation.TooSmall(resourceProvider.getString(ResourceIds.tooSmallMessage, minVolume))
    )
}

/**
 * Leaves isBuySellEnabled as it was; the caller decides whether order creation stays enabled.
 */
private fun VolumeUi.invalidStepSize(
    value: String,
    tradeSize: String,
    volumeStep: String,
    isCreateOrderEnabled: Boolean,
    resourceProvider: ResourceProvider
): VolumeUi {
    return copy(
        value = value,
        tradeSize = tradeSize,
        isCreateOrderEnabled = isCreateOrderEnabled,
        validation = Validation.InvalidStepSize(resourceProvider.getString(ResourceIds.invalidStepSizeMessage, volumeStep))
    )
}

/**
 * Order creation stays enabled and isBuySellEnabled is left unchanged, since callers pass the
 * maximum as the new value.
 */
private fun VolumeUi.tooBig(
    value: String,
    tradeSize: String,
    maxVolume: String,
    resourceProvider: ResourceProvider
): VolumeUi {
    // The message resource takes the formatted maximum as its argument.
    return copy(
        value = value,
        tradeSize = tradeSize,
        isCreateOrderEnabled = true,
        validation = Validation.TooBig(resourceProvider.getString(ResourceIds.tooBigMessage, maxVolume))
    )
}

/**
 * Passes the scale left after stripping trailing zeros as the decimal count, so 1500.50 formats
 * with scale 1.
 */
fun BigDecimal.toUnitsText() = toAmountFormat(stripTrailingZeros().scale(), true)

/**
 * Trailing zeros are stripped before formatting, so 0.0100 is formatted as 0.01.
 */
fun BigDecimal.toLotsText() = stripTrailingZeros().toAmountFormat(false)

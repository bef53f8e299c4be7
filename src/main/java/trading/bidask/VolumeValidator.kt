package trading.bidask

import app.bidask.Instrument
import app.bidask.PositionSizeValidation
import app.bidask.ValidationError
import app.util3.safeDivide
import java.math.BigDecimal
import javax.inject.Inject

class VolumeValidator @Inject constructor() {

    operator fun invoke(volume: String?, inContracts: Boolean, instrument: Instrument): PositionSizeValidation {
        // A volume given in contracts is divided by the contract size before the limits are checked
        var enteredVolume = if (inContracts) {
            volume?.let { it.replace(',', '.').toBigDecimalOrNull() }?.let {
                // Contracts are turned into volume at two decimal places, so 1500 contracts at
                // contract size 1000 give 1.50.
                it.safeDivide(instrument.contractSize, scale = 2)
            }
        } else {
            volume?.let { it.replace(',', '.').toBigDecimalOrNull() }
        }
        var multiplier = if (inContracts) instrument.contractSize else BigDecimal.ONE
        val uom = if (inContracts) instrument.unitOfMeasure else null
        return when {
            // A null result here means the input was null or could not be parsed.
            enteredVolume == null -> PositionSizeValidation(false, ValidationError.Incorrect, null)
            enteredVolume < instrument.minVolume -> {
                // Limits are multiplied back so the error shows them in the units the user
                // entered.
                val minStake = instrument.minVolume * multiplier
                PositionSizeValidation(false, ValidationError.LessThanMinVolume(minStake, uom), null)
            }
            enteredVolume > instrument.maxVolume -> {
                val maxStake = instrument.maxVolume * multiplier

                PositionSizeValidation(false, ValidationError.GreaterThanMaxVolume(maxStake, uom), null)
            }
            // For example, step 0.01 and volume 0.015 leave a remainder of 0.005, so the volume is
            // rejected.
            enteredVolume % instrument.stepVolume > BigDecimal.ZERO -> {
                val stepStake = instrument.stepVolume * multiplier
                PositionSizeValidation(false, ValidationError.NotMultiplesStep(stepStake, uom), null)
            }
            else -> PositionSizeValidation(
                isValid = true,
                reason = null,
                size = volume?.let { it.replace(',', '.').toBigDecimalOrNull() },
            )
        }
    }
}

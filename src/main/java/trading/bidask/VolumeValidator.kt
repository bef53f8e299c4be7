/*
 * Checks an entered volume against an instrument's minimum, maximum and step, returning the first
 * failure or a valid result with the parsed size. Commas are read as decimal points, and input
 * that does not parse is reported as Incorrect. The unit of measure is attached to errors only
 * when the volume is in contracts.
 */
package trading.bidask

import app.bidask.Instrument
import app.bidask.PositionSizeValidation
import app.bidask.ValidationError
import java.math.BigDecimal
import javax.inject.Inject

class VolumeValidator @Inject constructor() {

    operator fun invoke(volume: String?, inContracts: Boolean, instrument: Instrument): PositionSizeValidation {
        var enteredVolume = volume?.let { it.replace(',', '.').toBigDecimalOrNull() }
        // A volume given in contracts is checked against the limits multiplied by the contract size
        var multiplier = if (inContracts) instrument.contractSize else BigDecimal.ONE
        val uom = if (inContracts) instrument.unitOfMeasure else null
        return when {
            enteredVolume == null -> PositionSizeValidation(false, ValidationError.Incorrect, null)
            // BigDecimal comparison here uses compareTo, so values differing only in scale, such
            // as 1.0 and 1.00, count as equal.
            enteredVolume < instrument.minVolume * multiplier -> {
                // Limits are multiplied so the error shows them in the units the user
                // entered.
                val minStake = instrument.minVolume * multiplier
                PositionSizeValidation(false, ValidationError.LessThanMinVolume(minStake, uom), null)
            }
            enteredVolume > instrument.maxVolume * multiplier -> {
                val maxStake = instrument.maxVolume * multiplier

                PositionSizeValidation(false, ValidationError.GreaterThanMaxVolume(maxStake, uom), null)
            }
            // Example in contracts with step 0.01 and contract size 100000: the step becomes 1000,
            // and an entry of 2500 leaves remainder 500, which is NotMultiplesStep.
            enteredVolume % (instrument.stepVolume * multiplier) > BigDecimal.ZERO -> {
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

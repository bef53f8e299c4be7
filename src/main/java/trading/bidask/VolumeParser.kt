/*
 * Parses an entered volume with comma or dot as decimal separator, defaulting to the instrument's
 * minimum volume, scaled by contract size for contracts.
 */
package trading.bidask

import app.bidask.Instrument
import java.math.BigDecimal
import javax.inject.Inject

class VolumeParser @Inject constructor() {

    operator fun invoke(volume: String?, inContracts: Boolean, instrument: Instrument): BigDecimal {
        return volume?.let { it.replace(',', '.').toBigDecimalOrNull() } ?: if (inContracts) instrument.minVolume * instrument.contractSize
            else instrument.minVolume
    }
}

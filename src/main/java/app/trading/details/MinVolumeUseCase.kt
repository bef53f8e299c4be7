package app.trading.details

import app.bidask.Instrument
import app.trading3.AccountType
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The instrument's minimum size in the unit the account trades in. minVolume is in lots; it is
 * given in units (times contractSize) when the mode counts size in units. Spread-bet sizes are
 * stakes, never units (as TradingSizeFormatter treats them).
 */
class MinVolumeUseCase @Inject constructor() {
    operator fun invoke(accountType: AccountType, isTradingSizeInUnits: Boolean, instrument: Instrument): BigDecimal =
        if (isTradingSizeInUnits && accountType !is AccountType.SpbetType) instrument.minVolume * instrument.contractSize
        else instrument.minVolume
}

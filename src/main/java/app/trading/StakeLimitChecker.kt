/*
 * Checks whether an allowed amount, scaled by 100 and converted to units, is below a position's
 * stake.
 */
package app.trading

import app.util3.BigDecimal_HUNDRED
import app.util3.safeDivide
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.trading.core.domain.model.PositionData
import com.pelmemex.feature.trading.platform.domain.model.TradingSettings
import java.math.BigDecimal
import javax.inject.Inject

class StakeLimitChecker @Inject constructor(
    private val settingsSource: TradingSettingsLoader,
) {

    suspend operator fun invoke(
        position: PositionData,
        allowedAmount: BigDecimal,
    ): Boolean {
        // If the settings do not load successfully, units mode is off and the contract size stays
        // one.
        val settings = (settingsSource() as? Outcome.Success<*>)?.data as TradingSettings?
        val inUnits = settings?.isTradeSizeInUnits == true
        val contractSize = if (inUnits) position.symbolContractSize ?: BigDecimal.ONE else BigDecimal.ONE
        // For example, 2.5 allowed with a contract size of 100 gives 250 / 100 = 2.5, which toLong
        // truncates to 2.
        val units = allowedAmount.multiply(BigDecimal_HUNDRED).safeDivide(contractSize)
        // True while the allowed amount, in stake units, stays below the position's stake
        return units.toLong() < position.tradeData.stake
    }

}

/*
 * Given stop-loss or take-profit data entered in one mode, returns the value to show when
 * switching to another mode. The result is null when the requested mode is the mode already
 * entered. For each source mode, one target mode reads rightValue and the other reads leftValue.
 */
package app.trading

import com.pelmemex.feature.trading.platform.domain.model.MutableProfitLossData
import com.pelmemex.feature.trading.platform.domain.model.SltpType
import java.math.BigDecimal
import javax.inject.Inject

class ProfitLossValueResolver @Inject constructor() {

    operator fun invoke(
        data: MutableProfitLossData,
        type: SltpType
    ): BigDecimal? {
        // Switching to the current mode needs no conversion, so the helpers only ever see a
        // different target.
        if (data.type == type)
            return null

        // This when has no else, so it covers every SltpType. The helpers' else branches are
        // therefore reached only for the same-mode case, which has already returned above.
        return when (data.type) {
            SltpType.Distance ->
                data.valueFromDistance(type)

            SltpType.PriceLevel ->
                data.valueFromPriceLevel(type)

            SltpType.ProfitLossLevel ->
                data.valueFromProfitLoss(type)
        }
    }

    private fun MutableProfitLossData.valueFromDistance(
        type: SltpType
    ): BigDecimal? {
        return when (type) {
            SltpType.PriceLevel -> rightValue
            SltpType.ProfitLossLevel -> leftValue
            else -> null
        }
    }

    private fun MutableProfitLossData.valueFromPriceLevel(
        type: SltpType
    ): BigDecimal? {
        return when (type) {
            SltpType.Distance -> rightValue
            SltpType.ProfitLossLevel -> leftValue
            else -> null
        }
    }

    private fun MutableProfitLossData.valueFromProfitLoss(
        type: SltpType
    ): BigDecimal? {
        return when (type) {
            SltpType.Distance -> rightValue
            SltpType.PriceLevel -> leftValue
            else -> null
        }
    }
}

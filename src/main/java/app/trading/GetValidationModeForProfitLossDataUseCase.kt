package app.trading

import app.uikit.button.OrderSide
import com.pelmemex.feature.trading.platform.domain.model.MutableProfitLossData
import com.pelmemex.feature.trading.platform.domain.model.SltpType
import com.pelmemex.feature.trading.platform.domain.model.ValidationMode
import javax.inject.Inject

/**
 * Tells whether the stop-loss or take-profit bound is a minimum or a maximum. Only a price level
 * has a side-dependent direction (as MutableProfitLossData checks it); the other types are minimums.
 */
class GetValidationModeForProfitLossDataUseCase @Inject constructor() {
    operator fun invoke(data: MutableProfitLossData, isStopLoss: Boolean): ValidationMode {
        if (data.type !is SltpType.PriceLevel) return ValidationMode.Min
        return when (data.orderSide) {
            OrderSide.Buy -> if (isStopLoss) ValidationMode.Max else ValidationMode.Min
            OrderSide.Sell -> if (isStopLoss) ValidationMode.Min else ValidationMode.Max
            OrderSide.Close -> throw NoWhenBranchMatchedException()
        }
    }
}

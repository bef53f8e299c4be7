package positiondata

import app.format.toAmountFormat
import com.pelmemex.feature.trading.core.domain.model.PositionData
import java.math.BigDecimal
import pricing.PositionPrices

/**
 * A take-profit or stop-loss of zero or below counts as unset.
 */
val PositionData.hasTakeProfit: Boolean
    get() = takeProfit > BigDecimal.ZERO

val PositionData.hasStopLoss: Boolean
    get() = stopLoss > BigDecimal.ZERO

/**
 * The open price and the current price; the current one is empty while no quote is held.
 */
val PositionData.prices: PositionPrices
    get() = PositionPrices(
        price.toAmountFormat(digits),
        currentPrice?.toAmountFormat(digits).orEmpty(),
    )

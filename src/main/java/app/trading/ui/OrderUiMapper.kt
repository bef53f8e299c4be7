package app.trading.ui

import app.format.toAmountFormat
import app.uikit.button.OrderSide
import app.util3.BigDecimal_HUNDRED
import com.pelmemex.feature.trading.core.domain.model.OrderData
import com.pelmemex.feature.trading.core.domain.model.PositionData
import java.math.BigDecimal
import kotlin.math.abs
import trading.ui.OrderUi

/**
 * The size is |stake| / 100 lots, or that many contracts with the unit of measure when the trade
 * size is shown in units.
 */
private fun orderSizeText(stake: Long, sizeInUnits: Boolean, contractSize: BigDecimal?, unitOfMeasure: String?): String {
    val size = abs(stake).toBigDecimal().divide(BigDecimal_HUNDRED)
    return if (sizeInUnits) {
        (size * (contractSize ?: BigDecimal.ONE)).toAmountFormat(minFractionDigits = 2, maxFractionDigits = 2) +
            unitOfMeasure?.let { " $it" }.orEmpty()
    } else {
        size.toAmountFormat(minFractionDigits = 2, maxFractionDigits = 2)
    }
}

private fun Long.toOrderSide(): OrderUi.Side = if (this >= 0) OrderUi.Side.BUY else OrderUi.Side.SELL

fun PositionData.mapToOrderUi(sizeInUnits: Boolean): OrderUi = OrderUi(
    size = orderSizeText(tradeData.stake, sizeInUnits, symbolContractSize, symbolUnitOfMeasure),
    side = tradeData.getSignedStake().toOrderSide(),
)

/**
 * A group shows its net size; a zero net stake counts as a buy.
 */
fun List<PositionData>.mapToOrderUi(sizeInUnits: Boolean): OrderUi {
    val netStake = sumOf { it.tradeData.getSignedStake() }
    val first = firstOrNull()
    return OrderUi(
        size = orderSizeText(netStake, sizeInUnits, first?.symbolContractSize, first?.symbolUnitOfMeasure),
        side = netStake.toOrderSide(),
    )
}

fun OrderData.mapToOrderUi(sizeInUnits: Boolean): OrderUi = OrderUi(
    size = orderSizeText(order.tradeData.stake, sizeInUnits, contractSize, unitOfMeasure),
    side = if (order.tradeData.orderSide == OrderSide.Buy) OrderUi.Side.BUY else OrderUi.Side.SELL,
)

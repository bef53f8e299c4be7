/*
 * Converts an ExecutionSymbol's event into a ClosedPosition for trade history along one of two
 * paths chosen by account type: Mt5Type accounts read event.deal, all others read event.position.
 * Either path returns null when its source record is missing, so callers must handle an absent
 * result. Both fill display fields from symbol, defaulting to 5 digits, an empty unit of measure
 * and a contract size of one. Both form totalPnl by adding the record's own profit to the caller's
 * baseProfit.
 */
package app.trading.history2

import com.pelmemex.feature.trading.core.domain.model.execution.DealAction
import com.pelmemex.feature.trading.core.domain.model.execution.DealEntry
import com.pelmemex.feature.trading.core.domain.model.execution.ExecutionSymbol
import com.pelmemex.feature.trading.platform.history.domain.model.ClosedPosition

import app.datetime.createLocalDateTimeFromMillis

import app.util3.BigDecimal_HUNDRED
import app.util3.orZero
import app.util3.safeDivide
import app.util3.setScaleDown
import app.util3.setScaleHalfUp
import app.util3.toBigDecimalOrZero

import app.bidask.InstrumentIconUrl
import app.uikit.button.OrderSide

import margin.MarginLevelParser

import app.trading3.AccountType

import java.math.BigDecimal

private fun ExecutionSymbol.toClosedPositionFromPosition(
    iconUrls: List<InstrumentIconUrl>,
    baseProfit: BigDecimal
): ClosedPosition? {
    val position = event.position ?: return null
    val digits = symbol?.digits ?: 5
    val swap = position.swap.orZero()
    val commission = position.commission.orZero()
    val priceValue = position.price.orZero().setScaleHalfUp(digits)
    val closePriceValue = position.closePrice.orZero()
    // Profit, swap and commission are summed and divided by 100 before being added to baseProfit,
    // e.g. 1250 + (-50) + (-20) = 1180 adds 1180/100.
    val totalProfit = baseProfit.add(
        (position.profit.toBigDecimal() + position.swap.toBigDecimal() + position.commission.toBigDecimal())
            .safeDivide(BigDecimal_HUNDRED)
    )
    // Times are seconds multiplied by 1000 into millis; createDate stays null when no create time
    // exists, and profit repeats the hundredths division with null parts treated as zero.
    return ClosedPosition(
        positionId = position.positionId.orZero(),
        instrumentName = position.tradeData.symbolName,
        commission = commission,
        swap = swap,
        dealReason = ClosedPosition.tryGetDealReason(position.tradeData.comment),
        createDate = position.tradeData.createTimeInSeconds?.toInt()
            ?.let { createLocalDateTimeFromMillis(it * 1000L) },
        closeDate = createLocalDateTimeFromMillis(position.tradeData.closeTimeInSeconds * 1000L),
        takeProfit = position.takeProfit.setScaleDown(digits),
        stopLoss = position.stopLoss.setScaleDown(digits),
        stake = position.tradeData.stake,
        digits = digits,
        unitOfMeasure = symbol?.unitOfMeasure ?: "",
        contractSize = symbol?.contractSize ?: BigDecimal.ONE,
        iconUrls = iconUrls,
        marginLevel = MarginLevelParser.getMarginLevel(position.tradeData.comment),
        orderSide = position.tradeData.orderSide,
        price = priceValue,
        closePrice = closePriceValue,
        priceChange = closePriceValue - priceValue,
        profit = (
                position.profit.toBigDecimalOrZero() + BigDecimal(swap) + BigDecimal(commission)
                ).safeDivide(BigDecimal_HUNDRED),
        totalPnl = totalProfit
    )
}

private fun ExecutionSymbol.toClosedPositionFromDeal(
    iconUrls: List<InstrumentIconUrl>,
    baseProfit: BigDecimal
): ClosedPosition? {
    val deal = event.deal ?: return null
    // Deal profit is added unscaled, unlike the position path's division by 100.
    val totalProfit: BigDecimal = baseProfit.add(deal.profit.orZero())
    // An opening deal has no close price
    val closePriceValue = (if (deal.entry == DealEntry.In) null else deal.price).orZero()
    // Opening deals take their own price as the open price; other entries use the position's price
    // instead.
    val openPriceValue = (if (deal.entry == DealEntry.In) deal.price else deal.pricePosition).orZero()
    // Commission and storage are multiplied by 100 and truncated to Long, e.g. 1.234 becomes 123,
    // matching the hundredths scale the position path divides out; volume is divided by 100 for
    // stake.
    return ClosedPosition(
        positionId = deal.orderId.orZero(),
        instrumentName = deal.symbol.orEmpty(),
        commission = deal.commission.orZero().multiply(BigDecimal_HUNDRED).toLong(),
        swap = deal.storage.orZero().multiply(BigDecimal_HUNDRED).toLong(),
        dealReason = deal.reason,
        createDate = null,
        closeDate = createLocalDateTimeFromMillis(deal.timeInSeconds.orZero() * 1_000L),
        takeProfit = deal.priceTp.orZero(),
        stopLoss = deal.priceSl.orZero(),
        stake = deal.volume / 100,
        digits = symbol?.digits ?: 5,
        unitOfMeasure = symbol?.unitOfMeasure ?: "",
        contractSize = symbol?.contractSize ?: BigDecimal.ONE,
        iconUrls = iconUrls,
        marginLevel = MarginLevelParser.getMarginLevel(deal.comment),
        orderSide = if (deal.action == DealAction.Buy) OrderSide.Buy else OrderSide.Sell,
        price = openPriceValue,
        closePrice = closePriceValue,
        priceChange = closePriceValue.minus(openPriceValue),
        profit = deal.profit,
        totalPnl = totalProfit
    )
}

// MT5 accounts are built from deals, all others from positions
fun ExecutionSymbol.mapToClosedPosition(
    accountType: AccountType,
    iconUrls: List<InstrumentIconUrl>,
    baseProfit: BigDecimal
) = if (accountType is AccountType.Mt5Type) {
    toClosedPositionFromDeal(iconUrls, baseProfit)
} else {
    toClosedPositionFromPosition(iconUrls, baseProfit)
}

/*
 * Maps a closed trade from either of two server shapes into one ClosedPosition: a position
 * response or the deal that closed it. Both take name-independent display data from the given
 * instrument and pass the given total P&L through. Both turn epoch seconds into local date-times
 * and fill missing numbers with zero.
 */
package trading.history.mapping

import app.bidask.Instrument
import app.mapping.DealMapper
import app.mapping.OrderSideMappingKt
import app.uikit.button.OrderSide
import com.pelmemex.core.solace.common.protobuf.DealProtobuf
import com.pelmemex.core.solace.common.protobuf.OrderSideProtobuf
import com.pelmemex.core.solace.common.protobuf.PositionResponse
import com.pelmemex.feature.trading.platform.history.domain.model.ClosedPosition
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Reads whole epoch seconds in the device's time zone; a value of 0 gives the epoch instant in
 * that zone.
 */
private fun dateTime(seconds: Int) = LocalDateTime.ofInstant(Instant.ofEpochSecond(seconds.toLong()), ZoneId.systemDefault())

/** A closed position of an MT4 account's history (stake in hundredths of a lot). */
fun PositionResponse.toClosedPosition(totalPnl: BigDecimal, instrument: Instrument): ClosedPosition {
    // A missing open or close price counts as zero, so priceChange then equals the other price or
    // its negative; e.g. close 1.2 with no open gives 1.2.
    val open = price ?: BigDecimal.ZERO
    val close = closePrice ?: BigDecimal.ZERO
    // profit arrives in hundredths: 1234 becomes 12.34. A missing close time gives the epoch,
    // while a missing create time leaves createDate null.
    return ClosedPosition(
        positionId = id ?: 0, instrumentName = instrument.name, commission = commission ?: 0, swap = swap ?: 0,
        dealReason = ClosedPosition.tryGetDealReason(tradeData.comment),
        createDate = tradeData.createTimeInSeconds?.let(::dateTime), closeDate = dateTime(tradeData.closeTimeInSeconds ?: 0),
        takeProfit = takeProfit ?: BigDecimal.ZERO, stopLoss = stopLoss ?: BigDecimal.ZERO, stake = tradeData.stake ?: 0,
        digits = instrument.digits, unitOfMeasure = instrument.unitOfMeasure, contractSize = instrument.contractSize,
        iconUrls = instrument.iconUrls, marginLevel = null,
        orderSide = OrderSideMappingKt.toOrderSide(tradeData.tradeSide ?: OrderSideProtobuf.Buy),
        price = open, closePrice = close, priceChange = close - open,
        profit = (profit ?: 0).toBigDecimal().movePointLeft(2), totalPnl = totalPnl,
    )
}

/**
 * The deal that closed a position on an MT5 account (volume in ten-thousandths of a lot, shown as hundredths);
 * its side is the position's, the opposite of the closing deal's.
 */
fun DealProtobuf.toClosedPosition(totalPnl: BigDecimal, instrument: Instrument): ClosedPosition {
    // When the deal has no position price, the deal's own price is used, which makes priceChange
    // zero.
    val open = pricePosition ?: price
    // Commission and swap are cut to whole numbers by BigDecimal.toLong, which drops any fraction,
    // e.g. 2.75 becomes 2.
    return ClosedPosition(
        positionId = positionId, instrumentName = symbol, commission = (commission ?: BigDecimal.ZERO).toLong(),
        swap = (storage ?: BigDecimal.ZERO).toLong(), dealReason = DealMapper.toDealReason(reason), createDate = null,
        closeDate = dateTime(timeInSeconds), takeProfit = priceTp ?: BigDecimal.ZERO, stopLoss = priceSl ?: BigDecimal.ZERO,
        stake = volume / 100, digits = instrument.digits, unitOfMeasure = instrument.unitOfMeasure,
        contractSize = instrument.contractSize, iconUrls = instrument.iconUrls, marginLevel = null,
        orderSide = if (action == DealProtobuf.Action.Sell) OrderSide.Buy else OrderSide.Sell,
        price = open, closePrice = price, priceChange = price - open, profit = profit, totalPnl = totalPnl,
    )
}

/*
 * Turns an open position into PositionData for display. Position fields are copied through, the
 * instrument supplies digits, pip position, contract size, unit of measure, spread, icons and a
 * bid/ask snapshot, and the account supplies currency and type. Profit is converted to BigDecimal
 * and passed to safeDivide with 100. toPositionTradeData maps the nested trade data on its own,
 * with dealReason always set to null.
 */
package app.trading.edge

import app.bidask.BidAskSymbol
import app.bidask.CurrenciesInfo
import app.bidask.Instrument
import app.datetime.createLocalDateTimeFromMillis
import app.trading3.Account
import app.util3.BigDecimal_HUNDRED
import app.util3.safeDivide
import com.pelmemex.feature.trading.core.domain.model.PositionData
import com.pelmemex.feature.trading.core.domain.model.PositionTradeData
import com.pelmemex.feature.trading.core.domain.model.trades_list.Position
import com.pelmemex.feature.trading.core.domain.model.trades_list.TradeData

/**
 * Keeps no state, and toPositionData delegates the trade data to toPositionTradeData. Times are
 * multiplied by 1000L, a Long, so 1,700,000,000 seconds becomes 1,700,000,000,000 ms without Int
 * overflow. A null create time stays null, while the close time is converted unconditionally.
 */
object PositionDataMapper {

    /**
     * An open position with its instrument's details and current bid/ask, in the account's
     * currency; profit arrives in hundredths.
     */
    fun toPositionData(position: Position, account: Account, instrument: Instrument, currenciesInfo: CurrenciesInfo) =
        PositionData(
            positionId = position.positionId,
            tradeData = toPositionTradeData(position.tradeData),
            price = position.price,
            stopLoss = position.stopLoss,
            takeProfit = position.takeProfit,
            margin = position.margin,
            swap = position.swap,
            commission = position.commission,
            closePrice = position.closePrice,
            profit = position.profit.toBigDecimal().safeDivide(BigDecimal_HUNDRED),
            balance = position.balance,
            digits = instrument.digits,
            accountCurrency = account.currency,
            accountType = account.accountType,
            symbolPipPosition = instrument.pipPosition,
            symbolContractSize = instrument.contractSize,
            symbolUnitOfMeasure = instrument.unitOfMeasure,
            spread = instrument.spread,
            bidAsk = BidAskSymbol(instrument.name, instrument.bid, instrument.ask, 0),
            currenciesInfo = currenciesInfo,
            iconUrls = instrument.iconUrls
        )

    // Times arrive in seconds.
    fun toPositionTradeData(tradeData: TradeData) = PositionTradeData(
        symbolName = tradeData.symbolName,
        stake = tradeData.stake,
        tradeSide = tradeData.orderSide,
        traderId = tradeData.traderId,
        createDate = tradeData.createTimeInSeconds?.let { createLocalDateTimeFromMillis(it * 1000L) },
        closeDate = createLocalDateTimeFromMillis(tradeData.closeTimeInSeconds * 1000L),
        comment = tradeData.comment,
        dealReason = null
    )
}

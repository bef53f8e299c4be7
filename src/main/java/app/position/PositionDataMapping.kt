package app.position

import app.trading.edge.PositionDataMapper
import app.trading3.Account
import app.util3.BigDecimal_HUNDRED
import app.util3.safeDivide
import com.pelmemex.feature.trading.core.domain.model.PositionData
import com.pelmemex.feature.trading.core.domain.model.execution.ExecutionSymbol

/**
 * The executed position of an event, in the account's currency and type; null when the event
 * carries no position. Without symbol metadata digits default to 5 and the symbol fields stay
 * null. There is no quote yet, so bid/ask and conversion rates are null.
 */
fun toPositionData(executionSymbol: ExecutionSymbol, account: Account): PositionData? {
    val position = executionSymbol.event.position ?: return null
    val symbol = executionSymbol.symbol
    return PositionData(
        positionId = position.positionId,
        tradeData = PositionDataMapper.toPositionTradeData(position.tradeData),
        price = position.price,
        stopLoss = position.stopLoss,
        takeProfit = position.takeProfit,
        margin = position.margin,
        swap = position.swap,
        commission = position.commission,
        closePrice = position.closePrice,
        // Profit arrives in hundredths of the account currency.
        profit = position.profit.toBigDecimal().safeDivide(BigDecimal_HUNDRED),
        balance = position.balance,
        digits = symbol?.digits ?: 5,
        accountCurrency = account.currency,
        accountType = account.accountType,
        symbolPipPosition = symbol?.pipPosition,
        symbolContractSize = symbol?.contractSize,
        symbolUnitOfMeasure = symbol?.unitOfMeasure,
        spread = null,
        bidAsk = null,
        currenciesInfo = null
    )
}

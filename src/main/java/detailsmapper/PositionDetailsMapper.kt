/*
 * Builds the visible details state of one position from its PositionData. Prices and stop or
 * take-profit levels are formatted to the instrument's digits, and money values are formatted with
 * the account currency. The creation time uses a fixed day.month.year hour:minute:second pattern.
 */
package detailsmapper

import app.format.toAmountFormat
import app.trading.ui.mapToOrderUi
import app.trading.ui.toPriceText
import app.util3.BigDecimal_HUNDRED
import app.util3.DASH
import app.util3.safeDivide
import app.util3.toText
import com.pelmemex.feature.trading.core.domain.model.PositionData
import com.pelmemex.shared.trading.presentation.ui.PositionDetailsState
import com.pelmemex.shared.trading.presentation.ui.TradeDetail
import java.time.format.DateTimeFormatter
import positiondata.hasStopLoss
import positiondata.hasTakeProfit
import positiondata.prices

object PositionDetailsMapper {

    /**
     * The details sheet of one position. Swap and commission are held in hundredths, like stake.
     * Unset levels and unknown values show a dash.
     */
    fun mapToPositionDetails(mainData: PositionData, tradeSizeInUnits: Boolean): PositionDetailsState =
        with(mainData) {
            // Swap and commission are converted with toBigDecimal and divided by a hundred through
            // safeDivide, so a stored 1250 becomes 12.5 before toText adds the account currency.
            // The creation date is the one value that falls back to an empty string rather than a
            // dash when absent. priceChange is formatted with an empty currency and the
            // instrument's digits.
            PositionDetailsState.VisiblePositionDetailsState(
                positionId = positionId,
                instrumentName = tradeData.symbolName,
                order = mapToOrderUi(tradeSizeInUnits),
                hasTakeProfit = hasTakeProfit,
                hasStopLoss = hasStopLoss,
                positionIdText = "#$positionId",
                prices = prices,
                dateTime = tradeData.createDate?.format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss")).orEmpty(),
                stopLoss = if (hasStopLoss) TradeDetail.TextTradeDetail(stopLoss.toAmountFormat(digits))
                else TradeDetail.NoneTradeDetail(String.DASH),
                swap = TradeDetail.TextTradeDetail(swap.toBigDecimal().safeDivide(BigDecimal_HUNDRED).toText(accountCurrency)),
                takeProfit = if (hasTakeProfit) TradeDetail.TextTradeDetail(takeProfit.toAmountFormat(digits))
                else TradeDetail.NoneTradeDetail(String.DASH),
                commission = TradeDetail.TextTradeDetail(commission.toBigDecimal().safeDivide(BigDecimal_HUNDRED).toText(accountCurrency)),
                priceChange = priceChange?.let { TradeDetail.PriceTradeDetail(it.toPriceText("", digits, false)) }
                    ?: TradeDetail.NoneTradeDetail(String.DASH),
                pnl = pnl?.let { TradeDetail.PriceTradeDetail(it.toPriceText(accountCurrency)) }
                    ?: TradeDetail.NoneTradeDetail(String.DASH),
            )
        }
}

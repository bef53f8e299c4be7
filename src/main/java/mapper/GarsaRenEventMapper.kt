/*
 * Turns executed-order and closed-position data into the Trade tab's snackbar events, formatting
 * the size, price and P&L as text. Both mappers share sizeText for the size label. The
 * executed-order path takes its size from PositionData.size, while the closed-position path works
 * the size out from the stake itself.
 */
package mapper

import app.format.toAmountFormat
import app.resources2.ResourceIds
import app.uikit.button.OrderSide
import app.util3.BigDecimal_HUNDRED
import app.util3.safeDivide
import app.util3.toText
import com.pelmemex.core.uikit.snackbar.FxSnackbarType.Trading.TradeIsClosed.Pnl
import com.pelmemex.feature.trading.core.domain.model.PositionData
import com.pelmemex.feature.trading.core.presentation.GarsaRen
import com.pelmemex.feature.trading.platform.domain.model.PositionClosedEvent
import java.math.BigDecimal

/**
 * Builds the Trade tab's snackbar events. Sizes are shown in lots, or in units (stake times the
 * contract size, with the unit of measure after it) when the account trades in units.
 */
object GarsaRenEventMapper {

    /**
     * The size comes from PositionData.size for the current mode, the price is formatted with the
     * position's digits, and the trade side picks the buy or sell label.
     */
    fun mapToShowOrderIsExecuted(data: PositionData, isUnitTradingMode: Boolean) =
        GarsaRen.Event.ShowOrderIsExecuted(
            positionId = data.positionId.toString(),
            orderSize = sizeText(data.size(isUnitTradingMode), isUnitTradingMode, data.symbolUnitOfMeasure),
            symbolName = data.tradeData.symbolName,
            price = data.price.toAmountFormat(data.digits, false),
            orderSide = if (data.tradeData.tradeSide == OrderSide.Buy) ResourceIds.buy else ResourceIds.sell
        )

    fun mapToShowTradeIsClosedEvent(
        position: PositionClosedEvent,
        accountCurrency: String,
        isUnitTradingMode: Boolean
    ): GarsaRen.Event.ShowTradeIsClosed {
        // In lots mode the factor is one, so the size depends on the stake alone.
        val contractSize = if (isUnitTradingMode) position.contractSize else BigDecimal.ONE
        // The size is the stake times the factor, divided by 100. For example, a stake of 150
        // gives 1.5 in lots mode; in unit mode with a contract size of 100000 it gives 150000.
        val size = (position.stake.toBigDecimal() * contractSize).safeDivide(BigDecimal_HUNDRED)
        return GarsaRen.Event.ShowTradeIsClosed(
            descriptionResId = if (position.isPartiallyClosed) ResourceIds.positionPartiallyClosed else ResourceIds.positionClosed,
            positionId = position.positionId.toString(),
            isPartially = position.isPartiallyClosed,
            orderSize = sizeText(size, isUnitTradingMode, position.unitOfMeasure),
            symbolName = position.instrumentName,
            price = position.closePrice.toAmountFormat(position.digits, false),
            // A break-even close counts as positive.
            pnl = Pnl(
                state = if (position.totalPnl.signum() < 0) Pnl.PnlState.NEGATIVE else Pnl.PnlState.POSITIVE,
                amount = position.totalPnl.abs().toText(accountCurrency)
            )
        )
    }

    /**
     * Adds the unit of measure after the number, separated by a space, but only in unit mode.
     */
    private fun sizeText(size: BigDecimal, isUnitTradingMode: Boolean, unitOfMeasure: String?): String {
        val text = size.toAmountFormat(false)
        // A null or empty unit leaves the bare number, even in unit mode.
        return if (isUnitTradingMode && !unitOfMeasure.isNullOrEmpty()) "$text $unitOfMeasure" else text
    }
}

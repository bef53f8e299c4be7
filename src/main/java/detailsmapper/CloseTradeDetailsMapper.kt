package detailsmapper

import app.format.toAmountFormat
import app.trading.ui.mapToOrderUi
import app.trading.ui.toPriceText
import com.pelmemex.feature.trading.core.domain.model.PositionData
import com.pelmemex.shared.trading.presentation.ui.CloseTradeDialogState

object CloseTradeDetailsMapper {

    /**
     * The dialog for closing one position. The profit is the live pnl when known, otherwise the
     * stored profit.
     */
    fun toCloseTradeDetailsState(mainData: PositionData, tradeSizeInUnits: Boolean): CloseTradeDialogState =
        CloseTradeDialogState.VisibleCloseTradeDialogState(
            positionId = "#${mainData.positionId}",
            orderSize = mainData.mapToOrderUi(tradeSizeInUnits).size,
            currentPrice = mainData.currentPrice?.toAmountFormat(mainData.digits).orEmpty(),
            profit = (mainData.pnl ?: mainData.profit).toPriceText(mainData.accountCurrency),
        )
}

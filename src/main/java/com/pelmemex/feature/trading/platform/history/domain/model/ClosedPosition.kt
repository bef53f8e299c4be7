/*
 * Domain model of a closed position, holding its identifiers, dates, prices, fees and profit
 * figures, plus a helper that works out from a deal comment why the deal was closed.
 */
package com.pelmemex.feature.trading.platform.history.domain.model

import com.pelmemex.feature.trading.core.domain.model.execution.DealReason
import java.math.BigDecimal
import java.time.LocalDateTime
import app.bidask.InstrumentIconUrl
import app.uikit.button.OrderSide

data class ClosedPosition(
    val positionId: Long,
    val instrumentName: String,
    val commission: Long,
    val swap: Long,
    val dealReason: DealReason?,
    val createDate: LocalDateTime?,
    val closeDate: LocalDateTime,
    val takeProfit: BigDecimal,
    val stopLoss: BigDecimal,
    val stake: Long,
    val digits: Int,
    val unitOfMeasure: String,
    val contractSize: BigDecimal,
    val iconUrls: List<InstrumentIconUrl>,
    val marginLevel: String?,
    val orderSide: OrderSide,
    val price: BigDecimal,
    val closePrice: BigDecimal,
    val priceChange: BigDecimal,
    val profit: BigDecimal,
    val totalPnl: BigDecimal,
) {
    companion object {
        /**
         * The checks are case-sensitive substring matches tried in order, and the first match
         * wins. For example, "sl tp" gives TP, "SL" gives null, and a null or unmatched comment
         * gives null.
         */
        fun tryGetDealReason(comment: String?): DealReason? {
            return when {
                comment == null -> null
                comment.contains("tp") -> DealReason.TP
                comment.contains("sl") -> DealReason.SL
                comment.contains("so") -> DealReason.SO
                else -> null
            }
        }
    }
}

/*
 * Describes one trade on a position (symbol, stake, side, trader, dates, comment and deal reason)
 * as a Parcelable value so it can travel in Android bundles; it is deprecated in favour of
 * TradeData.
 */
package com.pelmemex.feature.trading.core.domain.model

import android.os.Parcelable
import app.uikit.button.OrderSide
import com.pelmemex.feature.trading.core.domain.model.execution.DealReason
import kotlinx.parcelize.Parcelize
import java.time.LocalDateTime

/**
 * Parcelize generates the Parcelable code from the primary constructor properties, so every
 * property type here must itself be parcelable.
 */
@Parcelize
@Deprecated("Use TradeData")
data class PositionTradeData(
    val symbolName: String,
    val stake: Long,
    val tradeSide: OrderSide?,
    val traderId: Long?,
    val createDate: LocalDateTime?,
    val closeDate: LocalDateTime,
    val comment: String?,
    val dealReason: DealReason?
) : Parcelable {
    // Positive for buy positions, negative for any other or unknown side.
    fun getSignedStake(): Long = if (tradeSide == OrderSide.Buy) stake else -stake
}

/*
 * Groups today's price figures: the previous day's close with its percentage change, and the
 * current bid with the day's high and low.
 */
package com.pelmemex.feature.trading.platform.instrumentdetails.presentation.screen.model

import androidx.compose.runtime.Stable
import com.pelmemex.shared.trading.presentation.model.ChangePercentState

@Stable
data class TodayPriceUi(
    val previousDayClosePrice: PreviousDayClosePrice,
    val highLowPrice: HighLowPrice,
) {
    data class PreviousDayClosePrice(
        val price: String,
        val changePercentState: ChangePercentState,
    ) {

        override fun toString(): String {
            // A leading minus is removed, so price "1.2345" with change "-0.5" renders as "1.2345
            // • 0.5%".
            val percent = changePercentState.text.removePrefix("-")
            return "$price \u2022 $percent%"
        }
    }

    data class HighLowPrice(
        val currentBid: Float,
        val high: String,
        val low: String,
    )
}

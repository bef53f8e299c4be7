/*
 * Holds the display model for an instrument's trading hours: one open and close time per weekday,
 * plus a zone selector offering UTC or Local, each zone carrying a string resource for its title.
 */
package com.pelmemex.feature.trading.platform.instrumentdetails.presentation.screen.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import kotlinx.collections.immutable.ImmutableList
import app.util3.DASH
import resources.ResourceKey
import app.segmentcontrol.SegmentListUi
import app.segmentcontrol.toSegmentList

@Stable
data class TradingHoursUi(
    val weekList: ImmutableList<TradingHour>,
    val zone: SegmentListUi<Zone> = listOf("UTC" to Zone.UTC, "Local" to Zone.Local).toSegmentList(),
) {
    data class TradingHour(
        val dayOfWeek: String,
        val time: Time,
    ) {
        data class Time(
            val openTime: String,
            val closeTime: String,
        ) {
            override fun toString(): String {
                return "$openTime ${String.DASH} $closeTime"
            }
        }
    }

    enum class Zone(@StringRes val titleRes: Int) {
        UTC(ResourceKey.TRADING_HOURS_ZONE_UTC),
        Local(ResourceKey.TRADING_HOURS_ZONE_LOCAL)
    }
}

/*
 * Describes the rows of an instrument-details information screen as one immutable list of typed
 * entries. Each entry subclass passes its display strings to the sealed base and fixes the rest
 * itself: an optional string resource with extra explanation, a test tag, and whether a divider
 * follows the row. A renderer can read every row through the base fields without branching on the
 * subclass.
 */
package com.pelmemex.feature.trading.platform.instrumentdetails.presentation.screen.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import kotlinx.collections.immutable.ImmutableList
import resources.ResourceKey

@Stable
data class InstrumentInformationUi(
    val informationList: ImmutableList<Information>,
) {

    /**
     * Only the subclass constructor parameters take part in data-class equals, hashCode and copy.
     * For example, two StopLevels rows with the same title and stopLevelsValue are equal. The base
     * fields autoTestId, additionalInformationRes and hasDividerAfterwards come from constants, so
     * they never differ between instances of one subclass.
     */
    @Stable
    sealed class Information(
        open val title: String,
        open val subtitle: String? = null,
        open val subValue: String? = null,
        @StringRes val additionalInformationRes: Int?,
        val value: String?,
        val autoTestId: String,
        val hasDividerAfterwards: Boolean = false,
    ) {

        /**
         * Has an additionalInformationRes, so this row carries an extra explanation, and a divider
         * follows it.
         */
        data class ThreeDaySwap(
            override val title: String,
            val threeDaySwapValue: String,
        ) : Information(title, additionalInformationRes = ResourceKey.threeDaySwapInformation, value = threeDaySwapValue, autoTestId = "three_day_swap", hasDividerAfterwards = true)

        /**
         * A null additionalInformationRes means this row has no extra explanation; the same holds
         * for the volume, pip and lot rows.
         */
        data class StopLevels(
            override val title: String,
            val stopLevelsValue: String,
        ) : Information(title, autoTestId = "stop_levels", additionalInformationRes = null, value = stopLevelsValue, hasDividerAfterwards = false)

        data class MinimumPriceChange(
            override val title: String,
            val minimumPriceChangeValue: String,
        ) : Information(title, autoTestId = "minimum_price_change", additionalInformationRes = null, value = minimumPriceChangeValue, hasDividerAfterwards = false)

        data class MinimumTradeVolume(
            override val title: String,
            val minimumTradeVolumeValue: String,
        ) : Information(title, autoTestId = "minimum_trade_volume", additionalInformationRes = null, value = minimumTradeVolumeValue, hasDividerAfterwards = false)

        data class MaximumTradeVolume(
            override val title: String,
            val maximumTradeVolumeValue: String,
        ) : Information(title, autoTestId = "maximum_trade_volume", additionalInformationRes = null, value = maximumTradeVolumeValue, hasDividerAfterwards = false)

        /**
         * Unlike the other volume rows, this one sets hasDividerAfterwards to true.
         */
        data class MaximumTotalTradeVolume(
            override val title: String,
            val maximumTradeVolumeValue: String,
        ) : Information(title, autoTestId = "maximum_total_trade_volume", additionalInformationRes = null, value = maximumTradeVolumeValue, hasDividerAfterwards = true)

        /**
         * This is the only row that sets subValue. It defaults to null, so callers may omit it.
         */
        data class DynamicSpread(
            override val title: String,
            override val subValue: String? = null,
            val dynamicSpreadValue: String,
        ) : Information(
            title = title,
            subValue = subValue,
            additionalInformationRes = ResourceKey.dynamicSpreadInformation,
            value = dynamicSpreadValue,
            autoTestId = "dynamic_spread",
            hasDividerAfterwards = true,
        )

        data class PipSize(
            override val title: String,
            val pipSizeValue: String,
        ) : Information(title, autoTestId = "pip_size", additionalInformationRes = null, value = pipSizeValue, hasDividerAfterwards = false)

        data class LotSize(
            override val title: String,
            val lotSizeValue: String,
        ) : Information(title, autoTestId = "lot_size", additionalInformationRes = null, value = lotSizeValue, hasDividerAfterwards = false)

        /**
         * Narrows subtitle from String? to String, so a swap row always has a subtitle.
         */
        data class SwapLong(
            override val title: String,
            override val subtitle: String,
            val swapLongValue: String,
        ) : Information(
            title = title,
            subtitle = subtitle,
            additionalInformationRes = ResourceKey.swapLongInformation,
            value = swapLongValue,
            autoTestId = "swap_long",
            hasDividerAfterwards = false
        )

        /**
         * Same shape as SwapLong, with its own explanation resource and test tag.
         */
        data class SwapShort(
            override val title: String,
            override val subtitle: String,
            val swapShortValue: String,
        ) : Information(
            title = title,
            subtitle = subtitle,
            additionalInformationRes = ResourceKey.swapShortInformation,
            value = swapShortValue,
            autoTestId = "swap_short",
            hasDividerAfterwards = false
        )
    }
}

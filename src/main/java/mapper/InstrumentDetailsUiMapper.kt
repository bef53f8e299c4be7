/*
 * Turns an instrument's details (app.instrument.InstrumentDetails) into the sections of the
 * instrument details screen: its app bar, today's prices, its information list, its trading hours
 * and its starting volume.
 */
package mapper

import app.format.toAmountFormat
import app.instrument.InstrumentDetails
import app.util3.orZero
import appbar.AppBarUi
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.direct.R
import com.pelmemex.feature.trading.platform.domain.model.TradingSettings
import com.pelmemex.feature.trading.platform.instrumentdetails.presentation.screen.model.InstrumentInformationUi
import com.pelmemex.feature.trading.platform.instrumentdetails.presentation.screen.model.InstrumentInformationUi.Information
import com.pelmemex.feature.trading.platform.instrumentdetails.presentation.screen.model.TodayPriceUi
import com.pelmemex.feature.trading.platform.instrumentdetails.presentation.screen.model.TradingHoursUi
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.VolumeUi
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.toInstrumentUI
import com.pelmemex.shared.trading.presentation.model.ChangePercentState
import java.math.BigDecimal
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import java.util.TimeZone
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

fun InstrumentDetails.toAppBarUi(): AppBarUi = AppBarUi(
    instrument.name,
    if (instrument.isFavorite) AppBarUi.FavoriteState.SELECTED else AppBarUi.FavoriteState.UNSELECTED
)

/** The bid with the day's high and low, and the change since the previous day's close in points and per cent. */
fun InstrumentDetails.toTodayPriceUi(
    bid: BigDecimal,
    dayHigh: BigDecimal,
    dayLow: BigDecimal,
    dayChangeInPoints: BigDecimal,
    dayChangeInPercents: BigDecimal,
): TodayPriceUi {
    val digits = instrument.digits
    val percent = dayChangeInPercents.toAmountFormat(2, false)
    return TodayPriceUi(
        previousDayClosePrice = TodayPriceUi.PreviousDayClosePrice(
            price = dayChangeInPoints.toAmountFormat(digits),
            changePercentState = if (dayChangeInPercents.signum() < 0) {
                ChangePercentState.Negative(percent)
            } else {
                ChangePercentState.Positive(percent)
            }
        ),
        highLowPrice = TodayPriceUi.HighLowPrice(
            currentBid = bid.toFloat(),
            high = dayHigh.toAmountFormat(digits),
            low = dayLow.toAmountFormat(digits)
        )
    )
}

/** Volumes in units when the user trades in units, else in lots; swaps in the account's currency. */
fun InstrumentDetails.toInstrumentInformationUi(
    hasPoa: Boolean,
    tradeSizeInUnits: Boolean,
    currency: String,
    resourceProvider: ResourceProvider,
): InstrumentInformationUi {
    fun volume(lots: BigDecimal) = if (tradeSizeInUnits) {
        "${lots.multiply(instrument.contractSize).toAmountFormat(0)} ${instrument.unitOfMeasure}"
    } else {
        "${lots.toPlainString()} ${resourceProvider.getString(R.string.lots)}"
    }
    val spread = instrument.ask.subtract(instrument.bid)
    val list = listOf(
        Information.DynamicSpread(
            title = resourceProvider.getString(R.string.spreadsTitle),
            subValue = spread.toAmountFormat(instrument.digits),
            dynamicSpreadValue = spread.movePointRight(instrument.pipPosition.orZero()).toAmountFormat(maxOf(instrument.distanceDigits, 0))
        ),
        Information.MinimumTradeVolume(resourceProvider.getString(R.string.min_volume), volume(instrument.minVolume)),
        Information.MaximumTradeVolume(resourceProvider.getString(R.string.max_volume), volume(instrument.maxVolume)),
        Information.MaximumTotalTradeVolume(
            resourceProvider.getString(R.string.max_total_volume),
            volume(BigDecimal.valueOf(maxTotalStake).movePointLeft(2))
        ),
        Information.SwapLong(resourceProvider.getString(R.string.swap), currency, swapLong.toAmountFormat(2)),
        Information.SwapShort(resourceProvider.getString(R.string.swap), currency, swapShort.toAmountFormat(2)),
    )
    return InstrumentInformationUi(list.toImmutableList())
}

fun InstrumentDetails.toTradingHoursUi(): TradingHoursUi = TradingHoursUi(weekList = mapWeekList(this, null))

/**
 * One row per market session: the weekday it opens and its open and close times. Sessions count
 * minutes from Sunday 00:00 UTC; [timeZone] shifts them (null: UTC).
 */
fun mapWeekList(instrumentDetails: InstrumentDetails, timeZone: TimeZone?): ImmutableList<TradingHoursUi.TradingHour> {
    val week = 7 * MINUTES_IN_DAY
    val offset = (timeZone?.rawOffset ?: 0) / 60_000
    fun time(minute: Int) = "%02d:%02d".format(minute % MINUTES_IN_DAY / 60, minute % 60)
    return instrumentDetails.marketScheduleList.map {
        val start = Math.floorMod(it.startMinute + offset, week)
        val end = Math.floorMod(it.endMinute + offset, week)
        // Sunday is day 0 of the session minutes and DayOfWeek 7.
        val day = DayOfWeek.of(if (start / MINUTES_IN_DAY == 0) 7 else start / MINUTES_IN_DAY)
        TradingHoursUi.TradingHour(
            dayOfWeek = day.getDisplayName(TextStyle.FULL, Locale.getDefault()),
            time = TradingHoursUi.TradingHour.Time(time(start), time(end))
        )
    }.toImmutableList()
}

/** The volume field starts at the instrument's default volume, as the quotes list's does. */
fun InstrumentDetails.toVolumeUiMapper(tradingSettings: TradingSettings, resourceProvider: ResourceProvider): VolumeUi =
    instrument.toInstrumentUI(tradingSettings.isTradeSizeInUnits, resourceProvider).volumeUi

private const val MINUTES_IN_DAY = 1440

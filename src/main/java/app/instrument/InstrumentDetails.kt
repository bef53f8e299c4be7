/*
 * Data holder for an instrument's trading details: stake limit, swap rates and triple-swap
 * weekday, leverage tiers, market schedule and daily price range.
 */
package app.instrument

import app.bidask.Instrument
import app.bidask.LeverageTier
import app.bidask.MarketSchedule
import app.bidask.SwapWeekday
import java.math.BigDecimal

data class InstrumentDetails(
    val instrument: Instrument,
    val maxTotalStake: Long,
    val swapLong: BigDecimal,
    val swapShort: BigDecimal,
    val weekdayOf3DaysSwap: SwapWeekday?,
    val leverageTierList: List<LeverageTier>,
    val marketScheduleList: List<MarketSchedule>,
    val dayHigh: BigDecimal,
    val dayLow: BigDecimal,
    val previousDayClose: Double?
)

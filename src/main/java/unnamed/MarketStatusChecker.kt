package unnamed

import java.time.Clock
import java.time.DayOfWeek
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * Tells whether the market is open now: the week's trading runs from Sunday 22:00 to Friday 22:00 (UTC).
 */
class MarketStatusChecker(private val clock: Clock) {
    suspend fun isOpen(): Boolean = isOpenAt(ZonedDateTime.now(clock).withZoneSameInstant(ZoneOffset.UTC))

    companion object {
        fun isOpenAt(time: ZonedDateTime): Boolean = when (time.dayOfWeek) {
            DayOfWeek.SATURDAY -> false
            DayOfWeek.SUNDAY -> time.hour >= 22
            DayOfWeek.FRIDAY -> time.hour < 22
            else -> true
        }
    }
}

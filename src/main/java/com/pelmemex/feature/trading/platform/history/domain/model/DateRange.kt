/*
 * Date windows for the trade history, each giving epoch-millisecond bounds through from() and
 * to(). The preset ranges compute from() relative to the start of the current local day. They
 * share the default to(), which ends the window at the last millisecond of today. Custom takes
 * optional bounds, passes each through a UTC date-time and back via the millis() helper, and falls
 * back to 0 when a bound is absent.
 */
package com.pelmemex.feature.trading.platform.history.domain.model

import androidx.annotation.Keep
import app.datetime.createLocalDateTimeFromMillis
import app.datetime.millis
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.serialization.Serializable

sealed class DateRange {

    abstract fun from(): Long

    /**
     * The start of tomorrow minus 1 ms gives an inclusive end. If tomorrow starts at X millis,
     * to() returns X - 1, so anything later today still falls inside the window.
     */
    open fun to(): Long = LocalDate.now().atStartOfDay().plusDays(1).millis() - 1

    @Keep
    data object Today : DateRange() {

        override fun from(): Long = LocalDate.now().atStartOfDay().millis()
    }

    @Keep
    data object CurrentWeek : DateRange() {

        override fun from(): Long = LocalDate.now().atStartOfDay().let {
            // dayOfWeek runs Monday=1..Sunday=7, so a Wednesday steps back 3 days to Sunday, and a
            // Sunday steps back 0.
            it.minusDays((it.dayOfWeek.value % 7).toLong()).millis()
        }
    }

    @Keep
    data object CurrentMonth : DateRange() {

        /**
         * This is midnight on the first day of the current month, whatever today's day number is.
         */
        override fun from(): Long = LocalDate.now().atStartOfDay().withDayOfMonth(1).millis()
    }

    @Keep
    data object ThreeMonths : DateRange() {

        /**
         * minusMonths clamps to the last valid day, so May 31 steps back to Feb 28 or 29 rather
         * than overflowing into March.
         */
        override fun from(): Long = LocalDate.now().atStartOfDay().minusMonths(3).millis()
    }

    @Serializable
    class Custom(
        val from: Long?,
        val to: Long?,
    ) : DateRange() {

        /**
         * A null bound becomes 0L instead of throwing.
         */
        override fun from(): Long = from?.let {
            val dateTime = createLocalDateTimeFromMillis(it, ZoneId.of("UTC"))
            dateTime.millis()
        } ?: 0L

        override fun to(): Long = to?.let {
            val dateTime = createLocalDateTimeFromMillis(it, ZoneId.of("UTC"))
            dateTime.millis()
        } ?: 0L
    }
}

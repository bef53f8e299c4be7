/*
 * Defines a closed set of calendar views. Each has a fixed position number and a lowercase name
 * returned by toString. Yesterday, Today, Tomorrow, Week and Range take positions 0 to 4, in that
 * order. Range can also give a start date and an end date as yyyy-MM-dd strings.
 */
package com.pelmemex.direct.data.remote

import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter

sealed class CalendarView {

    abstract fun position(): Int

    object Today: CalendarView() {
        override fun position(): Int {
            return 1
        }
        override fun toString(): String {
            return "today"
        }
    }

    object Tomorrow: CalendarView() {
        override fun position(): Int {
            return 2
        }
        override fun toString(): String {
            return "tomorrow"
        }
    }

    object Week: CalendarView() {
        override fun position(): Int {
            return 3
        }
        override fun toString(): String {
            return "week"
        }
    }

    object Yesterday: CalendarView() {
        override fun position(): Int {
            return 0
        }
        override fun toString(): String {
            return "yesterday"
        }
    }

    class Range(val range: Long): CalendarView() {

        private val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        /**
         * LocalDate.now() reads the clock in the system default time zone on each call. A from()
         * call and a to() call made on either side of midnight can therefore be based on different
         * days.
         */
        fun from() = LocalDate.now().format(formatter)

        /**
         * TEN_DAYS goes through Duration.ofMillis(...).toDays() and comes back as 10. So to() is
         * the current date plus ten days, whatever value range holds.
         */
        fun to() = LocalDate.now().plusDays(Duration.ofMillis(TEN_DAYS).toDays()).format(formatter)
        override fun position(): Int {
            return 4
        }

        override fun toString(): String {
            return "range"
        }

        companion object {
            /**
             * This is ten days in milliseconds: 1000 × 60 × 60 × 24 × 10 = 864,000,000.
             */
            const val TEN_DAYS = 1000L * 60 * 60 * 24 * 10
        }
    }
}

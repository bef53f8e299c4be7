/*
 * Helpers for converting, comparing and formatting dates and times, mixing the legacy Date,
 * Calendar and SimpleDateFormat types with java.time. Conversions between epoch milliseconds and
 * LocalDateTime go through Instant and a ZoneId that defaults to the system zone, and the checks
 * against now or today read the system clock on each call.
 */
@file:JvmName("DateTimeUtilsKt")

package app.datetime

import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

fun getCurrentDate(): Date {
    return Calendar.getInstance().time
}

/**
 * Truncates to whole days since the epoch; 90,000,000 ms gives 1.
 */
fun getCurrentDateInDays(date: Date): Long {
    return TimeUnit.MILLISECONDS.toDays(date.time)
}

fun getCurrentDateInDays(millis: Long): Long {
    return TimeUnit.MILLISECONDS.toDays(millis)
}

fun isAfterNow(date: Date): Boolean {
    return date.after(Date())
}

fun isAfterNow(time: LocalDateTime): Boolean {
    return time.isAfter(LocalDateTime.now())
}

fun printTime(time: LocalDateTime): String {
    return DateTimeFormatter.ofPattern("HH:mm").format(time)
}

fun printTime(date: Date): String {
    return SimpleDateFormat("HH:mm").format(date)
}

/**
 * Divides the value by 3600 for hours and takes the remainder over 60 for minutes, dropping
 * leftover seconds; 3720 gives "01:02".
 */
fun printTime(millis: Long): String {
    val hours: Long = 3600
    val hh = millis / hours
    val minutes = millis % hours / 60

    return String.format("%02d:%02d", hh, minutes)
}

/**
 * Fixing Locale.US keeps month and day names independent of the device locale.
 */
fun toString(date: Date, pattern: String): String {
    return SimpleDateFormat(pattern, Locale.US).format(date)
}

fun createLocalDateTimeFromMillis(millis: Long, zone: ZoneId = ZoneId.systemDefault()): LocalDateTime {
    val instant = Instant.ofEpochMilli(millis)
    return LocalDateTime.ofInstant(instant, zone)
}

fun isSameDay(time: LocalDateTime, other: LocalDateTime): Boolean {
    return time.toLocalDate() == other.toLocalDate()
}

fun isToday(time: LocalDateTime): Boolean {
    return LocalDate.now() == time.toLocalDate()
}

fun isYesterday(time: LocalDateTime): Boolean {
    return LocalDate.now().minusDays(1) == time.toLocalDate()
}

fun isoDate(time: LocalDateTime): String {
    return time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
}

fun LocalDateTime.millis(zone: ZoneId = ZoneId.systemDefault()): Long {
    return atZone(zone).toInstant().toEpochMilli()
}

/**
 * Parses an ISO local date-time, reads it as UTC and shifts it by the offset the system zone has
 * right now, so 10:00 becomes 12:00 at +02:00.
 */
fun parseUtcLocalTimeToCurrentZoneLocalDateTime(text: String): LocalDateTime {
    return LocalDateTime.parse(text)
        .atOffset(ZoneOffset.UTC)
        .withOffsetSameInstant(ZonedDateTime.now().offset)
        .toLocalDateTime()
}

/**
 * Uses the part accessors, so hours wrap at 24: a duration of 25 hours 3 minutes prints
 * "01:03:00".
 */
fun printFullTime(duration: Duration): String =
    String.format("%02d:%02d:%02d", duration.toHoursPart(), duration.toMinutesPart(), duration.toSecondsPart())

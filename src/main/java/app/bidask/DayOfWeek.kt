package app.bidask

/**
 * Day of a market schedule entry; the constants mirror DayOfWeekProtobuf.
 */
enum class DayOfWeek {
    SUNDAY,
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY
}

package app.bidask

/**
 * Weekday of the triple swap. number is the ISO day number (1 = Monday .. 7 = Sunday) that the
 * symbol's weekdayOf3DaysSwap carries and java.time.DayOfWeek.of reads.
 */
enum class SwapWeekday(val number: Int) {
    MONDAY(1),
    TUESDAY(2),
    WEDNESDAY(3),
    THURSDAY(4),
    FRIDAY(5),
    SATURDAY(6),
    SUNDAY(7),
}

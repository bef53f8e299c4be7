/*
 * Units for the RetestingTimer.Time countdown: days and hours as one or many, minutes only as
 * many.
 */
package com.pelmemex.feature.survey.mivifen.domain.model

enum class TimeUnits {
    ONE_DAY,
    MANY_DAYS,
    ONE_HOUR,
    MANY_HOURS,
    MANY_MINUTES
}

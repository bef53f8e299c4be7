/*
 * Countdown state before a retest: an amount with its unit, under one minute, or available now.
 */
package com.pelmemex.feature.survey.mivifen.domain.model

sealed interface RetestingTimer {

    data class Time(val timeLeft: Int, val timeUnits: TimeUnits) : RetestingTimer

    data object LessOneMinute : RetestingTimer

    data object RepeatNow : RetestingTimer
}

/*
 * Models the retesting countdown as three UI states (repeat now, a time left in given units, or
 * under one minute), marked @Immutable so Compose can treat them as stable.
 */
package com.pelmemex.feature.survey.mivifen.presentation.ui

import androidx.compose.runtime.Immutable

import com.pelmemex.feature.survey.mivifen.domain.model.TimeUnits

@Immutable
sealed interface RetestingTimerUi {
    data object RepeatNow : RetestingTimerUi

    data class Time(
        val timeLeft: Int,
        val timeUnits: TimeUnits
    ) : RetestingTimerUi

    data object LessOneMinute : RetestingTimerUi
}

/*
 * Maps each domain retesting-timer state one-to-one onto its UI counterpart. Only the Time case
 * carries the remaining time and its units.
 */
package survey.retest.mapping

import com.pelmemex.feature.survey.mivifen.domain.model.RetestingTimer
import com.pelmemex.feature.survey.mivifen.presentation.ui.RetestingTimerUi

internal fun RetestingTimer.toRetestingTimerUi(): RetestingTimerUi =
    when (this) {
        is RetestingTimer.Time -> RetestingTimerUi.Time(timeLeft, timeUnits)
        RetestingTimer.LessOneMinute -> RetestingTimerUi.LessOneMinute
        RetestingTimer.RepeatNow -> RetestingTimerUi.RepeatNow
    }

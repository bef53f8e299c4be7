package timer

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pelmemex.direct.R
import com.pelmemex.feature.survey.mivifen.domain.model.TimeUnits
import com.pelmemex.feature.survey.mivifen.presentation.ui.RetestingTimerUi

/**
 * A retest can be taken only once the timer has run out.
 */
val RetestingTimerUi.retestAvailable: Boolean
    get() = this == RetestingTimerUi.RepeatNow

/**
 * The unit word shown after the time left, e.g. "3 days".
 */
@Composable
fun TimeUnits.text(): String = stringResource(
    when (this) {
        TimeUnits.ONE_DAY -> R.string.retestingOneDay
        TimeUnits.MANY_DAYS -> R.string.retestingManyDays
        TimeUnits.ONE_HOUR -> R.string.retestingOneHour
        TimeUnits.MANY_HOURS -> R.string.retestingManyHours
        TimeUnits.MANY_MINUTES -> R.string.retestingManyMinutes
    }
)

/*
 * Turns the retesting permission into a stream of countdown states. One permission lookup decides
 * the shape: a failure or a missing availability time gives a single null, and a granted
 * permission gives RepeatNow. Otherwise a minute-aligned countdown to the availability time is
 * combined with the pending-status gate, so a timer appears only while the gate reports true.
 */
package app.survey.retesting

import app.coroutines.CoroutineDelays
import app.datetime.millis
import app.profile.checks.PendingStatusFlow
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.survey.mivifen.domain.model.RetestingTimer
import com.pelmemex.feature.survey.mivifen.domain.model.TimeUnits
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class RetestingTimerProvider @Inject constructor(
    private val permissionUseCase: GetRetestingPermission,
    private val retestingGate: PendingStatusFlow,
    private val zoneId: ZoneId,
) {

    suspend operator fun invoke(): Flow<RetestingTimer?> {
        val permission = when (val permission = permissionUseCase()) {//is called only once
            is Outcome.Success -> permission.data
            else -> return flowOf(null)
        }
        if (permission.isAllowed) return flowOf(RetestingTimer.RepeatNow)

        // The availability string is read as UTC wall-clock time, and without it no countdown can
        // be built.
        val targetInMillis = permission.availableAt?.toMillis()
            ?: return flowOf(null)

        return combine(retestingGate(), countdownFlow(targetInMillis)) { isGateReady, timeInMillis ->
            if (isGateReady == true) {
                timeInMillis.toRetestingTimer()
            } else {
                null
            }
        }
    }

    private fun String.toMillis(): Long =
        LocalDateTime.parse(this, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX"))
            .millis(ZoneOffset.UTC)

    /**
     * The largest whole unit wins: 172800000 ms is 2 days (MANY_DAYS), 5400000 ms is 0 days and 1
     * hour (ONE_HOUR), 30000 ms is LessOneMinute, and zero or negative is RepeatNow.
     */
    private fun Long.toRetestingTimer(): RetestingTimer {
        val days = (this / 86400000L).toInt()
        val hours = (this / 3600000L).toInt()
        val minutes = (this / 60000L).toInt()
        return when {
            days > 1 -> RetestingTimer.Time(days, TimeUnits.MANY_DAYS)
            days == 1 -> RetestingTimer.Time(days, TimeUnits.ONE_DAY)

            hours > 1 -> RetestingTimer.Time(hours, TimeUnits.MANY_HOURS)
            hours == 1 -> RetestingTimer.Time(hours, TimeUnits.ONE_HOUR)

            minutes >= 1 -> RetestingTimer.Time(minutes, TimeUnits.MANY_MINUTES)

            this > 0 -> RetestingTimer.LessOneMinute

            else -> RetestingTimer.RepeatNow
        }
    }

    /**
     * The loop has no exit, so the flow ends only when its collector stops it.
     */
    private fun countdownFlow(targetInMillis: Long): Flow<Long> = flow {
        while (true) {
            val now = LocalDateTime.now().millis(zoneId)
            val remainingTime = targetInMillis - now

            emit(remainingTime)

            // Wait until the remaining time reaches the next whole minute
            val delayMs = if (remainingTime >= 0) {
                remainingTime % 60000L
            } else {
                (remainingTime % 60000L) + 60000L
            }

            CoroutineDelays.delay(delayMs)
        }
    }

}

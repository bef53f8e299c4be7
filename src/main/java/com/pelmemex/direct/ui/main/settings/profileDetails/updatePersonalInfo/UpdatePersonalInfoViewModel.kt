/*
 * Holds the current periodic-update permission and, for the information-update type with an end
 * date, runs a countdown. A Timer fires every second, and each run posts the whole days left and
 * the formatted remaining time to updateInterval. Starting a countdown cancels any earlier timer,
 * and onCleared cancels the last one. Until the first run, observers see zero days and a zero
 * duration.
 */
package com.pelmemex.direct.ui.main.settings.profileDetails.updatePersonalInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth5.FailureLogoutHandler
import app.client.ProfileErrorMapper
import com.pelmemex.direct.core.mvvm.BaseViewModel
import com.pelmemex.feature.profile.domain.models.Permissions
import dagger.hilt.android.lifecycle.HiltViewModel
import app.datetime.printFullTime
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.Period
import java.time.ZoneId
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import personalinfo.PeriodicUpdateState
import app.screen.ScreenKeyResolver

@HiltViewModel
class UpdatePersonalInfoViewModel @Inject constructor(
    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler
) : BaseViewModel(
    convertExceptionToFailureUseCase,
    handleFailureUseCase,
    router
) {
    private var timer: Timer? = null

    private val _periodicUpdateData = MutableLiveData<Permissions.PeriodicUpdate>()

    private val _updateInterval = MutableLiveData<PeriodicUpdateState>(
        PeriodicUpdateState(
            0,
            printFullTime(Duration.ZERO)
        )
    )

    val updateInterval: LiveData<PeriodicUpdateState>
        get() = _updateInterval

    val periodicUpdateData: LiveData<Permissions.PeriodicUpdate>
        get() = _periodicUpdateData

    private fun startPeriodicUpdates(endDate: Long) {
        // Cancelling first keeps at most one task posting values.
        timer?.cancel()
        timer = Timer().apply {
            // A delay of 0 posts the first value at once. The task runs on the Timer's own thread,
            // which is why it uses postValue.
            scheduleAtFixedRate(PeriodicUpdateTask(endDate, this@UpdatePersonalInfoViewModel), 0, 1000)
        }
    }

    // Posts the days and time left until the end date once per second
    class PeriodicUpdateTask(private val millis: Long, private val model: UpdatePersonalInfoViewModel) : TimerTask() {

        override fun run() {
            val date1 = Instant.now().atZone(ZoneId.of("UTC")).toLocalDate()
            val date2 = Instant.ofEpochMilli(millis).atZone(ZoneId.of("UTC")).toLocalDate()
            // This counts UTC calendar-date boundaries, not 24-hour spans. For example, 23:00 UTC
            // on day D with an end at 01:00 on day D+1 gives 1, though only two hours remain.
            val daysDiff = (date2.toEpochDay() - date1.toEpochDay()).toInt()

            // Converting to a zone and back does not change the instant, so this is simply end
            // millis minus now. It turns negative once the end date has passed.
            val duration = Duration.ofMillis(
                millis - Instant.now().atZone(ZoneId.of("UTC"))
                    .toInstant().toEpochMilli()
            )
            model._updateInterval.postValue(
                PeriodicUpdateState(
                    daysDiff,
                    printFullTime(duration)
                )
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        timer?.cancel()
    }

    fun updatePeriodicUpdateData(periodicUpdate: Permissions.PeriodicUpdate) {
        // The permission is published even when its type or a missing end date means no countdown
        // starts.
        _periodicUpdateData.value = periodicUpdate
        if (periodicUpdate.type is Permissions.PeriodicUpdate.Type.InformationUpdate) {
            val endDate = periodicUpdate.endDate
            // endDate is used as epoch milliseconds, and a null value starts no timer.
            endDate?.toLong()?.let {
                startPeriodicUpdates(it)
            }
        }
    }
}

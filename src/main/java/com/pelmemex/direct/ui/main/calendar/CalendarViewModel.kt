/*
 * Drives a calendar screen: a selected view (yesterday, today, tomorrow, week or a range) feeds a
 * switchMap that reloads events through the saved filter, and each successful load restarts a
 * one-second timer whose ticks are zipped with the events to recompute each event's remaining
 * seconds. The filter can be read or rewritten from a list of checkbox flags, with a one-shot
 * event signalling the save. Notification events are exposed separately through a StateFlow, and
 * the timer is cancelled when the view model is cleared.
 */
package com.pelmemex.direct.ui.main.calendar

import app.auth5.FailureLogoutHandler
import app.client.CalendarEventsUseCase
import app.client.CalendarFilterSaver
import app.client.GetCalendarFilterUseCase
import usecases.GetNotificationEventsUseCase
import app.client.ProfileErrorMapper
import app.datetime.createLocalDateTimeFromMillis
import event.Event2 as Event
import app.screen.ScreenKeyResolver
import app.ui.zip
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.pelmemex.direct.core.mvvm.BaseViewModel
import com.pelmemex.direct.data.CalendarEvent
import com.pelmemex.direct.data.CalendarFilter
import com.pelmemex.direct.data.remote.CalendarView
import com.pelmemex.direct.feature.user.notification_event.domain.NotificationEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Duration
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CalendarViewModel @Inject constructor(
    private val getCalendarEventsUseCase: CalendarEventsUseCase,
    private val getCalendarFilterUseCase: GetCalendarFilterUseCase,
    private val saveCalendarFilterUseCase: CalendarFilterSaver,
    private val getNotificationEventsUseCase: GetNotificationEventsUseCase,
    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler,
) : BaseViewModel(convertExceptionToFailureUseCase, handleFailureUseCase, router) {

    /**
     * Holds the ticking timer so each reload and onCleared can cancel the previous one before
     * another starts.
     */
    private var updateTimer: Timer? = Timer()

    /**
     * Carries the tick time in milliseconds; it is set to 0 on each restart, then fed the current
     * time on every tick.
     */
    val mUpdateEvent = MutableLiveData<Long>()

    private val calendarViewSource = MutableLiveData<CalendarView>(CalendarView.Today)

    val calendarView: LiveData<CalendarView> = calendarViewSource

    /**
     * Every new view value starts a fresh load, and observers switch to that load's LiveData, so
     * results from an earlier view are no longer delivered.
     */
    val events: LiveData<List<CalendarEvent>> = calendarViewSource.switchMap {
        loadEventsForView(it)
    }

    private val scheduleEventsFlow = MutableStateFlow(listOf<NotificationEvent>())
    val scheduleEvents: StateFlow<List<NotificationEvent>> = scheduleEventsFlow.asStateFlow()

    /**
     * Each tick yields seconds from the tick time to each event's date; for a tick at 10:00:00 and
     * an event at 10:05:00, timeLeft is 300, and events already past get negative values.
     */
    val updatedEvents: LiveData<List<CalendarEvent>> = events.zip(mUpdateEvent).map { pair ->
        pair.first.map { event ->
            val remainingSeconds = Duration.between(createLocalDateTimeFromMillis(pair.second), event.date)
            event.copy(
                timeLeft = remainingSeconds.seconds
            )
        }
    }

    private val filterLiveData = MutableLiveData<CalendarFilter>()
    private val filterSavedLiveData = MutableLiveData<Event<Boolean>>()
    val filterSaved: LiveData<Event<Boolean>>
        get() = filterSavedLiveData

    /**
     * Fetches the current filter first, then requests events for the given view with it; the
     * returned LiveData stays empty until both calls succeed.
     */
    private fun loadEventsForView(calendarView: CalendarView): LiveData<List<CalendarEvent>> {
        val data = MutableLiveData<List<CalendarEvent>>()
        incrementLoading()
        viewModelScope.launch {
            getCalendarFilterUseCase().suspendEither(::handleFailure) { filter ->
                val events = getCalendarEventsUseCase(
                    CalendarEventsUseCase.CalendarRequest(
                        calendarView = calendarView,
                        filter = filter,
                    )
                )
                events.suspendEither(::handleFailure) {
                    // The countdown restarts only once fresh events have arrived, so the ticks
                    // line up with the newly loaded list.
                    restartTimer()
                    decrementLoading()
                    data.value = it
                }
            }
        }
        return data
    }

    private fun restartTimer() {
        updateTimer?.cancel()
        // Set synchronously on the main thread before the new timer's first tick, which is posted
        // from the timer thread.
        mUpdateEvent.value = 0L
        updateTimer = Timer().apply {
            // Starts with no delay and repeats every 1000 ms; postValue is used because run
            // executes off the main thread.
            scheduleAtFixedRate(
                object : TimerTask() {
                    override fun run() {
                        mUpdateEvent.postValue(System.currentTimeMillis())
                    }
                },
                0, 1000
            )
        }
    }

    /**
     * Each call triggers a new fetch but returns the same LiveData, so observers see every
     * refreshed filter.
     */
    fun getFilter(): LiveData<CalendarFilter> {
        incrementLoading()
        viewModelScope.launch {
            getCalendarFilterUseCase().suspendEither(::decrementFailure) { filter ->
                filterLiveData.value = filter
                decrementLoading()
            }
        }
        return filterLiveData
    }

    /**
     * The flags map by index: 0 to 2 are low, mid and high importance, 3 to 11 are the currencies
     * in the listed order, and 12 is other; a list shorter than 13 throws
     * IndexOutOfBoundsException.
     */
    fun onApply(w: List<Boolean>) {
        incrementLoading()
        viewModelScope.launch {
            getCalendarFilterUseCase().suspendEither(::decrementFailure) { calendarFilter ->
                val filter = calendarFilter.copy(
                    importanceLow = w[0],
                    importanceMid = w[1],
                    importanceHigh = w[2],
                    eur = w[3],
                    usd = w[4],
                    jpy = w[5],
                    gbp = w[6],
                    chf = w[7],
                    aud = w[8],
                    cny = w[9],
                    cad = w[10],
                    nzd = w[11],
                    other = w[12],
                )
                saveCalendarFilterUseCase(filter)
                filterSavedLiveData.value = Event(true)
                decrementLoading()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the timer so no ticks are posted after the view model is gone.
        updateTimer?.cancel()
    }

    /**
     * Suspends the caller until the notification events are loaded, unlike updateEvents, which
     * launches the same load in viewModelScope and returns at once.
     */
    suspend fun scheduleEvent() {
        scheduleEventsFlow.value = getNotificationEventsUseCase()
    }

    fun updateEvents() {
        viewModelScope.launch {
            scheduleEventsFlow.value = getNotificationEventsUseCase()
        }
    }

    /**
     * Positions outside 0 to 4 leave the current view unchanged; position 4 passes a range of ten
     * days, which is 864,000,000 milliseconds.
     */
    fun viewChosen(position: Int) {
        when (position) {
            0 -> {
                calendarViewSource.value = CalendarView.Yesterday
            }

            1 -> {
                calendarViewSource.value = CalendarView.Today
            }

            2 -> {
                calendarViewSource.value = CalendarView.Tomorrow
            }

            3 -> {
                calendarViewSource.value = CalendarView.Week
            }

            4 -> {
                //range
                calendarViewSource.value = CalendarView.Range(10.days.inWholeMilliseconds)
            }
        }
    }


}

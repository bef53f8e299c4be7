/*
 * Holds the list of upcoming calendar notification events for the notifications screen and exposes
 * it as LiveData. Loading and removal both run in viewModelScope. Each replaces the whole list
 * with the use case's result after passing it through filterUpcoming, so only events with a
 * parseable future date remain, ordered by date. The first value arrives asynchronously, after
 * getNotifications has already returned the LiveData.
 */
package com.pelmemex.direct.ui.main.calendar.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth5.FailureLogoutHandler
import app.client.CalendarEventsRescheduler
import usecases.GetNotificationEventsUseCase
import app.client.ProfileErrorMapper
import app.datetime.isAfterNow
import app.screen.ScreenKeyResolver
import app.util3.toDate
import com.pelmemex.direct.core.mvvm.BaseViewModel
import com.pelmemex.direct.feature.user.notification_event.domain.NotificationEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CalendarNotificationsViewModel @Inject constructor(
    private val getNotificationEventsUseCase: GetNotificationEventsUseCase,
    private val removeCalendarNotificationUseCase: CalendarEventsRescheduler,
    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler
) : BaseViewModel(convertExceptionToFailureUseCase, handleFailureUseCase, router) {

    /**
     * Single holder for the screen's list; every write replaces the list instead of editing it in
     * place.
     */
    private val notificationsLiveData = MutableLiveData<List<NotificationEvent>>()

    /**
     * An event is kept only when its date parses with the pattern and isAfterNow is true. A null
     * parse result makes the comparison false, so unparseable dates are dropped. Sorting then uses
     * the raw date strings.
     */
    private fun filterUpcoming(list: List<NotificationEvent>) =
        list.filter { toDate(it.date, "yyyy-MM-dd'T'HH:mm")?.let(::isAfterNow) == true }
            .sortedWith(NotificationDateComparator())

    /**
     * Each call starts a fresh load and returns the same LiveData instance, so a repeated call
     * refreshes what existing observers see.
     */
    fun getNotifications(): LiveData<List<NotificationEvent>> {
        viewModelScope.launch {
            notificationsLiveData.value = filterUpcoming(getNotificationEventsUseCase.invoke())
        }
        return notificationsLiveData
    }

    fun removeNotification(event: NotificationEvent) {
        viewModelScope.launch {
            // The rescheduler takes only the event id, and its returned list, once filtered,
            // becomes the new screen content.
            notificationsLiveData.value = filterUpcoming(removeCalendarNotificationUseCase.invoke(event.id))
        }
    }
}

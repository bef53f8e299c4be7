/*
 * Loads calendar events for a view and optionally narrows them with a filter.
 */
package app.client

import com.pelmemex.direct.data.CalendarFilter
import com.pelmemex.direct.data.remote.CalendarView
import com.pelmemex.direct.data.repo.DirectRepository
import javax.inject.Inject

class CalendarEventsUseCase @Inject constructor(
    private val directRepository: DirectRepository
) {
    /**
     * The repository result is mapped: with a null filter the event list passes through unchanged,
     * otherwise only events whose own filter check returns true are kept.
     */
    suspend operator fun invoke(request: CalendarRequest) =
        directRepository.getCalendarEvents(request.calendarView).map { events ->
            request.filter?.let { filter ->
                events.filter { event ->
                    event.filter(filter)
                }
            } ?: events
        }


    class CalendarRequest(
        val calendarView: CalendarView,
        val filter: CalendarFilter?
    )
}

/*
 * Fetches calendar events for one view and time zone, returning whatever the calendar service
 * yields, possibly null.
 */
package com.pelmemex.direct.data.repo

import com.pelmemex.direct.data.remote.CalendarView
import com.pelmemex.direct.data.remote.data.ArrayOfEventDateModel

private class RemoteRepoGetCalendarEvents2(
    private val filter: CalendarView,
    private val repo: RemoteRepo,
    private val tz: String
) {

    suspend operator fun invoke(): ArrayOfEventDateModel? =
        filter.let { filter ->
            if (filter is CalendarView.Range) repo.calendar.events(
                filter.toString(),
                tz,
                filter.from(),
                filter.to()
            ) else repo.calendar.events(
                filter.toString(),
                tz
            )
        }

}

package com.pelmemex.direct.calendar

import com.pelmemex.direct.core.Either
import com.pelmemex.direct.data.remote.CalendarView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import unnamed.MetroViewModelGraph
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Server

/** The calendar that the Calendar tab shows: the app's repository reads each view's events from the server. */
@RunWith(RobolectricTestRunner::class)
class CalendarTest {

    @Before
    fun startOver() {
        Server.ensureRunning()
        Server.reset()
    }

    @Test
    fun eachViewListsTheEventsOfItsDays() = runBlocking {
        val repository = MetroViewModelGraph(RuntimeEnvironment.getApplication()).directRepository.value
        suspend fun names(view: CalendarView) = (repository.getCalendarEvents(view) as Either.Right).b.map { it.name }
        assertEquals(listOf("Tankan Large Manufacturers Index"), names(CalendarView.Yesterday))
        assertEquals(listOf("Retail Sales (MoM)"), names(CalendarView.Tomorrow))
        // The range runs from today on, so yesterday's event is not in it.
        assertEquals(3, names(CalendarView.Range(10)).size)
    }
}

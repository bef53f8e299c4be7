package com.pelmemex.direct.calendar

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.main.tabs.MainTab
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.calendar.CalendarFragment
import com.pelmemex.direct.core.Either
import com.pelmemex.direct.data.remote.CalendarView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.RuntimeEnvironment
import unnamed.MetroViewModelGraph
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Server

/** The Calendar tab, from the program's start: the signed-in user taps the tab and sees the server's events. */
@RunWith(RobolectricTestRunner::class)
class CalendarTest {

    @Before
    fun startOver() = Server.reset()

    @Ignore("passed once after the profile answer merged (today's event shown); a run after RealtimeTest did not reach CalendarFragment: not yet stable")
    @Test
    fun calendarTabListsTodaysEventsFromTheServer() {
        StartProgram.signIn("trader@example.com")
        val main = StartProgram.launch().last() as MainActivity
        tapTab(main, MainTab.Calendar)
        assertTrue(main.supportFragmentManager.fragments.any { it is CalendarFragment })
        val texts = StartProgram.visibleTexts(main.window.decorView)
        // Today's events (the seed's day offset 0), not yesterday's nor tomorrow's.
        assertTrue(texts.toString(), "ECB Interest Rate Decision" in texts)
        assertFalse(texts.toString(), "Retail Sales (MoM)" in texts || "Tankan Large Manufacturers Index" in texts)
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

    companion object {
        /** Taps [tab] in the main shell's bottom bar, as the user does. */
        fun tapTab(main: MainActivity, tab: MainTab) {
            val title = main.getString(tab.title)
            fun find(node: SemanticsNode): SemanticsNode? =
                if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == title } == true &&
                    node.config.getOrNull(SemanticsActions.OnClick) != null
                ) node else node.children.firstNotNullOfOrNull(::find)
            fun roots(v: View): List<ViewRootForTest> =
                (if (v is ViewRootForTest) listOf(v) else emptyList()) +
                    ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
            val node = roots(main.window.decorView).firstNotNullOf { find(it.semanticsOwner.rootSemanticsNode) }
            node.config[SemanticsActions.OnClick].action!!.invoke()
            StartProgram.idle()
        }
    }
}

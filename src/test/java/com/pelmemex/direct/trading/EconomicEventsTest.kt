package com.pelmemex.direct.trading

import com.pelmemex.direct.ui.main.garsaRen.economicevents.presentation.screen.EconomicEventsNotificationsFragment
import kotlinx.coroutines.runBlocking
import com.pelmemex.direct.appGraph
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.main.MainActivity
import androidx.lifecycle.ViewModelProvider
import com.pelmemex.direct.data.CalendarEvent
import com.pelmemex.shared.trading.presentation.economicevents.viewmodel.EconomicEventDetailsViewModel
import java.time.LocalDateTime
import unnamed.EconomicEventDetailsClose
import unnamed.EconomicEventDetailsClosed
import unnamed.EconomicEventDetailsShown
import unnamed.EconomicEventOrigin
import unnamed.EconomicEventSelected
import unnamed.ScreenSource
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Server
import unnamed.EconomicEventsScreenCreator

/** The economic events list, its period and region filters and reminders, opened under the key its "see all" opener uses. */
@RunWith(RobolectricTestRunner::class)
class EconomicEventsTest {

    @Test
    fun thePeriodAndRegionFiltersChooseTheEventsAndASwitchSetsAnEventsReminder() {
        Server.reset()
        StartProgram.signIn("trader@example.com")
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        main.router.navigateTo(FragmentScreen("EconomicEvents", fragmentCreator = EconomicEventsScreenCreator(null, null, 1)))
        val texts = { StartProgram.visibleTexts(main.window.decorView) }
        waitFor { texts().containsAll(listOf("ECB Interest Rate Decision", "Nonfarm Payrolls")) }
        StartProgram.click(main.window.decorView, "tomorrow")
        waitFor { "Retail Sales (MoM)" in texts() && "ECB Interest Rate Decision" !in texts() }
        StartProgram.click(main.window.decorView, "today")
        waitFor { texts().containsAll(listOf("ECB Interest Rate Decision", "Nonfarm Payrolls", "\u2713 today")) }
        // The period filter's week (which holds today) goes to the list and is marked as chosen.
        StartProgram.click(main.window.decorView, "week")
        waitFor { texts().containsAll(listOf("ECB Interest Rate Decision", "\u2713 week")) && "\u2713 today" !in texts() }
        // The region filter keeps the euro's events only.
        StartProgram.click(main.window.decorView, "regions")
        waitFor { "apply" in texts() }
        StartProgram.click(main.window.decorView, "clear")
        StartProgram.click(main.window.decorView, "EUR")
        StartProgram.click(main.window.decorView, "apply")
        waitFor { "ECB Interest Rate Decision" in texts() && "Nonfarm Payrolls" !in texts() && "apply" !in texts() }
        // The reminders screen lists the coming events; a switch sets the event's reminder in the app's reminder table.
        StartProgram.click(main.window.decorView, "notifications")
        waitFor { main.supportFragmentManager.fragments.any { it is EconomicEventsNotificationsFragment && it.isResumed } && tagged("reminder_4103") != null }
        click(tagged("reminder_4103")!!)
        val reminders = appGraph().notificationEventsRepository.value
        waitFor { runBlocking { reminders.getAllNotificationEvents() }.map { it.name } == listOf("Retail Sales (MoM)") }
    }

    @Test
    fun anEventChosenForItsDetailsIsShownAsTheServerGivesItUntilTheDetailsClose() {
        Server.reset()
        StartProgram.signIn("trader@example.com")
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        // No screen of the tree hosts the details component: it comes from the graph, and its host hands it the event.
        val details = ViewModelProvider(main, appGraph().metroViewModelFactory.value)[EconomicEventDetailsViewModel::class.java]
        val chosen = CalendarEvent("4101", LocalDateTime.now(), "", 0, "", "", "", "", "", "EUR", "", false, false, 0)
        appGraph().economicEventDetailsHost.value.send(EconomicEventSelected(ScreenSource.Default, chosen, EconomicEventOrigin.Open))
        waitFor { (details.viewState.value as? EconomicEventDetailsShown)?.event?.name == "ECB Interest Rate Decision" && details.currentState().link != null }
        details.dispatch(EconomicEventDetailsClose)
        waitFor { details.viewState.value == EconomicEventDetailsClosed && details.currentState().event == null }
        // An event of next week (as tomorrow's is on a Sunday), which the week's answer does not hold.
        Server.state.seed.getAsJsonArray("calendarEvents").map { it.asJsonObject }.first { it["id"].asString == "4103" }.addProperty("dayOffset", 7)
        val later = CalendarEvent("4103", LocalDateTime.now().plusDays(7), "", 0, "", "", "", "", "", "GBP", "", false, false, 0)
        appGraph().economicEventDetailsHost.value.send(EconomicEventSelected(ScreenSource.Default, later, EconomicEventOrigin.Open))
        waitFor { (details.viewState.value as? EconomicEventDetailsShown)?.event?.name == "Retail Sales (MoM)" }
    }
}

package unnamed

import app.client.CalendarEventsUseCase
import com.pelmemex.direct.core.Either
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.direct.data.remote.CalendarView
import com.pelmemex.shared.trading.presentation.economicevents.viewmodel.EconomicEventDetailsViewModel
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** An event that a component's host sends to it. */
typealias ComponentEvent = Component.Event

/** The screen that hosts a shared component: the events that it sends to it (a selection, a close). */
class ComponentHost(private val source: BalanceSource) : SingleComponent.EventSource {
    override val events: Flow<Component.Event> get() = source.updates.filterIsInstance<Component.Event>()
}

/** How an event came to be shown: opened, or opened again (a selection replayed). */
enum class EconomicEventOrigin { Open, Reopen }

/** An event chosen on [screen] for its details. */
data class EconomicEventSelected(val screen: ScreenSource, val event: EconomicEvent, val origin: EconomicEventOrigin) : Component.Event

/** The host closed the details. */
data object EconomicEventDetailsClosedEvent : Component.Event

/** The details' state: the screen they belong to, a selection kept for another screen, the event and its page. */
data class EconomicEventDetailsState(
    val eventType: ScreenSource = ScreenSource.Default,
    val pendingAction: EconomicEventSelected? = null,
    val event: EconomicEvent? = null,
    val link: String? = null,
) : Component.ModelState

sealed interface EconomicEventDetailsViewState : Component.ViewState
data object EconomicEventDetailsClosed : EconomicEventDetailsViewState

/** The event shown, with the seconds left until it. */
data class EconomicEventDetailsShown(val event: EconomicEvent, val secondsLeft: Long) : EconomicEventDetailsViewState

fun SharedStateFactory(kind: Int) = EconomicEventDetailsState()
fun EconomicEventViewStateFactory(kind: Int): EconomicEventDetailsViewState = EconomicEventDetailsClosed

sealed interface EconomicEventDetailsAction : Component.Action
data class EconomicEventDetailsScreenSelected(val screen: ScreenSource) : EconomicEventDetailsAction
data object EconomicEventLinkClicked : EconomicEventDetailsAction
data object EconomicEventAddToCalendar : EconomicEventDetailsAction
data object EconomicEventSubscribe : EconomicEventDetailsAction
data object EconomicEventChartClicked : EconomicEventDetailsAction
data object EconomicEventDetailsClose : EconomicEventDetailsAction

/** The kind of an event or action, as the shared components tell them apart. */
object ComponentTags {
    fun eventKind(event: Component.Event): Int = when (event) {
        is EconomicEventSelected -> 0
        EconomicEventDetailsClosedEvent -> 1
        else -> -1
    }

    fun actionKind(action: EconomicEventDetailsAction): Int = when (action) {
        is EconomicEventDetailsScreenSelected -> 0
        EconomicEventLinkClicked -> 1
        EconomicEventAddToCalendar -> 2
        EconomicEventSubscribe -> 3
        EconomicEventChartClicked -> 4
        EconomicEventDetailsClose -> 5
    }
}

object ComponentScopes {
    fun of(component: SingleComponent<*, *, *>): CoroutineScope = component.scope
}

object CoroutineLaunchers {
    fun launchDefault(scope: CoroutineScope, context: Nothing?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, flags: Int): Job =
        scope.launch(block = block)
}

/**
 * The events' latest values from the calendar: each one again as the server gives it for its day, from this week's
 * answer, or from the coming days' (from today on) for an event of a later week.
 */
class EconomicEventRepository(private val calendarEvents: CalendarEventsUseCase) {
    fun observeEvents(events: List<EconomicEvent>): Flow<List<EconomicEvent>> = flow {
        emit(events)
        val later = events.any { it.date.toLocalDate() > LocalDate.now().with(DayOfWeek.SUNDAY) }
        val result = calendarEvents(CalendarEventsUseCase.CalendarRequest(if (later) CalendarView.Range(7) else CalendarView.Week, null))
        if (result is Either.Right) emit(events.map { event -> result.b.firstOrNull { it.id == event.id } ?: event })
    }
}

class EconomicEventAnalytics(private val tracker: AnalyticsTracker) {
    fun trackOpen(instrument: String, impact: Int, link: String) = tracker.track(EconomicEventDetailsEvent("open", instrument, impact, link))
    fun trackReopen(instrument: String, impact: Int, link: String) = tracker.track(EconomicEventDetailsEvent("reopen", instrument, impact, link))
    fun trackLinkClick(instrument: String, impact: Int, link: String) = tracker.track(EconomicEventDetailsEvent("link", instrument, impact, link))
    fun trackChartClick(instrument: String, impact: Int, link: String) = tracker.track(EconomicEventDetailsEvent("chart", instrument, impact, link))
    fun trackClose() = tracker.track(EconomicEventDetailsEvent("close", "", 0, ""))
}

data class EconomicEventDetailsEvent(val name: String, val instrument: String, val impact: Int, val link: String)

/** Where the details lead: the event's page, the instrument's chart. */
class ChartLoader(private val navigation: BankProNavigation, private val context: android.content.Context) {
    fun openLink(symbolId: String, providerId: String, link: String) {
        context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link)).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun open() = navigation.router.navigateTo(app.di2.AppScreens.Calendar(null))
}

/** Adds an event to the device's calendar. */
typealias EventCalendar = CalendarHandler

enum class EventSubscriptionSource { EventDetailsInUpcomingEventsWidget, EventDetailsInCalendar, EventDetailsInEventSubscriptions }

/** Sets an event's reminder (the app's reminder table and its alarm). */
class EventSubscriptions(private val context: android.content.Context, private val reminders: EventsSource) {
    suspend fun subscribe(event: EconomicEvent, source: EventSubscriptionSource) = reminders.toggle(context, event)
}

/** (The details' event source is SingleComponent's; this name only stands for the import.) */
class EventSource
class EventNavigator
class EconomicResources
class UserSettings

/** The events as they are now, at each tick of the clock. */
val EventTimeCombiner: suspend (List<EconomicEvent>, LocalDateTime) -> List<EconomicEvent> = { events, _ -> events }

fun SharedFlowOperator(flow: Flow<List<EconomicEvent>>, block: suspend (List<EconomicEvent>) -> Unit, flags: Int): Flow<List<EconomicEvent>> =
    flow.onEach(block)

/** Shows [event], as the latest values hold it, with the time left until it. */
fun SharedCollectorBlock(viewModel: EconomicEventDetailsViewModel, event: EconomicEvent, continuation: Nothing?, kind: Int): suspend (List<EconomicEvent>) -> Unit = { events ->
    val latest = events.firstOrNull { it.id == event.id } ?: event
    viewModel.viewState.value = EconomicEventDetailsShown(latest, Duration.between(LocalDateTime.now(), latest.date).seconds)
}

/** 0: the event's page (its calendar entry on the app's site); 1: the event into the device's calendar. */
fun EconomicEventDetailsTask(viewModel: EconomicEventDetailsViewModel, continuation: Nothing?, kind: Int): suspend CoroutineScope.() -> Unit = {
    val event = viewModel.currentState().event
    if (event != null) {
        if (kind == 0) viewModel.mutableState.update { it.copy(link = "https://direct.example/economic-calendar/${event.id}") }
        else viewModel.eventCalendar.addToCalendar(event, EventOrigin.values().first())
    }
}

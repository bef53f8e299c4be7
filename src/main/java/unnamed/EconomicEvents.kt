package unnamed

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pelmemex.direct.ui.main.garsaRen.economicevents.presentation.screen.EconomicEventsNotificationsFragment
import com.pelmemex.feature.trading.economicevents.impl.presentation.notifications.viewmodel.EconomicEventsNotificationsViewModel
import com.pelmemex.direct.feature.user.notification_event.domain.NotificationEvent
import com.pelmemex.direct.feature.user.notification_event.domain.NotificationEventsRepository
import com.pelmemex.direct.ui.main.calendar.worker.AlarmReceiver
import app.notification.model.NotificationData
import android.app.AlarmManager
import android.os.Build
import androidx.compose.material3.Switch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.time.Duration
import java.time.LocalDateTime
import app.client.CalendarEventsUseCase
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.Router
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.direct.core.Either
import com.pelmemex.direct.data.CalendarEvent
import com.pelmemex.direct.data.remote.CalendarView
import com.pelmemex.feature.trading.economicevents.impl.presentation.list.viewmodel.EconomicEventsViewModel
import com.pelmemex.feature.trading.economicevents.impl.presentation.filter_region.viewmodel.EconomicEventsFilterRegionViewModel
import androidx.compose.material3.Checkbox
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.emitAll

/** The economic events list's filter: the day shown and the regions (countries) kept; none kept means all. */
data class EventsFilter(val period: CalendarView, val regions: List<String>) {
    companion object {
        val NONE = EventsFilter(CalendarView.Today, emptyList())
    }
}

/** The economic events list: the start's date and event, the events shown by id, and the filter (regions are currencies). */
data class EventsState(
    val initialAction: Long?,
    val initialEventId: Long?,
    val items: Map<Long, CalendarEvent> = emptyMap(),
    val filter: EventsFilter = EventsFilter.NONE,
) : Component.ModelState

@Suppress("FunctionName")
fun EventsInitialState(initialAction: Long?, initialEventId: Long?) = EventsState(initialAction, initialEventId)

/** What the list shows: the day, the events of it in time order, and the regions kept. */
data class ListViewState(
    val period: CalendarView = CalendarView.Today,
    val items: List<CalendarEvent> = emptyList(),
    val regions: List<String> = emptyList(),
) : Component.ViewState

@Suppress("FunctionName")
fun EventsInitialViewState() = ListViewState()

/** The list's filter as it changes. */
@Suppress("FunctionName")
fun EventsFlow(state: StateFlow<EventsState>): Flow<EventsFilter> = state.map { it.filter }

/** An event's id as the list keys it. */
val CalendarEvent.eventKey: Long get() = id.toLongOrNull() ?: id.hashCode().toLong()

enum class EventsPeriodActionType { TODAY, YESTERDAY, TOMORROW }

sealed interface EventsAction : Component.Action
data class EventsPeriodAction(val period: EventsPeriodActionType) : EventsAction
data object EventsClearFilterAction : EventsAction
data object EventsCloseAction : EventsAction
data object EventsNotificationsAction : EventsAction
data class EventsDetailsAction(val id: Long) : EventsAction
data class EventsItemClickAction(val id: Long) : EventsAction
data class EventsCalendarAction(val id: Long) : EventsAction

/** The day that a filter screen chose. */
data class EventsLoadedEffect(val items: CalendarView) : Effect

/** The regions that a filter screen chose. */
data class FilterTrackingEvent(val filters: List<String>) : Effect

/** Yesterday's events: the list's day moves to yesterday. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun EventsPeriodReducer(viewModel: EconomicEventsViewModel): (EventsState) -> EventsState =
    { it.copy(filter = it.filter.copy(period = CalendarView.Yesterday)) }

enum class EventsScreen { EconomicEvents }
enum class EventActionType { Click }
enum class EventOrigin { Calendar }

/** An event clicked on a screen, for analytics. */
data class EventsClickEvent(val event: CalendarEvent, val screen: EventsScreen, val type: EventActionType)

sealed interface EventsTrackAction {
    data object View : EventsTrackAction
    data class FilterChanged(val regions: List<String>) : EventsTrackAction
}

/** The economic events screens' analytics. */
class EventsAnalytics(val tracker: AnalyticsTracker)

/** The economic calendar's events of a day, from the app's server, only those of [regions] when any are named. */
class EventsInteractor(private val calendarEvents: CalendarEventsUseCase) {
    suspend fun events(view: CalendarView, regions: List<String>): List<CalendarEvent>? =
        when (val result = calendarEvents(CalendarEventsUseCase.CalendarRequest(view, null))) {
            is Either.Right -> result.b.filter { regions.isEmpty() || it.currency in regions }.sortedBy { it.date }
            is Either.Left -> null
        }
}

/** Adds an event to the device's calendar, through the calendar app's insert screen. */
class CalendarHandler(private val context: Context) {
    @Suppress("UNUSED_PARAMETER")
    fun addToCalendar(event: CalendarEvent, origin: EventOrigin) {
        val start = event.date.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        context.startActivity(
            Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, event.name)
                .putExtra(CalendarContract.Events.DESCRIPTION, event.description)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    }
}

/** The economic events screens' navigation, through the app's router. */
class Launcher(val navigation: Router) {
    private var balances: kotlinx.coroutines.flow.Flow<WalletBalanceResult?> = kotlinx.coroutines.flow.emptyFlow()

    /** As the newer profile menu takes it: the wallet's balance, which [observe] gives. */
    constructor(navigation: Router, balances: kotlinx.coroutines.flow.Flow<WalletBalanceResult?>) : this(navigation) {
        this.balances = balances
    }

    fun observe(): kotlinx.coroutines.flow.Flow<WalletBalanceResult?> = balances
}

/** The events' reminders screen. */
class EconomicEventsNotificationsCreator : Creator<FragmentFactory, Fragment> {
    override fun create(argument: FragmentFactory): Fragment = EconomicEventsNotificationsFragment()
}

// Taken by the list's view model and used by none of its jobs.
class EventsPager
/** The clock, as the event details count down to their event: the time now, once a second. */
class TimeProvider {
    fun observeTime(): Flow<LocalDateTime> = flow {
        while (true) {
            emit(LocalDateTime.now())
            kotlinx.coroutines.delay(1000)
        }
    }
}
class EventsLogger
class NotificationScheduler

/** The economic events list: its period filter, the events of the day (each opens at the Calendar or goes to the device's calendar), the region filter, reminders and close. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun EconomicEventsContent(eventId: Long?, eventDateSec: Long?) {
    val viewModel: EconomicEventsViewModel = viewModel()
    val state by viewModel.viewState.collectAsState()
    Column(Modifier.padding(16.dp)) {
        EconomicEventsPeriods()
        state.items.forEach { event ->
            Row(Modifier.clickable { viewModel.action(EventsDetailsAction(event.eventKey)) }.padding(vertical = 8.dp)) {
                Text(event.name, Modifier.padding(end = 8.dp))
                Text(event.country, Modifier.padding(end = 8.dp))
                Text("add to calendar", Modifier.clickable { viewModel.action(EventsCalendarAction(event.eventKey)) })
            }
        }
        EconomicEventsRegions(state.regions)
        if (state.regions.isNotEmpty()) {
            Text("clear filter", Modifier.clickable { viewModel.action(EventsClearFilterAction) }.padding(8.dp))
        }
        Row {
            Text("notifications", Modifier.clickable { viewModel.action(EventsNotificationsAction) }.padding(8.dp))
            Text("close", Modifier.clickable { viewModel.action(EventsCloseAction) }.padding(8.dp))
        }
    }
}

/** The economic events list, opened at [eventId] and [eventDateSec] when given (as the market insights' "see all" opens it). */
@Suppress("UNUSED_PARAMETER")
class EconomicEventsScreenCreator(private val eventId: Long?, private val eventDateSec: Long?, defaults: Int) : Creator<FragmentFactory, Fragment> {
    override fun create(argument: FragmentFactory): Fragment =
        com.pelmemex.direct.ui.main.garsaRen.economicevents.presentation.screen.EconomicEventsFragment().apply {
            arguments = androidx.core.os.bundleOf("ARG_EVENT_ID" to eventId, "ARG_EVENT_DATE_SEC" to eventDateSec)
        }
}

/** The region filter sheet: hidden, or the regions with which of them are checked and the search typed. */
sealed interface FilterRegionModelState : Component.ModelState, Component.ViewState
data object FilterRegionClosedState : FilterRegionModelState
data class RegionItem(val name: String, val checked: Boolean)
data class FilterRegionLoadedState(val items: List<RegionItem>, val query: String = "") : FilterRegionModelState
typealias FilterRegionViewState = FilterRegionModelState

@Suppress("FunctionName")
fun FilterRegionInitialModelState(): FilterRegionModelState = FilterRegionClosedState

@Suppress("FunctionName")
fun FilterRegionInitialViewState(): FilterRegionViewState = FilterRegionClosedState

sealed interface FilterRegionAction : Component.Action
data class FilterRegionToggleAction(val item: String, val checked: Boolean) : FilterRegionAction
data object FilterRegionResetAction : FilterRegionAction
data object FilterRegionClearAction : FilterRegionAction
data object FilterRegionApplyAction : FilterRegionAction
data object FilterRegionDismissAction : FilterRegionAction
data class FilterRegionSearchAction(val query: String) : FilterRegionAction

/** What the economic events list and its filter sheets send each other (one for the app). */
object EconomicEventsFilters {
    val source = BalanceSource()
}

/** Opens the sheet with the list's regions checked (none named means all). */
data class FilterRegionApplyEffect(val values: List<String>) : Effect

private fun FilterRegionModelState.items(change: (RegionItem) -> RegionItem) =
    if (this is FilterRegionLoadedState) copy(items = items.map(change)) else this

@Suppress("FunctionName")
fun FilterRegionToggleReducer(item: String, checked: Boolean): (FilterRegionModelState) -> FilterRegionModelState =
    { state -> state.items { if (it.name == item) it.copy(checked = checked) else it } }

@Suppress("FunctionName")
fun FilterRegionResetReducer(): (FilterRegionModelState) -> FilterRegionModelState = { state -> state.items { it.copy(checked = true) } }

@Suppress("FunctionName")
fun FilterRegionClearReducer(): (FilterRegionModelState) -> FilterRegionModelState = { state -> state.items { it.copy(checked = false) } }

@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun FilterRegionEffectReducer(values: List<String>, viewModel: EconomicEventsFilterRegionViewModel): (FilterRegionModelState) -> FilterRegionModelState =
    { FilterRegionLoadedState(EventRegion.ALL_FILTERS.map { RegionItem(it, values.isEmpty() || it in values) }) }

/** The list's "regions" button and, once opened, the region filter sheet: a box for each region, reset, clear and apply. */
@Composable
internal fun EconomicEventsRegions(regions: List<String>) {
    val viewModel: EconomicEventsFilterRegionViewModel = viewModel()
    val state by viewModel.viewState.collectAsState()
    val sheet = state as? FilterRegionLoadedState
    if (sheet == null) {
        Text("regions", Modifier.clickable { EconomicEventsFilters.source.send(FilterRegionApplyEffect(regions)) }.padding(8.dp))
        return
    }
    Column {
        sheet.items.filter { it.name.contains(sheet.query, ignoreCase = true) }.forEach { item ->
            Row(Modifier.clickable { viewModel.action(FilterRegionToggleAction(item.name, !item.checked)) }) {
                Checkbox(item.checked, { viewModel.action(FilterRegionToggleAction(item.name, it)) })
                Text(item.name)
            }
        }
        Row {
            Text("reset", Modifier.clickable { viewModel.action(FilterRegionResetAction) }.padding(8.dp))
            Text("clear", Modifier.clickable { viewModel.action(FilterRegionClearAction) }.padding(8.dp))
            Text("apply", Modifier.clickable { viewModel.action(FilterRegionApplyAction) }.padding(8.dp))
        }
    }
}

/** The reminders screen: the coming events by id. */
data class EconomicEventsState(val events: Map<Long, CalendarEvent> = emptyMap()) : Component.ModelState

/** A coming event and whether its reminder is set. */
data class EventReminderRow(val event: CalendarEvent, val subscribed: Boolean)

data class EconomicEventsViewState(val items: List<EventReminderRow> = emptyList()) : Component.ViewState

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun EconomicEventsInitialState(defaults: Int) = EconomicEventsState()

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun EconomicEventsReducer(defaults: Int): (EconomicEventsState) -> EconomicEventsViewState = { EconomicEventsViewState() }

sealed interface EconomicEventsAction : Component.Action
data object EconomicEventsClose : EconomicEventsAction
data class EconomicEventsToggle(val eventId: Long) : EconomicEventsAction
data class EconomicEventsClick(val eventId: Long) : EconomicEventsAction

enum class ClickSource { Click }
enum class EventSubscriptionsSource { EventSubscriptions }

/** An event clicked on a screen, for analytics. */
data class EventClickRequest(val event: CalendarEvent, val screen: AnalyticsScreen, val source: ClickSource)

/** The coming days' events (from today on), from the app's server, each with the seconds left until it. */
class EventsProvider(private val calendarEvents: CalendarEventsUseCase) {
    fun observe(): Flow<List<CalendarEvent>> = flow {
        val result = calendarEvents(CalendarEventsUseCase.CalendarRequest(CalendarView.Range(COMING_DAYS), null))
        if (result is Either.Right) {
            val now = LocalDateTime.now()
            emit(result.b.sortedBy { it.date }.map { it.copy(timeLeft = Duration.between(now, it.date).seconds) })
        } else {
            emit(emptyList())
        }
    }

    private companion object {
        const val COMING_DAYS = 7L
    }
}

/** The events, each handed to [update] (the model) as it comes. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun EventsFlow(events: Flow<List<CalendarEvent>>, update: (List<CalendarEvent>) -> Unit, defaults: Int): Flow<List<CalendarEvent>> =
    events.onEach { update(it) }

/** The ids of the events whose reminder is set: those the app's reminder table holds, as it changes. */
class EventsSource(private val reminders: NotificationEventsRepository) {
    private val ids = MutableStateFlow<Set<String>?>(null)

    suspend fun subscribed(): Flow<Set<String>> {
        if (ids.value == null) ids.value = reminders.getAllNotificationEvents().map { it.id }.toSet()
        @Suppress("UNCHECKED_CAST")
        return ids as Flow<Set<String>>
    }

    /** Sets the reminder of [event] or, when set, takes it away: stored in the reminder table, its alarm set or cancelled. */
    suspend fun toggle(context: Context, event: CalendarEvent) {
        val alarms = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val set = subscribed().let { event.id in ids.value.orEmpty() }
        val data = NotificationData(event.id, event.name, event.date.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())
        if (set) {
            alarms.cancel(AlarmReceiver.getPendingIntent(context, data))
            reminders.delete(event.id)
        } else {
            // A past event gets no reminder, as the calendar's.
            if (event.timeLeft <= 0) return
            // Without the exact-alarm permission the reminder is stored, and the calendar sets its alarm at the next start.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarms.canScheduleExactAlarms()) {
                AlarmReceiver.setExactAndAllowWhileIdle(context, alarms, data)
            }
            reminders.insert(
                NotificationEvent(event.id, event.description, event.name, event.date.toString(), event.volatility, event.currency, event.code),
            )
        }
        ids.value = reminders.getAllNotificationEvents().map { it.id }.toSet()
    }
}

/** Reads the set reminders from [source]. */
@Suppress("UNUSED_PARAMETER")
class SubscriptionsLoader(private val source: EventsSource, continuation: Any?) {
    suspend fun load(): Flow<Set<String>> = source.subscribed()
}

/** The set reminders, as they change. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ProfileFlow(loader: SubscriptionsLoader, defaults: Int): Flow<Set<String>> = flow { emitAll(loader.load()) }

/** The latest of two flows, handed together to [mapper]. */
@Suppress("FunctionName")
fun <A, B, R> CombinedFlow(first: Flow<A>, second: Flow<B>, mapper: suspend (A, B) -> R): Flow<R> = combine(first, second, mapper)

/** The reminders screen's rows: each coming event with whether its reminder is set. */
@Suppress("UNUSED_PARAMETER")
internal class Mapper(private val viewModel: EconomicEventsNotificationsViewModel, continuation: Any?, defaults: Int) :
    suspend (List<CalendarEvent>, Set<String>) -> Unit {
    override suspend fun invoke(events: List<CalendarEvent>, subscribed: Set<String>) {
        viewModel.setView { EconomicEventsViewState(events.map { EventReminderRow(it, it.id in subscribed) }) }
    }
}

object FlowLaunching {
    fun launchIn(flow: Flow<*>, scope: CoroutineScope) = flow.launchIn(scope)
}

/** Sets and takes away event reminders (through the app's context). */
@Suppress("UNUSED_PARAMETER")
class SubscriptionsFlow(private val context: Context, private val source: EventsSource) {
    suspend fun handle(event: CalendarEvent, origin: EventSubscriptionsSource) = source.toggle(context, event)
}

/** The reminders screen's navigation, through the app's router. */
class Navigator4(val navigation: Router)

/** The reminders screen: each coming event with a switch for its reminder, and close. */
@Composable
fun EconomicEventsNotificationsContent() {
    val viewModel: EconomicEventsNotificationsViewModel = viewModel()
    val state by viewModel.viewState.collectAsState()
    Column(Modifier.padding(16.dp)) {
        state.items.forEach { row ->
            Row(Modifier.clickable { viewModel.action(EconomicEventsClick(row.event.eventKey)) }.padding(vertical = 8.dp)) {
                Text(row.event.name, Modifier.padding(end = 8.dp))
                Switch(row.subscribed, { viewModel.action(EconomicEventsToggle(row.event.eventKey)) }, Modifier.testTag("reminder_${row.event.id}"))
            }
        }
        Text("close", Modifier.clickable { viewModel.action(EconomicEventsClose) }.padding(8.dp))
    }
}

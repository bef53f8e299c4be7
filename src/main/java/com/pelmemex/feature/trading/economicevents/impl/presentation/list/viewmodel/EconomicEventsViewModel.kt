/*
 * Drives the economic events list. The state holds a filter of day and regions, plus the loaded
 * events keyed by event key. Filters that EventsFlow derives from the state start a load, and the
 * result replaces both the items and the view state. User actions change the day, clear the
 * filter, open details, notifications or the calendar, track clicks, or exit. Effects set the day
 * or the regions; the regions arrive as the event the region sheet sends. At creation the screen
 * can open an event's details or a start day given in epoch seconds, and it reports a view to
 * analytics.
 */
package com.pelmemex.feature.trading.economicevents.impl.presentation.list.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.SingleComponent
import com.github.terrakok.cicerone.androidx.FragmentScreen
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.BalanceLoader
import unnamed.BalanceSource
import unnamed.CalendarHandler
import unnamed.DispatcherProvider
import unnamed.EconomicEventsNotificationsCreator
import unnamed.Effect
import unnamed.EventActionType
import unnamed.EventOrigin
import unnamed.EventsAction
import unnamed.EventsAnalytics
import unnamed.EventsCalendarAction
import unnamed.EventsClearFilterAction
import unnamed.EventsClickEvent
import unnamed.EventsCloseAction
import unnamed.EventsDetailsAction
import unnamed.EventsFilter
import unnamed.EventsFlow
import unnamed.EventsInitialState
import unnamed.EventsInitialViewState
import unnamed.EventsInteractor
import unnamed.EventsItemClickAction
import unnamed.EventsLoadedEffect
import unnamed.EventsLogger
import unnamed.EventsNotificationsAction
import unnamed.EventsPager
import unnamed.EventsPeriodAction
import unnamed.EventsPeriodActionType
import unnamed.EventsPeriodReducer
import unnamed.EventsScreen
import unnamed.EventsState
import unnamed.EventsTrackAction
import unnamed.FilterTrackingEvent
import unnamed.Injector
import unnamed.Launcher
import unnamed.ListViewState
import unnamed.NotificationScheduler
import unnamed.StringResolver
import unnamed.TimeProvider
import unnamed.eventKey
import app.di2.AppScreens
import com.pelmemex.direct.data.remote.CalendarView
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.StateFlow

/**
 * handleInitial reads initialAction as a date in epoch seconds; initialEventId, when set, opens
 * that event's details at start.
 */
internal class EconomicEventsViewModel(
    private val eventTracker: BalanceSource,
    private val eventsRepository: BalanceLoader,
    private val calendarRepository: Injector,
    private val preferences: StringResolver,
    private val eventsInteractor: EventsInteractor,
    private val eventsPager: EventsPager,
    private val eventBus: EventsAnalytics,
    private val timeProvider: TimeProvider,
    private val logger: EventsLogger,
    private val calendarHandler: CalendarHandler,
    private val router: Launcher,
    private val notificationScheduler: NotificationScheduler,
    private val featureFlags: DispatcherProvider,
    initialAction: Long?,
    initialEventId: Long?,
) : SingleComponent<EventsState, ListViewState, EventsAction>(
    initialModelState = EventsInitialState(
        initialAction = initialAction,
        initialEventId = initialEventId
    ),
    initialViewState = EventsInitialViewState()
) {

    init {
        attach(eventTracker)

        viewModelScope.launch { loadInitial() }

        val flow = EventsFlow(state)
        // Consecutive equal filters are skipped. Storing the loaded items in the state therefore
        // does not load the same filter again.
        val collectable = flow.distinctUntilChanged()
        collectable.onEach { onEventsLoaded(it) }.launchIn(viewModelScope)

        val pendingAction = currentModelState.initialAction
        // Without a start date, the period keeps the value EventsInitialState gave it.
        if (pendingAction != null) {
            viewModelScope.launch { handleInitial(pendingAction) }
        }

        eventBus.tracker.track(EventsTrackAction.View)
    }

    override suspend fun onAction(action: EventsAction, modelState: EventsState, viewState: ListViewState) {
        when (action) {
            is EventsPeriodAction -> when (action.period) {
                EventsPeriodActionType.TODAY -> viewModelScope.launch { loadToday() }
                // Yesterday goes through a reducer that receives this component, while today and
                // tomorrow set the period directly in a new coroutine.
                EventsPeriodActionType.YESTERDAY -> reduce(EventsPeriodReducer(this))
                EventsPeriodActionType.TOMORROW -> viewModelScope.launch { loadTomorrow() }
            }
            is EventsClearFilterAction -> mutableState.update { it.copy(filter = EventsFilter.NONE) }
            is EventsCloseAction -> router.navigation.exit()
            is EventsNotificationsAction -> router.navigation.navigateTo(
                FragmentScreen(
                    "EconomicEventsNotifications",
                    fragmentCreator = EconomicEventsNotificationsCreator()
                )
            )
            is EventsDetailsAction -> {
                val id = action.id
                viewModelScope.launch { openDetails(id) }
            }
            is EventsItemClickAction -> {
                // Items are keyed by event key, so an id that matches no loaded event ends the
                // action without tracking anything.
                val event = currentModelState.items[action.id] ?: return
                eventTracker.send(EventsClickEvent(event, EventsScreen.EconomicEvents, EventActionType.Click))
            }
            is EventsCalendarAction -> {
                // The same lookup applies here: an id with no loaded event adds nothing to the
                // calendar.
                val event = currentModelState.items[action.id] ?: return
                calendarHandler.addToCalendar(event, EventOrigin.Calendar)
            }
        }
    }

    override suspend fun onEffect(effect: Effect) {
        when (effect) {
            is EventsLoadedEffect -> {
                val items = effect.items
                mutableState.update {
                    // The effect's items replace only the period; the regions stay as they were.
                    it.copy(filter = it.filter.copy(period = items))
                }
            }
            is FilterTrackingEvent -> {
                val regions = effect.filters
                mutableState.update {
                    // An empty list, which the region sheet sends when every region is checked, is
                    // stored as it is.
                    it.copy(filter = it.filter.copy(regions = regions))
                }
                // Analytics receives the same region list that was stored.
                eventBus.tracker.track(EventsTrackAction.FilterChanged(regions))
            }
        }
    }

    private val state: StateFlow<EventsState> get() = mutableState

    /** The event that the screen was opened for, if any, opens at once. */
    private fun loadInitial() {
        currentModelState.initialEventId?.let { openDetails(it) }
    }

    /** The screen opened at a date shows that day, when it is yesterday, today or tomorrow. */
    private fun handleInitial(dateSec: Long) {
        val today = LocalDate.now(ZoneId.systemDefault())
        // Both sides use the system zone. An epoch second on yesterday's local date gives
        // Yesterday, and one on tomorrow's gives Tomorrow. Today, two days back, or any other date
        // gives Today.
        val period = when (Instant.ofEpochSecond(dateSec).atZone(ZoneId.systemDefault()).toLocalDate()) {
            today.minusDays(1) -> CalendarView.Yesterday
            today.plusDays(1) -> CalendarView.Tomorrow
            else -> CalendarView.Today
        }
        mutableState.update { it.copy(filter = it.filter.copy(period = period)) }
    }

    private fun loadToday() = mutableState.update { it.copy(filter = it.filter.copy(period = CalendarView.Today)) }

    private fun loadTomorrow() = mutableState.update { it.copy(filter = it.filter.copy(period = CalendarView.Tomorrow)) }

    /** An event's details: the calendar with that event shown. */
    private fun openDetails(id: Long) {
        router.navigation.navigateTo(AppScreens.Calendar(id.toString()))
    }

    /** The events of the filter's day and regions, from the server; a failed load keeps the list as it was. */
    private suspend fun onEventsLoaded(filter: EventsFilter) {
        val events = eventsInteractor.events(filter.period, filter.regions) ?: return
        // associateBy keeps the last event for a repeated key, so the map can hold fewer entries
        // than the list that is shown.
        mutableState.update { it.copy(items = events.associateBy { event -> event.eventKey }) }
        // The view state gets the full list and the filter that was loaded, which is not
        // necessarily the filter current by then.
        updateViewState { ListViewState(filter.period, events, filter.regions) }
    }
}

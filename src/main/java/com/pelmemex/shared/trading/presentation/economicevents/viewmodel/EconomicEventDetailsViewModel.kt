/*
 * Drives a details panel for one economic event. Host events pick which event to show, and
 * handleEffect turns user actions into analytics, link and chart opening, subscription and
 * closing. loadEventDetails starts a collection that keeps the shown event up to date. The screen
 * type in state decides whether a selection loads: a selection that arrives before any screen is
 * chosen is kept as pendingAction until its screen is selected. detailsJob holds the running
 * collection, which cancelDetailsJob stops and clears.
 */
package com.pelmemex.shared.trading.presentation.economicevents.viewmodel

import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.flow.update
import unnamed.ChartLoader
import unnamed.CombinedFlow
import unnamed.ComponentEvent
import unnamed.ComponentHost
import unnamed.ComponentScopes
import unnamed.ComponentTags
import unnamed.CoroutineLaunchers
import unnamed.EconomicEvent
import unnamed.EconomicEventAnalytics
import unnamed.EconomicEventDetailsAction
import unnamed.EconomicEventDetailsClosed
import unnamed.EconomicEventDetailsScreenSelected
import unnamed.EconomicEventDetailsState
import unnamed.EconomicEventDetailsTask
import unnamed.EconomicEventDetailsViewState
import unnamed.EconomicEventOrigin
import unnamed.EconomicEventRepository
import unnamed.EconomicEventSelected
import unnamed.EconomicEventViewStateFactory
import unnamed.EconomicResources
import unnamed.EventCalendar
import unnamed.EventNavigator
import unnamed.EventSource
import unnamed.EventSubscriptionSource
import unnamed.EventSubscriptions
import unnamed.EventTimeCombiner
import unnamed.FlowLaunching
import unnamed.LaunchedJob
import unnamed.ScreenSource
import unnamed.SharedCollectorBlock
import unnamed.SharedFlowOperator
import unnamed.SharedStateFactory
import unnamed.TimeProvider
import unnamed.Unreachable
import unnamed.UserSettings

/**
 * Gets its state from a SharedStateFactory and its view state from an
 * EconomicEventViewStateFactory, and attaches to the host as soon as it is constructed.
 */
class EconomicEventDetailsViewModel(
    val instrumentRepository: EconomicEventRepository,
    val eventSource: EventSource,
    val eventNavigator: EventNavigator,
    val analytics: EconomicEventAnalytics,
    val eventCalendar: EventCalendar,
    val timeProvider: TimeProvider,
    val resourceProvider: EconomicResources,
    val eventSubscriptions: EventSubscriptions,
    val chartLoader: ChartLoader,
    val userSettings: UserSettings,
    host: ComponentHost,
) : SingleComponent<EconomicEventDetailsState, EconomicEventDetailsViewState, EconomicEventDetailsAction>(
    SharedStateFactory(14),
    EconomicEventViewStateFactory(0),
) {
    /**
     * The collection started by the latest loadEventDetails call; it is cancelled and replaced on
     * each load and set to null when the details close.
     */
    var detailsJob: LaunchedJob? = null

    init {
        attach(host)
    }

    // region Handlers
    override suspend fun handleEvent(event: ComponentEvent) {
        // Kind 0: an event was selected, kind 1: the details are closed.
        when (ComponentTags.eventKind(event)) {
            0 -> {
                val selected = event as EconomicEventSelected
                // Loads at once when the selection targets the screen in state; while the screen
                // is still Default the selection is parked, and a selection for a different,
                // already chosen screen is dropped.
                if (selected.screen == state.eventType) {
                    loadEventDetails(selected.event, selected.origin)
                } else if (state.eventType == ScreenSource.Default) {
                    stateFlow.update { it.copy(pendingAction = selected) }
                }
            }
            // Closing from outside tears down the same way as the close action, but without the
            // close analytics.
            1 -> cancelDetailsJob()
        }
    }

    override suspend fun handleEffect(
        action: EconomicEventDetailsAction,
        currentState: EconomicEventDetailsState,
        viewState: EconomicEventDetailsViewState,
    ) {
        when (ComponentTags.actionKind(action)) {
            0 -> {
                val screen = (action as EconomicEventDetailsScreenSelected).screen
                // The pending selection is read before the update below clears it; for example, a
                // selection for screen X parked while eventType was Default loads here once X is
                // selected, and is discarded if Y is selected instead.
                val pendingAction = state.pendingAction
                stateFlow.update { it.copy(eventType = screen, pendingAction = null) }
                if (pendingAction != null && pendingAction.screen == screen) {
                    loadEventDetails(pendingAction.event, pendingAction.origin)
                }
            }
            1 -> {
                val event = state.event
                if (event != null) {
                    analytics.trackLinkClick(event.instrument, event.impact, event.link)
                    // When no link has been loaded into state yet, a fixed fallback address is
                    // passed instead.
                    val link = state.link ?: "https://direct.example"
                    chartLoader.openLink(event.symbolId, event.providerId, link)
                }
            }
            // Launches the same task type used for the link load in loadEventDetails, but with 1
            // instead of 0 as its last argument.
            2 -> CoroutineLaunchers.launchDefault(
                ComponentScopes.of(this),
                null,
                null,
                EconomicEventDetailsTask(this, null, 1),
                3,
            )
            3 -> {
                val event = state.event ?: return
                // Subscribing needs both a shown event and a mapped source; screens without a
                // source skip it without any error.
                val source = getEventDetailsSource() ?: return
                eventSubscriptions.subscribe(event, source)
            }
            4 -> {
                val event = state.event
                if (event != null) {
                    analytics.trackChartClick(event.instrument, event.impact, event.link)
                }
                // The chart opens even when no event is shown; only the click tracking needs an
                // event.
                chartLoader.open()
            }
            5 -> {
                cancelDetailsJob()
                analytics.trackClose()
            }
            else -> Unreachable.fail()
        }
    }
    // endregion

    // region Public methods
    fun cancelDetailsJob() {
        // Cancels and forgets the running collection, marks the view closed, then drops the event
        // so later link, subscribe and chart actions find no event.
        detailsJob?.cancel(null)
        detailsJob = null
        viewStateFlow.update { EconomicEventDetailsClosed }
        stateFlow.update { it.copy(event = null) }
    }

    // Maps the screen the details were opened from to the subscription source.
    fun getEventDetailsSource(): EventSubscriptionSource? = when (state.eventType.ordinal) {
        // Ordinals 8 and 13 both give the calendar source; any ordinal not listed gives null,
        // which makes the subscribe action do nothing.
        3 -> EventSubscriptionSource.EventDetailsInUpcomingEventsWidget
        13 -> EventSubscriptionSource.EventDetailsInCalendar
        8 -> EventSubscriptionSource.EventDetailsInCalendar
        9 -> EventSubscriptionSource.EventDetailsInEventSubscriptions
        else -> null
    }

    fun loadEventDetails(event: EconomicEvent, origin: EconomicEventOrigin) {
        // The event is stored first, so the task launched below and later actions read the new
        // event.
        stateFlow.update { it.copy(event = event) }
        // The link is fetched only while none is in state, so reopening an event with a loaded
        // link starts no second fetch.
        if (state.link == null) {
            CoroutineLaunchers.launchDefault(
                ComponentScopes.of(this),
                null,
                null,
                EconomicEventDetailsTask(this, null, 0),
                3,
            )
        }
        // Origin 0 counts as a first open and 1 as a reopen; any other ordinal returns before a
        // collection starts, leaving the event stored.
        when (origin.ordinal) {
            0 -> analytics.trackOpen(event.instrument, event.impact, event.link)
            1 -> analytics.trackReopen(event.instrument, event.impact, event.link)
            else -> {
                Unreachable.fail()
                return
            }
        }

        // The previous collection is cancelled first, so updates for an older event cannot keep
        // arriving beside the new one.
        detailsJob?.cancel(null)
        val events = instrumentRepository.observeEvents(listOf(event))
        // The repository stream for this single event is combined with the time stream through
        // EventTimeCombiner, and the result is collected by a SharedCollectorBlock given the
        // event, in the component's scope.
        val combined = CombinedFlow(events, timeProvider.observeTime(), EventTimeCombiner)
        detailsJob = FlowLaunching.launchIn(
            SharedFlowOperator(combined, SharedCollectorBlock(this, event, null, 9), 3),
            ComponentScopes.of(this),
        )
    }
    // endregion
}

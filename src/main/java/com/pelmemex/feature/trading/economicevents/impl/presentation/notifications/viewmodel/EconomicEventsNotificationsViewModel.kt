/*
 * Keeps a map of calendar events keyed by eventKey and reacts to close, toggle and click actions
 * on it. The init block feeds eventsProvider's stream into updateModel. It combines that stream
 * with a subscription stream built from eventsSource, maps the pair through Mapper and collects
 * the result in the view model scope. Toggle and click look events up in that map, so they find
 * nothing until the events stream has emitted at least once.
 */
package com.pelmemex.feature.trading.economicevents.impl.presentation.notifications.viewmodel

import com.pelmemex.core.presentation.component.SingleComponent
import unnamed.AnalyticsScreen
import unnamed.BalanceSource
import unnamed.ClickSource
import unnamed.CombinedFlow
import unnamed.eventKey
import com.pelmemex.direct.data.CalendarEvent
import unnamed.DispatcherProvider
import unnamed.EconomicEventsAction
import unnamed.EconomicEventsClick
import unnamed.EconomicEventsClose
import unnamed.EconomicEventsInitialState
import unnamed.EconomicEventsReducer
import unnamed.EconomicEventsState
import unnamed.EconomicEventsToggle
import unnamed.EconomicEventsViewState
import unnamed.EventClickRequest
import unnamed.EventSubscriptionsSource
import unnamed.EventsFlow
import unnamed.EventsProvider
import unnamed.EventsSource
import unnamed.FlowLaunching
import unnamed.Mapper
import unnamed.Navigator4
import unnamed.ProfileFlow
import unnamed.SettingsStore
import unnamed.StringResolver
import unnamed.SubscriptionsFlow
import unnamed.SubscriptionsLoader
import unnamed.ViewModelScope2

/**
 * Only eventsProvider and eventsSource are plain constructor parameters, read once in init; the
 * other dependencies stay as properties so handleAction can use them.
 */
class EconomicEventsNotificationsViewModel(
    val analytics: BalanceSource,
    val eventsRepository: StringResolver,
    val settingsStore: SettingsStore,
    eventsProvider: EventsProvider,
    eventsSource: EventsSource,
    val subscriptions: SubscriptionsFlow,
    val router: Navigator4,
    val dispatcher: DispatcherProvider,
) : SingleComponent<
    EconomicEventsState,
    EconomicEventsViewState,
    EconomicEventsAction
>(
    EconomicEventsInitialState(1),
    EconomicEventsReducer(6),
) {

    init {
        // настаните, со ажурирање на моделот
        val eventsFlow = EventsFlow(
            eventsProvider.observe(),
            ::updateModel,
            3,
        )
        // Built from eventsSource and never written into the events map; it reaches the screen
        // only through the combined flow below.
        val subscriptionsFlow = ProfileFlow(
            SubscriptionsLoader(eventsSource, null),
            16,
        )
        // комбинирај ги во модел за прикажување
        val combinedFlow = CombinedFlow(
            eventsFlow,
            subscriptionsFlow,
            Mapper(this, null, 2),
        )
        // стартувај го флуксот со прикажувањето
        FlowLaunching.launchIn(
            combinedFlow,
            ViewModelScope2.get(this),
        )
    }

    // The state and viewState arguments are not read; both lookups use currentState() instead.
    override suspend fun handleAction(
        action: EconomicEventsAction,
        state: EconomicEventsState,
        viewState: EconomicEventsViewState
    ) {
        when (action) {
            is EconomicEventsClose -> { // копче за затварање
                router.navigation.exit()
            }
            is EconomicEventsToggle -> {
                // најди го настанот по шифра
                val item = currentState().events[action.eventId] ?: return
                // Reached only when the id is in the map; an unknown id, for example one that
                // arrives before the first events emission, returns early and changes no
                // subscription.
                subscriptions.handle(
                    item,
                    EventSubscriptionsSource.EventSubscriptions,
                )
            }
            is EconomicEventsClick -> { // кликни на настан
                // најди го настанот по шифра
                val item = currentState().events[action.eventId] ?: return
                // Sends the click with a fixed screen and click source; as with toggle, an unknown
                // id skips the send.
                analytics.send(
                    EventClickRequest(
                        item,
                        AnalyticsScreen.EconomicEventsNotifications,
                        ClickSource.Click,
                    )
                )
            }
        }
    }

    /** The coming events, by id. */
    private fun updateModel(events: List<CalendarEvent>) = updateState { it.copy(events = events.associateBy { event -> event.eventKey }) }
}

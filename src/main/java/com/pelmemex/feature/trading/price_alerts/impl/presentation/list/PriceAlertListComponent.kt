package com.pelmemex.feature.trading.price_alerts.impl.presentation.list

import com.pelmemex.core.presentation.component.Component
import kotlinx.coroutines.flow.update
import unnamed.PriceAlertListChange
import unnamed.PriceAlertListState

// The component members that the list calls and that the built SingleComponent holds under other names: its state is
// the state that it shows, a change of a row applies at once, an event goes out on the component's events.

internal val PriceAlertListViewModel.state: PriceAlertListState
    get() = viewState.value

internal fun PriceAlertListViewModel.pushActionSync(change: PriceAlertListChange) =
    viewState.update { s -> s.copy(alerts = s.alerts.map { if (it.id == change.alertId) change.apply(it) else it }) }

internal fun PriceAlertListViewModel.emit(effect: Component.Event) = event(effect)

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.direct.data.remote.CalendarView
import com.pelmemex.feature.trading.economicevents.impl.presentation.filter_period.viewmodel.EconomicEventsFilterPeriodViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

// The economic events' period filter (EconomicEventsFilterPeriodViewModel): the list's period, a CalendarView.

/**
 * What the period filter works on: select hands the chosen period to the list as the [EventsLoadedEffect] that its view
 * model takes from [list], and the chosen period comes back to the filter as a [EventsFilterEffect.PeriodSelected] event.
 */
class EventsFilterArgs(private val list: BalanceSource) : SingleComponent.EventSource {
    private val selected = MutableSharedFlow<Component.Event>(extraBufferCapacity = 1)
    override val events: Flow<Component.Event> = selected

    suspend fun select(period: CalendarView) {
        list.send(EventsLoadedEffect(period))
        selected.emit(EventsFilterEffect.PeriodSelected(period))
    }
}

data class EventsFilterState(val period: CalendarView = CalendarView.Today) : Component.ModelState

@Suppress("FunctionName")
fun EventsFilterInitialState() = EventsFilterState()

/** The period marked as chosen, or none while a choice is on its way. */
sealed interface EventsFilterViewState : Component.ViewState {
    data object Clear : EventsFilterViewState
    data class Selected(val period: CalendarView) : EventsFilterViewState
}

/** The filter marks the period of its state. */
class EventsFilterReducer : SingleComponent.ViewReducer<EventsFilterState, EventsFilterViewState> {
    override fun reduce(state: EventsFilterState): EventsFilterViewState = EventsFilterViewState.Selected(state.period)
}

sealed interface EventsFilterIntent : Component.Action {
    data object Reload : EventsFilterIntent
    data class Select(val period: CalendarView) : EventsFilterIntent
}

sealed interface EventsFilterEffect : Component.Event {
    data class PeriodSelected(val period: CalendarView) : EventsFilterEffect
}

/** The list's periods (yesterday, today, tomorrow, week), the chosen one marked with a tick. */
@Composable
internal fun EconomicEventsPeriods() {
    val viewModel: EconomicEventsFilterPeriodViewModel = viewModel()
    val state by viewModel.viewState.collectAsState()
    val chosen = (state as? EventsFilterViewState.Selected)?.period
    Row {
        listOf(CalendarView.Yesterday, CalendarView.Today, CalendarView.Tomorrow, CalendarView.Week).forEach { period ->
            val label = if (period == chosen) "\u2713 $period" else period.toString()
            Text(label, Modifier.clickable { viewModel.action(EventsFilterIntent.Select(period)) }.padding(8.dp))
        }
    }
}

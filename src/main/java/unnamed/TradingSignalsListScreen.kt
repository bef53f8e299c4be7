package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.feature.trading.signals.impl.presentation.list.viewmodel.TradingSignalsListViewModel

/** Computes a component's view state from its model state. */
fun interface ViewStateReducer<M, V> {
    fun reduce(state: M): V
}

/**
 * A [SingleComponent] started from its initial model without a SavedStateHandle, whose view state [reducer] computes
 * from the model; each action goes to [handleEvent], then
 * handleAction (as SingleComponent's reduce hands it on).
 */
abstract class ReducerComponent<M : Component.ModelState, V : Component.ViewState, A : Component.Action>(
    initialState: M, reducer: ViewStateReducer<M, V>,
) : SingleComponent<M, V, A>(SavedStateHandle(), { initialState }, { reducer.reduce(initialState) })

sealed interface TradingSignalsAction : Component.Action
data class OpenSignal(val signalId: Int) : TradingSignalsAction
data object CloseSignals : TradingSignalsAction

/** The instrument whose trading signals the screen is about. */
data class TradingSignalsState(val instrumentName: String) : Component.ModelState

data class TradingSignalsViewState(val title: String) : Component.ViewState

/** The signals list's first state, for the instrument its screen was opened with. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun TradingSignalsInitialState(instrumentName: String, defaults: Int) = TradingSignalsState(instrumentName)

/** The signals list's title: the screen's name and its instrument. */
@Suppress("UNUSED_PARAMETER")
class TradingSignalsReducer(formatters: FormatterSet, private val stringResolver: StringResolver, defaults: Int) :
    ViewStateReducer<TradingSignalsState, TradingSignalsViewState> {
    override fun reduce(state: TradingSignalsState) =
        TradingSignalsViewState("${stringResolver.resolve("trading_signals")} ${state.instrumentName}")
}

/** A signal opened from [screen]. */
data class AnalyticsScreenEvent(val signalId: Int, val screen: AnalyticsScreen)

/** The trading signals of [instrumentName]: the view model's title and its close action. */
@Composable
fun TradingSignalsListScreen(instrumentName: String) {
    val viewModel: TradingSignalsListViewModel = viewModel()
    val state by viewModel.viewState.collectAsState()
    Column(Modifier.padding(16.dp)) {
        Text(state.title)
        Text("close", Modifier.clickable { viewModel.action(CloseSignals) }.padding(8.dp))
    }
}

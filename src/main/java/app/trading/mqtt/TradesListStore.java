/*
 * Keeps the latest trades list in a state flow: readers take the current value or collect a
 * read-only flow, and saveTradesList replaces the value atomically.
 */
package app.trading.mqtt;

import kotlinx.coroutines.flow.StateFlowKt;

import com.pelmemex.feature.trading.core.domain.model.trades_list.TradesList;

import javax.inject.Inject;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TradesListStore {

    @NotNull
    private final MutableStateFlow<TradesList> state = StateFlowKt.MutableStateFlow(null);

    @NotNull
    private final Flow<TradesList> stateFlow = FlowKt.asStateFlow(state);

    @Inject
    public TradesListStore() {
    }

    @Nullable
    public TradesList getTradesList() {
        return state.getValue();
    }

    @NotNull
    public Flow<TradesList> getTradesListFlow() {
        return stateFlow;
    }

    public void saveTradesList(@NotNull TradesList tradesList) {
        MutableStateFlow<TradesList> mutableStateFlow = this.state;
        // Compare-and-set retry loop: if another thread replaces the value between getValue and
        // compareAndSet, the attempt fails and repeats, ending only once this call's list was
        // stored; saving a list equal to the current one emits nothing new.
        while (true) {
            TradesList currentList = mutableStateFlow.getValue();
            if (mutableStateFlow.compareAndSet(currentList, tradesList)) {
                return;
            }
        }
    }
}

/*
 * Keeps the current set of PnL subscription strings in memory as a mutable state flow and
 * publishes it through a read-only view. Setting replaces the whole set, and clearing sets it to
 * the empty set, so collectors always see the latest full set rather than changes.
 */
package app.settings.mqtt;

import com.pelmemex.feature.trading.core.domain.repository.SubscriptionRepository;

import java.util.Set;

import javax.inject.Inject;

import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.flow.StateFlowKt;

public final class SubscriptionRepositoryImpl implements SubscriptionRepository {

    /**
     * Starts as an empty set, so collectors get an empty set before any call to
     * setPnlSubscriptions.
     */
    private final MutableStateFlow mutablePnlSubscriptions = StateFlowKt.MutableStateFlow(SetsKt.emptySet());
    /**
     * Read-only view of the same flow: outside code can collect it but cannot emit.
     */
    private final StateFlow pnlSubscriptionsFlow = FlowKt.asStateFlow(this.mutablePnlSubscriptions);

    @Inject
    public SubscriptionRepositoryImpl() {
    }

    @Override
    public void clear() {
        setPnlSubscriptions(SetsKt.emptySet());
    }

    @Override
    public void setPnlSubscriptions(@NotNull Set<String> set) {
        // StateFlow does not emit again when the new set equals the current one.
        this.mutablePnlSubscriptions.setValue(set);
    }

    @Override
    @NotNull
    public StateFlow<Set<String>> getPnlInstrumentsFlow() {
        return this.pnlSubscriptionsFlow;
    }
}

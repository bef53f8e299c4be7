/*
 * Exposes the controller's observingStarted state flow, so callers can read the current Boolean at
 * once or collect its later changes.
 */
package pricing.subscriptions;

import javax.inject.Inject;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

import trading.pricestream.PriceSubscriptionController;

public final class ObservingStartedUseCase {
    private final PriceSubscriptionController repository;

    @Inject
    public ObservingStartedUseCase(@NotNull PriceSubscriptionController repository) {
        this.repository = repository;
    }

    @NotNull
    public final StateFlow<Boolean> invoke() {
        return this.repository.getObservingStarted();
    }
}

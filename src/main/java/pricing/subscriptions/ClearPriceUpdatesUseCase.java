/*
 * Wipes stored price subscription data through the storage manager's clear call. It takes no
 * account, so it is not narrowed to one account.
 */
package pricing.subscriptions;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import trading.pricestream.SubscriptionStorageManager;

public final class ClearPriceUpdatesUseCase {
    private final SubscriptionStorageManager priceUpdatesCleaner;

    @Inject
    public ClearPriceUpdatesUseCase(@NotNull SubscriptionStorageManager priceUpdatesCleaner) {
        this.priceUpdatesCleaner = priceUpdatesCleaner;
    }

    public final void invoke() {
        this.priceUpdatesCleaner.clear();
    }
}

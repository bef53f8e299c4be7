/*
 * Queues a request that removes all price subscriptions for one account. Unlike the per-requester
 * add, remove and set use cases, it carries no symbols and no requester tag.
 */
package pricing.subscriptions;

import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId;

import com.pelmemex.feature.trading.price_updates.domain.PriceSubscriptionsUpdateRequest;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import trading.pricestream.PriceUpdateRequestQueue;

public final class ClearSubscriptionsUseCase {
    private final PriceUpdateRequestQueue subscriptionRequester;

    @Inject
    public ClearSubscriptionsUseCase(@NotNull PriceUpdateRequestQueue subscriptionRequester) {
        this.subscriptionRequester = subscriptionRequester;
    }

    public final void invoke(@NotNull AccountId accountId) {
        // RemoveAllForAccount is a shared singleton, so every call builds a request that differs
        // only in its account id.
        this.subscriptionRequester.produce(new PriceSubscriptionsUpdateRequest(accountId, PriceSubscriptionsUpdateRequest.UpdateType.RemoveAllForAccount.INSTANCE));
    }
}

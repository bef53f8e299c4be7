/*
 * Queues a SetForRequester update that carries an account, a symbol set and a requester tag.
 */
package pricing.subscriptions;

import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId;

import com.pelmemex.feature.trading.price_updates.domain.PriceSubscriptionsUpdateRequest;

import java.util.Set;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import trading.pricestream.PriceUpdateRequestQueue;

public final class SubscribeSymbolsRequestUseCase {
    private final PriceUpdateRequestQueue subscriptionRequester;

    @Inject
    public SubscribeSymbolsRequestUseCase(@NotNull PriceUpdateRequestQueue subscriptionRequester) {
        this.subscriptionRequester = subscriptionRequester;
    }

    public final void invoke(@NotNull AccountId accountId, @NotNull Set<String> symbolsList, @NotNull String requesterTag) {
        // Unlike the add and remove use cases, there is no empty check here. An empty set is still
        // queued as a SetForRequester update with no symbols.
        this.subscriptionRequester.produce(new PriceSubscriptionsUpdateRequest(accountId, new PriceSubscriptionsUpdateRequest.UpdateType.SetForRequester(symbolsList, requesterTag)));
    }
}

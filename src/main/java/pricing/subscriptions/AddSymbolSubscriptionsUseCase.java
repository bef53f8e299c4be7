/*
 * Asks for price updates on a set of symbols for an account, tagged with the requester, by queuing
 * an add request. An empty set is dropped without queuing anything.
 */
package pricing.subscriptions;

import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId;

import com.pelmemex.feature.trading.price_updates.domain.PriceSubscriptionsUpdateRequest;

import java.util.Set;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import trading.pricestream.PriceUpdateRequestQueue;

public final class AddSymbolSubscriptionsUseCase {
    private final PriceUpdateRequestQueue subscriptionRequester;

    @Inject
    public AddSymbolSubscriptionsUseCase(@NotNull PriceUpdateRequestQueue subscriptionRequester) {
        this.subscriptionRequester = subscriptionRequester;
    }

    public final void invoke(@NotNull AccountId accountId, @NotNull Set<String> symbolsList, @NotNull String requesterTag) {
        // An empty set would add nothing, so it returns before any request reaches the queue.
        if (symbolsList.isEmpty()) {
            return;
        }
        // The symbols and tag travel together in an AddForRequester update for this account, and
        // the method returns nothing to report the outcome.
        this.subscriptionRequester.produce(new PriceSubscriptionsUpdateRequest(accountId, new PriceSubscriptionsUpdateRequest.UpdateType.AddForRequester(symbolsList, requesterTag)));
    }
}

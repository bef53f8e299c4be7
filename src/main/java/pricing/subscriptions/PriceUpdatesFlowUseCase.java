/*
 * Returns the repository's price update flow, whose emissions map string keys to BidAskSymbol
 * quotes.
 */
package pricing.subscriptions;

import app.bidask.BidAskSymbol;

import com.pelmemex.feature.trading.price_updates.domain.PriceUpdatesRepository;

import java.util.Map;

import javax.inject.Inject;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public final class PriceUpdatesFlowUseCase {
    private final PriceUpdatesRepository priceUpdatesRepository;

    @Inject
    public PriceUpdatesFlowUseCase(@NotNull PriceUpdatesRepository priceUpdatesRepository) {
        this.priceUpdatesRepository = priceUpdatesRepository;
    }

    @NotNull
    public final Flow<Map<String, BidAskSymbol>> invoke() {
        // No mapping or filtering is applied, so collectors receive exactly what the repository
        // emits.
        return this.priceUpdatesRepository.getPriceUpdateFlow();
    }
}

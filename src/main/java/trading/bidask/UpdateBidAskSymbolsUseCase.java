/*
 * Passes a list of bid/ask symbols to the trading repository as a suspending call and reports only
 * completion to its caller.
 */
package trading.bidask;

import app.bidask.BidAskSymbol;

import com.pelmemex.shared.trading.domain.repository.TradingRepository;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateBidAskSymbolsUseCase {
    private final TradingRepository tradingRepository;

    @Inject
    public UpdateBidAskSymbolsUseCase(@NotNull TradingRepository tradingRepository) {
        this.tradingRepository = tradingRepository;
    }

    @Nullable
    public final Object invoke(@NotNull List<BidAskSymbol> list, @NotNull Continuation<? super Unit> continuation) {
        Object objUpdateBidAskSymbol = this.tradingRepository.updateBidAskSymbol(list, continuation);
        // Under the Kotlin suspend convention, the repository returns the suspension marker when
        // it has not finished yet. That marker is passed through so the caller suspends. Any other
        // value means the work is done, so it is discarded and replaced by Unit.
        return objUpdateBidAskSymbol == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objUpdateBidAskSymbol : Unit.INSTANCE;
    }
}

/*
 * Subscribes an account to price updates for a set of symbols. It looks up the account for the id
 * to get the trading service and credentials that the repository call needs. As a Kotlin suspend
 * function, it returns either an Outcome or the suspension marker. An empty symbol set or an
 * unknown account short-circuits to Success without contacting the repository.
 */
package pricing.subscriptions;

import app.trading3.Account;
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId;

import account.usecase.AccountByLoginUseCase;

import com.pelmemex.core.domain.arch.Outcome;
import com.pelmemex.core.domain.arch.error.RemoteError;
import com.pelmemex.feature.trading.price_updates.domain.PriceUpdatesRepository;

import java.util.Set;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SubscribeSymbolsWithCredentialsUseCase {
    private final AccountByLoginUseCase credentialsProvider;
    private final PriceUpdatesRepository priceUpdatesRepository;

    @Inject
    public SubscribeSymbolsWithCredentialsUseCase(@NotNull AccountByLoginUseCase credentialsProvider, @NotNull PriceUpdatesRepository priceUpdatesRepository) {
        this.credentialsProvider = credentialsProvider;
        this.priceUpdatesRepository = priceUpdatesRepository;
    }

    @Nullable
    public final Object invoke(@NotNull AccountId accountId, @NotNull Set<String> symbolsList, @NotNull Continuation<? super Outcome<Unit, ? extends RemoteError>> $completion) {
        // Checked before the account lookup, so an empty set never triggers a lookup or a
        // repository call.
        if (symbolsList.isEmpty()) {
            return new Outcome.Success<>(Unit.INSTANCE);
        }
        Account account = this.credentialsProvider.invoke(accountId);
        // A missing account is also reported as Success, so callers cannot tell it apart from a
        // completed subscription.
        if (account == null) {
            return new Outcome.Success<>(Unit.INSTANCE);
        }
        // Service and credentials both come from the account's tradingCredentials. The
        // repository's Outcome or suspension marker is returned unchanged.
        return this.priceUpdatesRepository.subscribeSymbols(account.getTradingCredentials().getService(), account.getTradingCredentials().getCredentials(), symbolsList, $completion);
    }
}

/*
 * Updates a trading account by forwarding the account object and an int parameter to the
 * repository's updateTradingAccount suspend call, returning its Either result, or the suspended
 * marker, unchanged.
 */
package app.client;

import com.pelmemex.direct.core.Either;
import com.pelmemex.direct.temp_base.data.model.Failure;
import com.pelmemex.direct.data.repo.DirectRepository;
import com.pelmemex.direct.temp_base.data.model.TradingAccount;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public final class UpdateTradingAccount {

    @NotNull
    private final DirectRepository repository;

    @Inject
    public UpdateTradingAccount(@NotNull DirectRepository repository) {
        this.repository = repository;
    }

    /**
     * suspend {@link com.pelmemex.direct.core.Either}
     */
    public final Object invoke(@NotNull TradingAccount account, int parameter, @NotNull Continuation<? super Either<? extends Failure, TradingAccount>> $completion) {
        // The int is passed through as is; this class gives it no meaning and no range check.
        return repository.updateTradingAccount(account, parameter, $completion);
    }
}

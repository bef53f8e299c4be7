/*
 * Resets the trading account password by handing the new password string and the continuation to
 * the repository and returning its Either result, or the suspended marker, unchanged.
 */
package app.client;

import com.pelmemex.direct.core.Either;
import com.pelmemex.direct.temp_base.data.model.Failure;
import com.pelmemex.direct.data.repo.DirectRepository;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public final class ResetTradingAccountPassword {

    @NotNull
    private final DirectRepository repository;

    @Inject
    public ResetTradingAccountPassword(@NotNull DirectRepository repository) {
        this.repository = repository;
    }

    /**
     * suspend {@link com.pelmemex.direct.core.Either}
     */
    public final Object invoke(@NotNull String password, @NotNull Continuation<? super Either<? extends Failure, Boolean>> $completion) {
        // The password is forwarded without any length or format check in this class.
        return repository.resetTradingAccountPassword(password, $completion);
    }
}

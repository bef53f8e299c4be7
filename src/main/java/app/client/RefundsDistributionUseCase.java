/*
 * Requests the provider fields for a refunds distribution, passing the provider name and amount to
 * the repository unchanged and returning its Either result or the coroutine suspended marker.
 */
package app.client;

import com.pelmemex.direct.core.Either;
import com.pelmemex.direct.data.PaymentAccount;
import com.pelmemex.direct.data.repo.DirectRepository;
import com.pelmemex.direct.temp_base.data.model.Failure;

import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RefundsDistributionUseCase {

    @NotNull
    private final DirectRepository repository;

    @Inject
    public RefundsDistributionUseCase(@NotNull DirectRepository repository) {
        this.repository = repository;
    }

    /**
     * suspend {@link com.pelmemex.direct.core.Either}
     */
    public final Object invoke(@NotNull String name, double amount, @NotNull Continuation<? super Either<? extends Failure, ? extends Pair<? extends List<PaymentAccount>, String>>> $completion) {
        // The amount is a double and is forwarded without rounding or range checks.
        return repository.refundsDistributionProviderFields(name, amount, $completion);
    }
}

/*
 * Confirms a deposit after 3D Secure. The caller packs a payment intent id and a group transaction
 * id into Confirm3dSecureParams, and invoke forwards that object to the repository's
 * confirm3dSecureDeposit suspend call, returning its Either result or the suspended marker.
 */
package app.client;

import com.pelmemex.direct.core.Either;
import com.pelmemex.direct.data.repo.DirectRepository;
import com.pelmemex.direct.temp_base.data.model.Failure;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Confirm3dSecureDepositUseCase {

    @NotNull
    private final DirectRepository repository;

    @Inject
    public Confirm3dSecureDepositUseCase(@NotNull DirectRepository repository) {
        this.repository = repository;
    }

    /**
     * suspend {@link com.pelmemex.direct.core.Either}
     */
    public final Object invoke(@NotNull Confirm3dSecureParams params, @NotNull Continuation<? super Either<? extends Failure, ? extends Boolean>> $completion) {
        return repository.confirm3dSecureDeposit(params, $completion);
    }

    /**
     * Both ids are required strings stored as given; the constructor does not check for empty
     * values, so an empty id reaches the repository unchanged.
     */
    public static final class Confirm3dSecureParams {

        @NotNull
        private final String paymentIntentId;

        @NotNull
        private final String groupTransactionId;

        public Confirm3dSecureParams(@NotNull String paymentIntentId, @NotNull String groupTransactionId) {
            this.paymentIntentId = paymentIntentId;
            this.groupTransactionId = groupTransactionId;
        }

        @NotNull
        public final String getGroupTransactionId() {
            return groupTransactionId;
        }

        @NotNull
        public final String getPaymentIntentId() {
            return paymentIntentId;
        }
    }
}

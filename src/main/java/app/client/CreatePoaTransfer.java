/*
 * Creates a POA transfer. The caller supplies a source and a target TransferAccount and an amount
 * in PoaTransferParams, and invoke forwards it to the repository's createPoaTransfer suspend call,
 * returning the Either result or the suspended marker. Its params have the same shape as
 * CreateTransfer's, with different field names.
 */
package app.client;

import com.pelmemex.direct.core.Either;
import com.pelmemex.direct.data.repo.DirectRepository;
import com.pelmemex.direct.temp_base.data.model.Failure;
import com.pelmemex.direct.temp_base.data.model.TransferAccount;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CreatePoaTransfer {

    @NotNull
    private final DirectRepository repository;

    @Inject
    public CreatePoaTransfer(@NotNull DirectRepository repository) {
        this.repository = repository;
    }

    /**
     * suspend {@link com.pelmemex.direct.core.Either}
     */
    public final Object invoke(@NotNull PoaTransferParams parameter, @NotNull Continuation<? super Either<? extends Failure, ? extends Boolean>> $completion) {
        return repository.createPoaTransfer(parameter, $completion);
    }

    public static final class PoaTransferParams {

        @NotNull
        private final TransferAccount source;

        @NotNull
        private final TransferAccount target;

        /**
         * A double, so it carries binary floating-point rounding; the constructor accepts zero,
         * negative or NaN values and passes them on unchanged.
         */
        private final double amount;

        public PoaTransferParams(@NotNull TransferAccount source, @NotNull TransferAccount target, double amount) {
            this.source = source;
            this.target = target;
            this.amount = amount;
        }

        public final double getAmount() {
            return amount;
        }

        @NotNull
        public final TransferAccount getSource() {
            return source;
        }

        @NotNull
        public final TransferAccount getTarget() {
            return target;
        }
    }
}

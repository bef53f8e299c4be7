/*
 * Creates a transfer between two accounts. TransferParams holds the from and to TransferAccount
 * and an amount, and invoke passes it to the repository's createTransfer suspend call, returning
 * the Either result or the coroutine suspended marker unchanged.
 */
package app.client;

import com.pelmemex.direct.core.Either;
import com.pelmemex.direct.data.CreateTransferResult;
import com.pelmemex.direct.data.repo.DirectRepository;
import com.pelmemex.direct.temp_base.data.model.Failure;
import com.pelmemex.direct.temp_base.data.model.TransferAccount;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public final class CreateTransfer {

    @NotNull
    private final DirectRepository repository;

    @Inject
    public CreateTransfer(@NotNull DirectRepository repository) {
        this.repository = repository;
    }

    /**
     * suspend {@link com.pelmemex.direct.core.Either}
     */
    public final Object invoke(@NotNull TransferParams parameter, @NotNull Continuation<? super Either<? extends Failure, ? extends CreateTransferResult>> $completion) {
        return repository.createTransfer(parameter, $completion);
    }

    public static final class TransferParams {

        /**
         * from and to may be the same object; nothing here compares them.
         */
        @NotNull
        private final TransferAccount from;

        @NotNull
        private final TransferAccount to;

        /**
         * Stored as a double with no checks, so zero, negative or NaN amounts reach the
         * repository, and a value such as 0.1 is held only approximately.
         */
        private final double amount;

        public TransferParams(@NotNull TransferAccount from, @NotNull TransferAccount to, double amount) {
            this.from = from;
            this.to = to;
            this.amount = amount;
        }

        public final double getAmount() {
            return amount;
        }

        @NotNull
        public final TransferAccount getFrom() {
            return from;
        }

        @NotNull
        public final TransferAccount getTo() {
            return to;
        }
    }
}

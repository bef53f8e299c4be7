/*
 * Creates a wallet by passing a single string argument to the repository's createWallet suspend
 * call and returning its Either result, or the suspended marker, without inspecting it.
 */
package app.client;

import com.pelmemex.direct.core.Either;
import com.pelmemex.direct.temp_base.data.model.Failure;
import com.pelmemex.direct.data.repo.DirectRepository;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public final class CreateWallet {

    @NotNull
    private final DirectRepository repository;

    @Inject
    public CreateWallet(@NotNull DirectRepository repository) {
        this.repository = repository;
    }

    /**
     * suspend {@link com.pelmemex.direct.core.Either}
     */
    public final Object invoke(@NotNull String parameter, @NotNull Continuation<? super Either<? extends Failure, Boolean>> $completion) {
        // The string is forwarded unchanged; this class gives it no meaning.
        return repository.createWallet(parameter, $completion);
    }
}

/*
 * Records acceptance of the regulatory disclaimer through a single repository call with no
 * arguments, returning its Either result or the coroutine suspended marker exactly as received;
 * the only state is the injected repository.
 */
package app.client;

import com.pelmemex.direct.core.Either;
import com.pelmemex.direct.data.repo.DirectRepository;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AcceptRegulatoryDisclaimer {

    @NotNull
    private final DirectRepository repository;

    @Inject
    public AcceptRegulatoryDisclaimer(@NotNull DirectRepository repository) {
        this.repository = repository;
    }

    /**
     * suspend {@link com.pelmemex.direct.core.Either}
     */
    @Nullable
    public final Object invoke(@NotNull Continuation<? super Either> $completion) {
        return repository.acceptRegulatoryDisclaimer($completion);
    }
}

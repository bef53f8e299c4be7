/*
 * Reads the current email subscription status from the repository as a suspending call with no
 * arguments, returning the Either result, or the suspended marker, without inspecting or mapping
 * it.
 */
package app.client;

import com.pelmemex.direct.core.Either;
import com.pelmemex.direct.data.repo.DirectRepository;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StatusEmailsSubscriptionsUseCase {

    @NotNull
    private final DirectRepository repository;

    @Inject
    public StatusEmailsSubscriptionsUseCase(@NotNull DirectRepository repository) {
        this.repository = repository;
    }

    /**
     * suspend {@link com.pelmemex.direct.core.Either}
     */
    @Nullable
    public final Object invoke(@NotNull Continuation<? super Either> $completion) {
        return repository.statusEmailsSubscriptions($completion);
    }
}

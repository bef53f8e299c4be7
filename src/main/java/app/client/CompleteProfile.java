/*
 * Completes the user profile by combining the resubmit string from the caller with the value the
 * injected ProfileSource produces, and passing both to the repository as a suspending call.
 */
package app.client;

import app.deeplink.ProfileSource;
import com.pelmemex.direct.core.Either;
import com.pelmemex.direct.temp_base.data.model.Failure;
import com.pelmemex.direct.data.repo.DirectRepository;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public final class CompleteProfile {

    @NotNull
    private final DirectRepository repository;

    @NotNull
    private final ProfileSource profileSource;

    @Inject
    public CompleteProfile(@NotNull DirectRepository repository, @NotNull ProfileSource profileSource) {
        this.repository = repository;
        this.profileSource = profileSource;
    }

    /**
     * suspend {@link com.pelmemex.direct.core.Either}
     */
    public final Object invoke(@NotNull String resubmit, @NotNull Continuation<? super Either<? extends Failure, String>> $completion) {
        // profileSource is invoked again on every call, before the repository call, so the value
        // current at that moment is used rather than one taken at construction.
        return repository.completeProfile(profileSource.invoke(), resubmit, $completion);
    }
}

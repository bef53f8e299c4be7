/*
 * A use case that hands the request for verification parameters to the injected
 * LegalChecksRepository.
 */
package app.verification;

import com.pelmemex.core.domain.arch.Outcome;
import com.pelmemex.feature.verification.domain.model.VerificationParameters;
import com.pelmemex.feature.verification.domain.repo.LegalChecksRepository;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetVerificationParametersUseCase {
    private final LegalChecksRepository repository;

    @Inject
    public GetVerificationParametersUseCase(@NotNull LegalChecksRepository repository) {
        this.repository = repository;
    }

    /**
     * Follows the Kotlin suspend convention: it returns the repository's Outcome or the coroutine
     * suspension marker, passing the caller's continuation through unchanged.
     */
    @Nullable
    public final Object invoke(@NotNull Continuation<? super Outcome<VerificationParameters, ? extends Exception>> continuation) {
        return this.repository.getVerificationParameters(continuation);
    }
}

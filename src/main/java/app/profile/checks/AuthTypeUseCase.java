/*
 * Gets the user's authentication method by delegating straight to ProfileRepository.getAuthType.
 * invoke follows Kotlin's continuation-passing form for suspend functions: it returns either the
 * result or a suspension marker, and the Continuation receives the Outcome. That Outcome holds an
 * AuthMethod on success or a RemoteError wrapping a ProfileError on failure.
 */
package app.profile.checks;

import app.auth4.AuthMethod;

import com.pelmemex.core.domain.arch.Outcome;
import com.pelmemex.core.domain.arch.error.RemoteError;
import com.pelmemex.feature.profile.domain.models.ProfileError;
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AuthTypeUseCase {
    private final ProfileRepository profileRepository;

    @Inject
    public AuthTypeUseCase(@NotNull ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
    }

    @Nullable
    public final Object invoke(@NotNull Continuation<? super Outcome<? extends AuthMethod, ? extends RemoteError<? extends ProfileError>>> continuation) {
        return this.profileRepository.getAuthType(continuation);
    }
}

/*
 * Changes the user's password by passing the old and new strings unchanged to
 * ProfileRepository.changePassword. Nothing here checks the passwords, so any validation happens
 * elsewhere. invoke follows Kotlin's continuation-passing form for suspend functions. Its Outcome
 * carries Unit on success or a RemoteError wrapping a ChangePasswordError on failure.
 */
package app.profile.checks;

import com.pelmemex.core.domain.arch.Outcome;
import com.pelmemex.core.domain.arch.error.RemoteError;
import com.pelmemex.feature.profile.domain.models.ChangePasswordError;
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChangePasswordUseCase {

    @NotNull
    private final ProfileRepository profileRepository;

    @Inject
    public ChangePasswordUseCase(@NotNull ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
    }

    @Nullable
    public final Object invoke(@NotNull String oldPassword, @NotNull String newPassword, @NotNull Continuation<? super Outcome<Unit, ? extends RemoteError<? extends ChangePasswordError>>> continuation) {
        return this.profileRepository.changePassword(oldPassword, newPassword, continuation);
    }
}

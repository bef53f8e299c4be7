/*
 * Checks a password reset token by handing it to the settings repository as a suspending call that
 * takes a Kotlin continuation.
 */
package auth.resetpassword;

import com.pelmemex.core.domain.arch.Outcome;
import com.pelmemex.core.domain.arch.error.GenericError;
import com.pelmemex.core.domain.arch.error.RemoteError;
import com.pelmemex.feature.auth.settings.domain.repositories.SettingsRepository;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResetPasswordTokenValidator {
    private final SettingsRepository settingsRepository;

    @Inject
    public ResetPasswordTokenValidator(@NotNull SettingsRepository settingsRepository) {
        this.settingsRepository = settingsRepository;
    }

    /**
     * Validates the password reset token.
     */
    @Nullable
    public final Object invoke(@NotNull String token, @NotNull Continuation<? super Outcome<Boolean, ? extends RemoteError<GenericError>>> $completion) {
        // Returns whatever the repository returns. Under the Kotlin suspend convention, that is
        // either the finished Outcome (a Boolean verdict or a remote error) or the suspension
        // marker, in which case the result arrives later through $completion.
        return this.settingsRepository.validateResetPasswordToken(token, $completion);
    }
}

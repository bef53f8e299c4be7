/*
 * Implements the domain ResetPasswordRepository by handing the email and continuation to
 * ResetPasswordRepository2 unchanged. The Outcome, either Unit on success or a RemoteError of
 * ResetPasswordError, comes from the delegate, and so does any suspension.
 */
package app.resetpassword;

import com.pelmemex.core.domain.arch.Outcome;
import com.pelmemex.core.domain.arch.error.RemoteError;
import com.pelmemex.feature.auth.reset_password.domain.ResetPasswordRepository;
import com.pelmemex.feature.auth.reset_password.domain.model.ResetPasswordError;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResetPasswordRepositoryImpl implements ResetPasswordRepository {
    private final ResetPasswordRepository2 delegate;

    @Inject
    public ResetPasswordRepositoryImpl(@NotNull ResetPasswordRepository2 delegate) {
        this.delegate = delegate;
    }

    @Override
    @Nullable
    public Object resetPassword(@NotNull String email, @NotNull Continuation<? super Outcome<Unit, ? extends RemoteError<? extends ResetPasswordError>>> completion) {
        return this.delegate.resetPassword(email, completion);
    }
}

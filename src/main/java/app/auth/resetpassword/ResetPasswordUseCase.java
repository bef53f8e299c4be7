/*
 * Injectable entry point for password reset. It hands the email and the caller's coroutine
 * continuation straight to the repository, with no checks of its own.
 */
package app.auth.resetpassword;

import com.pelmemex.core.domain.arch.Outcome;
import com.pelmemex.core.domain.arch.error.RemoteError;
import com.pelmemex.feature.auth.reset_password.domain.ResetPasswordRepository;
import com.pelmemex.feature.auth.reset_password.domain.model.ResetPasswordError;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResetPasswordUseCase {
  @NotNull private final ResetPasswordRepository repository;

  @Inject
  public ResetPasswordUseCase(@NotNull ResetPasswordRepository repository) {
    this.repository = repository;
  }

  /**
   * Follows the Kotlin suspend calling convention: the result is either the repository's Outcome
   * or the coroutine suspension marker, which is why the declared type is a nullable Object.
   */
  @Nullable
  public final Object invoke(
      @NotNull String email,
      @NotNull Continuation<? super Outcome<Unit, ? extends RemoteError<? extends ResetPasswordError>>>
          continuation) {
    return repository.resetPassword(email, continuation);
  }
}

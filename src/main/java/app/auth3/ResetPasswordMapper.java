/*
 * Wraps the given email, as is, into a ResetPasswordRequest; no trimming or format check happens
 * here.
 */
package app.auth3;

import com.pelmemex.feature.auth.reset_password.data.ResetPasswordRequest;

import org.jetbrains.annotations.NotNull;

public abstract class ResetPasswordMapper {
   @NotNull
   public static final ResetPasswordRequest mapToResetPasswordRequest(@NotNull String email) {
      return new ResetPasswordRequest(email);
   }
}

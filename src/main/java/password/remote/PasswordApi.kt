/*
 * Wraps PasswordService for the forgotten-password update, turning the use case's parameters into
 * the request model.
 */
package password.remote

import app.password.ResetPasswordUseCase
import com.pelmemex.core.data.model.error.CommonErrorResponse
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.password.data.model.UpdatePasswordRequest
import com.pelmemex.password.data.service.PasswordService
import javax.inject.Inject

/**
 * The password endpoints: the reset parameters become the body the service posts.
 */
class PasswordApi @Inject constructor(
    private val service: PasswordService,
) {
    /**
     * Copies the reset token and the new password into UpdatePasswordRequest; the service's
     * Outcome, success or remote error, is returned unchanged.
     */
    suspend fun forgotPasswordUpdate(
        params: ResetPasswordUseCase.ResetPasswordParams,
    ): Outcome<Unit, RemoteError<CommonErrorResponse>> =
        service.forgotPasswordUpdate(UpdatePasswordRequest(token = params.token, newPassword = params.newPassword))
}

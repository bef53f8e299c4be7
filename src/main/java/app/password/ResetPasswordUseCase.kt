/*
 * Submits a new password with its reset token through the repository and returns the repository's
 * outcome unchanged, sending an analytics event on the way.
 */
package app.password

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.password.domain.repository.PasswordRepository

import analytics.events.ForgotPasswordChanged
import analytics.events2.sendEvent

import javax.inject.Inject

class ResetPasswordUseCase @Inject constructor(
    private val passwordRepository: PasswordRepository
) {
    class ResetPasswordParams(
        val newPassword: String,
        val token: String
    )

    suspend operator fun invoke(params: ResetPasswordParams): Outcome<Unit, RemoteError<GenericError>> {
        /**
         * The event is sent after the call returns, whatever the outcome, so an error result also
         * produces ForgotPasswordChanged.
         */
        return passwordRepository.forgotPasswordUpdate(params).also {
            sendEvent(ForgotPasswordChanged())
        }
    }
}

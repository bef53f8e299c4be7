/*
 * Validates a password reset token through the settings service and turns the reply into a boolean
 * outcome. Remote errors are returned unchanged, so callers can tell a failed request apart from
 * an invalid token.
 */
package app.auth6

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.auth.settings.data.api.SettingsService
import com.pelmemex.feature.auth.settings.data.models.ValidateResetPasswordTokenRequest
import javax.inject.Inject

private const val VALIDATE_RESET_PASSWORD_TOKEN_VALID = "valid"

class ResetPasswordRepository2 @Inject constructor(
    private val settingsService: SettingsService,
) {

    suspend fun validateResetPasswordToken(token: String): Outcome<Boolean, RemoteError<GenericError>> {
        val request = ValidateResetPasswordTokenRequest(token)
        return when (val validateResponse = settingsService.validateResetPasswordToken(request)) {
            is Outcome.Success -> {
                // Any result string other than the constant yields Success(false), not an error.
                val isTokenValid =
                    validateResponse.data.result == VALIDATE_RESET_PASSWORD_TOKEN_VALID
                Outcome.Success(isTokenValid)
            }
            is Outcome.Error -> validateResponse
        }
    }
}

/*
 * Turns the service's token check into a Boolean inside the same Outcome type.
 */
package repository

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.auth.settings.data.api.SettingsService
import com.pelmemex.feature.auth.settings.data.models.ValidateResetPasswordTokenRequest
import com.pelmemex.feature.auth.settings.data.models.ValidateResetPasswordTokenResponse
import com.pelmemex.feature.auth.settings.domain.repositories.SettingsRepository
import javax.inject.Inject

/**
 * Asks SettingsService whether a password reset token is still valid; errors pass through as the service gives them.
 */
class SettingsRepositoryImpl @Inject constructor(
    private val service: SettingsService,
) : SettingsRepository {

    /**
     * Only a result equal to VALID gives true; any other value gives Success(false), not an error.
     * The Error arm returns the service's Outcome object itself, since its error type already
     * matches.
     */
    override suspend fun validateResetPasswordToken(token: String): Outcome<Boolean, RemoteError<GenericError>> =
        when (val outcome = service.validateResetPasswordToken(ValidateResetPasswordTokenRequest(token))) {
            is Outcome.Success -> Outcome.Success(outcome.data.result == ValidateResetPasswordTokenResponse.VALID)
            is Outcome.Error -> outcome
        }
}

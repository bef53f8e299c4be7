/*
 * Declares the settings data contract: checking a password-reset token yields a Boolean or a
 * RemoteError wrapping GenericError.
 */
package com.pelmemex.feature.auth.settings.domain.repositories

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError

interface SettingsRepository {
    suspend fun validateResetPasswordToken(token: String): Outcome<Boolean, RemoteError<GenericError>>
}

/*
 * Declares the suspend contract for submitting a forgotten-password reset, returning Unit on
 * success or a remote error wrapping a generic error.
 */
package com.pelmemex.feature.password.domain.repository

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError
import app.password.ResetPasswordUseCase

interface PasswordRepository {
    suspend fun forgotPasswordUpdate(params: ResetPasswordUseCase.ResetPasswordParams): Outcome<Unit, RemoteError<GenericError>>
}

/*
 * Suspending reset-password contract for requesting a reset by email, setting a new password with
 * a token, or checking a token, with every result returned as an Outcome.
 */
package com.pelmemex.feature.auth.reset_password.domain.repository

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.auth.reset_password.domain.model.ResetPasswordError

interface ResetPasswordRepository {
    suspend fun resetPassword(email: String): Outcome<Unit, ResetPasswordError>
    suspend fun forgotPasswordUpdate(token: String, newPassword: String): Outcome<Unit, ResetPasswordError>
    /**
     * Failures here are a plain Exception rather than ResetPasswordError.
     */
    suspend fun validateResetPasswordToken(token: String): Outcome<Boolean, Exception>
}

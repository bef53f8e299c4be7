/*
 * Domain contract for requesting a password reset by email; success carries no value, and failure
 * carries a remote error wrapping ResetPasswordError.
 */
package com.pelmemex.feature.auth.reset_password.domain

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.auth.reset_password.domain.model.ResetPasswordError

interface ResetPasswordRepository {
    suspend fun resetPassword(email: String): Outcome<Unit, RemoteError<ResetPasswordError>>
}

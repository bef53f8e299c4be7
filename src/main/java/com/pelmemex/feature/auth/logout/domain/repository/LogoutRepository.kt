/*
 * Declares the domain contract for logout: Unit on success or a generic remote error.
 */
package com.pelmemex.feature.auth.logout.domain.repository

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError

interface LogoutRepository {
    suspend fun logout(): Outcome<Unit, RemoteError<GenericError>>
}

/*
 * Declares a sign-in that takes no credentials and reports only success or a typed login error.
 */
package com.pelmemex.feature.auth.domain.repositories

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.auth.domain.models.LoginError

interface BridgeLoginProfileRepository {
    suspend fun login(): Outcome<Unit, out RemoteError<LoginError>>
}

/*
 * Declares a suspending JWT account fetch that returns a nullable Either with Failure.
 */
package com.pelmemex.feature.accounts.jwt.domain.repo

import app.data.Either
import com.pelmemex.direct.temp_base.data.model.Failure

interface JWTAccountRepository {
    suspend fun fetchJwtAccount(): Either<Failure, *>?
}

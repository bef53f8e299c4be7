/*
 * Defines the single suspending sign-up call, which returns a token holder or a remote sign-up
 * error.
 */
package com.pelmemex.feature.auth.signup.domain.repository

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.auth.signup.domain.model.SignUpError
import com.pelmemex.feature.auth.signup.domain.model.SignUpRequestParams
import com.pelmemex.feature.auth.signup.domain.model.TokenHolder

fun interface SignUpRepository {
    /**
     * The result is nullable, so callers must also handle a null outcome.
     */
    suspend fun signUp(requestParams: SignUpRequestParams): Outcome<TokenHolder, RemoteError<SignUpError>>?
}

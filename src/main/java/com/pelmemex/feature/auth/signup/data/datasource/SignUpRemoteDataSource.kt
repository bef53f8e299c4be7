/*
 * Declares the remote sign-up call as a suspending function that takes SignUpRequestParams and
 * returns an Outcome of either a TokenHolder or a RemoteError with SignUpError.
 */
package com.pelmemex.feature.auth.signup.data.datasource

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.auth.signup.domain.model.SignUpError
import com.pelmemex.feature.auth.signup.domain.model.SignUpRequestParams
import com.pelmemex.feature.auth.signup.domain.model.TokenHolder

interface SignUpRemoteDataSource {
    suspend fun signUp(requestParams: SignUpRequestParams): Outcome<TokenHolder, RemoteError<SignUpError>>

}

/*
 * Declares the sign-up HTTP endpoint as a Retrofit interface, which SignUpModule turns into an
 * implementation with Retrofit.create.
 */
package com.pelmemex.feature.auth.signup.data.service

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.auth.signup.data.model.SignUpErrorResponse
import com.pelmemex.feature.auth.signup.data.model.SignUpRequest
import com.pelmemex.feature.auth.signup.data.model.SignUpResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface SignUpService {

    /**
     * Results come back as an Outcome rather than a bare body: success holds SignUpResponse, and
     * failure holds a RemoteError carrying SignUpErrorResponse.
     */
    @POST("/api/v1/auth/sign-up")
    suspend fun signUp(@Body request: SignUpRequest): Outcome<SignUpResponse, RemoteError<SignUpErrorResponse>>

}

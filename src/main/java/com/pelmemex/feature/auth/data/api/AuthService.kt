/*
 * Declares three Retrofit POST endpoints under api/v1/auth, each a suspend function that takes a
 * serializable request body. Every call returns an Outcome holding either the typed response or a
 * RemoteError that carries a CommonErrorResponse.
 */
package com.pelmemex.feature.auth.data.api

import com.pelmemex.core.data.model.error.CommonErrorResponse
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.auth.data.models.request.LoginRequest
import com.pelmemex.feature.auth.data.models.request.MfaRequest
import com.pelmemex.feature.auth.data.models.request.UpdateAccessTokenRequest
import com.pelmemex.feature.auth.data.models.response.LoginResponse
import com.pelmemex.feature.auth.data.models.response.MfaResponse
import com.pelmemex.feature.auth.data.models.response.UpdateAccessTokenResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthService {

    /**
     * The paths are relative, so Retrofit resolves them against its configured base URL.
     */
    @POST("api/v1/auth/login")
    suspend fun login(
        @Body body: LoginRequest
    ): Outcome<LoginResponse, RemoteError<CommonErrorResponse>>

    @POST("api/v1/auth/mfa")
    suspend fun mfa(
        @Body body: MfaRequest
    ): Outcome<MfaResponse, RemoteError<CommonErrorResponse>>

    /**
     * Posts the refresh token and yields an UpdateAccessTokenResponse on success.
     */
    @POST("api/v1/auth/refresh-token")
    suspend fun updateAccessToken(
        @Body body: UpdateAccessTokenRequest
    ): Outcome<UpdateAccessTokenResponse, RemoteError<CommonErrorResponse>>

}

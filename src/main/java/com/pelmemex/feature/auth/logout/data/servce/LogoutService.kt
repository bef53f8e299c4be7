/*
 * Declares the Retrofit endpoint for logging out.
 */
package com.pelmemex.feature.auth.logout.data.servce

import com.pelmemex.core.data.model.error.CommonErrorResponse
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import retrofit2.http.POST

internal interface LogoutService {

    /**
     * The leading slash makes this path resolve from the base URL's host root, dropping any base
     * path.
     */
    @POST("/api/v1/auth/logout")
    suspend fun logout(): Outcome<Unit, RemoteError<CommonErrorResponse>>
}

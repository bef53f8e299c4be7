/*
 * Declares the reset-password POST. It returns the raw Response, leaving status checks and
 * error-body parsing to callers.
 */
package com.pelmemex.feature.auth.reset_password.data

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

internal interface ResetPasswordService {

    @POST("api/v1/forgot-password/request/")
    suspend fun resetPassword(
        @Body body: ResetPasswordRequest
    ): Response<Unit>
}

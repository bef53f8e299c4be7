/*
 * Retrofit contract for the forgot-password update: POSTs an UpdatePasswordRequest body and
 * returns an Outcome of Unit or a RemoteError carrying CommonErrorResponse.
 */
package com.pelmemex.password.data.service

import com.pelmemex.core.data.model.error.CommonErrorResponse
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.password.data.model.UpdatePasswordRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface PasswordService {

    @POST("/api/v1/forgot-password/update")
    suspend fun forgotPasswordUpdate(@Body body: UpdatePasswordRequest): Outcome<Unit, RemoteError<CommonErrorResponse>>
}

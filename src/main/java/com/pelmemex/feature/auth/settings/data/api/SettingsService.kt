/*
 * Retrofit service that submits a reset-password token to the server for verification and returns
 * either the parsed verdict or a remote error carrying GenericError.
 */
package com.pelmemex.feature.auth.settings.data.api

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.auth.settings.data.models.ValidateResetPasswordTokenRequest
import com.pelmemex.feature.auth.settings.data.models.ValidateResetPasswordTokenResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface SettingsService {

    /**
     * The path is relative, so it resolves against the Retrofit base URL; the request object is
     * serialized into the POST body.
     */
    @POST("api/v1/forgot-password/verify")
    suspend fun validateResetPasswordToken(
        @Body body: ValidateResetPasswordTokenRequest,
    ): Outcome<ValidateResetPasswordTokenResponse, RemoteError<GenericError>>
}

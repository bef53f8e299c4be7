/*
 * Declares the Retrofit GET endpoints for resolving the caller's IP and fetching registration
 * settings, each suspending and returning an Outcome of the parsed body or a RemoteError carrying
 * CommonErrorResponse.
 */
package com.pelmemex.feature.country.data.service

import com.pelmemex.core.data.model.error.CommonErrorResponse
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.country.data.model.IpResolveResponse
import com.pelmemex.feature.country.data.model.RegistrationSettings
import retrofit2.http.GET

internal interface RegistrationService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root.
     */
    @GET("/api/v1/ip/resolve")
    suspend fun ipResolve(): Outcome<IpResolveResponse, RemoteError<CommonErrorResponse>>

    @GET("/api/v1/registration/settings")
    suspend fun registrationSettings(): Outcome<RegistrationSettings, RemoteError<CommonErrorResponse>>
}

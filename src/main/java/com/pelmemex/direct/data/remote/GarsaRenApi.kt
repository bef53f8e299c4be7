/*
 * A Retrofit interface with one suspend call. It does a GET on JwtAccounts, sends the given token
 * as the Authorization header and parses the body into JwtAccountResponse.
 */
package com.pelmemex.direct.data.remote

import com.pelmemex.feature.accounts.jwt.data.model.JwtAccountResponse
import com.pelmemex.feature.auth.data.interceptors.IgnoreAuthToken
import retrofit2.http.GET
import retrofit2.http.Header

interface GarsaRenApi {

    @IgnoreAuthToken
    @GET("JwtAccounts")
    suspend fun getJwtAccount(
        @Header(value = "Authorization") token: String,
    ): JwtAccountResponse
}

/*
 * Retrofit interface that fetches the remote configuration with a GET to a path given at call
 * time.
 */
package com.pelmemex.feature.deposit.web.data.service

import com.pelmemex.feature.deposit.web.data.model.ConfigResponse
import retrofit2.http.GET
import retrofit2.http.Path

internal interface RemoteConfigService {
    @GET("{endpoint}")
    suspend fun getRemoteConfig(@Path("endpoint") endpoint: String): ConfigResponse
}

/*
 * Retrofit interface that fetches update info from a caller-supplied endpoint path, decoded into
 * AppUpdateResponse.
 */
package com.pelmemex.feature.app_update.data.service

import com.pelmemex.feature.app_update.data.model.AppUpdateResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface AppUpdateService {

    @GET("{endpoint}")
    suspend fun getAppUpdateInfo(
        @Path("endpoint") endpoint: String,
    ): AppUpdateResponse
}

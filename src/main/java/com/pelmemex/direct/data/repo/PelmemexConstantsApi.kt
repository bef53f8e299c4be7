/*
 * Retrofit endpoint that downloads pelmemex-constants.json and parses it into PelmemexConstants.
 */
package com.pelmemex.direct.data.repo

import com.pelmemex.direct.data.remote.data.PelmemexConstants
import retrofit2.http.GET

interface PelmemexConstantsApi {

    @GET("pelmemex-constants.json")
    suspend fun constants(): PelmemexConstants
}

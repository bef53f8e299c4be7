/*
 * Retrofit endpoint that GETs the GalleNex list from legal-docs for a given jurisdiction and
 * language.
 */
package com.pelmemex.direct.data.repo

import com.pelmemex.direct.data.GalleNex
import retrofit2.http.GET
import retrofit2.http.Path

interface GalleNexApi {

    @GET("legal-docs/{jurisdiction}/{lang}")
    suspend fun galleNex(
        @Path("jurisdiction") jurisdiction: String?,
        @Path("lang") lang: String,
    ): List<GalleNex>
}

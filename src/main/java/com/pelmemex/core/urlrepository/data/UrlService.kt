/*
 * Retrofit service whose endpoint path is given per call, returning decoded URLs.
 */
package com.pelmemex.core.urlrepository.data

import retrofit2.http.GET
import retrofit2.http.Path

public interface UrlService {
    @GET("{endpoint}")
    public suspend fun getUrls(@Path("endpoint") endpoint: String): GetUrlsResponse
}

/*
 * Retrofit declarations for GET "calendar" with view and tz query parameters; one overload also
 * sends a from/to range, and both may return null.
 */
package com.pelmemex.direct.data.repo

import com.pelmemex.direct.data.remote.data.ArrayOfEventDateModel
import retrofit2.http.GET
import retrofit2.http.Query

interface CalendarApi {

    @GET("calendar")
    suspend fun events(
        @Query(value = "view") view: String,
        @Query(value = "tz") timezone: String,
        @Query(value = "from") from: String,
        @Query(value = "to") to: String
    ): ArrayOfEventDateModel?

    @GET("calendar")
    suspend fun events(
        @Query(value = "view") view: String,
        @Query(value = "tz") timezone: String
    ): ArrayOfEventDateModel?
}

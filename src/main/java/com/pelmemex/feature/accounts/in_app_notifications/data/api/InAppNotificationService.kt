/*
 * Declares the Retrofit endpoints for in-app notifications: a paged list, the unread count, one
 * notification's details, and marking one or all as read. Every call except the list returns an
 * Outcome carrying either the body or a RemoteError with CommonErrorResponse. The list returns the
 * bare NotificationsResponse, so its failures are not wrapped in an Outcome.
 */
package com.pelmemex.feature.accounts.in_app_notifications.data.api

import com.pelmemex.core.data.model.error.CommonErrorResponse
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.accounts.in_app_notifications.data.api.model.response.NotificationDetailsResponse
import com.pelmemex.feature.accounts.in_app_notifications.data.api.model.response.NotificationsResponse
import com.pelmemex.feature.accounts.in_app_notifications.data.api.model.response.UnreadNotificationsCountResponse
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface InAppNotificationService {
    /**
     * Paging is by limit and offset query parameters; for example, limit=20 and offset=40 asks for
     * items 41 to 60.
     */
    @GET("api/v1/inapp-notifications")
    suspend fun getNotifications(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): NotificationsResponse

    @GET("api/v1/inapp-notifications/unread-count")
    suspend fun getUnreadNotificationsCount(): Outcome<UnreadNotificationsCountResponse, RemoteError<CommonErrorResponse>>

    /**
     * The id is inserted into the path; markAsRead takes the same id.
     */
    @GET("api/v1/inapp-notifications/{notificationId}")
    suspend fun getNotificationDetails(
        @Path("notificationId") id: String
    ): Outcome<NotificationDetailsResponse, RemoteError<CommonErrorResponse>>

    /**
     * Sent as a PUT with no body; success carries only Unit, so callers learn just whether it
     * worked.
     */
    @PUT("api/v1/inapp-notifications/{notificationId}/read")
    suspend fun markAsRead(
        @Path("notificationId") id: String
    ): Outcome<Unit, RemoteError<CommonErrorResponse>>

    /**
     * readAll is a literal path segment here, not a notification id.
     */
    @PUT("api/v1/inapp-notifications/readAll")
    suspend fun markAllAsRead(): Outcome<Unit, RemoteError<CommonErrorResponse>>
}

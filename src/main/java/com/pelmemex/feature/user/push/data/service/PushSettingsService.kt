/*
 * Declares the Retrofit PUT call that sends push subscription settings. Its return type wraps the
 * result in an Outcome, with a RemoteError carrying a CommonErrorResponse on failure.
 */
package com.pelmemex.feature.user.push.data.service

import com.pelmemex.core.data.model.error.CommonErrorResponse
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.user.push.data.model.UpdatePushSettingsRequest
import retrofit2.http.Body
import retrofit2.http.PUT

interface PushSettingsService {

    @PUT("/api/v1/push-notifications/subscription")
    suspend fun updatePushNotificationSubscriptionData(
        @Body body: UpdatePushSettingsRequest
    ): Outcome<Unit, RemoteError<CommonErrorResponse>>
}

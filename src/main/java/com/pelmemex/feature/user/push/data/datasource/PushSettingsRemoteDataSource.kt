/*
 * Declares the server side of push settings sync: one suspend call sends an
 * UpdatePushSettingsRequest and returns an Outcome that is either Unit or a RemoteError carrying a
 * CommonErrorResponse.
 */
package com.pelmemex.feature.user.push.data.datasource

import com.pelmemex.core.data.model.error.CommonErrorResponse
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.user.push.data.model.UpdatePushSettingsRequest

internal interface PushSettingsRemoteDataSource {

    /**
     * Updates push settings on the server.
     * @param pushSettingsRequest [UpdatePushSettingsRequest] instance.
     */
    suspend fun updatePushSettings(
        pushSettingsRequest: UpdatePushSettingsRequest,
    ): Outcome<Unit, RemoteError<@JvmSuppressWildcards CommonErrorResponse>>
}

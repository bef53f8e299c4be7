/*
 * Forwards a push-notification settings update to PushSettingsService and returns its Outcome
 * unchanged; no mapping, retry or state is added here.
 */
package push

import com.pelmemex.core.data.model.error.CommonErrorResponse
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.user.push.data.datasource.PushSettingsRemoteDataSource
import com.pelmemex.feature.user.push.data.model.UpdatePushSettingsRequest
import com.pelmemex.feature.user.push.data.service.PushSettingsService
import javax.inject.Inject

internal class PushSettingsRemoteDataSourceImpl @Inject constructor(
    private val pushSettingsService: PushSettingsService,
) : PushSettingsRemoteDataSource {
    /**
     * The request goes out as given, and nothing here checks or changes it.
     */
    override suspend fun updatePushSettings(
        pushSettingsRequest: UpdatePushSettingsRequest,
    ): Outcome<Unit, RemoteError<CommonErrorResponse>> =
        pushSettingsService.updatePushNotificationSubscriptionData(pushSettingsRequest)
}

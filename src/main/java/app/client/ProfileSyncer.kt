/*
 * Fetches the profile and, on success, tags crash reporting and attribution with the profile uuid,
 * then runs the push settings guard and yields Right(true). A failed fetch yields Left with an
 * EmptyProfile failure instead.
 */
package app.client

import com.pelmemex.core.common.provider.CrashlyticsProvider
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.core.Either
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.feature.deeplink.data.AppsflyerWrapper
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository
import push.settings.sync.PushSettingsSyncGuard
import javax.inject.Inject

class ProfileSyncer @Inject constructor(
    private val postLoginAction: PushSettingsSyncGuard,
    private val appsflyer: AppsflyerWrapper,
    private val crashlytics: CrashlyticsProvider,
    private val profileRepository: ProfileRepository,
    private val resourceProvider: ResourceProvider
) {
    suspend operator fun invoke(): Either<Failure, Boolean> =
        when (val result = profileRepository.getProfile(true)) {
            is Outcome.Success -> {
                // Both SDKs receive the same uuid from the fetched profile.
                with(result.data) {
                    crashlytics.setUserId(uuid)
                    appsflyer.setCustomerUserId(uuid)
                }
                // Runs only on success, after both ids are set; any value it returns is discarded.
                postLoginAction()
                Either.Right(true)
            }

            is Outcome.Error -> Either.Left(Failure.EmptyProfile(resourceProvider))
        }
}

/*
 * Loads trading settings for the current profile. A profile error is passed back unchanged.
 * Otherwise the settings stored for the profile's uuid are returned, or defaults built for that
 * uuid when none are stored.
 */
package app.trading

import app.profile.checks.GetProfile
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.profile.domain.models.ProfileError
import com.pelmemex.feature.trading.platform.domain.model.TradingSettings
import com.pelmemex.feature.trading.platform.domain.repository.GarsaRenRepository
import javax.inject.Inject

class TradingSettingsLoader @Inject internal constructor(
    private val platformRepository: GarsaRenRepository,
    private val profileRepository: GetProfile
) {

    suspend operator fun invoke(): Outcome<TradingSettings, RemoteError<ProfileError>> {

        return profileRepository().let { profileOutcome ->
            when (profileOutcome) {
                is Outcome.Error -> profileOutcome
                is Outcome.Success -> {
                    val profile = profileOutcome.data
                    // A null from the repository is not treated as an error, so loading the
                    // profile is enough for a Success result.
                    val settings = platformRepository.getTradingSettings(profile.uuid)
                        ?: TradingSettings.default(profile.uuid)

                    Outcome.Success(settings)

                }
            }
        }
    }

}

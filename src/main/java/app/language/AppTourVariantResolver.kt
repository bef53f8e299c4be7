/*
 * Decides which app tour length mode applies to the current user and records the chosen analytics
 * variant. It first needs a successfully loaded profile with a country and an authority key. It
 * then asks the tour repository whether the tour is enabled for that pair, and only after that
 * reads a long-valued feature toggle. Missing data or a disabled country returns Disabled without
 * touching analytics; once the toggle is read, one variant parameter is set per call.
 */
package app.language

import analyticskit.AnalyticsTracker
import analyticskit.analyticsKit
import app.profile.checks.GetProfile
import featuretoggle.FeatureKey
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.feature.tour.domain.repository.AppTourRepository
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.toggle.domain.FeatureToggleRepository
import javax.inject.Inject

class AppTourVariantResolver @Inject constructor(
    private val featureToggleRepository: FeatureToggleRepository,
    private val appTourRepository: AppTourRepository,
    private val profileRepository: GetProfile
) {

    suspend operator fun invoke(): LengthMode {
        // A non-success outcome, such as a failed load, is handled the same as having no profile.
        val profile = (profileRepository() as? Outcome.Success<Profile>)?.data ?: return LengthMode.Disabled
        val country = profile.country ?: return LengthMode.Disabled
        val authority = profile.authority ?: return LengthMode.Disabled

        // A null authority key also ends the check here, before the repository is queried.
        val hasAppTour = appTourRepository.isAppTourEnabledByCountry(country, authority.key ?: return LengthMode.Disabled)

        if (!hasAppTour) return LengthMode.Disabled

        val state = featureToggleRepository.getFeatureValueLong(FeatureKey.FeatureAndroidAppTour)
        // Toggle values matching neither Short nor Long, including unexpected numbers, fall
        // through to Disabled and are still tagged as Variant A.
        return when (state) {
            LengthMode.Short.value -> {
                analyticsKit { setVariantB() }
                LengthMode.Short
            }

            LengthMode.Long.value -> {
                analyticsKit { setVariantC() }
                LengthMode.Long
            }

            else -> {
                analyticsKit { setVariantA() }
                LengthMode.Disabled
            }
        }
    }

    private fun AnalyticsTracker.setVariantA() {
        setParameters("App tour group variant" to "Variant A")
    }

    private fun AnalyticsTracker.setVariantC() {
        setParameters("App tour group variant" to "Variant C")
    }

    private fun AnalyticsTracker.setVariantB() {
        setParameters("App tour group variant" to "Variant B")
    }
}

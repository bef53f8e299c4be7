/*
 * Decides whether the deposit web view may be offered by running checks in a fixed order and
 * stopping at the first one that fails. The checks are: OS level, a configured web domain, the
 * repository's general availability flag, the signed-in user's country and regulator, and finally
 * the feature toggle. The profile refresh therefore runs only once the earlier checks have passed.
 */
package deposit.web

import featuretoggle.FeatureKey
import app.profile.checks.GetProfile
import app.util3.isSdk10Higher
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.deposit.web.domain.ConfigRepository
import com.pelmemex.feature.deposit.web.domain.model.Config
import com.pelmemex.feature.deposit.web.domain.model.IsWebView
import com.pelmemex.feature.deposit.web.domain.repository.WebViewRepository
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.toggle.domain.FeatureToggleRepository
import com.pelmemex.shared.auth.SessionManager
import javax.inject.Inject
import util.equalsIgnoresCase

class WebViewAvailabilityChecker @Inject constructor(
    private val featureToggleRepository: FeatureToggleRepository,
    private val webViewRepository: WebViewRepository,
    private val profileRepository: GetProfile,
    private val configRepository: ConfigRepository,
    private val sessionManager: SessionManager
) {

    private suspend fun hasConfiguredWebDomain(): Boolean {
        val outcome = configRepository.getConfig()
        val config: Config? = if (outcome is Outcome.Success) outcome.data else null
        // A failed config fetch, a missing domain, or a domain that equalsIgnoresCase reports as
        // TBD all count as not configured.
        return config?.webDomain?.equalsIgnoresCase("TBD")?.not() ?: false
    }

    private suspend fun isAvailableForProfile(): Boolean {
        // An unauthorized session returns false before the profile is requested.
        if (!sessionManager.isUserAuthorized) return false
        val outcome = profileRepository(refresh = true)
        val profile: Profile? = if (outcome is Outcome.Success) outcome.data else null
        return profile?.let {
            // The return false leaves the whole function from inside let. A profile with no
            // country or authority key is therefore unavailable, and so is a failed profile fetch.
            val country = it.country ?: return false
            val regulator = it.authority?.key ?: return false
            webViewRepository.isWebViewAvailableByCountries(country, regulator)
        } ?: false
    }

    /**
     * Any failed check returns IsWebView(false) without consulting the toggle, so the feature
     * toggle decides only once every other check has passed.
     */
    suspend operator fun invoke(): IsWebView {
        return when {
            !isSdk10Higher() -> IsWebView(false)
            !hasConfiguredWebDomain() -> IsWebView(false)
            !webViewRepository.isWebViewAvailable() -> IsWebView(false)
            !isAvailableForProfile() -> IsWebView(false)
            else -> IsWebView(featureToggleRepository.isFeatureEnabled(FeatureKey.FeatureDepositWebView))
        }
    }
}

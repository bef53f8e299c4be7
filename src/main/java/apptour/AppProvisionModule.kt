package apptour

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelmemex.direct.feature.tour.data.model.AppTourEnabledCountries
import com.pelmemex.direct.feature.tour.domain.repository.AppTourRepository
import kotlinx.serialization.json.Json

/**
 * The app tour's country list, read from the remote config as AppTourEnabledCountries JSON; no config or
 * an unreadable value enables the tour nowhere.
 */
class AppProvisionModule(
    private val remoteConfig: FirebaseRemoteConfig?,
) : AppTourRepository {

    override fun isAppTourEnabledByCountry(country: String, authority: String): Boolean {
        val text = remoteConfig?.getString(APP_TOUR_COUNTRIES_KEY)?.takeIf { it.isNotBlank() } ?: return false
        val countries = runCatching { json.decodeFromString(AppTourEnabledCountries.serializer(), text) }.getOrNull()
            ?: return false
        return countries.data.any { it.country.equals(country, true) && it.authority.equals(authority, true) }
    }

    private companion object {
        const val APP_TOUR_COUNTRIES_KEY = "app_tour_enabled_countries"
        val json = Json { ignoreUnknownKeys = true }
    }
}

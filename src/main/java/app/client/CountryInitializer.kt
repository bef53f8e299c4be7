/*
 * Looks up a country code from the geo source and stores it under the "country" key of the app
 * store.
 */
package app.client

import com.pelmemex.core.domain.AppStore
import com.pelmemex.core.domain.arch.Outcome
import country.loader.GeoCountrySource
import javax.inject.Inject

class CountryInitializer @Inject constructor(
    private val geoCountrySource: GeoCountrySource,
    private val appStore: AppStore
) {

    suspend fun initCountryByGeo() {
        val outcome = geoCountrySource()
        if (outcome is Outcome.Success) {
            val code = outcome.data

            // Error outcomes and blank codes are ignored, so any previously stored country stays
            // unchanged.
            if (code.isNotBlank()) {
                appStore.putString("country", code)
            }

        }
    }
}

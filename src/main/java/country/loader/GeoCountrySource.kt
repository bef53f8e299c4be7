package country.loader

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.country.domain.repository.CountryRepository
import javax.inject.Inject

/**
 * Loads the key of the country detected from the device's location from the [CountryRepository].
 */
class GeoCountrySource @Inject constructor(
    private val countryRepository: CountryRepository
) {

    suspend operator fun invoke(): Outcome<String, RemoteError<GenericError>> =
        countryRepository.getCountryByGeo()
}

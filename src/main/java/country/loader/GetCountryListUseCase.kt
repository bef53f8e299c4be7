/*
 * Wraps the repository's country list call as an injectable suspend function, so callers invoke
 * the use case object directly and get the repository's outcome back unchanged.
 */
package country.loader

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.country.domain.model.Country
import com.pelmemex.feature.country.domain.repository.CountryRepository
import javax.inject.Inject

/**
 * Loads the list of countries from the [CountryRepository].
 */
class GetCountryListUseCase @Inject constructor(
    private val countryRepository: CountryRepository
) {

    /**
     * Passes straight through; the success list and remote error shapes come from the repository.
     */
    suspend operator fun invoke(): Outcome<List<Country>, RemoteError<GenericError>> =
        countryRepository.getCountryList()
}

/*
 * Loads the country list, then reads the selected country key and returns both together, the
 * second item being the matching country or null. A failure from either source becomes an Error
 * holding a plain Exception whose message is the failing cause's text, so the original error
 * object is not kept.
 */
package country.loader

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.withChain
import com.pelmemex.feature.country.domain.model.Country
import javax.inject.Inject

class CountryLoader @Inject constructor(
    private val countriesSource: GetCountryListUseCase,
    private val selectedKeySource: GeoCountrySource
) {

    suspend operator fun invoke(): Outcome<Pair<List<Country>, Country?>, Exception> {
        val outcome = countriesSource
            .invoke()
            .withChain { countries ->
                // Pair the country list with the country whose key matches the selected one
                val pairOutcome: Outcome<Pair<List<Country>, Country?>, RemoteError<*>> =
                    when (val keyOutcome = selectedKeySource()) {
                        is Outcome.Success -> {
                            val key = keyOutcome.data
                            // The key match ignores case, so a selected key "us" finds a country
                            // keyed "US"; an empty list or no match still gives Success with null.
                            Outcome.Success(countries to countries.firstOrNull { it.key.equals(key, true) })
                        }
                        is Outcome.Error -> keyOutcome
                    }
                when (pairOutcome) {
                    is Outcome.Success -> pairOutcome
                    is Outcome.Error -> Outcome.Error(Exception(pairOutcome.cause.toString()))
                }
            }
        // Turns a failure from the list source into the same Exception-with-text form used for key
        // failures.
        return when (outcome) {
            is Outcome.Success -> outcome
            is Outcome.Error -> Outcome.Error(Exception(outcome.cause.toString()))
        }
    }

}

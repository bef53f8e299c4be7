package app.profile.complete

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.profile.domain.models.Authority
import com.pelmemex.feature.profile.domain.models.Authority.Companion.asAuthority
import country.loader.CountryLoader
import javax.inject.Inject

/**
 * Reads the default authority of the loaded country (or else its first authority)
 * and maps it to [Authority]; falls back to the market's default authority if it is unknown.
 */
class GetAuthorityUseCase @Inject constructor(
    private val countryUseCase: CountryLoader
) {
    suspend operator fun invoke(market: String): Outcome<Authority, Exception> {
        return when (val countryResult = countryUseCase()) {
            is Outcome.Success -> {
                val countryConfig = countryResult.data.second
                // A null config, or one with no default and no authorities, leaves defaultAuth
                // null.
                val defaultAuth = countryConfig?.defaultAuthority
                    ?: countryConfig?.authorities?.firstOrNull()

                // When asAuthority yields null, the market's default authority is used, so success
                // always carries an authority.
                val authority = defaultAuth.asAuthority() ?: Authority.default(market)
                Outcome.Success(authority)
            }

            is Outcome.Error -> countryResult
        }
    }
}

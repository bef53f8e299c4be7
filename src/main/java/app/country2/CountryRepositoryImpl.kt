/*
 * Supplies the user's country code and the list of selectable countries through CountryRepository,
 * using a value stored in AppStore and calls to RegistrationService. Each method maps a successful
 * response to domain values with its mapper. Errors then pass through a second step that keeps
 * connection and unfamiliar errors and turns server error bodies into GenericError, so callers see
 * one error type. The two methods share no state and can be called in any order.
 */
package app.country2

import app.country.IpResolveResponseMapper
import app.country.RegistrationSettingsMapper
import app.error.ErrorMapper
import com.pelmemex.core.data.model.error.CommonErrorResponse
import com.pelmemex.core.domain.AppStore
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ConnectionError
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.feature.country.data.service.RegistrationService
import com.pelmemex.feature.country.domain.model.Country
import com.pelmemex.feature.country.domain.repository.CountryRepository
import javax.inject.Inject

class CountryRepositoryImpl @Inject internal constructor(
    private val appStore: AppStore,
    private val countryApi: RegistrationService
) : CountryRepository {

    /**
     * A stored non-empty country is returned first; otherwise the country comes from the IP
     * resolve call.
     */
    override suspend fun getCountryByGeo(): Outcome<String, RemoteError<GenericError>> {
        // An empty stored string counts as missing, so it falls through to the network call; the
        // return inside let exits the whole function.
        appStore.getString("country")
            ?.takeIf { it.isNotEmpty() }
            ?.let { return Outcome.Success(it) }
        // Errors are forwarded unchanged here and only reshaped in the next step.
        val outcome = when (val response = countryApi.ipResolve()) {
            is Outcome.Success -> Outcome.Success(IpResolveResponseMapper.toDomain(response.data))
            is Outcome.Error -> response
        }
        return when (outcome) {
            is Outcome.Success -> outcome
            // Response errors carry the raw server body, which is turned into a GenericError
            is Outcome.Error -> Outcome.Error(
                when (val cause = outcome.cause) {
                    is ConnectionError -> cause
                    is ResponseError -> ResponseError(ErrorMapper.toGenericError(cause.value as CommonErrorResponse))
                    is UnfamiliarError -> cause
                }
            )
        }
    }

    override suspend fun getCountryList(): Outcome<List<Country>, RemoteError<GenericError>> {
        val outcome = when (val response = countryApi.registrationSettings()) {
            is Outcome.Success -> Outcome.Success(RegistrationSettingsMapper.toDomain(response.data))
            is Outcome.Error -> response
        }
        return when (outcome) {
            is Outcome.Success -> outcome
            is Outcome.Error -> Outcome.Error(
                when (val cause = outcome.cause) {
                    is ConnectionError -> cause
                    is ResponseError -> ResponseError(ErrorMapper.toGenericError(cause.value as CommonErrorResponse))
                    is UnfamiliarError -> cause
                }
            )
        }
    }
}

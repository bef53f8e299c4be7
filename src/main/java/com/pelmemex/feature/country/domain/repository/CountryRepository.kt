/*
 * Domain contract for loading the country list and resolving a country from the caller's location,
 * with remote failures reported as GenericError.
 */
package com.pelmemex.feature.country.domain.repository

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.country.domain.model.Country

interface CountryRepository {
    suspend fun getCountryList(): Outcome<List<Country>, RemoteError<GenericError>>
    suspend fun getCountryByGeo(): Outcome<String, RemoteError<GenericError>>
}

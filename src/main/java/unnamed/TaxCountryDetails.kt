/*
 * One country's tax details; absent optionals are left out of the request.
 */
package unnamed

import com.apollographql.apollo.api.Optional

data class TaxCountryDetails(
    /**
     * The tax country code
     */
    val countryCode: String,
    val skipReason: Optional<String?>,
    val taxId: Optional<String?>,
)

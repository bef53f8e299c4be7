/*
 * Response data listing the countries that need a tax ID, each with validation patterns, plus the
 * allowed skip reasons and whether w8Ben is required.
 */
package tax.model

/**
 * A null taxIdChecks means no check block was returned.
 */
data class TaxIdChecksResponse(
    val taxIdChecks: TaxIdChecks? = null
) {
    data class TaxIdChecks(
        val collectTaxIdFromCountries: List<CollectTaxIdFromCountry>,
        val skipTaxIdReasons: List<TaxIdSkipReason>,
        val w8BenRequired: Boolean
    )

    data class CollectTaxIdFromCountry(
        val countryCode: String,
        val countryType: TaxFactorType,
        val taxIdValidationPattern: List<String>
    )
}

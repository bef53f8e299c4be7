/*
 * Submission payload carrying per-country tax details, each with a nullable ID and skip reason,
 * plus optional w8Ben and w9Ben form inputs.
 */
package tax.model

data class TaxIdSubmitRequest(
    val taxIds: List<TaxCountryDetails>? = null,
    val w8Ben: FormInput? = null,
    val w9Ben: FormInput? = null
) {
    data class TaxCountryDetails(
        val countryCode: String,
        val taxId: String?,
        val skipReason: String?
    )
    data class FormInput(
        val dated: String,
        val signature: String
    )
}

/*
 * Enumerates three tax factor kinds and maps their exact string labels back to constants.
 */
package tax.model

enum class TaxFactorType(private val data: String) {
    NATIONALITY("nationality"),
    RESIDENCE("residence"),
    US_TAX_PAYER("usTaxPayer");

    companion object {
        /**
         * Matching is exact and case-sensitive, and any other string yields fallback, which is
         * NATIONALITY by default.
         */
        fun from(s: String, fallback: TaxFactorType = NATIONALITY) = when(s) {
            "nationality" -> NATIONALITY
            "residence" -> RESIDENCE
            "usTaxPayer" -> US_TAX_PAYER
            else -> fallback
        }
    }
}

/*
 * Skip reasons for a tax ID, each stored with its display text, which from() maps back to the
 * constant.
 */
package tax.model

enum class TaxIdSkipReason(val data: String) {
    TAX_IDS_NOT_ISSUED_BY_COUNTRY("My country doesn’t issue Tax IDs"),
    NOT_REQUIRED("I am not required to register for a Tax ID");

    companion object {
        /**
         * The match is on the exact text, including the curly apostrophe, so a straight-apostrophe
         * version returns fallback, which is TAX_IDS_NOT_ISSUED_BY_COUNTRY by default.
         */
        fun from(s: String, fallback: TaxIdSkipReason = TAX_IDS_NOT_ISSUED_BY_COUNTRY): TaxIdSkipReason {
            return when(s) {
                "My country doesn’t issue Tax IDs" -> TAX_IDS_NOT_ISSUED_BY_COUNTRY
                "I am not required to register for a Tax ID" -> NOT_REQUIRED
                else -> fallback
            }
        }
    }
}

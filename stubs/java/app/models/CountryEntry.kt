// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.CountryRepository2, which reads them from the raw country_entries list).
package app.models

import io.primer.android.domain.action.models.PrimerBaseCountryData
import locale.CountryCode

/** A country as the address form lists it: its name and code. */
data class CountryEntry(override val name: String, override val code: CountryCode) : PrimerBaseCountryData {
    companion object {
        /** What a code that the list does not hold gives. */
        val default = CountryEntry("United States", CountryCode.US)
    }
}

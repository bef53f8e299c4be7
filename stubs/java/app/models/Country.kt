// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.CountryRepository2, which reads them from the raw countries list and searches their dial codes).
package app.models

import io.primer.android.domain.action.models.PrimerBaseCountryData
import locale.CountryCode
import org.json.JSONObject

/** A country with its telephone dial code ("+44"; empty where it has none). */
data class Country(override val name: String, override val code: CountryCode, val dialCode: String) : PrimerBaseCountryData {
    companion object {
        /** What a code that the list does not hold gives. */
        val default = Country("United States", CountryCode.US, "+1")
    }
}

/** One object of the raw countries list: code, name and dialCode. */
fun countryFromJson(json: JSONObject): Country =
    Country(json.getString("name"), CountryCode.valueOf(json.getString("code")), json.getString("dialCode"))

/** The objects of a JSON array, in order. */
fun org.json.JSONArray.jsonObjects(): Sequence<JSONObject> = (0 until length()).asSequence().map { getJSONObject(it) }

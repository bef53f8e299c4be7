/*
 * Loads country entries and countries from two raw JSON resources into in-memory lists and answers
 * lookups and searches over them. Entries are parsed through a deserializer read by reflection,
 * and countries are parsed from a JSON array with countryFromJson. Every public call first runs
 * the matching load step, then returns a copy or a filtered view of the list. A lookup with no
 * match falls back to the default entry or country.
 */
package app.checkout

import android.content.Context
import android.util.Log
import locale.CountryCode
import app.models.countryFromJson
import app.models.jsonObjects
import app.primer.models.PrimerCountriesCodeInfo as CountriesCodeInfo
import app.models.Country
import app.models.CountryEntry
import app.sdk.R
import io.primer.android.internal.CountrySource
import io.primer.android.internal.ng0
import java.io.IOException
import org.json.JSONArray
import org.json.JSONObject

internal class CountryRepository2(
    private val context: Context,
) : CountrySource {

    /**
     * Each list is replaced in full on every reload rather than appended to, so callers see only
     * the latest parse.
     */
    private val entries = ArrayList<CountryEntry>()
    private val countries = ArrayList<Country>()

    override suspend fun getEntries(): List<CountryEntry> {
        loadEntries()
        return entries.toList()
    }

    private fun loadEntries(force: Boolean = false) {
        // Returns early only when force is true and entries are already loaded; with the default
        // false, every call re-reads and re-parses the resource.
        if (force && entries.isNotEmpty()) return
        // A missing Resources object or an empty file gives a blank string, which the next check
        // turns into an IllegalStateException.
        val raw = context.resources?.openRawResource(R.raw.country_entries)?.use { it.readBytes() }?.decodeToString() ?: ""
        if (raw.isBlank()) {
            throw IllegalStateException("Can't to fetch data from json RAW folder")
        }
        try {
            parseEntries(json = raw)
        } catch (exception: IOException) {
            Log.e("Paykit", exception.message.toString())
        }
    }

    override suspend fun findEntry(country: CountryCode): CountryEntry {
        loadEntries()
        return entries.firstOrNull { it.code == country } ?: CountryEntry.default
    }

    override suspend fun searchEntries(query: String): List<CountryEntry> {
        loadEntries(force = true)
        val query1 = query.trim()
        // The query is trimmed first, so a blank query becomes an empty string that every name
        // contains, and all entries are returned. Names match on substrings and codes only in
        // full: " de " becomes "de", which matches code DE and any name containing "de" in any
        // case.
        return entries.filter { it.name.contains(query1, ignoreCase = true) || it.code.name.contentEquals(query1, ignoreCase = true) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun parseEntries(json: String) {
        // Reads the static field "deserializer" by reflection, so get takes null. Its declared type must be
        // exactly ng0, or this throws IllegalStateException.
        val field = CountriesCodeInfo::class.java.getDeclaredField("deserializer")
        if (field.type != ng0::class.java) throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
        val jsonDeserializer = field.get(null) as ng0
        val countriesCodeInfo =
            jsonDeserializer.deserialize(JSONObject(json)) as CountriesCodeInfo
        // Cleared before mapping, so an exception thrown while mapping leaves entries empty until
        // a later load succeeds.
        entries.clear()
        val list = countriesCodeInfo.countries.map {
            val value = it.value
            // A list value gives its first element as the name, for example ["Spain", …] gives
            // "Spain", or "N/A" when the list is empty; any other value uses its string form. Each
            // key goes through CountryCode.valueOf, so it must name a CountryCode.
            if (value is ArrayList<*>) {
                val name = value.firstOrNull()?.toString() ?: "N/A"
                CountryEntry(name, CountryCode.valueOf(it.key))
            } else {
                CountryEntry(value.toString(), CountryCode.valueOf(it.key))
            }
        }
        entries.addAll(list)
    }

    override fun getCountries(): List<Country> {
        loadCountries()
        return countries.toList()
    }

    @Suppress("LoopWithTooManyJumpStatements")
    private fun loadCountries(force: Boolean = false) {
        if (force && countries.isNotEmpty()) return
        val raw = context.resources?.openRawResource(R.raw.countries)?.use { it.readBytes() }?.decodeToString() ?: ""
        if (raw.isBlank()) {
            throw IllegalStateException("Can't to fetch data from json RAW folder")
        }
        try {
            val json = JSONArray(raw)
            // The new list is built before countries is cleared, so an exception from parsing or
            // mapping leaves the previous countries in place.
            val list = json.jsonObjects().map(::countryFromJson).toList()
            countries.clear()
            countries.addAll(list)
        } catch (exception: IOException) {
            Log.e("Paykit", exception.message.toString())
        }
    }

    override fun findCountry(country: CountryCode): Country {
        loadCountries()
        return countries.firstOrNull { it.code == country } ?: Country.default
    }

    override fun searchCountries(query: String): List<Country> {
        loadCountries(force = true)
        val query1 = query.trim()
        return countries.filter {
            // Unlike searchEntries, the code also matches on substrings, and a dial code match
            // counts too; an empty query returns every country.
            it.dialCode.contains(query1, ignoreCase = true)
                || it.code.name.contains(query1, ignoreCase = true)
                || it.name.contains(query1, ignoreCase = true)
        }
    }
}

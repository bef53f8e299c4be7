// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.CountryRepository2, the one that the checkout's Koin module makes).
package io.primer.android.internal

import app.models.Country
import app.models.CountryEntry
import locale.CountryCode

/** The countries that the billing-address and phone-number fields offer, found by code or searched by text. */
interface CountrySource {
    suspend fun getEntries(): List<CountryEntry>

    suspend fun findEntry(country: CountryCode): CountryEntry

    suspend fun searchEntries(query: String): List<CountryEntry>

    fun getCountries(): List<Country>

    fun findCountry(country: CountryCode): Country

    fun searchCountries(query: String): List<Country>
}

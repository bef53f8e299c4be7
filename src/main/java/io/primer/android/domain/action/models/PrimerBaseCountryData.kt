/*
 * Declares the shared shape of country data: a country code and its display name.
 */
package io.primer.android.domain.action.models

import locale.CountryCode

interface PrimerBaseCountryData {

    val code: CountryCode
    val name: String
}

/*
 * Holds registration settings as a list of countries, each with its authorities and a
 * referral-registration flag.
 */
package com.pelmemex.feature.country.data.model

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationSettings(
    val countries: List<Country>
) {
    @Serializable
    data class Country(
        val name: String,
        val authorities: List<String>,
        val defaultAuthority: String?,
        val key: String,
        val referralProgramRegistrationAllowed: Boolean
    )
}

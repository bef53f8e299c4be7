/*
 * Maps serialized registration countries to domain countries one to one, copying every field
 * unchanged.
 */
package com.pelmemex.feature.country.data.model

import com.pelmemex.feature.country.domain.model.Country

/**
 * Keeps list order, and an empty list maps to an empty list.
 */
fun List<RegistrationSettings.Country>.toDomain(): List<Country> {
    return map {
        it.toDomain()
    }
}

fun RegistrationSettings.Country.toDomain(): Country = Country(
    name = name,
    authorities = authorities,
    defaultAuthority = defaultAuthority,
    key = key,
    referralProgramRegistrationAllowed = referralProgramRegistrationAllowed
)

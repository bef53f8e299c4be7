/*
 * Holds one user's personal details; uuid is required, and every other field may be null.
 */
package com.pelmemex.feature.profile.domain.models

data class PersonalInfo(
    val uuid: String,
    val firstName: String?,
    val lastName: String?,
    val phone: String?,
    val birthDate: String?,
    val riskDisclosureNotice: Boolean?
)

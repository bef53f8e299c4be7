/*
 * Models a personal-info JSON response as nested serializable classes, so decoding follows viewer,
 * then profile, then the profile fields.
 */
package com.pelmemex.direct.feature.profile.data.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class PersonalInfoResponse(
    val viewer: Viewer
) {
    @Serializable
    data class Viewer(
        val profile: Profile
    ) {
        @Serializable
        data class Profile(
            val uuid: String,
            val firstName: String?,
            val lastName: String?,
            val phone: String?,
            val birthDate: String?,
            val riskDisclosureNotice: Boolean?
        )
    }
}
